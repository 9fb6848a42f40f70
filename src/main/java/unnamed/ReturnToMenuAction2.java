package unnamed;

import com.asao.smsgame.main.Action;

/**
 * Run after the exit choice is sent; returns to the main menu.
 */
final class ReturnToMenuAction2 extends Action
{
	ReturnToMenuAction2(ConfirmExitAction owner)
	{
	}

	public final void execute()
	{
		GameCanvas2.showMainMenu();
	}
}
