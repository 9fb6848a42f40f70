package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Four-frame sprite stacked vertically in one image that slides right from startX once launched.
 */
public final class AnimatedSprite2
{
	private Image image;
	private int frameWidth;
	private int frameHeight;
	private int x;
	private int y;
	private int startX;
	private int speed;
	private byte state;
	private int duration;
	private int frame;
	private long startTime;

	public AnimatedSprite2(int startX, int y, int speed, int duration)
	{
		image = ImageLoader.load("ar");
		frameWidth = image.getWidth();
		// Frames are stacked vertically, so each is a quarter of the image height.
		frameHeight = image.getHeight() >> 2;
		x = startX;
		this.startX = startX;
		this.y = y;
		// The duration argument is ignored; the value starts at 140 until setDuration.
		this.duration = 140;
		this.speed = speed;
	}

	public final void setDuration(int duration)
	{
		this.duration = duration;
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

	public final int getDuration()
	{
		return duration;
	}

	public final int getSpeed()
	{
		return speed;
	}

	public final long getDelay()
	{
		// Integer division; a duration of 0 throws.
		return (speed * 1000) / duration;
	}

	public final void setState(byte state)
	{
		this.state = state;
		switch(state)
		{
		case 1: // '\001'
			// State 1 starts the clock that x is derived from.
			startTime = System.currentTimeMillis();
			break;

		case 0: // '\0'
			x = startX;
			frame = 0;
			break;
		}
	}

	public final void update()
	{
		switch(state)
		{
		case 0: // '\0'
			break;

		case 1: // '\001'
			// Duration acts as pixels per second; e.g. 140 over 500 ms moves 70 pixels.
			x = startX + (int) ((duration * (System.currentTimeMillis() - startTime)) / 1000L);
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
