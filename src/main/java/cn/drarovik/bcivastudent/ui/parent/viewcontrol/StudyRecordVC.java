package cn.drarovik.bcivastudent.ui.parent.viewcontrol;

import android.databinding.ObservableField;
import android.text.TextUtils;

import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.UserStatisticsBean;

/**
 * @Desc 学习记录
 */

public class StudyRecordVC extends ViewControl {
    /**
     * Each count is kept as a string and shown as the server sends it, with no number parsing, so
     * any non-numeric text passes straight to the view.
     */
    public ObservableField<String> studyDay = new ObservableField<>();
    public ObservableField<String> star = new ObservableField<>();
    public ObservableField<String> sign = new ObservableField<>();
    public ObservableField<String> course = new ObservableField<>();
    public ObservableField<String> sing = new ObservableField<>();
    public ObservableField<String> word = new ObservableField<>();
    public ObservableField<String> sentence = new ObservableField<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // The loading dialog opened here is closed in both onNext and onError.
        showDialog();
        ProtocolBill.getInstance().getStatisticsData()
                .subscribe(new NetObserver<UserStatisticsBean>() {
                    @Override
                    public void onNext(UserStatisticsBean bean) {
                        dismissDialog();
                        // TextUtils.isEmpty treats both null and "" as missing, so either shows
                        // "0" instead of a blank or "null".
                        if (TextUtils.isEmpty(bean.getStudyDateCount())) {
                            studyDay.set("0");
                        } else {
                            studyDay.set(bean.getStudyDateCount());
                        }
                        if (TextUtils.isEmpty(bean.getStarCount())) {
                            star.set("0");
                        } else {
                            star.set(bean.getStarCount());
                        }
                        // The value stays in the field named sign, so bindings on sign show the
                        // share count.
                        if (TextUtils.isEmpty(bean.getShareCount())) {
                            sign.set("0");
                        } else {
                            sign.set(bean.getShareCount());
                        }
                        if (TextUtils.isEmpty(bean.getUnitCount())) {
                            course.set("0");
                        } else {
                            course.set(bean.getUnitCount());
                        }
                        if (TextUtils.isEmpty(bean.getSongCount())) {
                            sing.set("0");
                        } else {
                            sing.set(bean.getSongCount());
                        }
                        if (TextUtils.isEmpty(bean.getVocabularyCount())) {
                            word.set("0");
                        } else {
                            word.set(bean.getVocabularyCount());
                        }
                        if (TextUtils.isEmpty(bean.getSentenceCount())) {
                            sentence.set("0");
                        } else {
                            sentence.set(bean.getSentenceCount());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                        // On failure every field falls back to "0", so the view shows zeros rather
                        // than stale or blank values.
                        studyDay.set("0");
                        star.set("0");
                        sign.set("0");
                        course.set("0");
                        sing.set("0");
                        word.set("0");
                        sentence.set("0");
                    }
                });
    }
}
