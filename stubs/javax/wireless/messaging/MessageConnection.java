// Stand-in: the phone's Wireless Messaging API (JSR 120), which no registry serves.
package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

/**
 * Stand-in for the phone's Wireless Messaging API: sms://number sends, sms://:port receives.
 */
public interface MessageConnection extends Connection
{
	/**
	 * Only the text type is defined in this stub. JSR 120 also defines BINARY_MESSAGE as "binary".
	 */
	String TEXT_MESSAGE = "text";

	Message newMessage(String type);

	void send(Message message) throws IOException;

	Message receive() throws IOException;

	void setMessageListener(MessageListener listener) throws IOException;
}
