package cn.drarovik.bcivastudent.event;

/**
 * Posted when a choice starts being dragged, so the other choices stop taking touches. position
 * is the 1-based number of the dragged choice.
 */
public class DisableOtherTouchEvent {
    private int position;

    public DisableOtherTouchEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
