/*
 * Paints the ten ScoreStore slots as rows over a filled background, with the right soft key
 * running CloseRankingAction.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The ten best scores, one row each, with the given row highlighted (-1 for none).
 */
public final class RankingScreen extends GameScreen
{
	private int highlighted;

	public RankingScreen(int highlighted)
	{
		this.highlighted = highlighted;
		softKeyRight = new MenuItem("Tr\u1edf v\u1ec1", new CloseRankingAction());
	}

	protected final void paintContent(Graphics g)
	{
		g.setColor(0xff18);
		g.fillRect(0, 0, width, height);
		TextWrapper.highlightFont.drawText(g, "B\u1ea3ng v\u00e0ng", width >> 1, 6, 1);
		// The table is 240 wide and centred: on a 240-wide screen left is 0, and on a 320-wide one
		// it is 40.
		int left = (width - 240) >> 1;
		for(int i = 0; i < 10; i++)
		{
			RankEntry entry = ScoreStore.getSlot(i);
			// The index only picks a font, so -1 or any value outside 0-9 highlights no row.
			GameFont font = i == highlighted ? TextWrapper.highlightFont : TextWrapper.plainFont;
			// Rows sit 24 apart from 34, so row 9 is drawn at 250.
			int y = 34 + i * 24;
			font.drawText(g, (i + 1) + ".", left + 12, y, 0);
			font.drawText(g, entry.getName(), left + 40, y, 0);
			font.drawText(g, "" + entry.getScore(), left + 228, y, 2);
		}
	}
}
