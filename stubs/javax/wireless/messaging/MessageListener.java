package javax.wireless.messaging;

/**
 * Stand-in for the phone's Wireless Messaging API: told when a message waits on a connection.
 */
public interface MessageListener
{
	void notifyIncomingMessage(MessageConnection connection);
}
