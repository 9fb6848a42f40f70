package com.asao.smsgame.main;

/**
 * Something a menu row, a soft key or a dialog button runs.
 */
public abstract class Action
{
	/**
	 * Called with no arguments, so each subclass carries whatever state it needs.
	 */
	public abstract void execute();
}
