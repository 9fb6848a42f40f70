/*
 * Opens a two-button confirmation dialog. Its first button runs QuitAction and its second runs
 * CancelQuitAction, both built from this action.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class ConfirmQuitAction extends Action {
    ConfirmQuitAction(GameScreen2 menu) {
    }

    public final void execute() {
        GameCanvas2.showTwoButtonDialog("Chú ý","Bạn có muốn thoát khỏi trò chơi không?","Đồng ý", new QuitAction(this), "Không", new CancelQuitAction(this), 1);
    }
}
