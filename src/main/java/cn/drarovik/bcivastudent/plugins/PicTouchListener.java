/*
 * Lets the user drag a picture choice onto its answer slot. onTouch tracks a single drag:
 * ACTION_DOWN starts it when enable is set, each ACTION_MOVE shifts the floating ivMove by the
 * pointer's change in raw screen coordinates, and ACTION_UP or ACTION_CANCEL ends it, judges the
 * drop with isCenterIn and reports the outcome through EventBus. startMove runs on the down event,
 * so ivMove already shows the choice at its on-screen place before any move arrives.
 */
package cn.drarovik.bcivastudent.plugins;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.drarovik.bcivastudent.event.ChangeAllTouchStatusEvent;
import cn.drarovik.bcivastudent.event.DisableOtherTouchEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 拖动选项图片的触摸监听。按下时把选项图片复制到浮动的 ivMove 上，随手指移动；
 * 松手时 ivMove 的中心落在本选项的答案位 ivEndPoint 里，算放对了。
 * 按下发 DisableOtherTouchEvent(position)，由页面禁用其它选项并隐藏本选项；
 * 松手发 ChangeAllTouchStatusEvent(position, enable)：放对时 enable 为 false（本选项用完），
 * 没放对时为 true（选项回到原处）。position 是选项序号，从 1 开始。
 */
public class PicTouchListener implements View.OnTouchListener {

    private final int position;
    private final ImageView ivMove;
    /**
     * Not final because setIvEndPoint can assign a different answer slot after construction; the
     * drop check uses whichever slot is current at release.
     */
    private ImageView ivEndPoint;
    private final ImageView ivChoice;
    /**
     * Checked only on ACTION_DOWN, so turning it off during a drag still lets that drag finish.
     */
    private boolean enable = true;
    /**
     * Only an accepted down sets this; move, up and cancel events that arrive without it are
     * ignored and return false.
     */
    private boolean dragging = false;
    /**
     * Raw screen coordinates of the previous event. Because they do not depend on where the
     * touched view sits, the copy follows the finger even though the choice itself does not move.
     */
    private float lastRawX;
    private float lastRawY;

    /**
     * 答案位都在题板 ivWordBg 上，判断只看 ivEndPoint，所以 context 和 ivWordBg 不需要保留。
     */
    public PicTouchListener(Context context, int position, ImageView ivMove, ImageView ivWordBg, ImageView ivEndPoint, ImageView ivChoice) {
        this.position = position;
        this.ivMove = ivMove;
        this.ivEndPoint = ivEndPoint;
        this.ivChoice = ivChoice;
    }

    public void setIvEndPoint(ImageView ivEndPoint) {
        this.ivEndPoint = ivEndPoint;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A disabled choice does not start a drag, and returning false leaves the event
                // unconsumed.
                if (!enable) return false;
                dragging = true;
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                startMove();
                // Posted after startMove, so the copy is already in place when the page reacts by
                // disabling the others and hiding this choice.
                EventBus.getDefault().post(new DisableOtherTouchEvent(position));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return false;
                // Example: the finger moves from raw x 300 to 312, so ivMove shifts 12 px right.
                // Adding the change, rather than setting an absolute position, keeps the point
                // where the image was grabbed under the finger.
                ivMove.setX(ivMove.getX() + event.getRawX() - lastRawX);
                ivMove.setY(ivMove.getY() + event.getRawY() - lastRawY);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                // A cancel never counts as a drop, even over the slot; only a real release whose
                // center lands inside ivEndPoint is a hit.
                boolean hit = event.getActionMasked() == MotionEvent.ACTION_UP && isCenterIn(ivEndPoint);
                // The copy is hidden in both cases; whether the choice shows again is left to the
                // page, based on the posted event.
                ivMove.setVisibility(View.INVISIBLE);
                EventBus.getDefault().post(new ChangeAllTouchStatusEvent(position, !hit));
                return true;
        }
        return false;
    }

    /**
     * ivMove 换成本选项的图片和大小，叠在选项原来的位置上显示出来。
     */
    private void startMove() {
        ivMove.setImageDrawable(ivChoice.getDrawable());
        ViewGroup.LayoutParams params = ivMove.getLayoutParams();
        // The copy takes the choice's measured size so it matches what is on screen; a choice that
        // has not been laid out yet would give 0 for both.
        params.width = ivChoice.getWidth();
        params.height = ivChoice.getHeight();
        ivMove.setLayoutParams(params);
        int[] choiceLocation = new int[2];
        int[] parentLocation = new int[2];
        ivChoice.getLocationOnScreen(choiceLocation);
        ((View) ivMove.getParent()).getLocationOnScreen(parentLocation);
        // Subtracting the parent's screen position turns the choice's screen position into the
        // parent-relative coordinates that setX and setY use. Example: a choice at screen (400,
        // 900) with the parent at (0, 200) puts ivMove at (400, 700).
        ivMove.setX(choiceLocation[0] - parentLocation[0]);
        ivMove.setY(choiceLocation[1] - parentLocation[1]);
        ivMove.setVisibility(View.VISIBLE);
        // Raises ivMove above its siblings in the same parent, so the dragged copy is drawn over
        // the board and the other choices.
        ivMove.bringToFront();
    }

    /**
     * ivMove 的中心是否落在 target 的屏幕区域内。
     */
    private boolean isCenterIn(View target) {
        int[] moveLocation = new int[2];
        ivMove.getLocationOnScreen(moveLocation);
        // ivMove was resized to the choice in startMove; its own size updates only on the next layout.
        int centerX = moveLocation[0] + ivChoice.getWidth() / 2;
        int centerY = moveLocation[1] + ivChoice.getHeight() / 2;
        int[] targetLocation = new int[2];
        target.getLocationOnScreen(targetLocation);
        // Rect.contains includes the left and top edges but excludes the right and bottom ones.
        // Example: a slot at (100, 100) sized 80 by 80 accepts centers from 100 to 179 on each
        // axis.
        Rect rect = new Rect(targetLocation[0], targetLocation[1],
                targetLocation[0] + target.getWidth(), targetLocation[1] + target.getHeight());
        return rect.contains(centerX, centerY);
    }
}
