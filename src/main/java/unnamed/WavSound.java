package unnamed;

import javax.microedition.media.Manager;

/**
 * A short WAV effect from the jar's resources, readied once and replayed from its start.
 */
final class WavSound extends SoundPlayer
{
	WavSound(String path)
	{
		try
		{
			player = Manager.createPlayer(getClass().getResourceAsStream(path), "audio/x-wav");
			// Realizing and prefetching now lets the first play start without a loading delay.
			player.realize();
			player.prefetch();
			player.addPlayerListener(new MusicEndListener(this));
			enabled = true;
		} catch(Exception e)
		{
			// Left disabled, so play and stop do nothing.
			release();
		}
	}
}
