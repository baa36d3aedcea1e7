/*
 * Runs a loading screen that plays a short intro clip while it fetches a unit's learning data and,
 * for words and sentences, preloads their images, then opens the matching learning screen and
 * finishes itself. Each init method picks a flow: it sets the title, stores that flow's end method
 * in endFlow, starts the audio and, except for point-read sentences, the network request. Audio,
 * network and Glide callbacks set shared completion flags and then call the flow's end method,
 * which does nothing until every flag that flow needs is set. The flags are never reset, so one
 * instance serves a single flow.
 */
package cn.drarovik.bcivastudent.ui.common.viewcontrol;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.ListBean;
import cn.drarovik.bcivastudent.net.bean.PointReadPointBean;
import cn.drarovik.bcivastudent.net.bean.PointReadResBean;
import cn.drarovik.bcivastudent.net.bean.SentenceResBean;
import cn.drarovik.bcivastudent.net.bean.WordResBean;
import cn.drarovik.bcivastudent.ui.pointread.PointReadActivity;
import cn.drarovik.bcivastudent.ui.pointread.PointReadSentenceActivity;
import cn.drarovik.bcivastudent.ui.sentence.LearnSentenceActivity;
import cn.drarovik.bcivastudent.ui.word.LearnWordActivity;
import cn.drarovik.bcivastudent.utils.ELPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclog.CcLog;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 通用加载viewcostrl
 */
public class CommonLoadingVC extends ViewControl {

    //单词接口数据
    private ListBean<WordResBean> wordResBeanListBean;
    /**
     * Sentence list from the network; its answers' images are preloaded before
     * LearnSentenceActivity opens.
     */
    private ListBean<SentenceResBean> sentenceResBeanListBean;
    /**
     * Stays null if the request fails, in which case endPointRead finishes without opening
     * PointReadActivity.
     */
    private PointReadResBean pointReadResBean;

    //标题
    public ObservableField<String> title = new ObservableField<>();

    /**
     * Set by both success and error of the word, sentence or point-read request; the
     * point-read-sentence flow has no request and ignores it.
     */
    private boolean isLoadingEnd = false;//接口是否结束
    private boolean isAudioEnd = false;//音频是否结束
    /**
     * Only the word and sentence flows wait on this; it is set when preloading reaches the end of
     * the list, hits an exception, or is skipped for an empty list or a failed request.
     */
    private boolean isPicEnd = false;//图片是否结束

    public ELPlayer elPlayer = new ELPlayer();
    /**
     * Only the word and sentence flows store the unit id here; the point-read flows capture theirs
     * in lambdas instead.
     */
    private String unitId = "";
    /**
     * The running flow's end method, which onRestart calls again once the stopped intro audio
     * counts as ended.
     */
    private Runnable endFlow;

