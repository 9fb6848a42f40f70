/*
 * Closes the current dialog; the OfferDialogListener given at construction is not kept.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class CloseDialogAction extends Action{
	CloseDialogAction( OfferDialogListener offerDialogListener ) {
    }
	
    public final void execute() {
        GameCanvas2.closeDialog();
    }

}
