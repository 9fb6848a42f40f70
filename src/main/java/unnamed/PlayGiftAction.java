package unnamed;

import com.asao.smsgame.main.Action;

final class PlayGiftAction extends Action {
    private final int requestId;
    private final String param;
    private final String extra;

    /**
     * The protocol argument is not kept. requestId carries the reply's outcome: 1 for a win, 0
     * otherwise.
     */
    PlayGiftAction(SmsProtocol sms, int requestId, String param, String extra) {
        this.requestId = requestId;
        this.param = param;
        this.extra = extra;
    }

    public final void execute() {
        GameCanvas2.closeDialog();
        // Closes the dialog first, then starts the gift game with the stored id and texts.
        GameCanvas2.startGiftGame(this.requestId, this.param, this.extra);
    }
}
