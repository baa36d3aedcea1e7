/*
 * Draws a vertical wheel of numbers from a NumericWheelAdapter and lets the user drag it. Its
 * state is currentItem plus a pixel scrollOffset. Each move adds to the offset, scrollRows turns
 * every full row of offset into a change of currentItem, and onDraw paints the rows around
 * currentItem shifted by the offset. On release the offset snaps to zero, the linked wheels are
 * re-enabled and the listener gets the index.
 */
package cn.drarovik.bcivastudent.widgets.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import cn.drarovik.bcivastudent.widgets.pickerview.adapter.NumericWheelAdapter;
import cn.drarovik.bcivastudent.widgets.pickerview.listener.OnItemSelectedListener;

/**
 * 滚轮选择器：上下拖动选择，中间两条分隔线之间的一项为当前项，手指抬起时停在最近的一项并回调
 * OnItemSelectedListener。循环模式下首尾相接，否则停在两端。
 */
public class WheelView extends View {

    /**
     * wrap_content 时显示的行数，中间一行是当前项。
     */
    private static final int VISIBLE_ITEMS = 5;

    /**
     * Both text paints always get the same size, so the item height taken from the centre paint
     * also fits the outer rows.
     */
    private final Paint outerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private NumericWheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private WheelView[] linkedWheels = new WheelView[0];
    private boolean cyclic = false;
    private float lineSpacingMultiplier = 2.0f;

    /**
     * 当前项下标。换数据（setAdapter）时保留，超出新数据范围时由调用方用 setCurrentItem 调整。
     */
    private int currentItem = 0;
    /**
     * 拖动中各行相对静止位置的偏移（像素，向下为正），始终在半行高以内。
     */
    private float scrollOffset = 0;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outerTextPaint.setColor(Color.parseColor("#AAAAAA"));
        outerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setColor(Color.parseColor("#333333"));
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setAdapter(NumericWheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 直接定位到 index，不回调 OnItemSelectedListener。
     */
    public void setCurrentItem(int index) {
        currentItem = index;
        scrollOffset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * 行高 = 文字高度 × multiplier，multiplier 取 1.0 到 4.0，超出时取最近的一端。
     */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, multiplier));
        requestLayout();
        invalidate();
    }

    /**
     * 文字大小，单位像素。
     */
    public void setTextSize(float size) {
        outerTextPaint.setTextSize(size);
        centerTextPaint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    /**
     * 关联的滚轮：本滚轮拖动期间它们不能操作，停下后恢复，免得几个滚轮同时改动联动的数据。
     */
    public void setWv(WheelView wheel1, WheelView wheel2) {
        // Replaces any earlier pair; both wheels must be non-null, because every touch down and
        // release loops over them.
        linkedWheels = new WheelView[]{wheel1, wheel2};
    }

    private float getItemHeight() {
        Paint.FontMetrics fm = centerTextPaint.getFontMetrics();
        // Text height from ascent to descent times the spacing; e.g. text 20px tall at the default
        // 2.0 gives rows 40px high.
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wide enough for eight digits in the current font plus padding; resolveSize lets an exact
        // or at-most spec from the parent limit it.
        int width = (int) centerTextPaint.measureText("0000") * 2 + getPaddingLeft() + getPaddingRight();
        // Five rows tall; e.g. rows 40px high give 200px before padding.
        int height = (int) (getItemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        if (adapter == null) return;

        Paint.FontMetrics fm = centerTextPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int count = adapter.getItemsCount();
        // Enough rows to cover half the height on each side, plus one spare for the offset; e.g.
        // height 200 with 40px rows gives ceil(2.5)+1 = 4, so i runs from -4 to 4.
        int rows = (int) Math.ceil(centerY / itemHeight) + 1;
        for (int i = -rows; i <= rows; i++) {
            int index = currentItem + i;
            if (cyclic) {
                // The double modulo wraps negative indices into range; e.g. count 12 and index -1
                // gives (-1 % 12 + 12) % 12 = 11.
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            // The row within half a row of the middle gets the centre paint, so during a drag the
            // highlight follows the text.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerTextPaint : outerTextPaint;
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, y + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                for (WheelView wheel : linkedWheels) {
                    wheel.setEnabled(false);
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag downward makes the offset positive, and scrollRows turns that into a
                // smaller currentItem, which shows lower numbers.
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                scrollRows();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles on the row nearest the centre: scrollRows keeps the offset under half a row.
                scrollOffset = 0;
                invalidate();
                for (WheelView wheel : linkedWheels) {
                    wheel.setEnabled(true);
                }
                if (onItemSelectedListener != null) {
                    // Called on every release or cancel, even after a tap with no movement, with
                    // the index as it stands.
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
        }
        return false;
    }

    /**
     * 偏移超过半行时换成相邻的当前项。不循环时到了两端就不再移动。
     */
    private void scrollRows() {
        float itemHeight = getItemHeight();
        int count = adapter.getItemsCount();
        // These are loops, so a fast move spanning several rows in one event steps that many
        // items; e.g. with 40px rows an offset of 95 steps twice and leaves 15.
        while (scrollOffset > itemHeight / 2) {
            currentItem--;
            scrollOffset -= itemHeight;
        }
        while (scrollOffset < -itemHeight / 2) {
            currentItem++;
            scrollOffset += itemHeight;
        }
        if (cyclic) {
            currentItem = (currentItem % count + count) % count;
        } else if (currentItem < 0 || currentItem >= count) {
            // Past either end the index is clamped and the offset is dropped, so the wheel stops
            // at the first or last item.
            currentItem = Math.max(0, Math.min(count - 1, currentItem));
            scrollOffset = 0;
        }
    }
}
