/*
 * View-model base built on BaseViewModel with the application from App, giving screens shared
 * actions. clickView handles the background-music toggle and the back button by view id.
 * toMainActivity and toGuideActivity open a screen and then finish the three login activities
 * through AppManager, and playVoice plays audio through ELPlayer. Preference and string helpers go
 * through the application context, so they need no activity reference.
 */
package cn.drarovik.bcivastudent.base;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.ui.guide.GuideFirstActivity;
import cn.drarovik.bcivastudent.ui.login.CodeNewActivity;
import cn.drarovik.bcivastudent.ui.login.PhoneCodeNewActivity;
import cn.drarovik.bcivastudent.ui.login.PhoneLoginActivity;
import cn.drarovik.bcivastudent.ui.main.MainActivity;
import cn.drarovik.bcivastudent.utils.ELPlayer;

import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclib.base.BaseViewModel;
import com.zalsalix.cclib.bus.event.SingleLiveEvent;
import com.zalsalix.cclib.utils.PreferenceUtils;

public abstract class ViewControl extends BaseViewModel {

    /**
     * Receives the new music state each time the iv_bg_voice click toggles it.
     */
    public SingleLiveEvent<Boolean> isBgPlaying = new SingleLiveEvent<Boolean>();

    public ViewControl() {
        super(App.getInstances().getApplication());
    }

    public void showMsg(String msg) {
        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
    }


    public void clickView(View view) {
        switch (view.getId()){

            case R.id.iv_bg_voice:
                // The stored flag is read as true when never written, so the first tap turns music
                // off; each tap flips and persists the flag, pauses or starts background play,
                // then publishes the new value.
                if(PreferenceUtils.getPrefBoolean(App.getInstances().getApplication().getApplicationContext(), "key_b_student_background_music", true)) {
                    PreferenceUtils.setPrefBoolean(App.getInstances().getApplication().getApplicationContext(), "key_b_student_background_music", false);
                    App.pauseBackgroundPlay();
                    isBgPlaying.setValue(false);
                }else {
                    PreferenceUtils.setPrefBoolean(App.getInstances().getApplication().getApplicationContext(), "key_b_student_background_music", true);
                    App.startBackgroundPlay();
                    isBgPlaying.setValue(true);
                }
            break;

            case R.id.iv_left:

                ELPlayer.getInstance().playAssets("back.mp3");
                // new Handler() binds to the calling thread's Looper, so clickView must run on a
                // thread that has one; the 200 ms delay lets back.mp3 start before finish runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 200);

                break;

                // Other view ids are ignored.
                default:
        }
    }



    public String getPresString(String key) {
        return getPresString(key, "");
    }

    public String getPresString(String key, String defaultValue) {

        return PreferenceUtils.getPrefString(App.getInstances().getApplication().getApplicationContext(), key, defaultValue);

    }

    public void setPresString(String key, String string) {

        PreferenceUtils.setPrefString(App.getInstances().getApplication().getApplicationContext(), key, string);

    }


    public void setPresInt(String key, int intValue) {

        PreferenceUtils.setPrefInt(App.getInstances().getApplication().getApplicationContext(), key, intValue);

    }


    public int getPresInt(String key, int defaultValue) {

        return PreferenceUtils.getPrefInt(App.getInstances().getApplication().getApplicationContext(), key, defaultValue);

    }


    /**
     * 获取当前字符串资源信息
     * @param id
     * @return
     */
    public String  getString(int id) {
        // Resolved through the application context rather than an activity.
        return  App.getInstances().getApplication().getApplicationContext().getString(id);
    }







    public void toMainActivity() {
        // Starts the target screen first, then finishes the three login activities by class
        // through AppManager.
        startActivity(MainActivity.class);

        AppManager.getAppManager().finishActivity(CodeNewActivity.class);
        AppManager.getAppManager().finishActivity(PhoneCodeNewActivity.class);
        AppManager.getAppManager().finishActivity(PhoneLoginActivity.class);
    }


    public void toGuideActivity() {


        startActivity(GuideFirstActivity.class);

        //finish掉登录相关的页面
        AppManager.getAppManager().finishActivity(CodeNewActivity.class);
        AppManager.getAppManager().finishActivity(PhoneCodeNewActivity.class);
        AppManager.getAppManager().finishActivity(PhoneLoginActivity.class);
    }

    /**
     * 播放音频
     *
     * @param audio
     */
    public void playVoice(final String audio) {

        // Unlike BaseMvcActivity.playAudio, there is no empty or isPlaying check: each call stops
        // playback and then plays audio on a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ELPlayer.getInstance().stop();
                ELPlayer.getInstance().play(audio);
            }
        }).start();

    }
}
