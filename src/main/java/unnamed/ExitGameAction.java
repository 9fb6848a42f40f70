package unnamed;

import com.asao.smsgame.main.Action;

final class ExitGameAction extends Action {

   /**
    * The task argument is not kept.
    */
   ExitGameAction(SmsSender task) {}

   /**
    * Only closes the current dialog.
    */
   public final void execute() {
      GameCanvas2.closeDialog();
   }
}
