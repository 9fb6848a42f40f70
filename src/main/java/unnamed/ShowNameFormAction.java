/*
 * Replaces the game canvas with a fresh name-entry form whose command saves the score of the
 * stored GameScreen2.
 */
package unnamed;

import com.asao.smsgame.main.Action;
import com.asao.smsgame.main.GameMIDlet;

final class ShowNameFormAction extends Action {
    final GameScreen2 screen;

    ShowNameFormAction(GameScreen2 screen) {
        this.screen = screen;
    }

    public final void execute() {
        NameForm nameForm = new NameForm();
        // The listener is set before the form is displayed, because NameForm calls it when a
        // command fires.
        nameForm.setListener(new SaveNameAction(this, nameForm));

        GameMIDlet.display.setCurrent(nameForm);
    }
}
