/*
 * Action that returns to the main menu; its constructor argument is ignored.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class BackToMenuAction extends Action
{
	BackToMenuAction(FinishGiftAction owner)
	{
	}

	public final void execute()
	{
		GameCanvas2.showMainMenu();
	}
}
