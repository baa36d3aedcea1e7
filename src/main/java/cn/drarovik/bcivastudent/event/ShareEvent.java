package cn.drarovik.bcivastudent.event;

/**
 * Posted once a share is recorded by the server. type is the share type that was sent.
 */
public class ShareEvent {
    private String type;

    public ShareEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
