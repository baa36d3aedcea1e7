package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

/**
 * path is the uploaded file's address on the server.
 */
public class PhotoResBean implements Serializable {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
