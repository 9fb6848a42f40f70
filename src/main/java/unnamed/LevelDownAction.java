package unnamed;

import com.asao.smsgame.main.Action;

final class LevelDownAction extends Action
{
	private GameScreen2 menu;

	LevelDownAction(GameScreen2 menu)
	{
		this.menu = menu;
	}

	public final void execute()
	{
		// "Giảm": the level goes down one before the level choice shows again.
		GameScreen2.getLevel(menu).decrement();
		// Closes the dialog before the level choice, unlike ChangeLevelAction.
		GameCanvas2.closeDialog();
		GameScreen2.showLevelChoice(menu);
	}
}
