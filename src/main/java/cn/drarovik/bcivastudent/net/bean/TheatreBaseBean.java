/*
 * Serializable theater list response holding an isPay string and a list of TheatreListBean
 * entries. Per the sample, each entry holds a theater name, a theater id and its scene resources.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;
import java.util.List;

public class TheatreBaseBean implements Serializable {

    /**
     * list : [{"theaterName":"Theater 1","theaterId":"0366imjn8vdffbi305feid5l52","resourceList":[{"sceneResourceName":"Scene Road 1","id":"0366imjn8vdffbi305feid5l53","isCollect":"1"},{"sceneResourceName":"Scene Road 2","id":"0366imjn8vdffbi305feid5l54","isCollect":"0"}]},{"theaterName":"Theater 2","theaterId":"0366imjn8vdffbi305feid5l55","resourceList":[{"sceneResourceName":"Scene Road 1","id":"0366imjn8vdffbi305feid5l56","isCollect":"0"},{"sceneResourceName":"Scene Road 2","id":"0366imjn8vdffbi305feid5l57","isCollect":"0"}]}]
     * isPay : 1
     */

    private String isPay;
    private List<TheatreListBean> list;

    public List<TheatreListBean> getList() {
        return list;
    }

    public void setList(List<TheatreListBean> list) {
        this.list = list;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }
}
