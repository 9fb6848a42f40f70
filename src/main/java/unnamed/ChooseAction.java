/*
 * Forwards a selection to MainMenuScreen.activateSelected, passing the menu screen it keeps from
 * construction.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class ChooseAction extends Action {
    private MainMenuScreen screen;

    ChooseAction(MainMenuScreen menu) {
        this.screen = menu;
    }

    public final void execute() {
        MainMenuScreen.activateSelected(this.screen);
    }
}