    /**
     * 单词
     */
    public void initWord(String unitId) {
        title.set("学单词");
        this.unitId = unitId;
        // Stored so onRestart can rerun the word gate after it marks the audio ended.
        endFlow = this::endWord;

        // Completion and error both mark the audio ended, so a clip that fails to play cannot hold
        // the screen open.
        elPlayer.playAssets("4.mp3", new ELPlayer.EPlayerListener() {
            @Override
            public void onPlaying(MediaPlayer mediaPlayer) {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onCompleted() {
                isAudioEnd = true;
                endWord();
            }

            @Override
            public void onAudioStop() {
            }

            @Override
            public void onError() {
                isAudioEnd = true;
                endWord();
            }
        });
        ProtocolBill.getInstance().getVocabularyQuestionList(unitId).subscribe(new NetObserver<ListBean<WordResBean>>() {
            @Override
            public void onNext(ListBean<WordResBean> wordResBeanListBean) {
                CommonLoadingVC.this.wordResBeanListBean = wordResBeanListBean;
                isLoadingEnd = true;
                // With a non-empty list, preloading starts at index 0 and isPicEnd is set later by
                // loadWordPic; with a null or empty list there is nothing to preload.
                if (CommonLoadingVC.this.wordResBeanListBean.getList() != null && CommonLoadingVC.this.wordResBeanListBean.getList().size() > 0)
                    loadWordPic(0);
                else {
                    isPicEnd = true;
                    endWord();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request marks both loading and pictures done, so the screen closes once
                // the audio ends without opening the next screen.
                super.onError(e);
                isLoadingEnd = true;
                isPicEnd = true;
                endWord();
            }
        });
    }

    /**
     * Preloads word images one at a time: each load starts from the previous load's callback. With
     * three words the chain runs 0, 1, 2, then position 3 is past the end, so isPicEnd is set and
     * endWord is tried.
     */
    private void loadWordPic(int position) {
        // Stops the chain once pictures are already marked done.
        if (isPicEnd) {
            return;
        }
        if (position >= wordResBeanListBean.getList().size()) {
            isPicEnd = true;
            endWord();
        } else {
            // Glide is tied to the current activity; the request only fills the cache through
            // preload, nothing is shown.
            Glide.with(AppManager.getAppManager().currentActivity()).load(wordResBeanListBean.getList().get(position).getImgKey()).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                    System.out.println("图片失败:" + position);
                    loadWordPic(position + 1);
                    // Returning true tells Glide the event is handled; success and failure both
                    // move on, so one broken image never stalls the chain.
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    System.out.println("图片成功:" + position);
                    loadWordPic(position + 1);
                    return true;
                }
            }).preload();
        }
    }

    private void endWord() {
        // Whichever of audio, request or last image finishes last opens the next screen. Example:
        // the audio ends first, which does nothing; the request returns 5 words; the fifth image
        // callback calls loadWordPic(5), which sets isPicEnd and passes this check.
        if (isLoadingEnd && isAudioEnd && isPicEnd) {
            // With no words the screen just finishes, without opening LearnWordActivity.
            if (wordResBeanListBean != null&&wordResBeanListBean.getList()!=null&&wordResBeanListBean.getList().size()>0) {
                CcLog.INSTANCE.stroeEvent("3540000011");
                Bundle bundle = new Bundle();
                bundle.putString("unitId", unitId);
                bundle.putSerializable("list", (Serializable) wordResBeanListBean.getList());
                // The learning screen starts at the first word.
                bundle.putInt("position", 0);
                startActivity(LearnWordActivity.class, bundle);
            }
            finish();
        }
    }

    /**
     * 句子
     */
    public void initSentence(String unitId) {
        title.set("学句子");
        this.unitId = unitId;
        // Stored so onRestart can rerun the sentence gate.
        endFlow = this::endSentence;

        elPlayer.playAssets("6.mp3", new ELPlayer.EPlayerListener() {
            @Override
            public void onPlaying(MediaPlayer mediaPlayer) {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onCompleted() {
                isAudioEnd = true;
                endSentence();
            }

            @Override
            public void onAudioStop() {
            }

            @Override
            public void onError() {
                isAudioEnd = true;
                endSentence();
            }
        });
        ProtocolBill.getInstance().getSentenceQuestionList(unitId).subscribe(new NetObserver<ListBean<SentenceResBean>>() {
            @Override
            public void onNext(ListBean<SentenceResBean> sentenceBeanListBean) {
                sentenceResBeanListBean = sentenceBeanListBean;
                isLoadingEnd = true;
                // Preloading starts at sentence 0, answer 0, main image.
                if (sentenceResBeanListBean.getList() != null && sentenceResBeanListBean.getList().size() > 0)
                    loadSentencePic(0, 0, 0);
                else {
                    isPicEnd = true;
                    endSentence();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isLoadingEnd = true;
                isPicEnd = true;
                endSentence();
            }
        });
    }

    /**
     * Walks the sentences' answer images one at a time: position1 is the sentence, position2 the
     * answer, position3 picks the image key when 0 and the background key when 1. A sentence with
     * two answers visits (0,0,0), (0,0,1), (0,1,0), (0,1,1), then moves to (1,0,0).
     */
    private void loadSentencePic(int position1, int position2, int position3) {
        if (isPicEnd) {
            return;
        }
        // Once position1 passes the last sentence, preloading is over and the sentence gate is
        // tried.
        if (position1 >= sentenceResBeanListBean.getList().size()) {
            isPicEnd = true;
            endSentence();
        } else
            try {
                Glide.with(AppManager.getAppManager().currentActivity())
                        .load(position3 == 0 ? sentenceResBeanListBean.getList().get(position1).getAnswerList().get(position2).getImgKey() : sentenceResBeanListBean.getList().get(position1).getAnswerList().get(position2).getBgImgKey())
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                System.out.println("图片失败:" + position1 + " " + position2 + " " + position3);
                                if (position3 == 0) {
                                    loadSentencePic(position1, position2, position3 + 1);
                                } else if (position2 == sentenceResBeanListBean.getList().get(position1).getAnswerList().size() - 1 || position2 >= 2) {
                                    loadSentencePic(position1 + 1, 0, 0);
                                } else {
                                    loadSentencePic(position1, position2 + 1, 0);
                                }
                                return true;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                System.out.println("图片成功:" + position1 + " " + position2 + " " + position3);
                                if (position3 == 0) {
                                    loadSentencePic(position1, position2, position3 + 1);
                                } else if (position2 == sentenceResBeanListBean.getList().get(position1).getAnswerList().size() - 1 || position2 >= 2) {
                                    loadSentencePic(position1 + 1, 0, 0);
                                } else {
                                    loadSentencePic(position1, position2 + 1, 0);
                                }
                                return true;
                            }
                        }).preload();
            } catch (Exception e) {
                e.printStackTrace();
                isPicEnd = true;
                endSentence();
            }
    }

    private void endSentence() {
        // Same three-flag gate as endWord, opening LearnSentenceActivity with the fetched
        // sentences.
        if (isLoadingEnd && isAudioEnd&& isPicEnd) {
            if (sentenceResBeanListBean != null&&sentenceResBeanListBean.getList()!=null&&sentenceResBeanListBean.getList().size()>0) {
                CcLog.INSTANCE.stroeEvent("3540000012");
                Bundle bundle = new Bundle();
                bundle.putString("unitId", unitId);
                bundle.putSerializable("list", (Serializable) sentenceResBeanListBean.getList());
                bundle.putInt("position", 0);
                startActivity(LearnSentenceActivity.class, bundle);
            }
            finish();
        }
    }

    /**
     * 宝宝点读
     */
    public void initPointRead(String unitId, String unitName) {
        title.set("宝宝点读");
        // The lambda captures unitId and unitName, so onRestart can rerun the gate without fields
        // for them.
        endFlow = () -> endPointRead(unitId, unitName);

        elPlayer.playAssets("15.mp3", new ELPlayer.EPlayerListener() {
            @Override
            public void onPlaying(MediaPlayer mediaPlayer) {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onCompleted() {
                isAudioEnd = true;
                endPointRead(unitId, unitName);
            }

            @Override
            public void onAudioStop() {
            }

            @Override
            public void onError() {
                isAudioEnd = true;
                endPointRead(unitId, unitName);
            }
        });
        // Point reading preloads no images, so only the request and the audio gate this flow.
        ProtocolBill.getInstance().getPointReadResource(unitId)
                .subscribe(new NetObserver<PointReadResBean>() {
                    @Override
                    public void onNext(PointReadResBean pointReadResBean) {
                        CommonLoadingVC.this.pointReadResBean = pointReadResBean;
                        isLoadingEnd = true;
                        endPointRead(unitId, unitName);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isLoadingEnd = true;
                        endPointRead(unitId, unitName);
                    }
                });
    }

    private void endPointRead(String unitId, String unitName) {
        // Needs only loading and audio; isPicEnd plays no part here.
        if (isLoadingEnd && isAudioEnd) {
            if (pointReadResBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("unitId", unitId);
                bundle.putString("unitName", unitName);
                bundle.putSerializable("resource", pointReadResBean);
                startActivity(PointReadActivity.class, bundle);
            }
            finish();
        }
    }

    /**
     * 宝宝跟读
     */
    public void initPointReadSentence(String unitId, String unitName, ArrayList<PointReadPointBean> list) {
        title.set("宝宝跟读");
        // The list arrives with the call, so this flow waits on the audio alone.
        endFlow = () -> endPointReadSentence(unitId, unitName, list);

        elPlayer.playAssets("16.mp3", new ELPlayer.EPlayerListener() {
            @Override
            public void onPlaying(MediaPlayer mediaPlayer) {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onCompleted() {
                isAudioEnd = true;
                endPointReadSentence(unitId, unitName, list);
            }

            @Override
            public void onAudioStop() {
            }

            @Override
            public void onError() {
                isAudioEnd = true;
                endPointReadSentence(unitId, unitName, list);
            }
        });
    }

    private void endPointReadSentence(String unitId, String unitName, ArrayList<PointReadPointBean> list) {
        // Opens PointReadSentenceActivity with the list exactly as passed in, with no check for
        // null or empty.
        if (isAudioEnd) {
            Bundle bundle = new Bundle();
            bundle.putString("unitId", unitId);
            bundle.putString("unitName", unitName);
            bundle.putSerializable("list", list);
            startActivity(PointReadSentenceActivity.class, bundle);
            finish();
        }
    }

    /**
     * The intro audio is stopped when the screen leaves the foreground and never completes, so
     * coming back counts it as ended.
     */
    public void onRestart() {
        // Example: the word flow has its request and images done but the clip is stopped by
        // leaving the screen; on return this sets isAudioEnd, and endFlow runs endWord, which now
        // opens LearnWordActivity.
        isAudioEnd = true;
        if (endFlow != null) endFlow.run();
    }
}
