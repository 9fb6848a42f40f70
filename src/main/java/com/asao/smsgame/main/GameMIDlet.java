package com.asao.smsgame.main;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;

import unnamed.ScoreStore;
import unnamed.SmsListener;
import unnamed.SmsProtocol;
import unnamed.SplashCanvas;
import unnamed.TextWrapper;

/**
 * The class the phone starts: shows the splash, which runs initGame and then the game canvas.
 */
public final class GameMIDlet extends MIDlet
{
	/**
	 * Set once in startApp; GameCanvas2.init uses it to make the canvas current.
	 */
	public static Display display;
	private static GameMIDlet instance;
	private boolean started = false;

	public GameMIDlet()
	{
		// getInstance returns the most recently constructed MIDlet.
		instance = this;
	}

	public static GameMIDlet getInstance()
	{
		return instance;
	}

	protected final void startApp()
	{
		// Resuming after a pause keeps the current screen.
		if(started)
			return;
		started = true;
		display = Display.getDisplay(this);
		display.setCurrent(new SplashCanvas());
	}

	protected final void pauseApp()
	{
	}

	protected final void destroyApp(boolean unconditional)
	{
	}

	/**
	 * Fonts and the score table first, then the game's own SMS port, whose replies go to
	 * SmsProtocol.
	 */
	public static void initGame()
	{
		TextWrapper.init();
		ScoreStore.load();
		try
		{
			// Listening on PORT is what lets switchboard replies reach the game. A failure is only
			// printed, and the game then runs without replies.
			SmsListener.register((MessageConnection) Connector.open("sms://:" + SmsProtocol.PORT));
		} catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	public final void openUrl(String url)
	{
		try
		{
			platformRequest(url);
		} catch(ConnectionNotFoundException e)
		{
			e.printStackTrace();
		}
	}

	public final void exitGame()
	{
		// destroyApp does nothing here, so this amounts to telling the host the MIDlet has ended.
		destroyApp(true);
		notifyDestroyed();
	}
}
