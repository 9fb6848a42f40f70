/*
 * Action that returns the game to its main menu through GameCanvas2.showMainMenu.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class CloseRankingAction extends Action {

    public final void execute() {
        GameCanvas2.showMainMenu();
    }
}
