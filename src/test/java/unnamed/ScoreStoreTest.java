/*
 * Checks ScoreStore's static table inside the game GameRun started: where new scores go among the
 * ten sorted slots, and a save and load round trip that also carries GameCanvas2.soundAvailable.
 */
package unnamed;

import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The score table's rules, in the record store of the running game.
 */
public class ScoreStoreTest extends GameRun
{
	@Test
	public void addScoreKeepsTheTenBestHighToLowWithTiesAhead() throws Exception
	{
		// Scores 10 to 100 fill the table, with 100 in slot 0 and 10 in slot 9.
		for(int i = 1; i <= 10; i++)
			ScoreStore.addScore("p" + i, i * 10);
		for(int i = 0; i < 10; i++)
			assertEquals(100 - i * 10, ScoreStore.getSlot(i).getScore());

		// A new 50 goes ahead of the existing 50 at slot 5, pushing p5 to slot 6 and the old last
		// score of 10 off, so slot 9 becomes 20.
		ScoreStore.addScore("tie", 50);
		assertEquals(5, ScoreStore.getSelectedIndex());
		assertEquals("tie", ScoreStore.getSlot(5).getName());
		assertEquals("p5", ScoreStore.getSlot(6).getName());
		assertEquals("the tenth fell off", 20, ScoreStore.getSlot(9).getScore());

		// 5 is below every kept score, so nothing is inserted and the selected index is -1.
		ScoreStore.addScore("low", 5);
		assertEquals(-1, ScoreStore.getSelectedIndex());
		assertEquals(20, ScoreStore.getSlot(9).getScore());
	}

	@Test
	public void saveThenLoadRestoresTheTableAndTheSoundFlag() throws Exception
	{
		ScoreStore.addScore("kept", 500);
		GameCanvas2.soundAvailable = true;
		ScoreStore.save();

		ScoreStore.addScore("lost", 900);
		GameCanvas2.soundAvailable = false;
		// load brings back the saved table and flag, so the later 900 and the cleared flag are
		// gone.
		ScoreStore.load();

		assertEquals("kept", ScoreStore.getSlot(0).getName());
		assertEquals(500, ScoreStore.getSlot(0).getScore());
		assertTrue(GameCanvas2.soundAvailable);
	}
}
