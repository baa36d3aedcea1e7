/*
 * Holds one line of lyrics as a serializable bean: the English text to show and, as a long, the
 * millisecond offset at which that line begins.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

/**
 * One lyric line: time is its start in milliseconds.
 */
public class LrcBean implements Serializable {

    private long time;
    private String english;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }
}
