/*
 * Action that closes the game canvas's current dialog when run.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class DismissFailureAction extends Action {

   DismissFailureAction(SmsSender task) {}

   public final void execute() {
      GameCanvas2.closeDialog();
   }
}
