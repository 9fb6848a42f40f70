/*
 * Plays whole games through GameRun. play() runs the menu's first row and closes the opening
 * notice, then the tests shoot with shootWhen, which waits until the arrow would land on a chosen
 * slot. Scores are read while the game runs and are checked against the seconds elapsed on its
 * counter. The cases are passing a level, losing with no score, saving a positive score through
 * the name form, opening the ranking from the menu and quitting during the countdown.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

import com.asao.smsgame.main.GameMIDlet;

import static org.junit.Assert.*;

/**
 * A scored game from the menu's play row, its end, the name form and the ranking.
 */
public class PlayTest extends GameRun
{
	/** Runs the play row and closes the game's notice. */
	static GameScreen2 play() throws Exception
	{
		// FIRE on a new menu runs row 0, the play row, which sets a GameScreen2 and opens its
		// notice.
		press(FIRE);
		await("the game's notice", () -> screen() instanceof GameScreen2 && dialogText() != null);
		assertTrue(dialogText().startsWith("H\u00e3y c\u1ed1 g\u1eafng \u0111\u1ea1t \u0111\u01b0\u1ee3c"));
		press(LEFT_SOFT);
		await("the notice to close", () -> GameCanvas2.overlay == null);
		return (GameScreen2) screen();
	}

	static int score(GameScreen2 game) throws Exception
	{
		return GameScreen2.getScore(game);
	}

	@Test
	public void aLevelOfHitsNearHitsAndATimedOutShotIsPassed() throws Exception
	{
		final GameScreen2 game = play();
		// state moves from 1, the cue, to 2, the banner, and then to 3, when shootWhen may fire.
		await("the 3-2-1 cue", () -> (Byte) field(game, "state") == 1);
		await("the banner", () -> (Byte) field(game, "state") == 2);
		await("the timer to count", () -> elapsed(game) >= 1);

		// Slot 16 lies in the centre band 14-18.
		shootWhen(game, slot -> slot == 16);
		// A centre hit is worth twice the seconds left of ten: at elapsed 3, 2 * 7 = 14.
		final int centre = 2 * (10 - elapsed(game));
		await("the centre hit", () -> score(game) == centre);
		assertEquals(centre, field(field(game, "popup"), "value"));
		assertNotNull(field(field(game, "feedback"), "lines"));

		// Slots 0-9 give a near hit worth the seconds left: at elapsed 6 that is 4, below the
		// earlier centre hit's value.
		shootWhen(game, slot -> slot >= 0 && slot < 10);
		final int near = 10 - elapsed(game);
		await("the near hit", () -> score(game) == centre + near);
		assertTrue("the sooner the more", near < centre);

		final Arrow arrow = (Arrow) field(game, "arrow");
		// After two hits the test stops shooting and waits for the arrow to fire on its own, which
		// happens at elapsed 10.
		await("the bow to be ready", () -> arrow.getState() == 0 && (Integer) field(game, "hitCount") == 2);
		await("the shot to fire by itself", () -> arrow.getState() == 1);
		assertEquals(10, elapsed(game));
		await("the level to be passed", () -> dialogText() != null);
		assertTrue(dialogText().startsWith("Ch\u00fac m\u1eebng b\u1ea1n \u0111\u00e3 qua m\u00e0n 2."));
		assertEquals(1, GameScreen2.getLevel(game).getValue());
		// Passing the level raises targetSpeed to 60.
		assertEquals("faster target", 60, field(game, "targetSpeed"));
		paint();
		// A two-digit level must still paint without throwing.
		GameScreen2.getLevel(game).setValue(99);
		paint();
	}

	@Test
	public void twoMissesWithNoScoreEndTheGameBackToTheMenu() throws Exception
	{
		GameScreen2 game = play();
		final MovingTarget target = (MovingTarget) field(game, "target");
		final Arrow arrow = (Arrow) field(game, "arrow");
		// Fire is taken a tick later: the target must stay clear a while.
		shootWhen(game, slot -> slot == -1 && target.hitTest(arrow.getY(), arrow.getFlightTime() + 200L) == -1, FIRE);
		shootWhen(game, slot -> slot == -1);
		await("the end", () -> dialogText() != null);
		assertTrue(dialogText().startsWith("B\u1ea1n ch\u01a1i t\u1ec7 qu\u00e1!"));
		// Two misses and no hit leave the score below zero, and this game ends on the menu.
		assertTrue(score(game) < 0);
		assertEquals("Tr\u1edf v\u1ec1", GameCanvas2.overlay.softKeyLeft.label);
		press(LEFT_SOFT);
		await("the menu", () -> screen() instanceof MainMenuScreen && GameCanvas2.overlay == null);
	}

