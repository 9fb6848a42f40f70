/*
 * Builds a message box whose soft keys come from parallel label and action arrays: index 0 is
 * left, 1 right and 2 center, and missing entries leave that key unset.
 */
package unnamed;

import com.asao.smsgame.main.Action;

public final class ChoiceScreen extends MessageBox {

   public ChoiceScreen(String title, String text, String[] keyLabels, Action[] keyActions, int ownerId) {
      super(title, text, 1);
      // keyActions must be at least as long as keyLabels, since each label reads the action at its
      // own index.
      if(keyLabels != null && keyLabels.length > 0) {
         this.softKeyLeft = new MenuItem(keyLabels[0], keyActions[0]);
      }

      if(keyLabels != null && keyLabels.length > 1) {
         this.softKeyRight = new MenuItem(keyLabels[1], keyActions[1]);
      }

      if(keyLabels != null && keyLabels.length > 2) {
         this.softKeyCenter = new MenuItem(keyLabels[2], keyActions[2]);
      }
   }
}
