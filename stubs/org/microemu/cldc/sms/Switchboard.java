// Stand-in: the game's switchboard, a server not to be had here.
package org.microemu.cldc.sms;

/**
 * Stand-in for the game's switchboard, a server not to be had here: it answers each start request
 * ("BANCUNG START &lt;port&gt;") on that port, after a short delay, with
 * "&lt;outcome&gt;|&lt;code&gt;|&lt;text&gt;". The outcome is the system property switchboard.outcome
 * (1 or 0; 0 when unset). Everything it receives and sends is printed.
 */
final class Switchboard
{
	private static final String START = "BANCUNG START ";
	private static int prizes = 0;

	static void take(final String number, String text)
	{
		System.out.println("Switchboard " + number + " received: " + text);
		if(!text.startsWith(START))
			return;
		final String port = text.substring(START.length()).trim();
		final String reply = ("1".equals(System.getProperty("switchboard.outcome")) ? "1" : "0") + "|QUA" + (++prizes)
				+ "|B\u1ea1n c\u00f3 5 l\u01b0\u1ee3t b\u1eafn \u0111\u1ec3 nh\u1eadn qu\u00e0. B\u1ea1n c\u00f3 mu\u1ed1n ch\u01a1i ngay kh\u00f4ng?";
		new Thread()
		{
			public void run()
			{
				try
				{
					Thread.sleep(2000L);
				} catch(InterruptedException e)
				{
				}
				System.out.println("Switchboard " + number + " sent to port " + port + ": " + reply);
				Connection.deliver(number, port, reply);
			}
		}.start();
	}
}