	@Test
	public void twoMissesAfterAHitSaveTheScoreAndShowTheRanking() throws Exception
	{
		final GameScreen2 game = play();
		shootWhen(game, slot -> slot == 16);
		// Besides a miss, this waits until a centre hit's value, 2 * (10 - elapsed), is below the
		// current score; the next line does the same with a near hit's value.
		shootWhen(game, slot -> slot == -1 && 2 * (10 - elapsed(game)) < score(game));
		shootWhen(game, slot -> slot == -1 && 10 - elapsed(game) < score(game));
		await("the end", () -> dialogText() != null);
		final int score = score(game);
		// One centre hit followed by two misses still leaves a positive score, which leads to the
		// name form.
		assertTrue(score > 0);
		assertEquals("Ph\u1ea7n ch\u01a1i k\u1ebft th\u00fac. \u0110i\u1ec3m s\u1ed1 hi\u1ec7n t\u1ea1i c\u1ee7a b\u1ea1n l\u00e0 " + score, dialogText());
		press(LEFT_SOFT);
		await("the name form", () -> GameMIDlet.display.getCurrent() instanceof NameForm);

		NameForm form = (NameForm) GameMIDlet.display.getCurrent();
		assertEquals("Nhap ten", form.getTitle());
		((TextField) form.get(0)).setString("  ");
		form.commandAction((Command) field(form, "saveCommand"), form);
		await("the game canvas again", () -> GameMIDlet.display.getCurrent() == GameCanvas2.getInstance());
		RankingScreen ranking = (RankingScreen) screen();
		int row = ScoreStore.getSelectedIndex();
		// The ranking highlights the row that ScoreStore chose for the new entry.
		assertEquals(row, field(ranking, "highlighted"));
		assertEquals("Kh\u00f4ng t\u00ean", ScoreStore.getSlot(row).getName());
		assertEquals(score, ScoreStore.getSlot(row).getScore());
		paint();
		press(RIGHT_SOFT);
		await("the menu", () -> screen() instanceof MainMenuScreen);
	}

	@Test
	public void theRankingRowShowsTheTableWithNothingHighlighted() throws Exception
	{
		final MainMenuScreen menu = (MainMenuScreen) screen();
		press(DOWN);
		// Two downs from row 0 reach index 2, the ranking row.
		await("the gift row", () -> (Integer) field(menu, "selectedIndex") == 1);
		press(DOWN);
		await("the ranking row", () -> (Integer) field(menu, "selectedIndex") == 2);
		press(FIRE);
		await("the ranking", () -> screen() instanceof RankingScreen);
		// Opened from the menu, the table is not saved and no row is highlighted.
		assertEquals(-1, field(screen(), "highlighted"));
		paint();
		press(RIGHT_SOFT);
		await("the menu", () -> screen() instanceof MainMenuScreen);
	}

	@Test
	public void quitDuringTheCountdownAsksFirst() throws Exception
	{
		final GameScreen2 game = play();
		// Just after the notice closes, the game is still in state 1, the countdown.
		assertEquals(Byte.valueOf((byte) 1), field(game, "state"));
		press(RIGHT_SOFT);
		await("the quit question", () -> "B\u1ea1n c\u00f3 mu\u1ed1n tho\u00e1t kh\u1ecfi tr\u00f2 ch\u01a1i kh\u00f4ng?".equals(dialogText()));
		press(RIGHT_SOFT);
		// Declining resumes the game, which goes on to state 3 with no dialog open.
		await("the game to go on", () -> GameCanvas2.overlay == null && (Byte) field(game, "state") == 3);
		press(RIGHT_SOFT);
		await("the quit question", () -> dialogText() != null);
		press(LEFT_SOFT);
		await("the menu", () -> screen() instanceof MainMenuScreen && GameCanvas2.overlay == null);
	}
}
