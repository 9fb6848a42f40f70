/*
 * Closes the current dialog, then shows the main menu; the GameScreen2 argument is not kept.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class RefreshAction extends Action {

	RefreshAction(GameScreen2 menu){

	}

    public final void execute() {
        GameCanvas2.closeDialog();
        GameCanvas2.showMainMenu();
    }  
}
