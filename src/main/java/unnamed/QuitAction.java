/*
 * Closes the confirmation dialog and returns to the main menu; the constructor argument is
 * ignored.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class QuitAction extends Action
{
	QuitAction(ConfirmQuitAction owner)
	{
	}

	public final void execute()
	{
		GameCanvas2.closeDialog();
		GameCanvas2.showMainMenu();
	}
}
