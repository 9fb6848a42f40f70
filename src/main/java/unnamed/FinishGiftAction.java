/*
 * Outcome 0 goes straight to the main menu; any other outcome sends the prize code, then returns
 * to the menu.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class FinishGiftAction extends Action
{
	FinishGiftAction(GameScreen2 menu)
	{
	}

	public final void execute()
	{
		if(GameCanvas2.giftOutcome == 0)
		{
			GameCanvas2.showMainMenu();
			return;
		} else
		{
			SmsProtocol.sendChoice(GameCanvas2.prizeCode, new BackToMenuAction(this));
			return;
		}
	}
}
