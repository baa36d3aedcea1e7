package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * pageNum is the page the server answered with; the next request asks for pageNum + 1.
 */
public class BabyNameListBean implements Serializable {

    private int pageNum;
    private List<BabyNameBean> nameList;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<BabyNameBean> getNameList() {
        return nameList;
    }

    public void setNameList(List<BabyNameBean> nameList) {
        this.nameList = nameList;
    }
}
