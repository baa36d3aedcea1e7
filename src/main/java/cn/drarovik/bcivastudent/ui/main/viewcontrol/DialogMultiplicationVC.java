/*
 * Drives a small multiplication check. refreshData picks two factors and stores their product as
 * text, onTextChange toggles the empty-input hint as the user types, and tv_confirm reports
 * through finishMultiplication whether the typed answer matches. iv_close sets showDialog to
 * false.
 */
package cn.drarovik.bcivastudent.ui.main.viewcontrol;

import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

import java.util.Random;

public class DialogMultiplicationVC extends ViewControl {
    public ObservableField<String> leftNum = new ObservableField<>();
    public ObservableField<String> rightNum = new ObservableField<>();
    public ObservableField<String> num = new ObservableField<>();
    //输入为空时显示提示
    public ObservableField<Boolean> hintShow = new ObservableField<>();
    //测试乘法口算弹窗
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> finishMultiplication = new SingleLiveEvent<>();
    private String trueNum = "";

    public void refreshData() {
        num.set("");
        // nextInt(8) returns 0 to 7, so each factor lies in 2 to 9 and the product in 4 to 81; for
        // example, 3 and 7 store trueNum as "21".
        int left = new Random().nextInt(8) + 2;
        int right = new Random().nextInt(8) + 2;
        leftNum.set(left + "");
        rightNum.set(right + "");
        trueNum = (left * right) + "";
        // The input was just emptied, so the hint is shown.
        hintShow.set(true);
    }

    public TextViewBindingAdapter.OnTextChanged onTextChange = new TextViewBindingAdapter.OnTextChanged() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            hintShow.set(TextUtils.isEmpty(s.toString()));
        }
    };

    @Override
    public void clickView(View v) {
        super.clickView(v);
        switch (v.getId()) {
            case R.id.iv_close:
                showDialog.setValue(false);
                break;
            case R.id.tv_confirm:
                // This is a plain string comparison, so "21" matches but " 21" or "021" does not,
                // and a null input gives false.
                finishMultiplication.setValue(trueNum.equals(num.get()));
                break;
        }
    }
}
