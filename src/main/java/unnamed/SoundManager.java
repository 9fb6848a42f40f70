package unnamed;

import javax.microedition.media.Player;

/**
 * Holds the one MIDI player; each track is started on its own MidiPlayerThread, which replaces it.
 */
final class SoundManager
{
	private static SoundManager instance = new SoundManager();
	/**
	 * Read and replaced through the static accessors, so there is one player at a time.
	 */
	private Player player;

	/**
	 * Plays "/<name>.mid" the given number of times (-1 loops for ever) when sound is switched on.
	 */
	static void playSound(String name, int loops)
	{
		if(GameCanvas2.soundOn)
			(new MidiPlayerThread(instance, name, loops)).start();
	}

	static Player getPlayer(SoundManager manager)
	{
		return manager.player;
	}

	static void setPlayer(SoundManager manager, Player player)
	{
		manager.player = player;
	}
}
