package unnamed;

import com.asao.smsgame.main.Action;
import com.asao.smsgame.main.GameMIDlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The one full-screen canvas: its loop updates the open dialog, or else the current screen, and
 * paints the screen with the dialog over it.
 */
public final class GameCanvas2 extends Canvas implements Runnable
{
	private static GameCanvas2 instance;
	private static GameScreen screen;
	/**
	 * Guards screen and overlay together, so paint never sees a half-finished screen swap.
	 */
	private static final Object paintLock = new Object();

	/**
	 * The screen's width and height, handed over by the splash.
	 */
	public static int screenWidth;
	public static int screenHeight;

	/**
	 * Slots 0-9 are the digit keys, 10 star, 11 pound, 12-15 up, down, left and right, 16 fire,
	 * 17 and 18 the left and right soft keys.
	 */
	public static boolean[] keyDown = new boolean[21];
	/**
	 * keyHits is 1 from a press until its release, when it goes back to 0.
	 */
	public static int[] keyHits = new int[21];

	public static ChoiceScreen overlay;
	/**
	 * Set by startGiftGame. A value of 0 makes FinishGiftAction go straight back to the menu.
	 */
	public static int giftOutcome;
	public static String prizeCode;
	public static boolean giftGame;
	public static boolean networkBusy;
	public static boolean soundAvailable;
	public static boolean soundOn;
	public static boolean inGame;

	private GameCanvas2()
	{
		setFullScreenMode(true);
	}

	public static GameCanvas2 getInstance()
	{
		return instance;
	}

	/**
	 * Shows the main menu with the sound question over it, then starts the loop.
	 */
	public static void init()
	{
		instance = new GameCanvas2();
		GameMIDlet.display.setCurrent(instance);
		showMainMenu();
		// This must come after showMainMenu, because setScreen clears any overlay.
		showTwoButtonDialog("\u00c2m thanh", "B\u1ea1n c\u00f3 mu\u1ed1n b\u1eadt \u00e2m thanh kh\u00f4ng?",
				"C\u00f3", new SoundOnListener(), "Kh\u00f4ng", new SoundOffListener(), 1);
		// The loop starts last, so its first tick already sees the menu and the question.
		inGame = true;
		new Thread(instance).start();
	}

	public final void run()
	{
		while(true)
		{
			long start = System.currentTimeMillis();
			// The screen under a dialog waits until the dialog is closed.
			GameScreen target = inputTarget();
			if(target != null)
				target.update();
			repaint();
			// Aims for a 60 ms tick, but always sleeps at least 10 ms. For example, 45 ms of work
			// leaves a 15 ms sleep, and 70 ms of work still sleeps 10.
			long rest = 60L - (System.currentTimeMillis() - start);
			try
			{
				Thread.sleep(rest > 10L ? rest : 10L);
			} catch(InterruptedException e)
			{
			}
		}
	}

	protected final void paint(Graphics g)
	{
		synchronized(paintLock)
		{
			if(screen != null)
				screen.paint(g);
			// Read once into a local, so a dialog closed during paint is not then used as null.
			ChoiceScreen dialog = overlay;
			if(dialog != null)
				dialog.paint(g);
		}
	}

	/**
	 * Makes the next screen current before the old one is released, so a released screen is
	 * never painted.
	 */
	public static void setScreen(GameScreen next)
	{
		GameScreen old;
		synchronized(paintLock)
		{
			old = screen;
			screen = next;
			// A dialog never outlives the screen it was opened over.
			overlay = null;
		}
		// Released outside the lock, after the swap, when paint can no longer reach it.
		if(old != null)
			old.release();
	}

	public static void showMainMenu()
	{
		setScreen(new MainMenuScreen(new Action[] {
			new StartGameAction(), new OfferDialogListener(), new ShowRankingAction(), new ChatInfoAction(),
			new OpenWebsiteAction()
		}, new String[] {
			"Ch\u01a1i", "Nh\u1eadn qu\u00e0", "B\u1ea3ng v\u00e0ng", "Chat Ola", "Th\u00eam game"
		}));
	}

