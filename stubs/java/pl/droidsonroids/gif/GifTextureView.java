/**
 * Stand-in for android-gif-drawable's GifTextureView, whose GIF decoder is native code the JVM
 * cannot load: a plain TextureView that draws nothing.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class GifTextureView extends TextureView {
    public GifTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
