/*
 * Draws a label image followed by a two-digit number at the top of the screen, right-aligned to
 * the x given at construction. increment and decrement keep the held value within 0 to 99, and
 * setValue caps any value of 100 or more at 99.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class ScoreDisplay {
    private Image label;
    private Image digits;
    private int digitWidth;
    private int digitHeight;
    private int value = 0;
    private int x;

    public ScoreDisplay( int x ) {
        this.x = x;
        
        this.label = ImageLoader.load("lt");
        this.digits = ImageLoader.load("lnb");

        // The digit strip holds 10 equal cells, and cell n is drawn for digit n.
        this.digitWidth = this.digits.getWidth() / 10;
        this.digitHeight = this.digits.getHeight();
    }

    public final void setValue(int aScore) {
        if (aScore >= 100) {
            aScore = 99;
        }
		
        this.value = aScore;
    }

    public final int getValue() {
        return this.value;
    }

    public final void increment() {
        if (this.value < 99) {
            this.value++;
        }
    }

    public final void decrement() {
        if (this.value > 0) {
            this.value--;
        }
    }

    public final void draw( Graphics graphics ) {
    	System.out.println(value);
        // The label ends 3 pixels left of the tens digit. It starts at x minus its own width, two
        // digit widths and 5, while the tens digit starts at x minus two digit widths and 2.
        graphics.drawImage(this.label, this.x - this.label.getWidth() - (digitWidth << 1) - 5, 2, Graphics.LEFT | Graphics.TOP);


            // Shows value plus one, the level as the game's messages count it, held to two digits.
            int shown = Math.min(value + 1, 99);
            // Worked example: value 7 gives shown 8, so cell 0 is drawn as the tens digit and cell
            // 8 as the units, with the units ending 2 pixels left of x.
            graphics.drawRegion(this.digits, (shown / 10) * this.digitWidth, 0, this.digitWidth, this.digitHeight,
                    Sprite.TRANS_NONE, this.x - (this.digitWidth << 1) - 2, 2, Graphics.LEFT | Graphics.TOP);
            graphics.drawRegion(this.digits, (shown % 10) * this.digitWidth, 0, this.digitWidth, this.digitHeight,
                    Sprite.TRANS_NONE, this.x - this.digitWidth - 2, 2, Graphics.LEFT | Graphics.TOP);
    }
}
