package cn.drarovik.bcivastudent.host;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Stand-in for the phone's screen under a TextureView: Robolectric draws without hardware
 * acceleration, where a TextureView never gets its SurfaceTexture. Here it gets one once it is
 * attached to a window and laid out, and its listener hears of it; detaching releases it as
 * TextureView itself does. A surface that its listener took (a video's) is drawn as a plain black
 * frame.
 */
@Implements(TextureView.class)
public class HostTextureView extends ShadowTextureView {

    @RealObject
    private TextureView realTextureView;

    @Implementation
    protected void onAttachedToWindow() {
        reflector(TextureViewReflector.class, realTextureView).onAttachedToWindow();
        realTextureView.post(() -> {
            if (realTextureView.getSurfaceTexture() != null || !realTextureView.isAttachedToWindow()) return;
            SurfaceTexture texture = new SurfaceTexture(false);
            realTextureView.setSurfaceTexture(texture);
            if (realTextureView.getSurfaceTextureListener() != null) {
                realTextureView.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, realTextureView.getWidth(), realTextureView.getHeight());
            }
        });
    }

    @Implementation
    protected void draw(Canvas canvas) {
        if (realTextureView.getSurfaceTexture() == null || realTextureView.getSurfaceTextureListener() == null) return;
        int save = canvas.save();
        canvas.clipRect(0, 0, realTextureView.getWidth(), realTextureView.getHeight());
        canvas.drawColor(Color.BLACK);
        canvas.restoreToCount(save);
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void onAttachedToWindow();
    }
}
