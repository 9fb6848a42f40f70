/*
 * Base for full-screen game screens. paint fills the side margins outside a centered 240-pixel
 * column with black, then calls the content, overlay and soft-key hooks in that order. update runs
 * once per tick: it counts down the press timers and fires soft-key actions, dispatches and clears
 * key presses from GameCanvas2's shared arrays, turns held keys into repeats, then calls onTick.
 * Key and pointer presses on the bottom bar arm the same timers.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class GameScreen {

   public int width = GameCanvas2.screenWidth;
   public int height = GameCanvas2.screenHeight;
   public MenuItem softKeyLeft;
   public MenuItem softKeyRight;
   public MenuItem softKeyCenter;
   protected int leftPressTimer = 0;
   protected int rightPressTimer = 0;
   protected int centerPressTimer = 0;


   public final void paint(Graphics g) {
      g.setColor(0);
      byte centerX = 0;
      // On a 320-wide screen the offset is 40, so columns 0–39 and 280–319 turn black; when the
      // width is below 240 the offset is negative and neither fill runs.
      int offsetX = (this.width - 240) >> 1;
      int startX = centerX + offsetX;
      int endX = startX + 240;
      if(startX > 0) {
         g.fillRect(0, 0, startX, this.height);
      }

      if(endX < this.width) {
         g.fillRect(endX, 0, this.width - endX, this.height);
      }

      this.paintContent(g);
      this.paintOverlay(g);
      this.paintSoftKeys(g);
   }

   public final void update() {
      // A press sets a timer to 3; the updates count it to 2 and then 1, and the action fires on
      // the second update after the press. The label draws pressed while the timer is above 0.
      if(this.leftPressTimer > 0) {
         --this.leftPressTimer;
      }

      if(this.leftPressTimer == 1) {
         this.softKeyLeft.action.execute();
      }

      if(this.rightPressTimer > 0) {
         --this.rightPressTimer;
      }

      if(this.rightPressTimer == 1) {
         this.softKeyRight.action.execute();
      }

      if(this.centerPressTimer > 0) {
         --this.centerPressTimer;
      }

      if(this.centerPressTimer == 1) {
         this.softKeyCenter.action.execute();
      }

      // Key codes 0–20 are scanned, and each keyDown flag is cleared once handled so a press
      // arrives only once. keyHits for a held key grows by one per update; past 10 it repeats on
      // every even count (12, 14, 16…).
      for(int i = 0; i < 21; ++i) {
         if(GameCanvas2.keyDown[i]) {
            this.onKeyPressed(i);
            GameCanvas2.keyDown[i] = false;
         }

         if(GameCanvas2.keyHits[i] > 0) {
            GameCanvas2.keyHits[i]++;
            if(GameCanvas2.keyHits[i] > 10 && (GameCanvas2.keyHits[i] - 10) % 2 == 0) {
               this.onKeyRepeated(i);
            }
         }
      }

      this.onTick();
   }

   protected void onTick() {
   }

   protected void paintContent(Graphics g) {
   }

   protected void paintOverlay(Graphics g) {
   }

   protected void paintSoftKeys(Graphics g) {
      g.setColor(65304);
      g.fillRect(0, this.height - 16, this.width, 16);
      g.setColor(24329);
      g.drawLine(0, this.height - 16, this.width, this.height - 16);
      // A label draws one pixel lower while its key's timer runs, which gives the pressed look.
      if(this.softKeyLeft != null && this.softKeyLeft.action != null) {
         if(this.leftPressTimer > 0) {
            TextWrapper.plainFont.drawText(g, this.softKeyLeft.label, 1, this.height - TextWrapper.highlightFont.getFontHeight() + 2, 0);
         } else {
            TextWrapper.plainFont.drawText(g, this.softKeyLeft.label, 1, this.height - TextWrapper.highlightFont.getFontHeight() + 1, 0);
         }
      }

      if(this.softKeyRight != null && this.softKeyRight.action != null) {
         if(this.rightPressTimer > 0) {
            TextWrapper.plainFont.drawText(g, this.softKeyRight.label, this.width - 1, this.height - TextWrapper.highlightFont.getFontHeight() + 2, 2);
         } else {
            TextWrapper.plainFont.drawText(g, this.softKeyRight.label, this.width - 1, this.height - TextWrapper.highlightFont.getFontHeight() + 1, 2);
         }
      }

      if(this.softKeyCenter != null && this.softKeyCenter.action != null) {
         if(this.centerPressTimer > 0) {
            TextWrapper.plainFont.drawText(g, this.softKeyCenter.label, this.width / 2, this.height - TextWrapper.highlightFont.getFontHeight() + 2, 1);
         } else {
            TextWrapper.plainFont.drawText(g, this.softKeyCenter.label, this.width / 2, this.height - TextWrapper.highlightFont.getFontHeight() + 1, 1);
         }
      }

   }

   public void release() {
   }

   /**
    * Codes 17, 18 and 16 arm the left, right and center soft keys; a key with no action is never
    * armed, so update never calls a null action.
    */
   public void onKeyPressed(int keyCode) {
      if(this.softKeyLeft != null && keyCode == 17 && this.softKeyLeft.action != null) {
         this.leftPressTimer = 3;
      }

      if(this.softKeyRight != null && keyCode == 18 && this.softKeyRight.action != null) {
         this.rightPressTimer = 3;
      }

      if(this.softKeyCenter != null && keyCode == 16 && this.softKeyCenter.action != null) {
         this.centerPressTimer = 3;
      }

   }

   /**
    * By default a repeat counts as another press.
    */
   public void onKeyRepeated(int keyCode) {
      this.onKeyPressed(keyCode);
   }

   private int lastPointerY;

   /**
    * Only taps in the bottom 16 pixels count. The left key's area runs from the left edge to its
    * label width plus 4, limited to the left half. The right key mirrors it, and the center key
    * covers its label's centered span. Only the first match is armed.
    */
   public void onPointerPressed(int x, int y) {
      this.lastPointerY = y;
      if((this.softKeyLeft != null || this.softKeyRight != null || this.softKeyCenter != null) && y >= this.height - 16) {
         if(this.softKeyLeft != null && x <= this.width / 2 && x < TextWrapper.highlightFont.getStringWidth(this.softKeyLeft.label) + 4 && this.softKeyLeft.action != null) {
            this.leftPressTimer = 3;
         } else if(this.softKeyRight != null && x > this.width / 2 && x >= this.width - TextWrapper.highlightFont.getStringWidth(this.softKeyRight.label) - 4 && this.softKeyRight.action != null) {
            this.rightPressTimer = 3;
         } else {
            if(this.softKeyCenter != null && x > (this.width - TextWrapper.highlightFont.getStringWidth(this.softKeyCenter.label)) / 2 && x < (this.width + TextWrapper.highlightFont.getStringWidth(this.softKeyCenter.label)) / 2 && this.softKeyCenter.action != null) {
               this.centerPressTimer = 3;
            }

         }
      }
   }

   /**
    * Passes the vertical movement since the last press or drag to onDrag. The delta depends on
    * onPointerPressed having set lastPointerY for this gesture.
    */
   public final void onPointerDragged(int y) {
      this.onDrag(y - this.lastPointerY);
      this.lastPointerY = y;
   }

   protected void onDrag(int dragDelta) {
   }
}
