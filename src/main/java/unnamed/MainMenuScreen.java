/*
 * Main menu listing parallel labels and actions over a centered background, with a two-frame
 * animation on the bottom edge and a title image. Up/down keys move a wrap-around selection, and
 * the center key runs the selected action. Tapping a row selects it. Tapping the row already
 * selected sets the shared left soft-key flag, so the next update presses that key.
 */
package unnamed;

import com.asao.smsgame.main.Action;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MainMenuScreen extends GameScreen {

   private Image background;
   private String[] labels;
   private Action[] actions;
   private Image animImage;
   private int animFrameWidth;
   private int animFrameHeight;
   private int animX;
   private int animY;
   private int animFrame;
   private Image titleImage;
   private int selectedIndex;
   private int frameCounter = 0;
   private int menuTop = 0;


   public MainMenuScreen(Action[] actions, String[] labels) {
      this.actions = actions;
      this.labels = labels;
      this.background = ImageLoader.load("mm");
      this.animImage = ImageLoader.load("bzr");
      // Each frame is half of the two-frame strip; the animation's top-left corner sits at the
      // screen center horizontally, resting on the bottom edge.
      this.animFrameWidth = this.animImage.getWidth() >> 1;
      this.animFrameHeight = this.animImage.getHeight();
      this.animX = this.width >> 1;
      this.animY = this.height - this.animFrameHeight;
      this.animFrame = 0;
      this.titleImage = ImageLoader.load("tt");
      this.selectedIndex = 0;
      // Centers the 22-pixel rows above the 16-pixel soft-key bar, then moves them 55 pixels down:
      // with height 320 and 4 entries, (320-16-88)/2+55 = 163.
      this.menuTop = (this.height - 16 - this.actions.length * 22) / 2 + 55;
      this.softKeyLeft = new MenuItem("Ch\u1ecdn", new ChooseAction(this));
      this.softKeyRight = new MenuItem("Tho\u00e1t", new ExitPromptAction(this));
   }

   protected final void onTick() {
      super.onTick();
      ++this.frameCounter;
      // The animation frame toggles every 5 ticks.
      if(this.frameCounter % 5 == 0) {
         this.animFrame = 1 - this.animFrame;
      }

   }

   protected final void paintContent(Graphics g) {
      g.drawImage(this.background, this.width >> 1, this.height >> 1, Graphics.HCENTER | Graphics.VCENTER);
   }

   protected final void paintOverlay(Graphics g) {
      g.drawRegion(this.animImage, this.animFrameWidth * this.animFrame, 0, this.animFrameWidth, this.animFrameHeight, 0, this.animX, this.animY, 0);
      // height >> 8 is 1 for heights 256 to 511, so on those screens the title's top sits at y =
      // -4.
      g.drawImage(this.titleImage, this.width >> 1, (this.height >> 8) - 5, Graphics.HCENTER | Graphics.TOP);

      // labels must be at least as long as actions; the selected row uses highlightFont.
      for(int i = 0; i < this.actions.length; ++i) {
         if(i == this.selectedIndex) {
            TextWrapper.highlightFont.drawText(g, this.labels[i], (this.width >> 1) + 10, this.menuTop + i * 22, 2);
         } else {
            TextWrapper.plainFont.drawText(g, this.labels[i], (this.width >> 1) + 10, this.menuTop + i * 22, 2);
         }
      }

   }

   /**
    * Replaces the base bar drawing without its fill and divider, so only the labels appear over
    * the background.
    */
   protected final void paintSoftKeys(Graphics g) {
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

   /**
    * A null action makes its entry do nothing.
    */
   private void runSelected() {
      if(this.actions[this.selectedIndex] != null) {
         this.actions[this.selectedIndex].execute();
      }
   }

   public final void onKeyPressed(int keyCode) {
      super.onKeyPressed(keyCode);
      switch(keyCode) {
         case 12:
         case 14:
            // Adding the length before the modulo keeps the index non-negative: from 0 with 4
            // entries, (0-1+4)%4 = 3. An empty actions array makes the modulo throw
            // ArithmeticException.
            this.selectedIndex = (this.selectedIndex - 1 + this.actions.length) % this.actions.length;
            return;
         case 13:
         case 15:
            this.selectedIndex = (this.selectedIndex + 1) % this.actions.length;
            return;
         // The super call has already armed a center soft key if one exists; the entry's action
         // then runs at once.
         case 16:
            this.runSelected();
         default:
      }
   }

   public final void onPointerPressed(int x, int y) {
      super.onPointerPressed(x, y);
      // The row is (y-menuTop)/22; with menuTop 163, y = 200 gives row 1.
      if(y > this.menuTop && y < this.menuTop + this.actions.length * 22) {
         int index;
         if((index = (y - this.menuTop) / 22) != this.selectedIndex) {
            this.selectedIndex = index;
         } else {
            GameCanvas2.keyDown[17] = true;
         }
      }
   }

   /**
    * Drops the image and action references; paint and key handling read actions, so the screen
    * must not be used after this.
    */
   public final void release() {
      this.background = null;
      this.actions = null;
      super.release();
   }

   /**
    * Static entry point that runs the current selection of the given screen.
    */
   static void activateSelected(MainMenuScreen screen) {
      screen.runSelected();
   }
}
