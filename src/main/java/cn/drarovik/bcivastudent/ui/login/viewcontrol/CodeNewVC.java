/*
 * View-model for a six-box SMS code screen, binding a title, the phone number, one entry per box
 * and a resend countdown to the layout. initData must run before any click or text change, since
 * both read jumpBean. Each text change spreads the typed characters over codeList. At six
 * characters the code goes either to the phone login chain (login, then user info, then current
 * book) or to the password-reset check, by code type. onCreate starts a 60-second timer that
 * drives isCounting and timeCount and blocks resends while it runs; onDestroy cancels it.
 */
package cn.drarovik.bcivastudent.ui.login.viewcontrol;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.BookBean;
import cn.drarovik.bcivastudent.net.bean.LoginBean;
import cn.drarovik.bcivastudent.net.bean.UserInfoBean;
import cn.drarovik.bcivastudent.ui.login.PhoneCodeNewActivity;
import cn.drarovik.bcivastudent.ui.login.SetPasswordNewActivity;
import cn.drarovik.bcivastudent.ui.login.model.LoginJumpBean;

import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclog.CcLog;

public class CodeNewVC extends ViewControl {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    /**
     * Holds exactly six entries after onCreate, one per code box; codeChange overwrites them in
     * place and never adds, so the size stays six.
     */
    public ObservableArrayList<String> codeList = new ObservableArrayList<>();
    public ObservableField<String> timeCount = new ObservableField<>();
    /**
     * False from onCreate until the first tick, then true until onFinish; clickView requests no
     * new code while it is true.
     */
    public ObservableField<Boolean> isCounting = new ObservableField<>();
    /**
     * Null until initData is called; clickView and codeChange both dereference it.
     */
    public LoginJumpBean jumpBean;

