/*
 * Action, built with a canvas, that closes the dialog currently open on GameCanvas2.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class DismissListener extends Action {
    DismissListener(GameCanvas2 canvas) {}

    public final void execute() {
        GameCanvas2.closeDialog();
    }
}
