package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of collections or productions. total is the count over all pages.
 */
public class CollectProductBaseBean implements Serializable {

    private int total;
    private List<CollectProductBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CollectProductBean> getList() {
        return list;
    }

    public void setList(List<CollectProductBean> list) {
        this.list = list;
    }
}
