package unnamed;

import com.asao.smsgame.main.Action;

/**
 * Mirrors LevelDownAction; only the direction of the level change differs.
 */
final class LevelUpAction extends Action
{
	private GameScreen2 menu;

	LevelUpAction(GameScreen2 menu)
	{
		this.menu = menu;
	}

	public final void execute()
	{
		// "Tăng": the level goes up one before the dialog closes and the level choice is shown.
		GameScreen2.getLevel(menu).increment();
		GameCanvas2.closeDialog();
		GameScreen2.showLevelChoice(menu);
	}
}
