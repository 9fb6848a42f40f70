/*
 * Action that sends the SmsProtocol start request when it runs.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class HelpListener extends Action {
    HelpListener(OfferDialogListener listener) {}

    public final void execute() {
        SmsProtocol.sendStartRequest();
    }
}
