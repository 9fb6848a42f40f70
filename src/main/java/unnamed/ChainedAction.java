/*
 * Closes the current dialog and then runs the wrapped action, so that action runs with no dialog
 * on top.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class ChainedAction extends Action {
    private final Action next;

    ChainedAction(SendConfirmAction confirm, Action next) {
        this.next = next;
    }

    public final void execute() {
        GameCanvas2.closeDialog();
        this.next.execute();
    }
}
