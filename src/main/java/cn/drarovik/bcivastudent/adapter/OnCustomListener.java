/*
 * Single-method callback that receives a view together with an integer position.
 */
package cn.drarovik.bcivastudent.adapter;

import android.view.View;

public interface OnCustomListener {
    void onCustomerListener(View v, int pos);
}
