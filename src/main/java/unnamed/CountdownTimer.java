/*
 * Counts whole seconds up to a limit and paints the seconds left, centred at the top of the given
 * width. start records the wall-clock start, and tick, called each frame, recomputes elapsed. In
 * the last ten seconds tick also flips a blink flag every fourth call, and paint uses that flag to
 * switch between the plain and highlight fonts.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class CountdownTimer
{
	private long startTime;
	private int elapsed;
	private int limit;
	private boolean running;
	private boolean blink;
	private int ticks;
	private int width;

	public CountdownTimer(int width)
	{
		running = false;
		blink = false;
		this.width = width;
	}

	public final void setLimit(int seconds)
	{
		limit = seconds;
	}

	public final void start()
	{
		startTime = System.currentTimeMillis();
		running = true;
		blink = false;
		ticks = 0;
	}

	public final boolean isExpired()
	{
		return elapsed >= limit;
	}

	public final void stop()
	{
		running = false;
	}

	public final int getElapsed()
	{
		return elapsed;
	}

	public final void tick()
	{
		ticks++;
		if(running)
		{
			// Elapsed is floored to whole seconds, so 2999 ms gives 2; isExpired only sees a new
			// value after tick runs.
			elapsed = (int) ((System.currentTimeMillis() - startTime) / 1000L);
			if(limit - elapsed < 10 && ticks % 4 == 0)
				blink = !blink;
		}
	}

	public final void paint(Graphics g)
	{
		if(!blink)
		{
			TextWrapper.plainFont.drawText(g, (new StringBuffer()).append(limit - elapsed).toString(), width >> 1, 2, 1);
		} else
		{
			TextWrapper.highlightFont.drawText(g, (new StringBuffer()).append(limit - elapsed).toString(), width >> 1, 2, 1);
		}
	}
}
