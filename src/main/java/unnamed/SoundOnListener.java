/*
 * Action that turns the global sound flag on, plays sound "3" and then closes the dialog.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class SoundOnListener extends Action {

    public final void execute() {
        GameCanvas2.soundOn = true;
        SoundManager.playSound("3", -1);
        GameCanvas2.closeDialog();
    }
}
