package unnamed;

import com.asao.smsgame.main.Action;

final class SoundOffListener extends Action {

    public final void run() {
        GameCanvas2.soundOn = false;
        GameCanvas2.closeDialog();
    }
}
