package unnamed;

/**
 * Plays a sound again from its start, off the caller's thread.
 */
final class SoundRestartThread extends Thread
{
	private SoundPlayer sound;

	SoundRestartThread(SoundPlayer sound)
	{
		this.sound = sound;
	}

	public final void run()
	{
		try
		{
			// Stopping and rewinding first means a sound that is still playing restarts from zero.
			sound.player.stop();
			sound.player.setMediaTime(0L);
			sound.player.start();
			sound.playing = true;
		} catch(Exception e)
		{
			// As in SoundPlayer.stop: a failing player marks sound unavailable and is released.
			GameCanvas2.soundAvailable = false;
			sound.release();
		}
	}
}
