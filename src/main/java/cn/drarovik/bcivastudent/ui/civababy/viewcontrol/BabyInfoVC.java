/*
 * Backs the child profile screen, which shows avatar, nickname, sex and birthday. It first fills
 * these observable fields from stored preference strings. It then requests the user info from the
 * server, writes every returned field back to preferences and re-reads them into the fields.
 * Clicks open other screens, raise one-shot events that the view turns into photo, date or name
 * dialogs, or switch sex. A sex switch is sent only when the stored sex is the other value, and
 * the field and preference change only after the server accepts it.
 */
package cn.drarovik.bcivastudent.ui.civababy.viewcontrol;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.UploadUserInfoBean;
import cn.drarovik.bcivastudent.net.bean.UserInfoBean;
import cn.drarovik.bcivastudent.ui.civababy.MyCollectionActivity;
import cn.drarovik.bcivastudent.ui.civababy.MyWorksActivity;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

public class BabyInfoVC extends ViewControl {

    public ObservableField<String> headUrl = new ObservableField<>();

    public ObservableField<String> nickname = new ObservableField<>();

    public ObservableField<String> birthday = new ObservableField<>();

    /**
     * Tells the layout whether birthday holds a real date or the prompt text shown when none is
     * stored.
     */
    public ObservableField<Boolean> hasBirthday = new ObservableField<>();

    /**
     * Sex code: a female tap sends 2 and a male tap sends 1; a missing stored value defaults to 1,
     * so this is never null after onCreate.
     */
    public ObservableField<Integer> sex = new ObservableField<>();

    /**
     * One-shot events the view observes to open the photo, date and name dialogs; each carries
     * only true.
     */
    public SingleLiveEvent<Boolean> showPhotoDialog = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> showDateDialog = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> showNameDialog = new SingleLiveEvent<>();

    public String id = "";

    @Override
    public void onCreate() {
        super.onCreate();

        // Cached values are shown at once so the screen is filled while the network request below
        // is pending.
        headUrl.set(getPresString("key_b_student_picUrl"));
        nickname.set(getPresString("key_b_student_username"));
        if (TextUtils.isEmpty(getPresString("key_b_student_sex"))) {
            sex.set(1);
        } else {
            // A non-numeric stored sex string would make Integer.valueOf throw here.
            sex.set(Integer.valueOf(getPresString("key_b_student_sex")));
        }
        if (TextUtils.isEmpty(getPresString("key_b_student_birthday"))) {
            hasBirthday.set(false);
            // With no stored birthday the field holds the prompt "填写生日" instead of a date, and
            // hasBirthday is false.
            birthday.set("填写生日");
        } else {
            hasBirthday.set(true);
            birthday.set(getPresString("key_b_student_birthday"));
        }

        // On success every returned field is cached first and the fields are then rebuilt from the
        // cache, so the same empty-value rules as above apply to server data.
        ProtocolBill.getInstance().getUserInfo().subscribe(new NetObserver<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                setPresString("key_b_student_mobile", userInfoBean.getMobile());
                setPresString("key_b_student_username", userInfoBean.getNickname());
                setPresString("key_b_student_picUrl", userInfoBean.getPhoto());
                setPresString("key_b_student_bind_sub_account", userInfoBean.getBind_sub_account());
                setPresString("key_b_student_set_password", userInfoBean.getSet_password());
                setPresString("key_b_student_bind_wechat", userInfoBean.getBind_app_wechat());
                setPresString("key_b_student_bind_qq", userInfoBean.getBind_app_qq());
                setPresString("key_b_student_sex", userInfoBean.getSex());
                setPresString("key_b_student_birthday", userInfoBean.getBirthday());

                headUrl.set(getPresString("key_b_student_picUrl"));
                nickname.set(getPresString("key_b_student_username"));
                if (TextUtils.isEmpty(getPresString("key_b_student_sex"))) {
                    sex.set(1);
                } else {
                    sex.set(Integer.valueOf(getPresString("key_b_student_sex")));
                }
                if (TextUtils.isEmpty(getPresString("key_b_student_birthday"))) {
                    hasBirthday.set(false);
                    birthday.set("填写生日");
                } else {
                    hasBirthday.set(true);
                    birthday.set(getPresString("key_b_student_birthday"));
                }
            }

            // A failed request leaves the cached values from above on screen.
            @Override
            public void onError(Throwable t) {

            }
        });
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);

        switch (v.getId()) {
            case R.id.tv_collection:
            case R.id.iv_collection:
                startActivity(MyCollectionActivity.class);
                break;
            case R.id.iv_female:
            case R.id.tv_female:
                // Only acts when the current sex is 1; tapping female while already 2 does
                // nothing. The token and the code "2" are sent, with empty strings in the other
                // three arguments.
                if (sex.get() == 1) {
                    showDialog();
                    ProtocolBill.getInstance().updateUserInfo(getPresString("key_b_student_token"), "", "", "", "2")
                            .subscribe(new NetObserver<UploadUserInfoBean>() {
                                @Override
                                public void onNext(UploadUserInfoBean uploadUserInfoBean) {
                                    // The local field and cache change only after the server
                                    // answers, so a failed call leaves the old sex shown.
                                    dismissDialog();
                                    showMsg("修改成功");
                                    sex.set(2);
                                    setPresString("key_b_student_sex", "2");
                                }

                                @Override
                                public void onError(Throwable t) {
                                    // On failure only the progress dialog is closed; sex stays as
                                    // it was.
                                    super.onError(t);
                                    dismissDialog();
                                }
                            });
                }
                break;
            case R.id.iv_head:
                showPhotoDialog.setValue(true);
                break;
            case R.id.iv_male:
            case R.id.tv_male:
                // Mirror of the female branch: only acts when the current sex is 2 and sends "1".
                if (sex.get() == 2) {
                    showDialog();
                    ProtocolBill.getInstance().updateUserInfo(getPresString("key_b_student_token"), "", "", "", "1")
                            .subscribe(new NetObserver<UploadUserInfoBean>() {
                                @Override
                                public void onNext(UploadUserInfoBean uploadUserInfoBean) {
                                    dismissDialog();
                                    showMsg("修改成功");
                                    sex.set(1);
                                    setPresString("key_b_student_sex", "1");
                                }

                                @Override
                                public void onError(Throwable t) {
                                    super.onError(t);
                                    dismissDialog();
                                }
                            });
                }
                break;
            case R.id.iv_my_works:
            case R.id.tv_my_works:
                startActivity(MyWorksActivity.class);
                break;
            case R.id.tv_birth :
                showDateDialog.setValue(true);
                break;
            case R.id.tv_nickname_2 :
                showNameDialog.setValue(true);
                break;
        }
    }
}
