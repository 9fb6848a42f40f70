/*
 * Base for sound players that share an enabled flag, a playing flag and one Player. play starts a
 * restart thread only when the player is enabled and sound is on. stop halts playback; if that
 * throws, sound is marked unavailable and the player is released. release ignores errors and
 * always disables the object.
 */
package unnamed;

import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public abstract class SoundPlayer
{
	protected boolean enabled;
	protected boolean playing;
	protected Player player;
	protected VolumeControl volumeControl;

	public SoundPlayer()
	{
		enabled = false;
		playing = false;
	}

	public final void play()
	{
		if(enabled && GameCanvas2.soundOn)
			(new SoundRestartThread(this)).start();
	}

	public final void stop()
	{
		if(!enabled || !GameCanvas2.soundOn || !playing)
			return;
		try
		{
			player.stop();
			playing = false;
		} catch(Exception e)
		{
			GameCanvas2.soundAvailable = false;
			release();
		}
	}

	public final void release()
	{
		try
		{
			if(player != null)
			{
				player.stop();
				player.deallocate();
				player.close();
				player = null;
				playing = false;
			}
		} catch(Exception exception)
		{
		}
		enabled = false;
	}
}
