package unnamed;

import javax.microedition.lcdui.Font;

/**
 * The highlighted font: the selected menu row, dialog titles and the blinking timer.
 */
public final class HighlightFont extends GameFont
{
	public HighlightFont()
	{
		// Same face and size as PlainFont; only the weight and colour differ.
		super(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL), 0x8a1400);
	}
}
