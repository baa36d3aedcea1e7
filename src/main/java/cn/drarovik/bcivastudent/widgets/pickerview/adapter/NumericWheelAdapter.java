/*
 * Maps wheel indices to integers by arithmetic without storing a list; e.g. the range 1 to 12
 * gives 12 items, and index 3 is 4.
 */
package cn.drarovik.bcivastudent.widgets.pickerview.adapter;

/**
 * 滚轮的数字数据：从 minValue 到 maxValue（含两端）的连续整数，下标 0 对应 minValue。
 */
public class NumericWheelAdapter {

    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    public int getItem(int index) {
        return minValue + index;
    }
}
