/*
 * A target that slides up and down a fixed 110-pixel range below its starting y. Its position
 * comes from the time since setSpeed rather than from per-frame steps, so update and hitTest agree
 * on where it is. hitTest projects that position forward by the arrow's flight time and reports
 * the arrow's vertical offset within the target image. activate sticks an arrow sprite at that
 * offset, animates its four frames and shakes the target sideways, then after twenty updates
 * blinks the arrow before clearing it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MovingTarget {
	private Image targetImage;
	private int centerX;
	private int y;
	private int speed = 0;
	private long startTime;
	private int baseY;
	private int range;
	private Image arrowImage;
	private boolean active = false;
	private boolean finished = false;
	private int arrowOffset = 0;
	private int arrowWidth;
	private int arrowFrameHeight;
	private int arrowFrame;
	private int ticks = 0;
	private int sway;

	public MovingTarget(int x, int startY, int distance) {
		this.targetImage = ImageLoader.load("fc");
		this.centerX = x;
		this.y = startY;
		this.baseY = startY;
		this.range = 110;
		this.arrowImage = ImageLoader.load("arf");
		this.arrowWidth = this.arrowImage.getWidth();
		this.arrowFrameHeight = this.arrowImage.getHeight() >> 2;
	}

	public final void activate(int offset) {
		this.arrowOffset = offset;
		this.active = true;
		this.ticks = 0;
		this.arrowFrame = 0;
		this.sway = 7;
	}

	public final int getX() {
		return this.centerX + this.sway;
	}

	public final int getY() {
		return this.y;
	}

	public final void resetPosition() {
		this.y = this.baseY;
		this.active = false;
	}

	public final int hitTest(int arrowY, long flightTime) {
		long travelled;
		int top;
		// Travel is speed in pixels per second times the elapsed plus flight milliseconds; even
		// laps move down from baseY and odd laps back up. For example, speed 40 after 3000 ms
		// gives 120, lap 1, so top is baseY + 100.
		if ((travelled = this.speed
				* (System.currentTimeMillis() - this.startTime + flightTime) / 1000L)
				/ this.range % 2L == 0L) {
			top = this.baseY + (int) (travelled % this.range);
		} else {
			top = this.baseY + this.range
					- (int) (travelled % this.range);
		}

		return arrowY >= top && arrowY <= top + this.targetImage.getHeight() ? arrowY
				- top
				: -1;
	}

	/**
	 * Only offsets 14 to 18 inclusive, measured from the target image's top, count as the centre
	 * zone.
	 */
	public static boolean isHitZone(int slot) {
		return slot >= 14 && slot <= 18;
	}

	public final void setSpeed(int newSpeed) {
		this.startTime = System.currentTimeMillis();
		this.speed = newSpeed;
	}

	public final void update() {
		long travelled;
		if ((travelled = this.speed
				* (System.currentTimeMillis() - this.startTime) / 1000L)
				/ this.range % 2L == 0L) {
			this.y = this.baseY + (int) (travelled % this.range);
		} else {
			this.y = this.baseY + this.range
					- (int) (travelled % this.range);
		}

		if (this.active) {
			++this.ticks;
			// The sway shrinks as it alternates sign, 7, -6, 5, -4, 3, -2, 1, 0, and then toggles
			// between -1 and 0.
			if (this.sway > 0) {
				this.sway = -(this.sway - 1);
			} else {
				this.sway = -(this.sway + 1);
			}

			if (this.arrowFrame < 3) {
				++this.arrowFrame;
			}

			if (this.ticks > 20) {
				this.finished = true;
			}

			if (this.finished && this.ticks > 30) {
				this.active = false;
				this.finished = false;
			}
		} else {
			this.sway = 0;
		}
	}

	public final void paint(Graphics g) {
		g.drawImage(this.targetImage, this.centerX
				- (this.targetImage.getWidth() >> 1) + this.sway, this.y, 0);
		if (this.active) {
			if (!this.finished) {
				g.drawRegion(this.arrowImage, 0, this.arrowFrame
						* this.arrowFrameHeight, this.arrowWidth,
						this.arrowFrameHeight, 0, this.centerX
								- this.arrowWidth - 2 + this.sway,
						this.arrowOffset + this.y
								- (this.arrowFrameHeight >> 1), 0);
			} else if (this.ticks % 2 == 0) {
				g.drawRegion(this.arrowImage, 0, this.arrowFrame
						* this.arrowFrameHeight, this.arrowWidth,
						this.arrowFrameHeight, 0, this.centerX
								- this.arrowWidth - 2 + this.sway, this.y
								+ this.arrowOffset
								- (this.arrowFrameHeight >> 1), 0);
			}
		}

	}
}
