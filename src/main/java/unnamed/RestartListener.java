package unnamed;

import com.asao.smsgame.main.Action;

final class RestartListener extends Action {

    public final void run() {
        GameCanvas2.showMainMenu();
    }
}
