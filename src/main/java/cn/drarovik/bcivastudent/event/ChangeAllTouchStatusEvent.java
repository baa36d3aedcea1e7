package cn.drarovik.bcivastudent.event;

/**
 * Posted when a dragged choice is let go. position is the 1-based choice number; enable is true
 * when the drop missed and the choice goes back, false when it landed and is used up.
 */
public class ChangeAllTouchStatusEvent {
    private int position;
    private boolean enable;

    public ChangeAllTouchStatusEvent(int position, boolean enable) {
        this.position = position;
        this.enable = enable;
    }

    public int getPosition() {
        return position;
    }

    public boolean isEnable() {
        return enable;
    }
}
