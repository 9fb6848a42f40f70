/*
 * Shows a full-screen logo splash on its own thread, revealing the logo from its centre outward,
 * then starts the game. Each frame redraws the white background and the logo, then covers
 * everything above and below a band around the logo's centre with white. The band widens one
 * stripe at a time while thin white bars at its edges shrink, giving a shutter look. The loop ends
 * after 61 frames, or sooner on any key press or pointer release. The full logo is then drawn and
 * GameMIDlet.initGame and GameCanvas2.init run, in that order.
 */
package unnamed;

import com.asao.smsgame.main.GameMIDlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public final class SplashCanvas extends GameCanvas implements Runnable {
    private int ticks = 0;
    private Graphics graphics;
    private int screenHeight;
    private int screenWidth;
    private int logoOffset;

    private int stripeCount = 0;
    private int bounceCount = 0;
    private int idle = 0;
    private int stripeSize = 10;
    private int offset = 1;
    private int centerY;
    private Image logo;
    private int direction = 1;
    /**
     * Replaced in the constructor once the logo's height is known.
     */
    private int maxStripes = 160 / this.stripeSize;
    private boolean running = true;
    private boolean started = false;

    public SplashCanvas() {
        super( false );

        this.setFullScreenMode(true);
        this.graphics = this.getGraphics();

        // The logo, screen size, offset and stripe count are all set before the thread starts,
        // because run reads them from its first frame.
        this.logo = ImageLoader.load("asao");

        this.screenWidth = this.getWidth();
        this.screenHeight = this.getHeight();

        // The logo is drawn a fifth of its height above the screen's middle.
        this.logoOffset = this.logo.getHeight() / 5;

        // This is the number of stripes needed to cover half the logo, plus one; a 60-pixel logo
        // with 10-pixel stripes gives 60 / 2 / 10 + 1 = 4.
        this.maxStripes = this.logo.getHeight() / 2/ this.stripeSize + 1;
        
        new Thread(this).start();
    }
	
    
    
    public final void run() {
        while (this.running ) {
            this.drawFrame();

            if (this.stripeCount < this.maxStripes) {
                // centerY is the logo's centre line; the uncovered band around it starts
                // stripeSize high and gains stripeSize on each side per stripe.
                this.centerY = this.screenHeight / 2 - this.logoOffset;

                this.graphics.setColor(0xFFFFFF);

                // Top block
                this.graphics.fillRect( 0, 0, this.screenWidth, this.centerY - this.stripeSize / 2 - this.stripeCount * this.stripeSize);

                // Bottom block
                this.graphics.fillRect( 0, this.centerY + this.stripeSize / 2 + this.stripeCount * this.stripeSize, this.screenWidth, this.screenHeight - this.centerY + this.stripeSize / 2 + this.stripeCount * this.stripeSize);

                // Draw top falling stripe
                int stripeTopY = this.centerY - this.stripeSize / 2 - this.stripeCount * this.stripeSize;
                // Each bar is stripeSize / 2 - offset high, so with 10-pixel stripes the bars
                // shrink from up to 5 pixels down to 1 as offset climbs.
                this.graphics.fillRect( 0, stripeTopY, this.screenWidth, this.stripeSize / 2 - this.offset);
                // The second bar mirrors the first inside the stripe.
                this.graphics.fillRect( 0, stripeTopY + this.stripeSize - (this.stripeSize / 2 - this.offset), this.screenWidth, this.stripeSize / 2 - this.offset);

                // Draw bottom rising stripe
                int stripeBottomY = this.centerY - this.stripeSize / 2 + this.stripeCount * this.stripeSize;
                // Both stripes sit just inside the band's edges: for stripe 1 the top one spans
                // centerY-15 to centerY-5 and the bottom one centerY+5 to centerY+15.
                this.graphics.fillRect( 0, stripeBottomY, this.screenWidth, this.stripeSize / 2 - this.offset);
                this.graphics.fillRect( 0, stripeBottomY + this.stripeSize - (this.stripeSize / 2 - this.offset), this.screenWidth, this.stripeSize / 2 - this.offset);

                // When offset reaches stripeSize / 2, the stripe count grows and offset restarts
                // at 0. With 10-pixel stripes, each stripe after the first therefore lasts 5
                // frames, and the first lasts 4 because offset starts at 1.
                this.offset += this.direction;

                // Check if stripe reached edge of block
                if (this.offset >= this.stripeSize / 2 || this.offset <= 0) {
                    if (this.bounceCount >= 0) {
                        // Move on to the next stripe
                        this.offset = 0;

                        this.stripeCount++;
                        this.direction = 1;
                        this.bounceCount = 0;
                    } else {
                        // Bounce stripe back
                        this.bounceCount++;
                        this.direction = -this.direction;
                    }
                }
            }

            // Nothing reaches the screen until this flush, so a half-drawn frame with the logo
            // uncovered is never shown.
            this.flushGraphics();

            this.ticks++;

            if (this.ticks > 0 ) {
                this.started = false;
            }

            // 61 frames with a 50 ms sleep each, plus drawing time, make the splash last a little
            // over 3 seconds when no key is pressed.
            if (this.ticks > 60) {
                this.running = false;
            }

            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // The canvas size is copied into GameCanvas2 on every frame, so it is set before
            // GameCanvas2.init runs.
            GameCanvas2.screenWidth = this.getWidth();
            GameCanvas2.screenHeight = this.getHeight();
        }

        // A last plain frame shows the whole logo while the game loads, since initGame and init
        // run on this same thread.
        this.drawFrame();
        this.flushGraphics();

        GameMIDlet.initGame();

        GameCanvas2.init();
        this.logo = null;	
    }

    private void drawFrame() {
        this.screenWidth = this.getWidth();
        this.screenHeight = this.getHeight();
		
        this.graphics.setClip(0, 0, this.screenWidth, screenHeight);
		
        this.graphics.setColor(0xFFFFFF);		
        this.graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
		
        this.graphics.drawImage(this.logo, this.screenWidth / 2, screenHeight / 2 - this.logoOffset,
                Graphics.HCENTER | Graphics.VCENTER);
    }

    protected final void keyPressed(int keyCode) {
        this.getKeyCode(Canvas.FIRE);

        // Like a pointer release, any key ends the loop once the current frame, its sleep and the
        // size copy finish.
        this.running = false;
    }

    protected final void pointerReleased(int x, int y) {
        this.running = false;
    }
}
