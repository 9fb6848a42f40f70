/*
 * Stores the entered name with the finished game's score, then closes the dialog and opens the
 * ranking screen.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class SaveNameAction extends Action {
    private ShowNameFormAction showAction;
    private final NameForm nameForm;

    SaveNameAction(ShowNameFormAction action, NameForm form) {
        this.showAction = action;
        this.nameForm = form;
    }

    public final void execute() {
        // The score comes from the GameScreen2 held by the ShowNameFormAction that built this
        // action.
        ScoreStore.addScore(this.nameForm.getName(), GameScreen2.getScore(this.showAction.screen));
        GameCanvas2.closeDialog();
        GameCanvas2.showRanking(true);

    }
}
