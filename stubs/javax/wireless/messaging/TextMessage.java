// Stand-in: the phone's Wireless Messaging API (JSR 120), which no registry serves.
package javax.wireless.messaging;

/**
 * Stand-in for the phone's Wireless Messaging API: a message that carries text.
 */
public interface TextMessage extends Message
{
	String getPayloadText();

	void setPayloadText(String text);
}
