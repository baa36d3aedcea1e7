/*
 * Carries one book from the server as a serializable bean: its id, name, price and week count as
 * text, and whether the user has bought it.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

/**
 * price and weekNum are text as the server sends them; callers parse price themselves.
 */
public class BookBean implements Serializable {

    private String bookId;
    private String bookName;
    private String price;
    private String weekNum;
    private boolean isBuy;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(String weekNum) {
        this.weekNum = weekNum;
    }

    /**
     * The getter is named isIsBuy, so JavaBeans-style lookup from getters derives the property
     * name isBuy, which matches the field.
     */
    public boolean isIsBuy() {
        return isBuy;
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }
}
