/*
 * Holds one purchase record from the server as a serializable bean: the book's name, the price
 * paid in RMB, and the payment time, all kept as text.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

/**
 * payTime is a millisecond timestamp in text form.
 */
public class OrderBean implements Serializable {

    private String bookName;
    private String priceRMB;
    /**
     * Parse with Long.parseLong before formatting it as a date; a null or empty value makes that
     * throw NumberFormatException.
     */
    private String payTime;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getPriceRMB() {
        return priceRMB;
    }

    public void setPriceRMB(String priceRMB) {
        this.priceRMB = priceRMB;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