	/**
	 * With save the new table is stored and its new row highlighted.
	 */
	public static void showRanking(boolean save)
	{
		if(save)
			ScoreStore.save();
		// -1 highlights no row when the table is only being viewed.
		setScreen(new RankingScreen(save ? ScoreStore.getSelectedIndex() : -1));
	}

	/**
	 * Plays the gift game the switchboard offered; the code goes back to it after a winning hit.
	 */
	public static void startGiftGame(int outcome, String code, String text)
	{
		giftOutcome = outcome;
		prizeCode = code;
		giftGame = true;
		// Shown while GameScreen2 is built. setScreen then clears it as the new screen takes over.
		overlay = new ChoiceScreen("", "\u0110ang n\u1ea1p d\u1eef li\u1ec7u, vui l\u00f2ng ch\u1edd ...", null, null, 1);
		instance.repaint();
		setScreen(new GameScreen2());
	}

	/**
	 * Replaces any open dialog, because only one overlay is ever kept.
	 */
	public static void showOneButtonDialog(String title, String text, String label, Action action, int id)
	{
		overlay = new ChoiceScreen(title, text, new String[] {label}, new Action[] {action}, id);
	}

	public static void showTwoButtonDialog(String title, String text, String label1, Action action1,
			String label2, Action action2, int id)
	{
		overlay = new ChoiceScreen(title, text, new String[] {label1, label2}, new Action[] {action1, action2}, id);
	}

	public static void showThreeButtonDialog(String title, String text, String label1, Action action1,
			String label2, Action action2, String label3, Action action3, int id)
	{
		overlay = new ChoiceScreen(title, text, new String[] {label1, label2, label3},
				new Action[] {action1, action2, action3}, id);
	}

	public static void showAlert(String title, String text)
	{
		showOneButtonDialog(title, text, "\u0110\u1ed3ng \u00fd", new DismissListener(instance), 1);
	}

	public static void closeDialog()
	{
		overlay = null;
	}

	/**
	 * The keyDown/keyHits slot for a key code, or -1 for keys the game ignores.
	 */
	private int slotOf(int keyCode)
	{
		if(keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9)
			return keyCode - KEY_NUM0;
		if(keyCode == KEY_STAR)
			return 10;
		if(keyCode == KEY_POUND)
			return 11;
		// The phone's soft keys
		if(keyCode == -6)
			return 17;
		if(keyCode == -7)
			return 18;
		// getGameAction throws IllegalArgumentException for a code that is not a valid key; such a
		// code is treated as unmapped.
		try
		{
			switch(getGameAction(keyCode))
			{
			case UP:
				return 12;
			case DOWN:
				return 13;
			case LEFT:
				return 14;
			case RIGHT:
				return 15;
			case FIRE:
				return 16;
			}
		} catch(IllegalArgumentException e)
		{
		}
		return -1;
	}

	protected final void keyPressed(int keyCode)
	{
		int slot = slotOf(keyCode);
		if(slot < 0)
			return;
		keyDown[slot] = true;
		keyHits[slot] = 1;
	}

	protected final void keyReleased(int keyCode)
	{
		int slot = slotOf(keyCode);
		if(slot >= 0)
			keyHits[slot] = 0;
	}

	/**
	 * The open dialog, or else the current screen.
	 */
	private static GameScreen inputTarget()
	{
		ChoiceScreen dialog = overlay;
		return dialog != null ? dialog : screen;
	}

	protected final void pointerPressed(int x, int y)
	{
		GameScreen target = inputTarget();
		if(target != null)
			target.onPointerPressed(x, y);
	}

	protected final void pointerDragged(int x, int y)
	{
		GameScreen target = inputTarget();
		// Only y is passed on, so drags act vertically only.
		if(target != null)
			target.onPointerDragged(y);
	}
}
