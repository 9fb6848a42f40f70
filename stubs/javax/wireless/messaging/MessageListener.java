// Stand-in: the phone's Wireless Messaging API (JSR 120), which no registry serves.
package javax.wireless.messaging;

/**
 * Stand-in for the phone's Wireless Messaging API: told when a message waits on a connection.
 */
public interface MessageListener
{
	void notifyIncomingMessage(MessageConnection connection);
}
