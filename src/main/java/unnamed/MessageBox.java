/*
 * Shows a scrolling text dialog as a framed box above a 16-pixel strip at the bottom of the
 * screen. Mode 0 fills the screen down to that strip, while mode 1 sizes the box to the wrapped
 * text and centres it. Painting clips the text area, shifts the text by scrollOffset and records
 * whether it still overflows. Keys, pointer and drag move the offset and reset an idle counter;
 * once that counter reaches zero, onTick scrolls the text by itself.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class MessageBox extends GameScreen
{
	private int mode = 0;

	private String title;
	private String text;
	private int top;
	private int bottom;

	private int scrollOffset = 0;
	private int scrollStep = 2;

	private boolean textOverflows = false;
	private int idleTicks = 20;

	private int padding = 6;

	public MessageBox()
	{
		layout();
	}

	public MessageBox(String title, String text)
	{
		this.title = title;
		this.text = text;
		mode = 0;

		layout();
	}

	/**
	 * The style value is not used; this constructor only selects mode 1.
	 */
	public MessageBox(String title, String text, int style)
	{
		this.title = title;
		this.text = text;
		mode = 1;

		layout();
	}

	private void layout()
	{
		if(mode == 0)
		{
			top = 0;
			bottom = GameCanvas2.screenHeight - 16;
		} else
		{
			String[] msgLines = TextWrapper.wrapText(text, width - (padding << 1));
			int boxHeight = (msgLines.length + 2) * TextWrapper.plainFont.getFontHeight();
			// Two spare lines frame the text. Example: 3 lines, font height 15 and height 320 give
			// boxHeight 75, top (304-75)/2 = 114 and bottom 189+15 = 204.
			top = (height - 16 - boxHeight) / 2;
			bottom = (height - 16 + boxHeight) / 2 + TextWrapper.plainFont.getFontHeight();
			if(top < 0)
				top = 0;
			if(bottom > GameCanvas2.screenHeight - 16)
				bottom = GameCanvas2.screenHeight - 16;
		}
	}

	protected final void paintContent(Graphics g)
	{
		g.setColor(0xff18);
		g.fillRect(0, top, GameCanvas2.screenWidth, bottom - top);
		g.setColor(0x5F09);
		g.drawRect(0, top, GameCanvas2.screenWidth - 1, bottom - top - 1);
		g.drawRect(2, top + 2, GameCanvas2.screenWidth - 5, bottom - top - 5);
		if(title != null && title.length() > 0)
		{
			TextWrapper.highlightFont.drawText(g, title, width / 2, top + TextWrapper.highlightFont.getFontHeight() - 5, 1);
			TextWrapper.setFont(TextWrapper.plainFont);
			// With a title, the text starts two font heights below top, less 5, and is cut to this
			// clip.
			g.setClip(padding, top + (TextWrapper.plainFont.getFontHeight() << 1) - 5, width - (padding << 1), (bottom - top) - (2 * TextWrapper.plainFont.getFontHeight()));

			// The result is kept as textOverflows, which gates forward scrolling by key, drag and
			// idle tick.
			textOverflows = TextWrapper.drawWrappedText(g, text, padding, (top + (TextWrapper.plainFont.getFontHeight() << 1) - 5) + scrollOffset, width - (padding << 1), ((bottom - top) - (2 * TextWrapper.plainFont.getFontHeight())) + 5 - scrollOffset, 1);

		} else
		{
			g.setClip(padding, top + TextWrapper.plainFont.getFontHeight() - 5, width - (padding << 1), (bottom - top) - (TextWrapper.plainFont.getFontHeight()));
			textOverflows = TextWrapper.drawWrappedText(g, text, padding, (top + TextWrapper.plainFont.getFontHeight() - 5) + scrollOffset, width - (padding << 1), ((bottom - top) - (TextWrapper.plainFont.getFontHeight())) + 5 - scrollOffset, 1);
		}
		

		// Restores the full clip so painting after this is not cut to the text area.
		g.setClip(0, 0, width, height);

	}

	public final void onTick()
	{
		// auto-scroll once the user has been idle for a while
		if(idleTicks == 0 && textOverflows)
		{
			// With scrollStep 2 this moves the text up one pixel per tick, until the draw reports
			// no more overflow.
			scrollOffset -= scrollStep / 2;
		}
		if(idleTicks > 0)
			idleTicks--;
	}

	public final void onKeyPressed(int keyCode)
	{
		if(keyCode == 12)
		{
			// scroll back towards the start of the text
			idleTicks = 20;
			// The offset stays zero or negative: 0 shows the start of the text, and more negative
			// values show later lines.
			if(scrollOffset < 0)
				scrollOffset += scrollStep;
			if(scrollOffset > 0)
				scrollOffset = 0;
		} else
		if(keyCode == 13)
		{
			// scroll further while text still overflows
			idleTicks = 20;
			if(textOverflows)
				scrollOffset -= scrollStep;
		}
		super.onKeyPressed(keyCode);
	}

	public final void onKeyRepeated(int keyCode)
	{
		// Repeats are treated as presses, so holding a key keeps scrolling.
		onKeyPressed(keyCode);
	}

	public final void onPointerPressed(int x, int y)
	{
		idleTicks = 20;

		super.onPointerPressed(x, y);
	}

	/**
	 * A positive diff scrolls back, scaled by scrollStep; diff 3 adds 6 and is clamped at 0. A
	 * negative diff advances only while the text overflows.
	 */
	protected final void onDrag(int diff)
	{
		idleTicks = 20;
		if(diff > 0)
		{
			if(scrollOffset < 0)
			{
				scrollOffset += scrollStep * diff;
				if(scrollOffset > 0)
					scrollOffset = 0;
			}
		} else
		{
			if(textOverflows)
				scrollOffset -= (-diff) * scrollStep;
		}

	}

	public final void release()
	{
		title = null;
		text = null;
		super.release();
	}
}
