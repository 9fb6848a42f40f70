package unnamed;

import com.asao.smsgame.main.Action;

/**
 * Returns to the level choice without closing any dialog.
 */
final class BackAction extends Action
{
	private GameScreen2 menu;

	BackAction(GameScreen2 menu)
	{
		this.menu = menu;
	}

	public final void execute()
	{
		GameScreen2.showLevelChoice(menu);
	}
}
