/*
 * Holds one baby name from the server as a serializable bean with a single text field.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class BabyNameBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
