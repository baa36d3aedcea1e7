package cn.drarovik.bcivastudent.event;

/**
 * Posted after a collect or cancel-collect succeeds, so the collection list reloads.
 */
public class RefreshCollectEvent {
    private int type;

    public RefreshCollectEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
