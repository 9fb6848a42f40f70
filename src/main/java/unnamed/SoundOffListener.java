/*
 * Action that turns the global sound flag off and then closes the dialog.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class SoundOffListener extends Action {

    public final void execute() {
        GameCanvas2.soundOn = false;
        GameCanvas2.closeDialog();
    }
}
