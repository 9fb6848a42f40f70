/*
 * Draws a two-frame sprite strip with its bottom-center at (x, y). It swaps between the frames
 * while its state is 1. updateFrame advances the timing and paint draws the current frame.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class AnimatedSprite {

   private byte state;
   private Image image = ImageLoader.load("mt");
   private int frameWidth;
   private int frameHeight;
   private int x;
   private int y;
   private int frameIndex;
   private int tick;


   public AnimatedSprite(int x, int y) {
      // The strip holds two frames side by side, so each frame is half the image width: a
      // 32-pixel-wide image gives 16-pixel frames.
      this.frameWidth = image.getWidth() >> 1;
      this.frameHeight = image.getHeight();
      this.x = x;
      this.y = y;
      this.frameIndex = 0;
   }

   public final void startAnimation(byte animationState) {
      this.state = 1;
   }

   public final int getX() {
      return x;
   }

   public final int getY() {
      return y;
   }

   public final int getFrameWidth() {
      return this.frameWidth;
   }

   public final int getFrameHeight() {
      return this.frameHeight;
   }

   public final void updateFrame() {
      ++this.tick;
      switch(this.state) {
         case 0:
            break;
         case 1:
            // In state 1 the tick rises twice per call, so from tick 0 the check sees 2, 4, 6 and
            // frameIndex toggles between 0 and 1 on every third call.
            ++this.tick;
            if(this.tick % 6 == 0) {
               this.frameIndex = 1 - this.frameIndex;
            }
      }

   }

   public final void paint(Graphics g) {
      // Source x selects the frame column; the destination is shifted left by half a frame and up
      // by the full height, making (x, y) the bottom-center.
      g.drawRegion(this.image, this.frameIndex * this.frameWidth, 0, this.frameWidth, this.frameHeight, 0, this.x - (this.frameWidth >> 1), this.y - this.frameHeight, 0);
   }
}
