/*
 * Shows a loading screen that starts one of four data loads in its view control, chosen by the
 * integer "type" extra, and animates a "Loading" label while it waits. The view control holds the
 * loads and a player, which this activity stops in onStopCustom. The activity itself owns only the
 * dot timer, which it cancels on destroy.
 */
package cn.drarovik.bcivastudent.ui.common;

import android.os.CountDownTimer;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityCommonLoadingBinding;
import cn.drarovik.bcivastudent.ui.common.viewcontrol.CommonLoadingVC;

import java.util.ArrayList;

public class CommonLoadingActivity extends BaseActivity<ActivityCommonLoadingBinding, CommonLoadingVC> {

    private CountDownTimer dotsTimer;
    private int dots = 0;

    @Override
    public Class<CommonLoadingVC> getViewControl() {
        return CommonLoadingVC.class;
    }

    @Override
    public void initView() {
        initBackgroudPic(binding.ivBg);
        // Any other value, including the default 0 when the extra is missing, starts no load, but
        // the dot timer below still runs.
        switch (getIntent().getIntExtra("type", 0)) {
            case 1://获取点读作品单词
                viewModel.initWord(getIntent().getStringExtra("unitId"));
                break;
            case 2://获取点读作品语句
                viewModel.initSentence(getIntent().getStringExtra("unitId"));
                break;
            case 3://获取单元带点读数据
                viewModel.initPointRead(getIntent().getStringExtra("unitId"), getIntent().getStringExtra("unitName"));
                break;
            case 4://获取选择的单词列表带点读数据
                viewModel.initPointReadSentence(getIntent().getStringExtra("unitId"),
                        getIntent().getStringExtra("unitName"),
                        (ArrayList) getIntent().getSerializableExtra("list"));
                break;

        }
        // Ticks every 500 ms for 60 s, about 120 updates. onFinish does nothing, so the label then
        // keeps its last text.
        dotsTimer = new CountDownTimer(60 * 1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                dots++;
                String s;
                // dots is incremented before the check, so the first tick shows one dot, then two,
                // then three, and the cycle repeats. Spaces pad each string to three characters.
                if(dots % 3 == 0){
                    s = "...";
                }else if(dots % 3 == 1){
                    s = ".  ";
                }else{
                    s = ".. ";
                }
                binding.tvLoading.setText("Loading"+s);
            }

            @Override
            public void onFinish() {

            }
        };
        dotsTimer.start();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        viewModel.onRestart();
    }

    @Override
    protected void onStopCustom() {
        super.onStopCustom();
        // Stops the view control's player only when one exists.
        if(viewModel.elPlayer != null){
            viewModel.elPlayer.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps further ticks from writing to the binding after the activity is
        // destroyed.
        if(dotsTimer != null)dotsTimer.cancel();
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_common_loading;
    }
}
