/*
 * Runs a fill-in-the-blank exercise over a list of sentences passed in the launch intent, one
 * sentence at a time. refreshSentence shows up to three answer cards in fixed order and the same
 * answers' background images in grey slots in shuffled order, and refreshTouchListener points each
 * card's PicTouchListener at the slot that holds its own answer. Drag results arrive as EventBus
 * events that lock the other cards, restore a card, or record it as placed. A placement fills the
 * slot, writes the word into the question and plays audio. After the last slot, playLastSentence
 * advances sentencePosition and either redraws or opens CompleteSentenceActivity.
 */
package cn.drarovik.bcivastudent.ui.sentence;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseMvcActivity;
import cn.drarovik.bcivastudent.event.ChangeAllTouchStatusEvent;
import cn.drarovik.bcivastudent.event.DisableOtherTouchEvent;
import cn.drarovik.bcivastudent.net.bean.SentenceAnswerBean;
import cn.drarovik.bcivastudent.net.bean.SentenceResBean;
import cn.drarovik.bcivastudent.plugins.PicTouchListener;
import cn.drarovik.bcivastudent.utils.CommonExitDialog;
import cn.drarovik.bcivastudent.utils.ELPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclog.hook.Hook;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LearnSentenceActivity extends BaseMvcActivity {
    @BindView(R.id.ivBg)
    ImageView   ivBg;
    @BindView(R.id.tv_sentence_position)
    TextView    tvSentencePosition;
    @BindView(R.id.tv_choice_1)
    TextView    tvChoice1;
    @BindView(R.id.tv_choice_2)
    TextView    tvChoice2;
    @BindView(R.id.tv_choice_3)
    TextView    tvChoice3;
    @BindView(R.id.iv_word_bg)
    ImageView   ivWordBg;
    @BindView(R.id.iv_grey_1)
    ImageView   ivGrey1;
    @BindView(R.id.iv_grey_2)
    ImageView   ivGrey2;
    @BindView(R.id.iv_grey_3)
    ImageView   ivGrey3;
    @BindView(R.id.iv_choice_1)
    ImageView   ivChoice1;
    @BindView(R.id.iv_choice_2)
    ImageView   ivChoice2;
    @BindView(R.id.iv_choice_3)
    ImageView   ivChoice3;
    @BindView(R.id.iv_move)
    ImageView   ivMove;
    @BindView(R.id.tv_question_answer)
    TextView    tvQuestionAnswer;
    @BindView(R.id.tv_question)
    TextView    tvQuestion;

    /**
     * One drag listener per card, numbered 1 to 3 like the cards. Each is created the first time
     * its card is in play and then reused for later sentences, with only its target slot replaced.
     */
    private PicTouchListener picTouchListener1;
    private PicTouchListener picTouchListener2;
    private PicTouchListener picTouchListener3;

    /**
     * fillN becomes true once grey slot N has received its answer in the current sentence. Only
     * then does tapping that slot replay audio. refreshSentence resets all three.
     */
    private boolean fill1 = false;
    private boolean fill2 = false;
    private boolean fill3 = false;

    /**
     * Maps slot to answer: entry k is the answer-list index whose background image sits in grey
     * slot k+1. Its size is the number of slots in play, which playAudioSentence compares with
     * answerNum to detect the last placement.
     */
    private ArrayList<Integer>   shuffleList     = new ArrayList<>();
    private ArrayList<SentenceResBean> sentenceList      = new ArrayList<>();
    /**
     * Index of the current sentence in sentenceList. Only playLastSentence advances it.
     */
    private int                  sentencePosition = 0;
    /**
     * Cards placed in the current sentence. Each placement event increments it, and
     * refreshSentence resets it to 0.
     */
    private int                  answerNum        = 0;
    /**
     * Forwarded to CompleteSentenceActivity together with the sentence count.
     */
    private String               unitId           = "";

    private CommonExitDialog exitDialog;

    /**
     * Player for sentence and answer clips. It is stopped before each new clip and in onDestroy.
     */
    private ELPlayer elPlayer;

    @Override
    protected void initView(Bundle savedInstanceState) {
        elPlayer = new ELPlayer();
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers receive
        // drag events only while this activity exists.
        EventBus.getDefault().register(this);
        initBackgroudPic(ivBg);
        // Runs once after the first layout pass, when the height is known, and then removes itself
        // so the width is not recomputed on every layout.
        ivWordBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ivWordBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivWordBg.getLayoutParams();
                // Keeps the width at a 1353:669 ratio to the measured height. For example, a 300
                // px height gives 300/669*1353 ≈ 606.7, which the cast truncates to 606.
                layoutParams.width = (int) (ivWordBg.getHeight() * 1.0 / 669 * 1353);
                ivWordBg.setLayoutParams(layoutParams);
            }
        });

        // The caller must put a serializable ArrayList of SentenceResBean under "list" and the
        // unit id under "unitId". ArrayList.addAll throws NullPointerException if "list" is
        // absent.
        sentenceList.addAll((ArrayList<SentenceResBean>) getIntent().getSerializableExtra("list"));
        unitId = getIntent().getStringExtra("unitId");
        // Must follow the addAll above because it reads the entry at sentencePosition 0.
        refreshSentence();

        // Shared by the back key and the on-screen back arrow. Confirming dismisses the dialog and
        // finishes the activity; dismissing it does nothing.
        exitDialog = new CommonExitDialog(AppManager.getAppManager().currentActivity(),"还未完成学习，你确定要退出吗？", new CommonExitDialog.ExitListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismissDialog();
                finish();
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly. The activity closes only through the dialog's confirm.
        exitDialog.showDialog();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_learn_sentence;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any playing clip and closes the dialog before unregistering, so no further events
        // reach this instance.
        elPlayer.stop();

        if (exitDialog != null){
            exitDialog.dismissDialog();
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新题目显示
     */
    @SuppressLint("SetTextI18n")
    private void refreshSentence(){
        try{
            // Reset per-sentence state and make every card, label and slot visible again, because
            // the previous sentence may have hidden some of them.
            answerNum = 0;
            fill1 = false;
            fill2 = false;
            fill3 = false;
            ivChoice1.setVisibility(View.VISIBLE);
            ivChoice2.setVisibility(View.VISIBLE);
            ivChoice3.setVisibility(View.VISIBLE);
            tvChoice1.setVisibility(View.VISIBLE);
            tvChoice2.setVisibility(View.VISIBLE);
            tvChoice3.setVisibility(View.VISIBLE);
            ivGrey1.setVisibility(View.VISIBLE);
            ivGrey2.setVisibility(View.VISIBLE);
            ivGrey3.setVisibility(View.VISIBLE);
            shuffleList.clear();
            // The counter is 1-based: position 0 of 5 reads "1/5".
            tvSentencePosition.setText((sentencePosition+1) + "/" + sentenceList.size());
            tvQuestion.setText(sentenceList.get(sentencePosition).getQuestionContent());
            // Clears the filled-in sentence left from the previous question.
            tvQuestionAnswer.setText("");
            // With more than three answers, only the first three are used. The branch also sets
            // how many entries shuffleList gets, which decides how many slots must be filled
            // before the sentence ends.
            if (sentenceList.get(sentencePosition).getAnswerList().size() >= 3){
                shuffleList.add(0, 0);
                shuffleList.add(1, 1);
                shuffleList.add(2, 2);
                // After shuffling, cards keep answer order while slots follow shuffleList. For
                // example, [2,0,1] puts answer 2's background in slot 1, answer 0's in slot 2 and
                // answer 1's in slot 3.
                Collections.shuffle(shuffleList);

                Glide.with(this).load(sentenceList.get(sentencePosition).getAnswerList().get(0).getImgKey()).apply(new RequestOptions().error(-1).placeholder(-1)).into(ivChoice1);
                Glide.with(this).load(sentenceList.get(sentencePosition).getAnswerList().get(1).getImgKey()).apply(new RequestOptions().error(-1).placeholder(-1)).into(ivChoice2);
                Glide.with(this).load(sentenceList.get(sentencePosition).getAnswerList().get(2).getImgKey()).apply(new RequestOptions().error(-1).placeholder(-1)).into(ivChoice3);

                tvChoice1.setText(sentenceList.get(sentencePosition).getAnswerList().get(0).getAnswerContent());
                tvChoice2.setText(sentenceList.get(sentencePosition).getAnswerList().get(1).getAnswerContent());
                tvChoice3.setText(sentenceList.get(sentencePosition).getAnswerList().get(2).getAnswerContent());

                // Slot k loads the background image of answer shuffleList.get(k), not answer k.
                Glide.with(this).load(sentenceList.get(sentencePosition).getAnswerList().get(shuffleList.get(0)).getBgImgKey()).apply(new RequestOptions().error(-1).placeholder(-1)).into(ivGrey1);
                Glide.with(this).load(sentenceList.get(sentencePosition).getAnswerList().get(shuffleList.get(1)).getBgImgKey()).apply(new RequestOptions().error(-1).placeholder(-1)).into(ivGrey2);
                Glide.with(this).load(sentenceList.get(sentencePosition).getAnswerList().get(shuffleList.get(2)).getBgImgKey()).apply(new RequestOptions().error(-1).placeholder(-1)).into(ivGrey3);

                refreshTouchListener();
            }else if (sentenceList.get(sentencePosition).getAnswerList().size() == 2){
                shuffleList.add(0, 0);
                shuffleList.add(1, 1);
                Collections.shuffle(shuffleList);

                Glide.with(this).load(sentenceList.get(sentencePosition).getAnswerList().get(0).getImgKey()).apply(new RequestOptions().error(-1).placeholder(-1)).into(ivChoice1);
                Glide.with(this).load(sentenceList.get(sentencePosition).getAnswerList().get(1).getImgKey()).apply(new RequestOptions().error(-1).placeholder(-1)).into(ivChoice2);

                tvChoice1.setText(sentenceList.get(sentencePosition).getAnswerList().get(0).getAnswerContent());
                tvChoice2.setText(sentenceList.get(sentencePosition).getAnswerList().get(1).getAnswerContent());

                Glide.with(this).load(sentenceList.get(sentencePosition).getAnswerList().get(shuffleList.get(0)).getBgImgKey()).apply(new RequestOptions().error(-1).placeholder(-1)).into(ivGrey1);
                Glide.with(this).load(sentenceList.get(sentencePosition).getAnswerList().get(shuffleList.get(1)).getBgImgKey()).apply(new RequestOptions().error(-1).placeholder(-1)).into(ivGrey2);

                ivChoice3.setVisibility(View.GONE);
                tvChoice3.setVisibility(View.GONE);
                ivGrey3.setVisibility(View.GONE);

                refreshTouchListener();
            }else{
                shuffleList.add(0, 0);
                Collections.shuffle(shuffleList);

                ivChoice3.setVisibility(View.GONE);
                tvChoice3.setVisibility(View.GONE);
                ivGrey3.setVisibility(View.GONE);
                ivChoice2.setVisibility(View.GONE);
                tvChoice2.setVisibility(View.GONE);
                ivGrey2.setVisibility(View.GONE);
                Glide.with(this).load(sentenceList.get(sentencePosition).getAnswerList().get(0).getImgKey()).apply(new RequestOptions().error(-1).placeholder(-1)).into(ivChoice1);
                tvChoice1.setText(sentenceList.get(sentencePosition).getAnswerList().get(0).getAnswerContent());
                Glide.with(this).load(sentenceList.get(sentencePosition).getAnswerList().get(shuffleList.get(0)).getBgImgKey()).apply(new RequestOptions().error(-1).placeholder(-1)).into(ivGrey1);

                refreshTouchListener();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Card N targets the slot where shuffleList holds N-1, which is the slot showing that card's
     * own background. Continuing [2,0,1]: card 1 targets slot 2, card 2 targets slot 3 and card 3
     * targets slot 1.
     */
    private void refreshTouchListener(){
        if (shuffleList.size() > 0){
            System.out.println("0: " + String.valueOf(shuffleList.get(0)));

            ImageView ivEndPoint;
            // indexOf cannot return -1 here, because the list holds every value below its size, so
            // the final else always means index 2.
            if (shuffleList.indexOf(0) == 0){
                ivEndPoint = ivGrey1;
            }else if (shuffleList.indexOf(0) == 1){
                ivEndPoint = ivGrey2;
            }else{
                ivEndPoint = ivGrey3;
            }


            // Created and attached to the card once; later sentences only retarget it.
            if (picTouchListener1 == null){
                picTouchListener1 = new PicTouchListener(this, 1, ivMove, ivWordBg, ivEndPoint, ivChoice1);
                ivChoice1.setOnTouchListener(picTouchListener1);
            }else{
                picTouchListener1.setIvEndPoint(ivEndPoint);
            }

            // Re-enabled for the new sentence, because a placement in the previous one disabled
            // it.
            picTouchListener1.setEnable(true);
        }

        if (shuffleList.size() > 1){
            System.out.println("1: " + String.valueOf(shuffleList.get(1)));

            ImageView ivEndPoint;
            if (shuffleList.indexOf(1) == 0){
                ivEndPoint = ivGrey1;
            }else if (shuffleList.indexOf(1) == 1){
                ivEndPoint = ivGrey2;
            }else{
                ivEndPoint = ivGrey3;
            }

            if (picTouchListener2 == null){
                picTouchListener2 = new PicTouchListener(this, 2, ivMove, ivWordBg, ivEndPoint, ivChoice2);
                ivChoice2.setOnTouchListener(picTouchListener2);
            }else{
                picTouchListener2.setIvEndPoint(ivEndPoint);
            }

            picTouchListener2.setEnable(true);
        }

        if (shuffleList.size() > 2){
            System.out.println("2: " + String.valueOf(shuffleList.get(2)));

            ImageView ivEndPoint;
            if (shuffleList.indexOf(2) == 0){
                ivEndPoint = ivGrey1;
            }else if (shuffleList.indexOf(2) == 1){
                ivEndPoint = ivGrey2;
            }else{
                ivEndPoint = ivGrey3;
            }

            // Cards at positions beyond shuffleList's size keep their earlier listener and target,
            // but their views are GONE for this sentence.
            if (picTouchListener3 == null){
                picTouchListener3 = new PicTouchListener(this, 3, ivMove, ivWordBg, ivEndPoint, ivChoice3);
                ivChoice3.setOnTouchListener(picTouchListener3);
            }else{
                picTouchListener3.setIvEndPoint(ivEndPoint);
            }

            picTouchListener3.setEnable(true);
        }
    }

    /**
     * Handles the back arrow and the three slots. In a slot case, shuffleList.get(k) + 1 turns the
     * slot's answer index into the 1-based card position that playAudioSentence and its answer
     * lookups expect.
     */
    @OnClick({R.id.iv_grey_1, R.id.iv_grey_2, R.id.iv_grey_3, R.id.iv_left})
    void onClick(View view){
        Hook.getInstance().hookClick(view);
        switch (view.getId()){
            case R.id.iv_left:
                ELPlayer.getInstance().playAssets("back.mp3");
                // The click sound starts first, and the dialog follows 200 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitDialog.showDialog();
                    }
                }, 200);

                break;
            case R.id.iv_grey_1:
                // Taps on an unfilled slot are ignored.
                if (fill1){
                    // answerNum is unchanged, so this takes the same test as after a drop. Below
                    // the slot count it plays the clip pair; at the count it runs the
                    // end-of-sentence chain, which advances sentencePosition.
                    playAudioSentence(shuffleList.get(0) + 1);
                    setWordIntoSentence(sentenceList.get(sentencePosition).getQuestionContent(), sentenceList.get(sentencePosition).getAnswerList().get(shuffleList.get(0)).getAnswerContent());
                }
                return;
            case R.id.iv_grey_2:
                if (fill2){
                    playAudioSentence(shuffleList.get(1) + 1);
                    setWordIntoSentence(sentenceList.get(sentencePosition).getQuestionContent(), sentenceList.get(sentencePosition).getAnswerList().get(shuffleList.get(1)).getAnswerContent());
                }
                return;
            case R.id.iv_grey_3:
                if (fill3){
                    playAudioSentence(shuffleList.get(2) + 1);
                    setWordIntoSentence(sentenceList.get(sentencePosition).getQuestionContent(), sentenceList.get(sentencePosition).getAnswerList().get(shuffleList.get(2)).getAnswerContent());
                }
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(DisableOtherTouchEvent event){
        if (picTouchListener1 != null){
            picTouchListener1.setEnable(event.getPosition() == 1);
        }
        if (picTouchListener2 != null){
            picTouchListener2.setEnable(event.getPosition() == 2);
        }
        if (picTouchListener3 != null){
            picTouchListener3.setEnable(event.getPosition() == 3);
        }

        switch (event.getPosition()){
            case 1:
                ivChoice1.setVisibility(View.INVISIBLE);
                tvChoice1.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ivChoice2.setVisibility(View.INVISIBLE);
                tvChoice2.setVisibility(View.INVISIBLE);
                break;
            case 3:
                ivChoice3.setVisibility(View.INVISIBLE);
                tvChoice3.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(ChangeAllTouchStatusEvent event){
        if (picTouchListener1 != null){
            picTouchListener1.setEnable(true);
        }
        if (picTouchListener2 != null){
            picTouchListener2.setEnable(true);
        }
        if (picTouchListener3 != null){
            picTouchListener3.setEnable(true);
        }

        if (event.isEnable()){
            switch (event.getPosition()){
                case 1:
                    ivChoice1.setVisibility(View.VISIBLE);
                    tvChoice1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    ivChoice2.setVisibility(View.VISIBLE);
                    tvChoice2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    ivChoice3.setVisibility(View.VISIBLE);
                    tvChoice3.setVisibility(View.VISIBLE);
                    break;
            }
        }else{
            switch (event.getPosition()){
                case 1:
                    // Disables the placed card's own listener, so it cannot be dragged a second
                    // time in this sentence.
                    picTouchListener1.setEnable(false);
                    break;
                case 2:
                    picTouchListener2.setEnable(false);
                    break;
                case 3:
                    picTouchListener3.setEnable(false);
                    break;
            }

            ELPlayer.getInstance().playAssets("27.mp3");
            // position - 1 is the answer index, and its index in shuffleList is the slot. With
            // [2,0,1], card 3 (answer 2) sits at index 0, so slot 1 is marked filled and shows the
            // card's image.
            if (shuffleList.indexOf(event.getPosition() - 1) == 0){
                fill1 = true;
                Glide.with(this).load(sentenceList.get(sentencePosition).getAnswerList().get(event.getPosition() - 1).getImgKey()).apply(new RequestOptions().error(-1).placeholder(-1)).into(ivGrey1);
            }else if (shuffleList.indexOf(event.getPosition() - 1) == 1){
                fill2 = true;
                Glide.with(this).load(sentenceList.get(sentencePosition).getAnswerList().get(event.getPosition() - 1).getImgKey()).apply(new RequestOptions().error(-1).placeholder(-1)).into(ivGrey2);
            }else if (shuffleList.indexOf(event.getPosition() - 1) == 2){
                fill3 = true;
                Glide.with(this).load(sentenceList.get(sentencePosition).getAnswerList().get(event.getPosition() - 1).getImgKey()).apply(new RequestOptions().error(-1).placeholder(-1)).into(ivGrey3);
            }

            setWordIntoSentence(sentenceList.get(sentencePosition).getQuestionContent(), sentenceList.get(sentencePosition).getAnswerList().get(event.getPosition() - 1).getAnswerContent());
            // Must be incremented before playAudioSentence, so the last placement makes answerNum
            // equal shuffleList's size.
            answerNum++;

            playAudioSentence(event.getPosition());
        }
    }

    /**
     * 播放语音，全部答完后进入下一题，或者完成本次答题
     */
    private void playAudioSentence(int position){
        // position is the 1-based card, so position - 1 indexes the answer list. When every slot
        // is filled, the chain ends in playLastSentence, which moves to the next sentence.
        if (answerNum == shuffleList.size()){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Without sentence audio, it goes straight to the closing clip.
                    if (TextUtils.isEmpty(sentenceList.get(sentencePosition).getAudioKey())){
                        playLastSentence(position);
                    }else{
                        elPlayer.stop();
                        // An audioSite of "2" plays the answer's clip here and leaves the sentence
                        // clip for playLastSentence; any other value plays the sentence clip
                        // first. Both completion and error continue to playLastSentence, so a
                        // failed clip still advances.
                        elPlayer.play(!"2".equals(sentenceList.get(sentencePosition).getAudioSite()) ? sentenceList.get(sentencePosition).getAudioKey() : sentenceList.get(sentencePosition).getAnswerList().get(position - 1).getAudioKey(), new ELPlayer.EPlayerListener() {
                            @Override
                            public void onError() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        playLastSentence(position);
                                    }
                                });
                            }

                            @Override
                            public void onCompleted() {
                                playLastSentence(position);
                            }
                            @Override
                            public void onAudioStop() {

                            }

                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onPlaying(MediaPlayer mp) {

                            }
                        });
                    }
                }
            }).start();
        }else {
            // Not the last placement: plays one or two clips without advancing.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // With no sentence audio, only the answer's clip plays.
                    if (TextUtils.isEmpty(sentenceList.get(sentencePosition).getAudioKey())){

                        elPlayer.stop();
                        elPlayer.play(sentenceList.get(sentencePosition).getAnswerList().get(position - 1).getAudioKey());
                    }else{
                        elPlayer.stop();
                        // Pair order depends on audioSite: any value but "2" gives sentence then
                        // answer, and "2" gives answer then sentence. The second clip starts when
                        // the first completes or fails.
                        elPlayer.play(!"2".equals(sentenceList.get(sentencePosition).getAudioSite()) ? sentenceList.get(sentencePosition).getAudioKey() : sentenceList.get(sentencePosition).getAnswerList().get(position - 1).getAudioKey(), new ELPlayer.EPlayerListener() {
                            @Override
                            public void onError() {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        elPlayer.stop();
                                        elPlayer.play(!"2".equals(sentenceList.get(sentencePosition).getAudioSite())? sentenceList.get(sentencePosition).getAnswerList().get(position - 1).getAudioKey() : sentenceList.get(sentencePosition).getAudioKey());
                                    }
                                }).start();
                            }

                            @Override
                            public void onCompleted() {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        elPlayer.stop();
                                        elPlayer.play(!"2".equals(sentenceList.get(sentencePosition).getAudioSite())? sentenceList.get(sentencePosition).getAnswerList().get(position - 1).getAudioKey() : sentenceList.get(sentencePosition).getAudioKey());
                                    }
                                }).start();
                            }

                            @Override
                            public void onAudioStop() {

                            }

                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onPlaying(MediaPlayer mp) {

                            }
                        });
                    }
                }
            }).start();
        }
    }

    /**
     * Plays the closing clip, then advances whether it completes or fails. The clip is the
     * sentence audio when audioSite is "2" and that audio is non-empty, otherwise the answer at
     * position - 1. For example, a site other than "2" with sentence audio heard the sentence in
     * playAudioSentence and hears the answer here.
     */
    private void playLastSentence(int position){
        new Thread(new Runnable() {
            @Override
            public void run() {
                elPlayer.stop();
                elPlayer.play("2".equals(sentenceList.get(sentencePosition).getAudioSite()) && !TextUtils.isEmpty(sentenceList.get(sentencePosition).getAudioKey())? sentenceList.get(sentencePosition).getAudioKey() : sentenceList.get(sentencePosition).getAnswerList().get(position - 1).getAudioKey(), new ELPlayer.EPlayerListener() {
                    @Override
                    public void onError() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Advances on the UI thread, where refreshSentence redraws views.
                                sentencePosition++;
                                // Past the last sentence, opens the completion screen with unitId
                                // and the total count as "num", then closes this screen.
                                if (sentencePosition < sentenceList.size()) {
                                    refreshSentence();
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("unitId", unitId);
                                    bundle.putInt("num", sentenceList.size());
                                    startActivity(CompleteSentenceActivity.class, bundle);
                                    finish();
                                }
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                        // Same advance as onError, but called directly on whichever thread the
                        // player reports completion on.
                        sentencePosition++;
                        if (sentencePosition < sentenceList.size()) {
                            refreshSentence();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("unitId", unitId);
                            bundle.putInt("num", sentenceList.size());
                            startActivity(CompleteSentenceActivity.class, bundle);
                            finish();
                        }
                    }

                    @Override
                    public void onAudioStop() {

                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onPlaying(MediaPlayer mp) {

                    }
                });
            }
        }).start();
    }

    // 找到题目中的下划线空格，填入答案并高亮显示
    private void setWordIntoSentence(String question, String answer){
        // Finds the first run of underscores: blankStart is its first index and blankEnd the first
        // index after it. The question must contain an underscore; otherwise blankStart stays -1
        // and substring throws.
        int blankStart = -1, blankEnd = -1;

        for (int i = 0; i < question.length(); i++){
            if (blankStart == -1){
                if ("_".equals(question.substring(i, i + 1))){
                    blankStart = i;
                }
            }else{
                if (!"_".equals(question.substring(i, i + 1))){
                    blankEnd = i;
                    break;
                }
            }
        }

        // 空格位于句末
        if (blankStart != -1 && blankEnd == -1){
            blankEnd = question.length();
        }

        // replace changes every occurrence of this exact run, so a later blank containing the same
        // run of underscores changes too. Offsets below still hold, because no earlier occurrence
        // exists before the first underscore.
        String curBlankWords = question.substring(blankStart, blankEnd);

        String emptyString = "__";
        for (int i = 0; i < answer.length(); i++){
            emptyString += "_";
        }

        emptyString += "__";
        String str = question.replace(curBlankWords, emptyString);
        tvQuestion.setText(str);

        String str2 = question.replace(curBlankWords, "__" + answer + "__");
        SpannableString fillString = new SpannableString(str2);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF8E5D"));
        // The span skips the two padding underscores and covers only the answer. In the example,
        // blankStart is 7, so offsets 9 to 12 select "boy".
        fillString.setSpan(foregroundColorSpan, blankStart+2, blankStart + 2 + answer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvQuestionAnswer.setText(fillString);
    }
}