    /**
     * Fills the six empty slots and starts the countdown at once, so resending stays locked for
     * the first minute on screen.
     */
    public void onCreate() {
        super.onCreate();
        codeList.add("");
        codeList.add("");
        codeList.add("");
        codeList.add("");
        codeList.add("");
        codeList.add("");
        isCounting.set(false);
        timeCount.set("");
        countDownTimer.start();
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);
        if (v.getId() == R.id.tv_count) {
            // get() unboxes the Boolean, so this relies on onCreate having set it.
            if (!isCounting.get()) {
                // Type "2" sends "1" as the request parameter and any other type sends "0"; for
                // example type "1" (login) requests with "0".
                int type = 0;
                if ("2".equals(jumpBean.getCodeType())) {
                    type = 1;
                }
                showDialog();
                ProtocolBill.getInstance().getCode(phone.get(), type + "").subscribe(new NetObserver<Object>() {
                    @Override
                    public void onNext(Object object) {
                        dismissDialog();
                        showMsg("发送成功");
                        // onDestroy nulls the timer, so a reply that arrives after the screen is
                        // gone skips the restart.
                        if (countDownTimer != null) {
                            countDownTimer.start();
                        }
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

    /**
     * The title follows the code type ("3", "2", "4", else phone login). equals is called on the
     * literal, so a null type falls to the last branch.
     */
    public void initData(LoginJumpBean phoneCodeBean) {
        jumpBean = phoneCodeBean;
        if ("3".equals(jumpBean.getCodeType())) {
            title.set(getString(R.string.ui_bind_phone));
        } else if ("2".equals(jumpBean.getCodeType())) {
            title.set(getString(R.string.ui_forget));
        } else if ("4".equals(jumpBean.getCodeType())) {
            title.set("输入验证码");
        } else {
            title.set(getString(R.string.ui_phone_login));
        }
        phone.set(jumpBean.getPhone());
    }

    /**
     * Runs 60 s with one tick per second, and the remaining millis are rounded to whole seconds:
     * 59987 ms gives 59.987, which rounds to 60 and shows "60s". onFinish clears isCounting, which
     * re-enables clickView.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            isCounting.set(true);
            timeCount.set(Math.round(l/1000D) + "s");
        }

        @Override
        public void onFinish() {
            isCounting.set(false);
            timeCount.set("重发短信验证码");
        }
    };

    /**
     * Bound to the code input; null text becomes empty and whitespace is trimmed before layout.
     */
    public TextViewBindingAdapter.OnTextChanged codeChange = new TextViewBindingAdapter.OnTextChanged() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text;
            if (null == s) {
                text = "";
            } else {
                text = s.toString().trim();
            }

            // Clearing every box first makes a deleted digit empty its box. Character j then goes
            // to slot j, which expects at most six characters. For example, "12" after "123"
            // leaves slots 0–1 filled and 2–5 empty.
            for (int i = 0; i < codeList.size(); i++) {
                codeList.set(i, "");
            }
            char[] cs = text.toCharArray();
            String code = "";
            for (int j = 0; j < cs.length; j++) {
                codeList.set(j, String.valueOf(cs[j]));
                code = code + String.valueOf(cs[j]);
            }
            // Only a full six-character code sends a request: type "1" logs in, "2" checks a reset
            // code, and any other type stops here.
            if (cs.length == 6) {
                if ("1".equals(jumpBean.getCodeType())) {
                    showDialog();
                    ProtocolBill.getInstance().login(phone.get(), code, "", "").subscribe(new NetObserver<LoginBean>() {
                        @Override
                        public void onNext(final LoginBean loginBean) {
                            // The token is stored before the nested user-info request starts. The
                            // dialog stays up through all three calls.
                            setPresString("key_b_student_token", loginBean.getToken());
                            ProtocolBill.getInstance().getUserInfo().subscribe(new NetObserver<UserInfoBean>() {
                                @Override
                                public void onNext(final UserInfoBean userInfoResponse) {
                                    ProtocolBill.getInstance().getCurBook().subscribe(new NetObserver<BookBean>() {
                                        @Override
                                        public void onNext(BookBean bookSetBean) {
                                            dismissDialog();
                                            showMsg("登录成功!");
                                            CcLog.INSTANCE.stroeEvent("3500000002");
                                            CcLog.INSTANCE.registerUserId(App.getInstances().getApplication(), loginBean.getUser_id());
                                            setPresString("key_b_student_userid", loginBean.getUser_id());
                                            setPresString("key_b_student_is_bind", "1");
                                            setPresString("key_b_student_mobile", userInfoResponse.getMobile());
                                            setPresString("key_b_student_username", userInfoResponse.getNickname());
                                            setPresString("key_b_student_picUrl", userInfoResponse.getPhoto());
                                            setPresString("key_b_student_bind_sub_account", userInfoResponse.getBind_sub_account());
                                            setPresString("key_b_student_set_password", userInfoResponse.getSet_password());
                                            setPresString("key_b_student_bind_wechat", userInfoResponse.getBind_app_wechat());
                                            setPresString("key_b_student_bind_qq", userInfoResponse.getBind_app_qq());
                                            setPresString("key_b_student_sex",userInfoResponse.getSex());
                                            setPresString("key_b_student_birthday",userInfoResponse.getBirthday());
                                            // An empty or null book id leads to the guide screen;
                                            // otherwise the book id and name are stored before the
                                            // main screen opens.
                                            if (TextUtils.isEmpty(bookSetBean.getBookId())) {
                                                toGuideActivity();
                                            } else {
                                                setPresString("key_b_student_bookid", bookSetBean.getBookId());
                                                setPresString("key_b_student_name", bookSetBean.getBookName());
                                                toMainActivity();
                                            }
                                        }

                                        // A failure at any step only dismisses the dialog after
                                        // the base handling. Later steps don't run, and the token
                                        // from a successful login stays stored.
                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            dismissDialog();
                                        }
                                    });
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    dismissDialog();
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissDialog();
                        }
                    });
                } else if ("2".equals(jumpBean.getCodeType())) {
                    showDialog();
                    // The jump bean is forwarded whole under key "data".
                    ProtocolBill.getInstance().checkPasswordCode(phone.get(), code, "1").subscribe(new NetObserver<Object>() {
                        @Override
                        public void onNext(Object object) {
                            dismissDialog();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", jumpBean);
                            startActivity(SetPasswordNewActivity.class, bundle);
                            // Closes the phone-entry screen held by AppManager and then this one,
                            // so back from the password screen skips both.
                            AppManager.getAppManager().finishActivity(PhoneCodeNewActivity.class);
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
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after cancel lets the network callbacks' null checks skip restarting a timer for
        // a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
