/*
 * Action that asks the running MIDlet instance to open a fixed web address.
 */
package unnamed;

import com.asao.smsgame.main.Action;
import com.asao.smsgame.main.GameMIDlet;

final class OpenWebsiteAction extends Action {

   public final void execute() {
      GameMIDlet.getInstance().openUrl("http://games.example");
   }
}
