package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The flying arrow: four frames stacked vertically in one image; it slides right from startX once
 * launched.
 */
public final class Arrow
{
	private Image image;
	private int frameWidth;
	private int frameHeight;
	private int x;
	private int y;
	private int startX;
	/**
	 * Pixels from startX to the target. getFlightTime turns this into milliseconds at the current
	 * speed.
	 */
	private int distance;
	/**
	 * 0 is idle at startX, 1 is flying and 4 is hidden. update does nothing for any other value.
	 */
	private byte state;
	private int speed;
	private int frame;
	private long startTime;

	public Arrow(int startX, int y, int distance, int speed)
	{
		image = ImageLoader.load("ar");
		frameWidth = image.getWidth();
		// Frames are stacked vertically, so each is a quarter of the image height.
		frameHeight = image.getHeight() >> 2;
		x = startX;
		this.startX = startX;
		this.y = y;
		// The speed argument is ignored; the value starts at 140 until setSpeed.
		this.speed = 140;
		this.distance = distance;
	}

	public final void setSpeed(int speed)
	{
		this.speed = speed;
	}

	public final int getX()
	{
		return x;
	}

	public final int getY()
	{
		return y;
	}

	public final byte getState()
	{
		return state;
	}

	public final int getSpeed()
	{
		return speed;
	}

	public final int getDistance()
	{
		return distance;
	}

	/**
	 * Milliseconds to cover distance. For example, 210 pixels at 140 per second gives 1500.
	 */
	public final long getFlightTime()
	{
		// Integer division; a speed of 0 throws.
		return (distance * 1000) / speed;
	}

	public final void setState(byte state)
	{
		this.state = state;
		switch(state)
		{
		case 1:
			// State 1 starts the clock that x is derived from.
			startTime = System.currentTimeMillis();
			break;

		// Back at startX on the first frame, ready to be launched again.
		case 0:
			x = startX;
			frame = 0;
			break;
		}
	}

	public final void update()
	{
		switch(state)
		{
		case 0:
			break;

		case 1:
			// Speed is in pixels per second; e.g. 140 over 500 ms moves 70 pixels.
			x = startX + (int) ((speed * (System.currentTimeMillis() - startTime)) / 1000L);
			// Advances one frame per update and stops on the last, frame 3.
			if(frame < 3)
				frame++;
			break;
		}
	}

	public final void paint(Graphics g)
	{
		// State 4 hides the sprite; it is drawn with its right edge at x, centred on y.
		if(state != 4)
			g.drawRegion(image, 0, frameHeight * frame, frameWidth, frameHeight, 0, x - frameWidth, y - (frameHeight >> 1), 0);
	}
}
