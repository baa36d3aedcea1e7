/*
 * Serializable response pairing a curModule string with a list of SenceListBean entries. Both stay
 * null until set, so callers check them before use.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;
import java.util.List;

public class SceneBean implements Serializable {
    private String curModule;
    private  List<SenceListBean> list;

    public String getCurModule() {
        return curModule;
    }

    public void setCurModule(String curModule) {
        this.curModule = curModule;
    }

    public List<SenceListBean> getList() {
        return list;
    }

    public void setList(List<SenceListBean> list) {
        this.list = list;
    }
}
