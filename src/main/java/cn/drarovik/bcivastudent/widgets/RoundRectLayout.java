/*
 * Clips the background and all children to a rounded rectangle. onSizeChanged rebuilds the path
 * for the new size, and draw clips the canvas to that path around the normal drawing.
 */
package cn.drarovik.bcivastudent.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 圆角容器：自身背景和所有子 View 都裁剪成圆角矩形，圆角半径 10dp。
 */
public class RoundRectLayout extends FrameLayout {

    private final Path path = new Path();
    private final float radius;

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
        // draw() is skipped for a ViewGroup without background unless this is cleared.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path.reset();
        path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Restoring to the saved count removes the clip, so it does not affect what the parent
        // draws afterwards.
        int save = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
