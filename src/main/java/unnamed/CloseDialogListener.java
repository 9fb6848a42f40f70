/*
 * Action that closes the dialog currently open on GameCanvas2.
 */
package unnamed;

import com.asao.smsgame.main.Action;

/**
 * Running it only calls GameCanvas2.closeDialog.
 */
final class CloseDialogListener extends Action {

    public final void execute() {
        GameCanvas2.closeDialog();
    }
}
