/*
 * Draws a three-step countdown from two image strips: a 9-cell step strip and a 10-cell digit
 * strip, with the digit set 7 pixels in from the step cell's corner. start must run first; it puts
 * the counter at step 6. Each later tick call advances one step once another whole second has
 * passed, until step 9 ends it. Callers call tick and draw each frame and check isFinished.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class CountdownIndicator {
    private Image steps = ImageLoader.load("cl");
    /**
     * Each strip is cut into equal cells across its width, so the step strip holds 9 cells and the
     * digit strip 10.
     */
    private int stepWidth = this.steps.getWidth() / 9;
    private int stepHeight = this.steps.getHeight();
    private Image digits = ImageLoader.load("cln");
    private int digitWidth = this.digits.getWidth() / 10;
    private int digitHeight = this.digits.getHeight();
    private int frame;
    private int x;
    private int y;
    private long startTime;
    private int lastSecond;

    public CountdownIndicator(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final void start() {
        this.startTime = System.currentTimeMillis();
        this.lastSecond = 1;
        // Starting at step 6 leaves cells 6, 7 and 8 to show, which draw pairs with digit cells 3,
        // 2 and 1.
        this.frame = 6;
    }

    public final void tick() {
        // Integer division counts whole seconds since start, and the step advances when that count
        // passes lastSecond: at 2 s step 6 becomes 7, at 3 s it becomes 8, at 4 s it becomes 9.
        // One call advances at most one step, so widely spaced calls catch up one step per call.
        if ((((System.currentTimeMillis() - this.startTime) / 1000) > this.lastSecond)) {
            this.lastSecond++;
            this.frame++;
        }
    }

    public final boolean isFinished() {
        // Step 9 is one past the last step cell, so the countdown counts as finished once draw has
        // nothing left to paint.
        if (this.frame >= 9) {
            return true;
        }
		
        return false;
    }

    public final void draw(Graphics graphics) {
        if (this.frame < 9) {
            graphics.drawRegion(this.steps, this.frame * this.stepWidth, 0, this.stepWidth, this.stepHeight,
                    Sprite.TRANS_NONE, this.x, this.y, Sprite.TRANS_NONE);
			
            // The digit cell is 9 minus the step, so step 6 shows digit cell 3 and step 8 shows
            // cell 1.
            graphics.drawRegion(this.digits, (9 - frame) * this.digitWidth, 0, this.digitWidth, this.digitHeight,
                    Sprite.TRANS_NONE, this.x + 7, this.y + 7, Sprite.TRANS_NONE);
        }
    }
}
