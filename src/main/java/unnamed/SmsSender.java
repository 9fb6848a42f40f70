/*
 * Opens an SMS connection to the address, sends the text as one text message and closes the
 * connection. Any exception shows a one-button notice whose action gets this sender.
 */
package unnamed;

import com.asao.smsgame.main.Action;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Sends one SMS, then runs onSuccess; a failed send shows a notice instead.
 */
final class SmsSender implements Runnable
{
	private String address;
	private String text;
	private Action onSuccess;

	SmsSender(String address, String text, Action onSuccess)
	{
		this.address = address;
		this.text = text;
		this.onSuccess = onSuccess;
	}

	public final void run()
	{
		try
		{
			MessageConnection connection = (MessageConnection) Connector.open("sms://" + address);
			try
			{
				TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
				message.setPayloadText(text);
				connection.send(message);
			} finally
			{
				// Closing in finally releases the connection whether or not send threw; a failing
				// close is caught below as well.
				connection.close();
			}
		} catch(Exception e)
		{
			GameCanvas2.showOneButtonDialog("Ch\u00fa \u00fd", "G\u1eedi tin nh\u1eafn kh\u00f4ng th\u00e0nh c\u00f4ng. Vui l\u00f2ng th\u1eed l\u1ea1i sau.",
					"\u0110\u1ed3ng \u00fd", new DismissFailureAction(this), 1);
			return;
		}
		// Reached only when nothing threw, so onSuccess never runs after the failure notice.
		onSuccess.execute();
	}
}
