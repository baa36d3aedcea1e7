/**
 * Stand-in for android-gif-drawable's GifDrawable, whose GIF decoder is native code the JVM
 * cannot load: a plain bitmap drawable of the resource's image, not animated.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

public class GifDrawable extends BitmapDrawable {
    public GifDrawable(Resources res, int id) {
        super(res, BitmapFactory.decodeResource(res, id));
    }
}
