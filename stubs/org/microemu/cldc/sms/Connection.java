// Stand-in: the phone's SMS network, inside the emulator.
package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

/**
 * Stand-in for the phone's SMS network, which the host opens sms:// addresses through:
 * sms://&lt;number&gt; sends to the switchboard stand-in, sms://:&lt;port&gt; receives what is sent to
 * that port and tells its listener.
 */
public class Connection implements ClosedConnection, MessageConnection
{
	private static final Hashtable receivers = new Hashtable();
	private String number;
	private String port;
	private final Vector inbox = new Vector();
	private MessageListener listener;

	public javax.microedition.io.Connection open(String name) throws IOException
	{
		String address = name.substring("sms://".length());
		int colon = address.indexOf(':');
		number = colon < 0 ? address : address.substring(0, colon);
		if(colon >= 0 && number.length() == 0)
		{
			port = address.substring(colon + 1);
			receivers.put(port, this);
		}
		return this;
	}

	public Message newMessage(String type)
	{
		// Always builds a text message, ignoring type, whereas the Wireless Messaging API gives a
		// binary message for its binary type.
		return new Text("sms://" + number, null);
	}

	public void send(Message message) throws IOException
	{
		if(number.length() == 0)
			throw new IOException("No number to send to");
		// Sends to this connection's number and ignores the message's own address, unlike the
		// Wireless Messaging API, where the message address picks the destination.
		Switchboard.take(number, ((TextMessage) message).getPayloadText());
	}

	public Message receive() throws IOException
	{
		if(port == null)
			throw new IOException("Not a receiving connection");
		synchronized(inbox)
		{
			while(inbox.isEmpty())
			{
				try
				{
					inbox.wait();
				} catch(InterruptedException e)
				{
					throw new IOException("Interrupted");
				}
			}
			Message message = (Message) inbox.elementAt(0);
			inbox.removeElementAt(0);
			return message;
		}
	}

	public void setMessageListener(MessageListener listener) throws IOException
	{
		if(port == null)
			throw new IOException("Not a receiving connection");
		this.listener = listener;
	}

	public void close()
	{
		if(port != null)
			receivers.remove(port);
	}

	/**
	 * Hands a text sent from the given number to whoever listens on the port.
	 */
	static void deliver(String from, String toPort, String text)
	{
		Connection receiver = (Connection) receivers.get(toPort);
		if(receiver == null)
		{
			System.out.println("SMS network: nobody listens on port " + toPort);
			return;
		}
		synchronized(receiver.inbox)
		{
			receiver.inbox.addElement(new Text("sms://" + from, text));
			receiver.inbox.notifyAll();
		}
		if(receiver.listener != null)
			receiver.listener.notifyIncomingMessage(receiver);
	}

	private static final class Text implements TextMessage
	{
		private final String address;
		private String text;

		Text(String address, String text)
		{
			this.address = address;
			this.text = text;
		}

		public String getAddress()
		{
			return address;
		}

		public String getPayloadText()
		{
			return text;
		}

		public void setPayloadText(String text)
		{
			this.text = text;
		}
	}
}
