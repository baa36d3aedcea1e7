/*
 * Holds the text and the confirm event for the purchase-terms dialog. initProtocol resets confirm
 * to false and fills protocol with fixed text, and a tap on tv_confirm sets confirm to true.
 */
package cn.drarovik.bcivastudent.ui.main.viewcontrol;

import android.databinding.ObservableField;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

public class DialogBuyProtocolVC extends ViewControl {

    //协议内容
    public ObservableField<String> protocol = new ObservableField<>();
    //点击确认
    public SingleLiveEvent<Boolean> confirm = new SingleLiveEvent<>();

    public void initProtocol() {
        // Reset before each showing, so confirm holds false until tv_confirm is tapped.
        confirm.setValue(false);
        protocol.set("购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知购买须知");
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);
        switch (v.getId()) {
            case R.id.tv_confirm:
                confirm.setValue(true);
                break;
        }
    }
}
