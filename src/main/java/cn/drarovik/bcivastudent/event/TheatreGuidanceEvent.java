package cn.drarovik.bcivastudent.event;

/**
 * Posted when a theatre video ends or its result screen moves on. type is the theatre player type;
 * TheatreGuidanceVC maps it to the module to finish.
 */
public class TheatreGuidanceEvent {
    private int type;

    public TheatreGuidanceEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
