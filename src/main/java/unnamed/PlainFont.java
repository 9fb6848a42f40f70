package unnamed;

import javax.microedition.lcdui.Font;

/**
 * The plain font: body text, soft keys and menu rows.
 */
public final class PlainFont extends GameFont
{
	public PlainFont()
	{
		// Black, plain weight; HighlightFont differs only in style and colour.
		super(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0x000000);
	}
}
