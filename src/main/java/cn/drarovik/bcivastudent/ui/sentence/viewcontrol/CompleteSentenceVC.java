/*
 * Runs the sentence-completion screen: it shows the given count and counts down about three
 * seconds with a seconds label. When the countdown ends, or sooner when view_button is tapped, it
 * loads the song for the unit, opens ListenSongMvcActivity and finishes. initCompleteSentence must
 * be called first, because it stores the unit id both paths send and creates the timer that the
 * button and onDestroy cancel.
 */
package cn.drarovik.bcivastudent.ui.sentence.viewcontrol;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.event.UnitSenceEvent;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.ui.song.ListenSongMvcActivity;

import com.zalsalix.cclog.CcLog;

import org.greenrobot.eventbus.EventBus;

public class CompleteSentenceVC extends ViewControl {
    /**
     * Count shown on screen, kept as text for data binding.
     */
    public ObservableField<String> num = new ObservableField<>();
    public ObservableField<String> nextSecond = new ObservableField<>();
    private CountDownTimer countDownTimer;
    private String unitId;

    public void initCompleteSentence(String unitId, int num) {
        this.num.set(num + "");
        this.unitId = unitId;
        // 3200 ms in 1000 ms steps: the first tick, near 3200 ms, reads 3 s, whereas a 3000 ms
        // timer would drop to 2 at once.
        countDownTimer = new CountDownTimer(3200, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Long division truncates before the float conversion, so 2200 ms gives 2 and ":
                // 2s", and anything under 1000 ms gives 0, which clears the label.
                float time = millisUntilFinished / 1000;
                if (Math.round(time) != 0) {
                    nextSecond.set(": " + Math.round(time) + "s");
                } else {
                    nextSecond.set("");
                }
            }

            @Override
            public void onFinish() {
                // Same request and navigation as the button tap, without the logged event; the
                // unit id and type "2" are written into the result before it is passed on under
                // the key songResBean.
                showDialog();
                ProtocolBill.getInstance().getSongByUnit(unitId)
                        .subscribe(new NetObserver<SongResBean>() {
                            @Override
                            public void onNext(SongResBean songResBean) {
                                dismissDialog();
                                songResBean.setUnitId(unitId);
                                songResBean.setType("2");
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("songResBean", songResBean);
                                startActivity(ListenSongMvcActivity.class, bundle);
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissDialog();
                            }
                        });
            }
        };
        countDownTimer.start();
        EventBus.getDefault().post(new UnitSenceEvent("3"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null if initCompleteSentence never ran; cancelling keeps onFinish from
        // starting a request after destruction.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void clickView(View view) {
        super.clickView(view);
        if (view.getId() == R.id.view_button) {
            // Cancelling first keeps the timer's onFinish from sending a second request and
            // opening the song screen twice.
            if (countDownTimer!=null){
                countDownTimer.cancel();
            }
            showDialog();
            ProtocolBill.getInstance().getSongByUnit(unitId)
                    .subscribe(new NetObserver<SongResBean>() {
                        @Override
                        public void onNext(SongResBean songResBean) {
                            // Only the button path records this event.
                            CcLog.INSTANCE.stroeEvent("3540000013");
                            dismissDialog();
                            songResBean.setUnitId(unitId);
                            songResBean.setType("2");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("songResBean", songResBean);
                            startActivity(ListenSongMvcActivity.class, bundle);
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissDialog();
                        }
                    });

        }
    }
}
