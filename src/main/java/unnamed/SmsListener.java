/*
 * Routes SMS traffic through background threads. register installs one shared listener on the
 * given connection. Each incoming-message notification starts a new SmsReceiver thread, given the
 * protocol callback and that connection. sendSms starts an SmsSender thread with the address, the
 * text and the follow-up action.
 */
package unnamed;

import java.io.IOException;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;

import com.asao.smsgame.main.Action;

public final class SmsListener implements MessageListener
{
	private static SmsListener instance;
	private static SmsSender sender;
	private static SmsReceiver receiver;
	private TextCallback callback;
	private static MessageConnection connection;

	protected SmsListener()
	{
		// The callback is taken once, when the singleton is first created.
		this.callback = SmsProtocol.getInstance();
	}

	private static SmsListener getInstance()
	{
		if(instance == null)
			instance = new SmsListener();
		return instance;
	}

	public static void register(MessageConnection msgConnection)
	{
		SmsListener smsListener = getInstance();
		connection = msgConnection;
		try
		{
			connection.setMessageListener(smsListener);
		} catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void notifyIncomingMessage(MessageConnection connection)
	{
		receiver = new SmsReceiver(callback, connection);
		(new Thread(receiver)).start();
	}

	public static void sendSms(String address, String msg, Action onSuccess)
	{
		// Makes sure the singleton and its callback exist before sending.
		getInstance();
		sender = new SmsSender(address, msg, onSuccess);
		(new Thread(sender)).start();
	}
}
