package unnamed;

import com.asao.smsgame.main.Action;

final class NewGameAction extends Action
{
	private GameScreen2 menu;

	NewGameAction(GameScreen2 menu)
	{
		this.menu = menu;
	}

	public final void execute()
	{
		// Progress is cleared first, so the level choice shows a fresh state.
		GameScreen2.getLevel(menu).resetProgress();
		GameCanvas2.closeDialog();
		GameScreen2.showLevelChoice(menu);
	}
}
