/*
 * Closes the dialog, then resets the given screen with state 1.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class PlayAction extends Action
{
	private GameScreen2 menu;

	PlayAction(GameScreen2 menu)
	{
		this.menu = menu;
	}

	public final void execute()
	{
		GameCanvas2.closeDialog();
		GameScreen2.resetState(menu, (byte) 1);
	}
}
