/*
 * Submits the point-read data while a waiting clip plays and the "合成中" text cycles its dots, and
 * moves on only after both the submission and the audio have ended. Two flags record those ends.
 * Audio callbacks, network callbacks and onRestart each set a flag and then call endPointRead,
 * which acts only once both flags are true. With a result it opens the result screen, passing the
 * production id, unit and sentence list, and closes the loading, sentence and point-read screens.
 * Without a result it simply finishes.
 */
package cn.drarovik.bcivastudent.ui.pointread;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseMvcActivity;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.PointReadPointBean;
import cn.drarovik.bcivastudent.net.bean.PointReadResultBean;
import cn.drarovik.bcivastudent.net.bean.SubmitPointReadBean;
import cn.drarovik.bcivastudent.utils.ELPlayer;

import com.zalsalix.cclib.base.AppManager;

import java.util.ArrayList;

/**
 * Describe: 点读云合成
 */
public class PointReadLoadingActivity extends BaseMvcActivity {
    @BindView(R.id.bg_synthesis)
    ImageView bgSynthesis;
    @BindView(R.id.iv_synthesis)
    ImageView ivSynthesis;
    @BindView(R.id.tv_synthesis)
    TextView tvSynthesis;

    /**
     * Read from the intent and sent to the server unchanged.
     */
    private SubmitPointReadBean submitPointReadBean;
    /**
     * Stays null when the submission fails, which endPointRead treats as leaving without a result.
     */
    private PointReadResultBean pointReadResultBean;
    private String unitId;
    private String unitName;
    private ArrayList<PointReadPointBean> list;

    /**
     * Tick counter, of which only the value mod 3 is used.
     */
    private int dots = 0;
    /** 播放器 */
    private ELPlayer elPlayer = new ELPlayer();
    private CountDownTimer dotsTimer;
    /**
     * Both must be true before endPointRead leaves the screen, and neither is ever reset to false.
     */
    private boolean isLoadingEnd = false, isAudioEnd = false;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_point_read_loading;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBackgroudPic(bgSynthesis);
        submitPointReadBean = (SubmitPointReadBean) getIntent().getSerializableExtra("submitBean");
        unitId = getIntent().getStringExtra("unitId");
        unitName = getIntent().getStringExtra("unitName");
        list = (ArrayList) getIntent().getSerializableExtra("list");
        // 播放音频，播完且提交结束后才跳转
        elPlayer.playAssets("11.mp3", new ELPlayer.EPlayerListener() {
            @Override
            public void onPlaying(MediaPlayer mediaPlayer) {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onCompleted() {
                isAudioEnd = true;
                endPointRead();
            }

            @Override
            public void onError() {
                // A playback error counts as the end of the audio, so the screen cannot wait
                // forever for onCompleted.
                isAudioEnd = true;
                endPointRead();
            }

            @Override
            public void onAudioStop() {

            }
        });
        // "合成中"文字变化
        dotsTimer = new CountDownTimer(60 * 1000, 500) {
            @Override
            public void onTick(long l) {
                dots++;
                // Tick 1 gives ".  ", tick 2 gives ".. " and tick 3 gives "...". The padding keeps
                // the suffix three characters wide, so the text does not shift.
                String s = dots % 3 == 0 ? "..." : dots % 3 == 1 ? ".  " : ".. ";
                tvSynthesis.setText("合成中" + s);
            }

            @Override
            public void onFinish() {

            }
        };
        dotsTimer.start();

        // 合成
        ProtocolBill.getInstance().doSubmitPointRead(submitPointReadBean).subscribe(new NetObserver<PointReadResultBean>() {
            @Override
            public void onNext(PointReadResultBean pointReadResultBean) {
                isLoadingEnd = true;
                PointReadLoadingActivity.this.pointReadResultBean = pointReadResultBean;
                endPointRead();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure also ends loading but leaves pointReadResultBean null, so the screen
                // finishes instead of opening results.
                isLoadingEnd = true;
                endPointRead();
            }
        });
    }

    private void endPointRead() {
        if (isLoadingEnd && isAudioEnd) {
            if (dotsTimer != null) dotsTimer.cancel();
            // A null result here comes from a failed submission.
            if (pointReadResultBean == null) {
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("productionId", pointReadResultBean.getProductionId());
                bundle.putString("unitId", unitId);
                bundle.putString("unitName", unitName);
                bundle.putSerializable("list", list);
                // The result screen is started before the screens are closed by class, and this
                // activity is among those closed.
                startActivity(PointReadResultActivity.class, bundle);
                AppManager.getAppManager().finishActivity(PointReadLoadingActivity.class);
                AppManager.getAppManager().finishActivity(PointReadSentenceActivity.class);
                AppManager.getAppManager().finishActivity(PointReadActivity.class);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The audio was stopped when the screen left the foreground, so it counts as ended.
        isAudioEnd = true;
        // If the submission is still pending, endPointRead does nothing and the network callback
        // completes the hand-off later.
        endPointRead();
    }

    @Override
    protected void onStopCustom() {
        super.onStopCustom();
        // The clip stops whenever the screen leaves the foreground, and onRestart then treats the
        // audio as ended.
        if (elPlayer != null) elPlayer.stop();
    }
}
