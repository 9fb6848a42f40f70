/*
 * Animates a character from an 8-cell sprite strip, with a shadow image under it, centred
 * horizontally on x with its top at y. setState picks one of five states and its first cell.
 * update, called once per frame, counts ticks and flips cells or ends a state.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteAnimation {
    private int frame;
    private int x;
    private int y;
    private byte state;
    private Image sprite;
    private int frameWidth;
    private int frameHeight;
    private Image shadow = ImageLoader.load("sd");
    private int tick;

    public SpriteAnimation(int x, int y) {
        this.sprite = ImageLoader.load("szr");
        // Shifting right by 3 divides the strip width by 8, giving one cell's width.
        this.frameWidth = this.sprite.getWidth() >> 3;
        this.frameHeight = this.sprite.getHeight();
        this.x = x;
        this.y = y;
        this.frame = 0;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    /**
     * States 0 to 4 each set a starting cell: state 0 uses cell 0, 1 uses 2, 2 uses 3, 3 uses 4
     * and 4 uses 6. Every state but 1 also restarts the tick count. Any other value is stored but
     * leaves the cell unchanged, and update then does nothing.
     */
    public final void setState(byte newState) {
        this.state = newState;

        switch (this.state) {
	        case 0: {
	            this.tick = 0;
	            this.frame = 0;
	            break;
	        }
	        case 1: {
	            this.frame = 2;
	            break;
	        }
	        case 2: {
	            this.frame = 3;
	            this.tick = 0;
	            break;
	        }
	        case 3: {
	            this.tick = 0;
	            this.frame = 4;
	            break;
	        }
	        case 4: {
	            this.tick = 0;
	            this.frame = 6;
	            break;
	        }
	    }
    }

    public final void update() {
        this.tick++;

        switch (this.state) {
	        case 0: {
	            if ((this.tick % 4) != 0) 
					return;
	            
	            // Subtracting from 1 swaps cells 0 and 1 on every fourth tick.
	            this.frame = 1 - this.frame;        		
	            break;
	        }
	        case 1: {
	            break;
	        }
	        case 2: {
	            // State 2 shows cell 3 for 8 ticks after setState reset the count, then falls back
	            // to state 0.
	            if ((this.tick % 8) == 0) {
	                this.setState((byte)0);
	            }
	            break;
	        }
	        case 3: {
	            if ((this.tick % 5) != 0) 
					return;
	            
	            // 9 minus the cell swaps cells 4 and 5 every fifth tick; in state 4, 13 minus the
	            // cell likewise swaps 6 and 7.
	            this.frame = 9 - this.frame;
				break;        		
	        }
	        case 4: {
	            if ((this.tick % 5) == 0) 
	                this.frame = 13 - this.frame;
				break;                
	        }
	    }
    }

    public final void draw(Graphics graphics) {
        // The shadow's left edge lines up with the sprite cell's left edge, and its top sits 7
        // pixels above the cell's bottom.
        graphics.drawImage(this.shadow, this.x - (this.frameWidth >> 1), this.y + this.frameHeight - 7,
                Graphics.LEFT | Graphics.TOP);
		
        graphics.drawRegion(this.sprite, frame * this.frameWidth, 0, this.frameWidth, 
			this.frameHeight, 0x0, this.x - (this.frameWidth >> 1), this.y, Graphics.LEFT | Graphics.TOP);
    }

}
