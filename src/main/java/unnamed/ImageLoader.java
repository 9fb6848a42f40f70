/*
 * Loads PNG images from the application's resources by short name. When reading raises an
 * IOException, it returns a 1×1 transparent image instead of null.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader {
	
    private static ImageLoader instance;
  
    private ImageLoader() {
        instance = this;
    }

    private static Image readImage(final String name) {
        // A name such as "cl" becomes the resource path "/cl.png".
        final String path = new StringBuffer("/").append(name).append(".png").toString();
        try {
            return Image.createImage(path);
        } catch (IOException e) {
        	System.out.println("Can not found: " + path );
            return Image.createRGBImage(new int[1], 1, 1, true);
        }
    }
    
    public static Image load(final String name) {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return readImage(name);
    }

}
