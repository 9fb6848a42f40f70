// Stand-in: the phone's Wireless Messaging API (JSR 120), which no registry serves.
package javax.wireless.messaging;

/**
 * Stand-in for the phone's Wireless Messaging API: a message that carries bytes.
 */
public interface BinaryMessage extends Message
{
	byte[] getPayloadData();
}
