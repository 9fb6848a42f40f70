/*
 * Closes the current dialog and then shows the main menu; the GameScreen2 given at construction is
 * not kept.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class ResetScreenAction extends Action {
    ResetScreenAction(GameScreen2 gameScreen2) {
    }

    public final void execute() {
        GameCanvas2.closeDialog();
        GameCanvas2.showMainMenu();
    }
}
