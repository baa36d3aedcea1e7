package cn.drarovik.bcivastudent.net;

/**
 * A response the server marked as failed. code is the server's code as text (for example "1011"
 * for an expired token) and msg its description, shown to the user as it is.
 */
public class NetException extends RuntimeException {
    private String code;
    private String msg;

    public NetException(String code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
