/*
 * Starts a new game with giftGame cleared and networkBusy set, shows a wait notice, and switches
 * to a newly built GameScreen2.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class StartGameAction extends Action {
    public final void execute() {       
        GameCanvas2.giftGame = false;
        GameCanvas2.networkBusy = true;
        GameCanvas2.overlay = new ChoiceScreen("", "Đang nạp dữ liệu, vui lòng chờ ...",
           null, null, 1);
        // The overlay is set and a repaint requested before the GameScreen2 is constructed.
        GameCanvas2.getInstance().repaint();
        GameCanvas2.setScreen(new GameScreen2());
    }
}
