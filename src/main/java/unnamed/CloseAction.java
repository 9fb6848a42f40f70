/*
 * Leaves the chat info message box by returning to the main menu.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class CloseAction extends Action {
    CloseAction(ChatInfoAction action) {
    }
	
    public final void execute() {
        GameCanvas2.showMainMenu();
    }
	
}
