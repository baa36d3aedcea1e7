/*
 * Holds one recommended book as a serializable bean: its id and name as text and its week count as
 * an int, unlike BookBean, where weekNum is text.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class RecommendBookBean implements Serializable {

    private String bookId;
    private String bookName;
    private int weekNum;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(int weekNum) {
        this.weekNum = weekNum;
    }
}
