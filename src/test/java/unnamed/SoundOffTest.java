/*
 * Checks that with sound off, entering the game creates no music player, allowing 300 ms for a
 * late start.
 */
package unnamed;

import org.junit.Test;

import static org.junit.Assert.*;

public class SoundOffTest extends GameRun
{
	@Test
	public void noLeavesTheGameSilent() throws Exception
	{
		assertFalse(GameCanvas2.soundOn);
		press(FIRE);
		await("the game's notice", () -> screen() instanceof GameScreen2 && dialogText() != null);
		Thread.sleep(300L);
		assertNull(SoundTest.music());
	}
}
