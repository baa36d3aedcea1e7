/*
 * Runs the screen shown after a unit's word module is finished. initCompleteWord reports
 * completion to the server behind a loading dialog. Only when that call succeeds does it enable
 * the button and start a countdown of about three seconds. When the countdown ends or the button
 * is tapped, a paid unit opens CommonLoadingActivity with type 2 and the unit id and closes this
 * screen, while an unpaid unit fires showBuyDialog. A BuyBookEvent received through EventBus,
 * between registerRxBus and removeRxBus, marks the unit paid, so the next countdown end or tap
 * goes to the loading screen.
 */
package cn.drarovik.bcivastudent.ui.word.viewcontrol;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.event.BuyBookEvent;
import cn.drarovik.bcivastudent.event.UnitSenceEvent;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.FinishUnitBean;
import cn.drarovik.bcivastudent.ui.common.CommonLoadingActivity;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CompleteWordVC extends ViewControl {
    public ObservableField<String> num = new ObservableField<>();
    //ui
    public ObservableField<String> nextSecond = new ObservableField<>();
    public SingleLiveEvent<Boolean> showBuyDialog = new SingleLiveEvent<>();
    /**
     * Stays false until the completion request succeeds, so taps on the button before then are
     * ignored.
     */
    private boolean canClick = false;
    /**
     * Set from the server response and switched to true by BuyBookEvent; it decides between
     * opening the loading screen and asking to buy.
     */
    private boolean isPay = false;
    //obj
    private CountDownTimer countDownTimer;
    private String unitId;

    public void initCompleteWord(String unitId, int num) {
        this.num.set(num + "");
        this.unitId = unitId;
        // 3200 ms in total with 1000 ms ticks, so ticks come near 3200, 2200 and 1200 ms remaining
        // and show 3s, 2s and 1s.
        countDownTimer = new CountDownTimer(3200, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The division is done on longs before the float conversion, so the value is
                // already truncated: 2950 ms gives 2, and anything under 1000 ms gives 0, which
                // clears the label.
                float sec = millisUntilFinished / 1000;
                if (Math.round(sec) != 0) {
                    nextSecond.set(": " + Math.round(sec) + "s");
                } else {
                    nextSecond.set("");
                }
            }

            @Override
            public void onFinish() {
                nextSecond.set("");
                if (isPay) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("unitId", CompleteWordVC.this.unitId);
                    startActivity(CommonLoadingActivity.class, bundle);
                    finish();
                } else {
                    showBuyDialog.setValue(true);
                }
            }
        };
        // The loading dialog is closed on both the success and the error path below.
        showDialog();
        ProtocolBill.getInstance().doFinishUnitModule(unitId, "2").subscribe(new NetObserver<FinishUnitBean>() {
            @Override
            public void onNext(FinishUnitBean finishUnitBean) {
                dismissDialog();
                EventBus.getDefault().post(new UnitSenceEvent("5"));
                isPay = finishUnitBean.isPay();
                canClick = true;
                // The countdown starts only after the server reply, so isPay is already set when
                // onFinish runs.
                countDownTimer.start();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
                // On failure the screen closes without ever starting the countdown.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling stops onFinish from navigating or firing the dialog after the screen is
            // gone; the timer is null if initCompleteWord never ran.
            countDownTimer.cancel();
        }
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);
        if (v.getId() == R.id.view_button && canClick) {
            nextSecond.set("");
            if (countDownTimer != null) {
                // Cancelling first keeps onFinish from repeating the same navigation or dialog
                // after a tap.
                countDownTimer.cancel();
            }
            if (isPay) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("unitId", unitId);
                startActivity(CommonLoadingActivity.class, bundle);
                finish();
            } else {
                showBuyDialog.setValue(true);
            }
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        EventBus.getDefault().register(this);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(BuyBookEvent buyBookEvent) {
        // Only flips the flag; navigation still waits for the next countdown end or tap.
        isPay = true;
        EventBus.getDefault().post(new UnitSenceEvent("5"));
    }
}
