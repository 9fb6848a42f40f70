/*
 * Starts the game with sound on, on a phone reporting mixing support. The tests run in name order,
 * so a_ runs before b_. b_ leaves soundAvailable false and its sounds disabled. music reads the
 * SoundManager singleton's player by reflection. listen and broken work on WavSound's player field
 * directly.
 */
package unnamed;

import java.lang.reflect.Proxy;
import java.util.Vector;

import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static org.junit.Assert.*;
import static unnamed.GameRun.*;

/**
 * Sound switched on at the start, on a phone that reports mixing support; the last test breaks it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SoundTest
{
	@BeforeClass
	public static void startGame() throws Exception
	{
		// Must be set before start so the game sees mixing support from its first frame.
		System.setProperty("supports.mixing", "true");
		start(true);
	}

	static Player music() throws Exception
	{
		return SoundManager.getPlayer((SoundManager) field(null, SoundManager.class, "instance"));
	}

	/** Records each effect that played to its end. */
	static void listen(final WavSound sound, final String name, final Vector played)
	{
		sound.player.addPlayerListener((player, event, data) -> {
			// Only endOfMedia counts, so a name is added once its sound has played to the end, not
			// when it starts.
			if(event.equals("endOfMedia"))
				played.addElement(name);
		});
	}

	@Test
	public void a_yesPlaysMenuMusicThenGameMusicAndShotEffects() throws Exception
	{
		assertTrue(GameCanvas2.soundOn);
		await("the menu music", () -> music() != null && music().getState() == Player.STARTED);
		final Player menuMusic = music();
		// A loop count of -1 is the MIDP Player value for repeating without end.
		assertEquals("looped", -1, field(menuMusic, "iLoopCount"));

		press(FIRE);
		await("the game music", () -> music() != menuMusic && music() != null && music().getState() == Player.STARTED);
		// Switching to the game music must close the menu player, not just stop it.
		assertEquals(Player.CLOSED, menuMusic.getState());

		final GameScreen2 game = (GameScreen2) screen();
		WavSound ar = (WavSound) field(game, "arSound");
		WavSound fc = (WavSound) field(game, "fcSound");
		assertTrue(ar.enabled && fc.enabled);
		final Vector played = new Vector();
		listen(ar, "ar", played);
		listen(fc, "fc", played);
		await("the notice", () -> dialogText() != null);
		press(LEFT_SOFT);
		await("the target to move", () -> (Byte) field(game, "state") == 3);
		tap(120, 100);
		await("the shot and its landing", () -> played.contains("ar") && played.contains("fc"));
		// The shot sound must finish before the landing sound.
		assertEquals("ar", played.elementAt(0));
	}

	@Test
	public void b_aFailingPlayerMarksSoundUnavailable() throws Exception
	{
		final WavSound played = broken();
		played.play();
		// The failure clears soundAvailable, possibly on another thread, so the test waits rather
		// than checking at once.
		await("the failed replay", () -> !GameCanvas2.soundAvailable);
		assertFalse(played.enabled);

		WavSound stopped = broken();
		// Marked as playing so that stop, and not only play, is shown to disable the sound.
		stopped.playing = true;
		stopped.stop();
		assertFalse(GameCanvas2.soundAvailable);
		assertFalse(stopped.enabled);
	}

	/** A sound whose player fails at everything. */
	static WavSound broken()
	{
		WavSound sound = new WavSound("/ar.wav");
		sound.player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class[] {Player.class},
				(proxy, method, args) -> {
					throw new MediaException("broken");
				});
		// Reset to true so that each broken sound's own failure is what clears it.
		GameCanvas2.soundAvailable = true;
		return sound;
	}
}
