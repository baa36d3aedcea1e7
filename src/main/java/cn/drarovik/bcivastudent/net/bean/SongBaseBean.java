/*
 * Serializable song list response with a count and the songs as SongResBean objects. count is
 * stored separately and is never computed from songList, so the two can disagree.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;
import java.util.List;

public class SongBaseBean implements Serializable {


    private int count;
    private List<SongResBean> songList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<SongResBean> getSongList() {
        return songList;
    }

    public void setSongList(List<SongResBean> songList) {
        this.songList = songList;
    }


}
