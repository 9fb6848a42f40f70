/*
 * Bobbing two-frame indicator, centred on x and drawn just above the given y: the image splits
 * into two equal-width frames side by side, setFrame picks one, and show and hide gate both
 * drawing and the bob animation. Every second tick while visible flips the vertical offset between
 * +2 and -2; ticks while hidden reset the counter.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Marker {

    private Image image;
    private int frameWidth;
    private int frameHeight;
    private int x;
    private int y;
    private int bobOffset = 2;
    private int tickCount = 0;
    private boolean visible = false;
    private int frame;

    public Marker(final int centerX, final int targetY) {
        image = ImageLoader.load("dt");
        frameWidth = image.getWidth() >> 1;
        frameHeight = image.getHeight();
        x = centerX - (frameWidth >> 1);
        y = targetY - frameHeight - 5;
        frame = 0;
    }

    public final void setFrame(final int f) {
        frame = f;
    }

    public final void show() {
        visible = true;
    }

    public final void hide() {
        visible = false;
    }

    public final void tick() {
        if (visible) {
            tickCount++;
            if (tickCount % 2 == 0) {
                bobOffset = -bobOffset;
            }
        } else {
            tickCount = 0;
        }
    }

    public final void paint(final Graphics g) {
        if (visible) {
            g.drawRegion(image, frameWidth * frame, 0, frameWidth,
                    frameHeight, 0, x, y + bobOffset, 0);
        }
    }
}
