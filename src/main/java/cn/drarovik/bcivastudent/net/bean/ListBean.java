package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps a list result under "list". list is null when the server sends none.
 */
public class ListBean<T> implements Serializable {

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
