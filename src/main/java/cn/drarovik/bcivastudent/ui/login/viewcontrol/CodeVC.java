/*
 * View-model for the six-box verification code screen covering login, phone binding, student
 * password reset and the type "4" reset that opens the parent password screen. initData sets
 * jumpBean and must run before clickView or codeChange, which branch on its code type. Typed
 * characters are spread over codeList, and a six-character code is sent to the request that
 * matches the type. Login types chain login, user info and current book, then store the profile in
 * preferences. Reset types check the code and move on to a password screen. A 60-second timer
 * started in onCreate gates resending through isCounting and is cancelled in onDestroy.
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
import cn.drarovik.bcivastudent.ui.login.PhoneCodeActivity;
import cn.drarovik.bcivastudent.ui.login.SetPasswordActivity;
import cn.drarovik.bcivastudent.ui.login.model.LoginJumpBean;
import cn.drarovik.bcivastudent.ui.parent.ParentSetPasswordActivity;

import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclog.CcLog;

public class CodeVC extends ViewControl {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    /**
     * Six entries after onCreate, one per box; codeChange only replaces them, so the list never
     * grows or shrinks.
     */
    public ObservableArrayList<String> codeList = new ObservableArrayList<>();
    public ObservableField<String> timeCount = new ObservableField<>();
    /**
     * Set false in onCreate and true on every tick until onFinish; clickView ignores the resend
     * view while it is true.
     */
    public ObservableField<Boolean> isCounting = new ObservableField<>();
    /**
     * Null until initData runs; the click handler and text watcher both call getCodeType on it.
     */
    public LoginJumpBean jumpBean;

    /**
     * Starts the countdown immediately, so a resend is refused for the first minute the screen is
     * shown.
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
            // Unboxing depends on onCreate having set isCounting before any click.
            if (!isCounting.get()) {
                // Type "4" requests its code through getResetPasswordCode, which takes no phone
                // number or type parameter.
                if ("4".equals(jumpBean.getCodeType())) {
                    ProtocolBill.getInstance().getResetPasswordCode().subscribe(new NetObserver<Object>() {
                        @Override
                        public void onNext(Object object) {
                            dismissDialog();
                            showMsg("发送成功");
                            // The timer field is nulled in onDestroy; this check keeps a late
                            // reply from touching it.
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
                } else {
                    // Every type except "4" uses getCode. Type "2" sends "1" and all others send
                    // "0"; for example type "3" (bind phone) requests with "0".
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
    }

    /**
     * Picks the title by code type: "3" bind phone, "2" forgot password, "4" a literal text, else
     * phone login. The literal-first equals sends a null type to the last branch.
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
     * 60 s total, one tick per second. The displayed seconds come from rounding the remaining
     * millis: 30499 ms is 30.499, which rounds to 30 and shows "30s". onFinish clears isCounting
     * and sets the resend label.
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
     * Treats null text as empty and trims whitespace before laying out characters.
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

            // Every slot is blanked before refilling, so shortening the input clears trailing
            // boxes. Slot j receives character j, so the text is expected to stay within six
            // characters.
            for (int i = 0; i < codeList.size(); i++) {
                codeList.set(i, "");
            }
            char[] cs = text.toCharArray();
            String code = "";
            for (int j = 0; j < cs.length; j++) {
                codeList.set(j, String.valueOf(cs[j]));
                code = code + String.valueOf(cs[j]);
            }
            // Only six characters trigger a request. "3" logs in with the stored oauth id, "2" and
            // "4" check a reset code, and every other type, null included, does a plain login.
            if (cs.length == 6) {
                if ("3".equals(jumpBean.getCodeType())) {
                    showDialog();
                    // Passes the value stored under "key_b_student_oauth_id" as the fourth login
                    // argument, unlike the plain login below, which passes an empty string.
                    ProtocolBill.getInstance().login(phone.get(), code, "", getPresString("key_b_student_oauth_id")).subscribe(new NetObserver<LoginBean>() {
                        @Override
                        public void onNext(final LoginBean loginBean) {
                            // The token is saved before the user-info request is issued; the
                            // dialog is dismissed only after the book reply or an error.
                            setPresString("key_b_student_token", loginBean.getToken());
                            ProtocolBill.getInstance().getUserInfo().subscribe(new NetObserver<UserInfoBean>() {
                                @Override
                                public void onNext(final UserInfoBean userInfoResponse) {
                                    ProtocolBill.getInstance().getCurBook().subscribe(new NetObserver<BookBean>() {
                                        @Override
                                        public void onNext(BookBean bookSetBean) {
                                            dismissDialog();
                                            showMsg("登录成功!");
                                            // The event label is "微信" when the open type is "3"
                                            // and "QQ" for any other open type, null included.
                                            CcLog.INSTANCE.stroeEvent("3500000005", "3".equals(jumpBean.getOpenType()) ? "微信" : "QQ");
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
                                            // A null or empty book id opens the guide screen;
                                            // otherwise the book id and name are saved and the
                                            // main screen opens.
                                            if (TextUtils.isEmpty(bookSetBean.getBookId())) {
                                                toGuideActivity();
                                            } else {
                                                setPresString("key_b_student_bookid", bookSetBean.getBookId());
                                                setPresString("key_b_student_name", bookSetBean.getBookName());
                                                toMainActivity();
                                            }
                                        }

                                        // A failure at any of the three steps dismisses the dialog
                                        // after base handling and stops the chain; a token saved
                                        // by a successful login is kept.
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
                    // Checks with "1", then forwards the jump bean under "data" to the student
                    // set-password screen.
                    ProtocolBill.getInstance().checkPasswordCode(phone.get(), code, "1").subscribe(new NetObserver<Object>() {
                        @Override
                        public void onNext(Object object) {
                            dismissDialog();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", jumpBean);
                            startActivity(SetPasswordActivity.class, bundle);
                            // Finishes the phone-entry screen via AppManager, then this one, so
                            // neither stays on the back stack.
                            AppManager.getAppManager().finishActivity(PhoneCodeActivity.class);
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissDialog();
                        }
                    });
                } else if ("4".equals(jumpBean.getCodeType())) {
                    showDialog();
                    // Same check with "2" as the third argument; on success the parent
                    // set-password screen opens and both code screens close.
                    ProtocolBill.getInstance().checkPasswordCode(phone.get(), code, "2").subscribe(new NetObserver<Object>() {
                        @Override
                        public void onNext(Object object) {
                            dismissDialog();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", jumpBean);
                            startActivity(ParentSetPasswordActivity.class, bundle);
                            AppManager.getAppManager().finishActivity(PhoneCodeActivity.class);
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissDialog();
                        }
                    });
                }else {
                    showDialog();
                    // Fallback login with empty third and fourth arguments; any type not matched
                    // above, including "1", ends here.
                    ProtocolBill.getInstance().login(phone.get(), code, "", "").subscribe(new NetObserver<LoginBean>() {
                        @Override
                        public void onNext(final LoginBean loginBean) {
                            setPresString("key_b_student_token", loginBean.getToken());
                            ProtocolBill.getInstance().getUserInfo().subscribe(new NetObserver<UserInfoBean>() {
                                @Override
                                public void onNext(final UserInfoBean userInfoResponse) {
                                    ProtocolBill.getInstance().getCurBook().subscribe(new NetObserver<BookBean>() {
                                        @Override
                                        public void onNext(BookBean bookSetBean) {
                                            dismissDialog();
                                            showMsg("登录成功!");
                                            // Unlike the type "3" login, the event is logged
                                            // without a label.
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
                                            if (TextUtils.isEmpty(bookSetBean.getBookId())) {
                                                toGuideActivity();
                                            } else {
                                                setPresString("key_b_student_bookid", bookSetBean.getBookId());
                                                setPresString("key_b_student_name", bookSetBean.getBookName());
                                                toMainActivity();
                                            }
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
        // Cancels and nulls the timer so callbacks arriving later skip restarting it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
