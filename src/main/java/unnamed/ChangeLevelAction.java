/*
 * Action that shows the level choice for the screen it was given when constructed.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class ChangeLevelAction extends Action
{
	private GameScreen2 menu;

	ChangeLevelAction(GameScreen2 menu)
	{
		this.menu = menu;
	}

	public final void execute()
	{
		GameScreen2.showLevelChoice(menu);
	}
}
