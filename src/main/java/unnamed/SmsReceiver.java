/*
 * Waits, polling every 100 ms, until GameCanvas2.inGame becomes true, then blocks for one incoming
 * message on the given connection and hands its text to the callback. Text messages pass their
 * payload text; any other message is cast to a binary message and its bytes are decoded with the
 * platform's default charset. Each run handles a single message and ends quietly on an I/O error
 * or a null message.
 */
package unnamed;

import java.io.IOException;

import javax.wireless.messaging.BinaryMessage;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public final class SmsReceiver implements Runnable {
    private Message message;
    private MessageConnection connection;
    private String address;
    private String text;
    private TextCallback listener;
  
    public SmsReceiver(TextCallback aListener, MessageConnection aConnection) {
        this.text = "";
		connection = aConnection;
		listener = aListener;
    }
  
    public final void run() {
		while (!GameCanvas2.inGame) {
			try {Thread.sleep(100);} catch (Exception dontCare) {}
        }
		try
		{
			message = this.connection.receive();
			if(message == null)
				return;
			this.address = message.getAddress();
			if (message instanceof TextMessage) {
				this.text = ((TextMessage)message).getPayloadText();
				if (listener != null) {
					this.listener.accept(this.text);
				}
				return;
			}
			byte[] data = ((BinaryMessage)message).getPayloadData();
			this.text = new String(data);
			if (listener == null) {
				return;
			}
			this.listener.accept(this.text);
			return;
		}
		catch(IOException ioe){
			return;	
		}
    }
	
}
