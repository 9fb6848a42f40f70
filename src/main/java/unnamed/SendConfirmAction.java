/*
 * Action that shows a one-button notice saying a confirmation message was sent and a reply should
 * be awaited. The notice's button runs a ChainedAction built from this action and the wrapped one.
 */
package unnamed;

import com.asao.smsgame.main.Action;

final class SendConfirmAction extends Action {

   private final Action action;


   SendConfirmAction(Action action) {
      this.action = action;
   }

   public final void execute() {
      GameCanvas2.showOneButtonDialog("Ch\u00fa \u00fd", "\u0110\u00e3 g\u1eedi tin nh\u1eafn x\u00e1c nh\u1eadn th\u00e0nh c\u00f4ng l\u00ean t\u1ed5ng \u0111\u00e0i. Vui l\u00f2ng \u0111\u1ee3i tin nh\u1eafn k\u1ebft qu\u1ea3 ph\u1ea3n h\u1ed3i.", "\u0110\u1ed3ng \u00fd",
              new ChainedAction(this, this.action), 1);
   }
}
