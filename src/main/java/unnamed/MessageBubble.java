/*
 * Shows a speech bubble of wrapped text that hides itself two seconds after show. show wraps the
 * text to 96 pixels and stamps the time, and update clears the lines once 2000 ms have passed.
 * paint draws a rounded box centred on x, with one text line per font height.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class MessageBubble
{
	private String[] lines;
	private long shownAt;
	private int x;
	private int y;
	private int maxWidth;
	private int height;

	/**
	 * The padding argument is ignored, and the wrap width is fixed at 96.
	 */
	public MessageBubble(int x, int y, int padding)
	{
		this.x = x;
		this.y = y;
		maxWidth = 96;
	}

	public final void show(String text)
	{
		if(text != null)
		{
			// Null text clears the bubble at once, but the time is still stamped.
			lines = TextWrapper.wrapText(text, maxWidth);
			height = lines.length * TextWrapper.plainFont.getFontHeight();
		} else
		{
			lines = null;
		}
		shownAt = System.currentTimeMillis();
	}

	public final void update()
	{
		if(lines != null && System.currentTimeMillis() - shownAt >= 2000L)
			lines = null;
	}

	public final void paint(Graphics g)
	{
		if(lines == null || lines.length <= 0)
			return;
		g.setColor(0xfcf1cb);
		g.fillRoundRect(x - 3 - (maxWidth >> 1), y - 3, maxWidth + 5, height + 5, 15, 15);
		g.setColor(0x8a1400);
		g.drawRoundRect(x - 3 - (maxWidth >> 1), y - 3, maxWidth + 5, height + 5, 15, 15);
		for(int i = 0; i < lines.length; i++)
			TextWrapper.plainFont.drawText(g, lines[i], x, y + TextWrapper.plainFont.getFontHeight() * i, 1);

	}
}
