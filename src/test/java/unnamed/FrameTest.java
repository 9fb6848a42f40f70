package unnamed;

import java.util.Arrays;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

import com.asao.smsgame.main.GameMIDlet;

import static org.junit.Assert.*;

/**
 * The start, the main menu, exit, and the Chat Ola and more-games rows. Exit ends the MIDlet, so
 * it runs last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FrameTest extends GameRun
{
	@Test
	public void a_menuShowsAfterSplash() throws Exception
	{
		// screen() reads GameCanvas2's private field by reflection; the cast fails the test if the
		// last action left another screen.
		MainMenuScreen menu = (MainMenuScreen) screen();
		assertArrayEquals(new String[] {"Ch\u01a1i", "Nh\u1eadn qu\u00e0", "B\u1ea3ng v\u00e0ng", "Chat Ola", "Th\u00eam game"},
				(String[]) field(menu, "labels"));
		assertEquals("Ch\u1ecdn", menu.softKeyLeft.label);
		assertEquals("Tho\u00e1t", menu.softKeyRight.label);
		paint();
	}

	@Test
	public void b_menuSelectionWrapsAndChooseOrFireRunsTheRow() throws Exception
	{
		final MainMenuScreen menu = (MainMenuScreen) screen();
		press(UP);
		// With five rows, up from row 0 wraps to index 4, and down from 4 wraps back to 0.
		await("the selection to wrap to the last row", () -> (Integer) field(menu, "selectedIndex") == 4);
		press(DOWN);
		await("the selection to wrap to the first row", () -> (Integer) field(menu, "selectedIndex") == 0);
		press(UP);
		await("the more-games row", () -> (Integer) field(menu, "selectedIndex") == 4);
		// requests only grows, so its size before the press is the baseline for the next handover.
		final int handed = requests.size();
		press(LEFT_SOFT);
		await("the website address handed to the phone", () -> requests.size() == handed + 1);
		assertEquals("http://games.example", requests.lastElement());
		// FIRE runs the selected row just as the left soft key does, so the address is handed over
		// a second time.
		press(FIRE);
		await("the address handed over again", () -> requests.size() == handed + 2);
	}

	@Test
	public void c_tapSelectsThenRunsAndChatOlaBoxWorks() throws Exception
	{
		final MainMenuScreen menu = (MainMenuScreen) screen();
		// The test places rows 22 apart from menuTop, so 3 * 22 + 5 lands 5 pixels into row 3, the
		// Chat Ola row.
		int rowY = (Integer) field(menu, "menuTop") + 3 * 22 + 5;
		tap(120, rowY);
		assertEquals(3, ((Integer) field(menu, "selectedIndex")).intValue());
		assertSame(menu, screen());
		// A tap on the row that is already selected runs it.
		tap(120, rowY);
		// The row swaps in a MessageBox and leaves no dialog over it.
		await("the Chat Ola box", () -> screen() instanceof MessageBox && GameCanvas2.overlay == null);
		MessageBox box = (MessageBox) screen();
		assertEquals("Chat Ola", field(box, MessageBox.class, "title"));
		assertTrue(((String) field(box, MessageBox.class, "text")).startsWith("Chat tr\u00ean \u0111i\u1ec7n tho\u1ea1i"));
		paint();
		press(LEFT_SOFT);
		await("the download address handed to the phone", () -> requests.contains("http://www.ola.vn/wap/downloadapp.wml"));
		press(RIGHT_SOFT);
		await("the menu again", () -> screen() instanceof MainMenuScreen);
		paint();
	}

	@Test
	public void d_messageBoxScrollsOnlyWhereTextOverflows() throws Exception
	{
		StringBuffer text = new StringBuffer();
		for(int i = 0; i < 200; i++)
			text.append("d\u00f2ng ch\u1eef ");
		final MessageBox box = new MessageBox("T", text.toString());
		GameCanvas2.setScreen(box);
		paint();
		press(DOWN);
		// The long text overflows, so one down press moves the offset from 0 to -2.
		await("a scroll down", () -> (Integer) field(box, MessageBox.class, "scrollOffset") == -2);
		box.onPointerPressed(100, 100);
		// Dragging 10 down from the press point would take -2 to +8; the offset is held at 0
		// instead.
		box.onPointerDragged(110);
		assertEquals("a drag back stops at the start", 0, field(box, MessageBox.class, "scrollOffset"));
		press(UP);
		// A fixed sleep instead of await, since the expected outcome is no change at all.
		Thread.sleep(200L);
		assertEquals(0, field(box, MessageBox.class, "scrollOffset"));

		final MessageBox small = new MessageBox("T", "ng\u1eafn");
		GameCanvas2.setScreen(small);
		paint();
		press(DOWN);
		Thread.sleep(200L);
		assertEquals("a text that fits does not scroll", 0, field(small, MessageBox.class, "scrollOffset"));
	}

	/** Shows the text in the game's dialog and paints that dialog alone. */
	static int[] alertPixels(String text)
	{
		// Only the overlay is painted, so the screen beneath does not affect the pixels.
		GameCanvas2.showAlert("", text);
		Image image = Image.createImage(240, 320);
		GameCanvas2.overlay.paint(image.getGraphics());
		int[] rgb = new int[240 * 320];
		image.getRGB(rgb, 0, 240, 0, 0, 240, 320);
		return rgb;
	}

	@Test
	public void e_aDialogDrawsItsOwnTextAfterOneOfTheSameLengthAndEdges() throws Exception
	{
		String level2 = "Ch\u00fac m\u1eebng b\u1ea1n \u0111\u00e3 qua m\u00e0n 2. \u0110i\u1ec3m s\u1ed1 hi\u1ec7n t\u1ea1i c\u1ee7a b\u1ea1n l\u00e0 16";
		int[] passed2 = alertPixels(level2);
		// The two texts have the same length and differ in one digit, so equal pixels would mean
		// the dialog kept the previous text's lines.
		assertFalse("the new text, not the last one's lines", Arrays.equals(passed2, alertPixels(level2.replace(" 2.", " 3."))));
	}

	@Test
	public void f_missingArtLoadsAsAnEmptyImage() throws Exception
	{
		// A name with no resource behind it still yields a non-null image.
		assertNotNull(ImageLoader.load("none"));
	}

	@Test
	public void z_exitAsksThenEndsTheMidlet() throws Exception
	{
		final MainMenuScreen menu = (MainMenuScreen) screen();
		press(RIGHT_SOFT);
		// On the menu the right soft key opens the exit question, and pressing it again declines.
		await("the exit question", () -> "B\u1ea1n c\u00f3 mu\u1ed1n tho\u00e1t kh\u1ecfi tr\u00f2 ch\u01a1i kh\u00f4ng?".equals(dialogText()));
		press(RIGHT_SOFT);
		await("the question to close", () -> GameCanvas2.overlay == null);
		// A rising frameCounter shows the menu is updated again once the dialog is gone.
		final int ticks = (Integer) field(menu, "frameCounter");
		await("the menu to go on", () -> (Integer) field(menu, "frameCounter") > ticks);
		final MIDlet game = MIDletBridge.getCurrentMIDlet();
		assertTrue(game instanceof GameMIDlet);
		press(RIGHT_SOFT);
		await("the exit question", () -> dialogText() != null);
		// The left soft key accepts; the MIDlet has ended once MIDletBridge reports a different
		// current MIDlet.
		press(LEFT_SOFT);
		await("the MIDlet to end", () -> MIDletBridge.getCurrentMIDlet() != game);
	}
}
