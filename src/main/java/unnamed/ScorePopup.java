/*
 * Floating score label: show resets its age, each update lifts it one pixel, and it hides after 20
 * updates. Positive values use the plain font; zero or negative values use the highlight font.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ScorePopup {
	private int x;
	private int y;
	private int age = 0;
	private int value;
	private boolean visible = false;

	public ScorePopup(final int startX, final int startY) {
		x = startX;
		y = startY;
	}

	public final void show(final int score) {
		value = score;
		visible = true;
		age = 0;
	}

	public final void update() {
		if (visible) {
			age++;
			if (age >= 20) {
				visible = false;
			}
		}
	}

	public final void paint(final Graphics g) {
		if (visible) {
			if (value > 0) {
				TextWrapper.plainFont.drawText(g, value + "", x, y - age, 1);
			} else {
				TextWrapper.highlightFont.drawText(g, value + "", x, y - age, 1);
			}
		}
	}
}
