package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws text with a phone font in one colour; anchor 0 is left, 1 centred and 2 right, with y the
 * top edge.
 */
public class GameFont
{
	private Font font;
	private int color;

	protected GameFont(Font font, int color)
	{
		this.font = font;
		this.color = color;
	}

	public final int getCharWidth(char c)
	{
		return font.charWidth(c);
	}

	public final int getStringWidth(String s)
	{
		return font.stringWidth(s);
	}

	public final int getFontHeight()
	{
		return font.getHeight();
	}

	/**
	 * y is the text's top. x is its left edge, centre or right edge according to anchor; for
	 * example, anchor 1 with x = width / 2 centres the text.
	 */
	public final void drawText(Graphics g, String text, int x, int y, int anchor)
	{
		// Any anchor other than 1 or 2 falls back to left.
		int horizontal = Graphics.LEFT;
		if(anchor == 1)
			horizontal = Graphics.HCENTER;
		else if(anchor == 2)
			horizontal = Graphics.RIGHT;
		g.setFont(font);
		g.setColor(color);
		g.drawString(text, x, y, horizontal | Graphics.TOP);
	}
}
