/*
 * Closes the open dialog, backing out of the exit confirmation without ending the game.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class CancelExitAction extends com.asao.smsgame.main.Action {
    CancelExitAction(ExitPromptAction menu) {
    }

    public final void execute() {
        GameCanvas2.closeDialog();
    }
}
