// Stand-in: the phone's Wireless Messaging API (JSR 120), which no registry serves.
package javax.wireless.messaging;

/**
 * Stand-in for the phone's Wireless Messaging API, which no registry serves: only the members the
 * game calls.
 */
public interface Message
{
	String getAddress();
}
