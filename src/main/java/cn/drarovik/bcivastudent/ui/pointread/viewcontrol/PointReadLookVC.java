/*
 * Fetches the resources of one production and steps through them sentence by sentence, playing
 * each entry's final audio when the user moves to it. A single position index drives
 * changePosition, which updates the bound sentence, the "n/total" counter and the visibility of
 * the previous and next arrows. The shared player is stopped when the screen pauses.
 */
package cn.drarovik.bcivastudent.ui.pointread.viewcontrol;

import android.databinding.ObservableField;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.PointReadPointBean;
import cn.drarovik.bcivastudent.net.bean.PointReadResBean;
import cn.drarovik.bcivastudent.utils.ELPlayer;

import java.util.ArrayList;

/**
 * 点读专区展示的VC
 */
public class PointReadLookVC extends ViewControl {
    public ObservableField<Boolean> showPre = new ObservableField<>();
    public ObservableField<Boolean> showNext = new ObservableField<>();
    public ObservableField<String> indexText = new ObservableField<>();
    public ObservableField<String> sentence = new ObservableField<>();
    public ArrayList<PointReadPointBean> list = new ArrayList<>();
    /**
     * Index into list, kept between 0 and size - 1 by the bounds checks in clickView.
     */
    public int position = 0;



    public void initPointReadLook(String productionId) {
        showDialog();
        ProtocolBill.getInstance().getUserPointReadProductionInfo(productionId)
                .subscribe(new NetObserver<PointReadResBean>() {
                    @Override
                    public void onNext(PointReadResBean bean) {
                        dismissDialog();
                        // A null or empty resource list leaves every field unchanged, and
                        // clickView then ignores all taps because list is empty.
                        if (bean.getResourceList() != null && bean.getResourceList().size() > 0) {
                            list.addAll(bean.getResourceList());
                            position = 0;
                            changePosition(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissDialog();
                    }
                });
    }

    /**
     * When b is true, the current entry's final audio plays. For example, position 0 of 3 shows
     * "1/3", displays the next arrow and hides the previous arrow.
     */
    public void changePosition(boolean b) {
        if (b) {
            playVoice(list.get(position).getFinalAudioKey());
        }
        sentence.set(list.get(position).getEnglishText());
        indexText.set("" + (position + 1) + "/" + list.size());
        showNext.set(position < list.size() - 1);
        showPre.set(position > 0);
    }

    @Override
    public void clickView(View view) {
        super.clickView(view);
        if (list.size() > 0) {
            switch (view.getId()) {
                case R.id.iv_pre:
                    if (position > 0) {
                        position--;
                        changePosition(true);
                    }
                    break;
                case R.id.iv_next:
                    if (position < list.size() - 1) {
                        position++;
                        changePosition(true);
                    }
                    break;
                case R.id.iv_word_bg:
                    // Tapping the background plays the entry's audioKey, while the music icon and
                    // navigation play finalAudioKey.
                    playVoice(list.get(position).getAudioKey());
                    break;
                case R.id.iv_music:
                    playVoice(list.get(position).getFinalAudioKey());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the shared player so that audio does not keep playing while the screen is paused.
        ELPlayer.getInstance().stop();
    }
}
