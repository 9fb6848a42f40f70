package unnamed;

import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

import com.asao.smsgame.main.GameMIDlet;

import static org.junit.Assert.fail;

/**
 * Runs the real game in MicroEmulator with no window, sharing its classes and static state, and
 * works it through the canvas as the phone does. Its tests start with sound off, each from a new
 * main menu.
 */
public abstract class GameRun
{
	/**
	 * Raw key codes. The canvas maps -1, -2 and -5 through getGameAction, and maps -6 and -7
	 * directly.
	 */
	static final int UP = -1, DOWN = -2, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;
	/** What the game handed to the phone with platformRequest. */
	static final Vector requests = new Vector();
	/** What was printed, the switchboard stand-in's lines among it. */
	static final StringBuffer output = new StringBuffer();

	interface Check
	{
		boolean ok() throws Exception;
	}

	/**
	 * Starts the game as the host starts it, skips the splash with a key and answers the sound
	 * question.
	 */
	static void start(boolean sound) throws Exception
	{
		final PrintStream console = System.out;
		// Every printed byte goes to output and still reaches the console. Each byte becomes one
		// char, so only single-byte text reads back intact.
		System.setOut(new PrintStream(new OutputStream()
		{
			public void write(int b)
			{
				output.append((char) b);
				console.write(b);
			}
		}, true));
		// The emulator reports a platformRequest as a message; the part after "URL: " is recorded.
		Message.addListener((level, title, text, e) -> {
			if(text != null && text.indexOf("handle the following URL: ") >= 0)
				requests.addElement(text.substring(text.indexOf("URL: ") + 5));
		});
		// The system class loader keeps the game's classes the same ones the tests see, so their
		// statics are shared.
		Headless.main(new String[] {"--usesystemclassloader", "--device", "org/microemu/device/large/device.xml",
				"com.asao.smsgame.main.GameMIDlet"});
		await("the splash", () -> GameMIDlet.display != null && GameMIDlet.display.getCurrent() instanceof SplashCanvas);
		((SplashCanvas) GameMIDlet.display.getCurrent()).keyPressed(FIRE);
		await("the sound question over the menu", () -> screen() instanceof MainMenuScreen && dialogText() != null);
		// Left soft turns sound on and right soft turns it off.
		press(sound ? LEFT_SOFT : RIGHT_SOFT);
		await("the sound question to close", () -> GameCanvas2.overlay == null);
	}

	static void press(int keyCode)
	{
		// Pressed and released at once, so keyHits is already back to 0 by the next tick.
		GameCanvas2.getInstance().keyPressed(keyCode);
		GameCanvas2.getInstance().keyReleased(keyCode);
	}

	static void tap(int x, int y)
	{
		// Only a press; no drag or release follows.
		GameCanvas2.getInstance().pointerPressed(x, y);
	}

	/** Paints the canvas once, as the phone would, into an image. */
	static void paint()
	{
		// Paints into a 240 by 320 image on the test thread, so paint errors show up in the test.
		GameCanvas2.getInstance().paint(Image.createImage(240, 320).getGraphics());
	}

	static GameScreen screen() throws Exception
	{
		// Reads the private static current screen; the owner is null because the field is static.
		return (GameScreen) field(null, GameCanvas2.class, "screen");
	}

	/** The open dialog's text, or null when none is open. */
	static String dialogText() throws Exception
	{
		ChoiceScreen dialog = GameCanvas2.overlay;
		// ChoiceScreen's text is kept in the field it inherits from MessageBox.
		return dialog == null ? null : (String) field(dialog, MessageBox.class, "text");
	}

	static Object field(Object owner, Class type, String name) throws Exception
	{
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	static Object field(Object owner, String name) throws Exception
	{
		return field(owner, owner.getClass(), name);
	}

	static void await(String what, Check check) throws Exception
	{
		// Polls every 10 ms, for at most 20 seconds, before failing.
		long end = System.currentTimeMillis() + 20000L;
		while(!check.ok())
		{
			if(System.currentTimeMillis() > end)
				fail("timed out waiting for " + what);
			Thread.sleep(10L);
		}
	}

	interface SlotCheck
	{
		boolean ok(int slot) throws Exception;
	}

	/**
	 * Waits for the bow to be ready and for the arrow to be about to land on a slot the check
	 * takes (-1 for a miss, 14-18 the centre), then shoots with a tap above the soft-key bar.
	 */
	static void shootWhen(GameScreen2 game, SlotCheck check) throws Exception
	{
		shootWhen(game, check, 0);
	}

	/** The same with a key, which the game takes on its next tick. */
	static void shootWhen(final GameScreen2 game, final SlotCheck check, int keyCode) throws Exception
	{
		final MovingTarget target = (MovingTarget) field(game, "target");
		final Arrow arrow = (Arrow) field(game, "arrow");
		// Game state 3 with an idle arrow means a shot can start.
		await("the bow to be ready", () -> GameCanvas2.overlay == null && (Byte) field(game, "state") == 3 && arrow.getState() == 0);
		// Waits until the slot the arrow would hit after its flight time passes the check.
		await("the target in place", () -> check.ok(target.hitTest(arrow.getY(), arrow.getFlightTime())));
		if(keyCode == 0)
			tap(120, 100);
		else
			press(keyCode);
		await("the shot", () -> arrow.getState() == 1);
	}

	static int elapsed(GameScreen2 game) throws Exception
	{
		return ((CountdownTimer) field(game, "counter")).getElapsed();
	}

	@BeforeClass
	public static void startGame() throws Exception
	{
		start(false);
	}

	/** Starts a test from a new main menu, wherever the last one left the game. */
	@Before
	public void toMenu() throws Exception
	{
		GameCanvas2.showMainMenu();
		// A test may have left another displayable current, so the canvas is made current again.
		GameMIDlet.display.setCurrent(GameCanvas2.getInstance());
	}
}
