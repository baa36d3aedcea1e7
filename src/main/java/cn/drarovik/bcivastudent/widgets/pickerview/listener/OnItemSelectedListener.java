/*
 * Single-method callback that WheelView calls on each touch release or cancel, passing the centre
 * index.
 */
package cn.drarovik.bcivastudent.widgets.pickerview.listener;

/**
 * 滚轮停下后回调，index 是停在中间那一项的下标。
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
