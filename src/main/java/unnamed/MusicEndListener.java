/*
 * Player listener that clears its WavSound's playing flag when the player reports end of media; it
 * ignores every other event.
 */
package unnamed;

import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

final class MusicEndListener implements PlayerListener {

   private WavSound owner;


   MusicEndListener(WavSound owner) {
      this.owner = owner;
   }

   public final void playerUpdate(Player player, String eventType, Object data) {
      if(eventType.equals(PlayerListener.END_OF_MEDIA)) {
         this.owner.playing = false;
      }
   }
}
