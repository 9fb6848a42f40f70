package unnamed;

import com.asao.smsgame.main.Action;

final class RestartListener extends Action {

    public final void execute() {
        GameCanvas2.showMainMenu();
    }
}
