package unnamed;

import com.asao.smsgame.main.Action;

final class PlayGiftAction extends Action {
    private final int outcome;
    private final String code;
    private final String text;

    PlayGiftAction(SmsProtocol sms, int outcome, String code, String text) {
        this.outcome = outcome;
        this.code = code;
        this.text = text;
    }

    public final void execute() {
        GameCanvas2.closeDialog();
        // Closes the dialog first, then starts the gift game with the stored outcome, code and text.
        GameCanvas2.startGiftGame(this.outcome, this.code, this.text);
    }
}
