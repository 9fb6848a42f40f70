package unnamed;

import com.asao.smsgame.main.Action;
import com.asao.smsgame.main.GameMIDlet;

final class DownloadAction extends Action {
    DownloadAction(ChatInfoAction action) {
    }

    final public void execute() {
        GameMIDlet.getInstance().openUrl("http://www.ola.vn/wap/downloadapp.wml");
    }
}
