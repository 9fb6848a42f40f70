/*
 * Plays a MIDI resource on a background thread through the owner's shared player. run stops and
 * closes any player the owner already holds, then creates a new one from the resource. It sets the
 * volume to full and the loop count, then prefetches and starts the player. Media and I/O failures
 * are printed and leave the player at whatever step it reached.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.control.VolumeControl;

final class MidiPlayerThread extends Thread
{
	private SoundManager owner;
	private final String midiName;
	private final int loops;
	private VolumeControl volume;

	MidiPlayerThread(SoundManager owner, String midiName, int loops)
	{
		this.owner = owner;
		this.midiName = midiName;
		this.loops = loops;
	}

	public final void run()
	{
		try
		{
			if(SoundManager.getPlayer(owner) != null)
			{
				SoundManager.getPlayer(owner).stop();
				SoundManager.getPlayer(owner).close();
			}
			// Loads "/<name>.mid" from the jar's resources, asked through this class: a Java SE host
			// gives String's class none of them.
			SoundManager.setPlayer(owner, Manager.createPlayer(getClass().getResourceAsStream((new StringBuffer()).append("/").append(midiName).append(".mid").toString()), "audio/midi"));
			// Under MMAPI the player must be realized before getControl can return its volume
			// control.
			SoundManager.getPlayer(owner).realize();
			volume = (VolumeControl) SoundManager.getPlayer(owner).getControl("VolumeControl");
			volume.setLevel(100);
			// MMAPI treats -1 as endless looping and rejects 0.
			SoundManager.getPlayer(owner).setLoopCount(loops);
			SoundManager.getPlayer(owner).prefetch();
			SoundManager.getPlayer(owner).start();
		} catch(MediaException e)
		{
			e.printStackTrace();
		} catch(IOException e)
		{
			e.printStackTrace();
		}
	}
}
