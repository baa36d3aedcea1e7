package cn.drarovik.bcivastudent.event;

/**
 * Posted when finishing a module completes the unit, so the unit list reloads.
 */
public class UnitFinishEvent {
    private int type;

    public UnitFinishEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
