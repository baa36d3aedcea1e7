/*
 * Runs the login screen: phone-code login, password login, QQ and WeChat login, plus the agreement
 * sentence and its checkbox. onCreate must run first, because it seeds loginType with 1 and
 * checked with false, and clickView unboxes both. The bound fields feed changeLoginUi, which
 * decides whether the action view is enabled. clickView either requests a code and hands a
 * LoginJumpBean to the code screen, or logs in and chains getUserInfo and getCurBook before saving
 * the profile and routing to the guide or main screen. Third-party logins end in authLogin, which
 * follows that chain or sends an unbound account to phone binding.
 */
package cn.drarovik.bcivastudent.ui.login.viewcontrol;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.AuthAppBean;
import cn.drarovik.bcivastudent.net.bean.BookBean;
import cn.drarovik.bcivastudent.net.bean.LoginBean;
import cn.drarovik.bcivastudent.net.bean.UserInfoBean;
import cn.drarovik.bcivastudent.ui.login.CodeNewActivity;
import cn.drarovik.bcivastudent.ui.login.PhoneCodeActivity;
import cn.drarovik.bcivastudent.ui.login.PhoneCodeNewActivity;
import cn.drarovik.bcivastudent.ui.login.model.LoginJumpBean;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;
import com.zalsalix.cclog.CcLog;
import com.zalsalix.cclog.hook.Hook;

import java.util.HashMap;

public class PhoneLoginVC extends ViewControl {

    /**
     * 1 selects code login and 2 selects password login; the two tab clicks switch between them.
     */
    public ObservableField<Integer> loginType = new ObservableField<>();
    /**
     * Agreement checkbox state; changeLoginUi keeps the action view disabled while it is false.
     */
    public ObservableField<Boolean> checked = new ObservableField<>();
    public ObservableField<String> phonenum = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    /**
     * Holds the agreement sentence with its three clickable titles, built once in onCreate.
     */
    public ObservableField<SpannableString> bottomStr = new ObservableField<>();

    /**
     * One-shot events fired when the first, second or third agreement title in bottomStr is
     * tapped.
     */
    public SingleLiveEvent<Boolean> protocol1 = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> protocol2 = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> protocol3 = new SingleLiveEvent<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Prefills the field with the mobile number that an earlier successful login in this class
        // stored under this key.
        phonenum.set(getPresString("key_b_student_mobile"));
        loginType.set(1);

        // Builds the sentence piece by piece and records the running length after each piece, so
        // each span covers exactly one bracketed title. With piece lengths 8, 6, 1, 8, 1 and 6,
        // the spans are [8,14), [15,23) and [24,30), which leaves the joining characters
        // unclickable.
        String str0 = "登录即代表你同意";
        String str1 = str0 + "《产品协议》";
        int st1 = str1.length();
        String str4 = str1 + "和";
        int st4 = str4.length();
        String str2 = str4 + "《隐私保护指引》";
        int st2 = str2.length();
        String str5 = str2 + "、";
        int st5 = str5.length();
        String str3 = str5 + "《版本政策》";
        int st3 = str3.length();

        SpannableString spanAgreement = new SpannableString(str3);

        spanAgreement.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                protocol1.setValue(true);
            }
        }), str0.length(), st1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanAgreement.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                protocol2.setValue(true);
            }
        }), st4, st2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanAgreement.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                protocol3.setValue(true);
            }
        }), st5, st3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        bottomStr.set(spanAgreement);
        // Starting unchecked keeps the action view disabled in changeLoginUi until iv_check is
        // tapped.
        checked.set(false);
    }

    /**
     * Recomputes the enabled state from all four bound values whenever one of them changes. The
     * view starts disabled and stays so unless the agreement is checked and the phone has 11
     * characters. Code login (1) then enables it, while any other type also needs a password of 6
     * to 18 characters. For example, a checked box, 11 digits, type 2 and a 5-character password
     * stays disabled, while a 6-character password enables it.
     */
    @BindingAdapter({"bindLoginType", "bindLoginPhone", "bindLoginPassword", "bindLoginCheck"})
    public static void changeLoginUi(TextView textView, int loginType, String phone, String password, boolean check) {
        if (TextUtils.isEmpty(phone)) phone = "";
        if (TextUtils.isEmpty(password)) password = "";
        textView.setSelected(false);
        textView.setClickable(false);
        if (!check) return;
        if (phone.length() != 11) return;
        if (loginType == 1) {
            textView.setSelected(true);
            textView.setClickable(true);
        } else {
            if (password.length() < 6 || password.length() > 18) return;
            textView.setSelected(true);
            textView.setClickable(true);
        }
    }

    @Override
    public void clickView(View view) {
        super.clickView(view);
        switch (view.getId()) {
            case R.id.tv_login1:
                // Each tab acts only on a change, so tapping the current tab does nothing.
                if (loginType.get() == 2) {
                    loginType.set(1);
                }
                break;

            case R.id.tv_login2:
                if (loginType.get() == 1) {
                    loginType.set(2);
                    // Entering password mode clears any earlier password, which disables the
                    // action view until a password of valid length is typed.
                    password.set("");
                }
                break;

            case R.id.iv_check:
                // Flips the agreement state, and changeLoginUi reacts to the new value.
                if (checked.get()) {
                    checked.set(false);
                } else {
                    checked.set(true);
                }
                break;

            case R.id.tv_get_code:

                // In code mode only the length is checked here, and the code is requested with
                // "0". The next screen receives a bean with code type "1" and the phone.
                if (loginType.get() == 1) {
                    final String phone = phonenum.get();
                    if (null == phone || phone.length() != 11) {
                        showMsg("请输入手机号");
                        return;
                    }
                    showDialog();
                    ProtocolBill.getInstance().getCode(phone, "0").subscribe(new NetObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            dismissDialog();
                            LoginJumpBean jumpBean = new LoginJumpBean();
                            jumpBean.setCodeType("1");
                            jumpBean.setPhone(phone);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", jumpBean);
                            startActivity(CodeNewActivity.class, bundle);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissDialog();
                        }
                    });
                } else {
                    // Password login sends the bound phone and password, with empty strings as the
                    // second and fourth arguments.
                    showDialog();
                    ProtocolBill.getInstance().login(phonenum.get(), "", password.get(), "").subscribe(new NetObserver<LoginBean>() {
                        @Override
                        public void onNext(final LoginBean loginBean) {
                            // The token is saved before getUserInfo and getCurBook are requested.
                            // The dialog stays open through the whole chain: each onError closes
                            // it, and only the last onNext closes it on success.
                            setPresString("key_b_student_token", loginBean.getToken());
                            ProtocolBill.getInstance().getUserInfo().subscribe(new NetObserver<UserInfoBean>() {
                                @Override
                                public void onNext(final UserInfoBean userInfoBean) {
                                    ProtocolBill.getInstance().getCurBook().subscribe(new NetObserver<BookBean>() {
                                        @Override
                                        public void onNext(BookBean bookBean) {
                                            dismissDialog();
                                            showMsg("登录成功!");

                                            // Records an analytics event code and ties later logs
                                            // to the returned user id.
                                            CcLog.INSTANCE.stroeEvent("3500000003");
                                            CcLog.INSTANCE.registerUserId(App.getInstances().getApplication(), loginBean.getUser_id());

                                            // Saves profile fields taken from the login and
                                            // user-info responses. Here is_bind is written as "1"
                                            // directly rather than read from a response.
                                            setPresString("key_b_student_userid", loginBean.getUser_id());
                                            setPresString("key_b_student_is_bind", "1");
                                            setPresString("key_b_student_mobile", userInfoBean.getMobile());
                                            setPresString("key_b_student_username", userInfoBean.getNickname());
                                            setPresString("key_b_student_picUrl", userInfoBean.getPhoto());
                                            setPresString("key_b_student_bind_sub_account", userInfoBean.getBind_sub_account());
                                            setPresString("key_b_student_set_password", userInfoBean.getSet_password());
                                            setPresString("key_b_student_bind_wechat", userInfoBean.getBind_app_wechat());
                                            setPresString("key_b_student_bind_qq", userInfoBean.getBind_app_qq());
                                            setPresString("key_b_student_sex", userInfoBean.getSex());
                                            setPresString("key_b_student_birthday", userInfoBean.getBirthday());

                                            // An empty or null book id sends the user to the guide
                                            // screen. Otherwise the current book's id and name are
                                            // saved before the main screen opens.
                                            if (TextUtils.isEmpty(bookBean.getBookId())) {
                                                toGuideActivity();
                                            } else {
                                                setPresString("key_b_student_bookid", bookBean.getBookId());
                                                setPresString("key_b_student_name", bookBean.getBookName());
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
                break;

            case R.id.tv_forget:
                // Forgot password opens PhoneCodeNewActivity with code type "2", which makes that
                // screen request codes with "1".
                LoginJumpBean jumpBean = new LoginJumpBean();
                jumpBean.setCodeType("2");
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", jumpBean);
                startActivity(PhoneCodeNewActivity.class, bundle);
                break;
            case R.id.iv_qq:
                // If QQ is missing, only a message is shown. An authorization that is still valid
                // is removed first, so showUser asks again. The listener is set before showUser so
                // that it receives the result.
                if (App.isQQAvilible(App.getInstances().getApplication())) {
                    Platform qq = ShareSDK.getPlatform(QQ.NAME);
                    if (qq.isAuthValid()) {
                        qq.removeAccount(true);
                    }
                    qq.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            System.out.println(platform.getDb().getUserIcon());
                            System.out.println(hashMap);
                            // QQ logins use type "4", an empty union id and the platform user id
                            // as open id. Gender "m" maps to "1", and anything else, including
                            // null, maps to "2".
                            authLogin("4", "", platform.getDb().getUserId(), platform.getDb().getUserIcon(), platform.getDb().getUserName(), "m".equals(platform.getDb().getUserGender()) ? "1" : "2");
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {

                        }
                    });
                    // Results of this request arrive only through the listener set above.
                    qq.showUser(null);
                } else {
                    showMsg("手机未安装QQ应用");
                }
                break;
            case R.id.iv_wechat:
                if (App.isWeixinAvilible(App.getInstances().getApplication())) {
                    Platform weixing = ShareSDK.getPlatform(Wechat.NAME);
                    if (weixing.isAuthValid()) {
                        weixing.removeAccount(true);
                    }
                    weixing.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            // WeChat logins use type "3" and read the union id and open id from
                            // the result map; gender is mapped as for QQ.
                            authLogin("3", (String) hashMap.get("unionid"), (String) hashMap.get("openid"), platform.getDb().getUserIcon(), platform.getDb().getUserName(), "m".equals(platform.getDb().getUserGender()) ? "1" : "2");
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(Platform platform, int i) {

                        }
                    });
                    weixing.showUser(null);
                } else {
                    showMsg("手机未安装微信应用");
                }
                break;
        }
    }

    /**
     * Exchanges a third-party identity for a session. The token, bind flag and oauth id are saved
     * first. A bind flag of "1" then runs the same user-info and current-book chain as password
     * login. Any other flag closes the dialog and opens PhoneCodeActivity with code type "3" and
     * this login type, which gives that screen its bind-phone title.
     */
    private void authLogin(final String type, String unionId, String openId, String photo, final String name, final String sex) {
        showDialog();
        ProtocolBill.getInstance().authApp(type, unionId, openId, photo, name, sex).subscribe(new NetObserver<AuthAppBean>() {
            @Override
            public void onNext(final AuthAppBean bean) {
                setPresString("key_b_student_token", bean.getToken());
                // The flag is stored exactly as received, so a value other than "1" stays in
                // preferences for the binding flow.
                setPresString("key_b_student_is_bind", bean.getIs_bind());
                setPresString("key_b_student_oauth_id", bean.getOauth_id());
                // 已经绑定过手机号
                if ("1".equals(bean.getIs_bind())) {
                    ProtocolBill.getInstance().getUserInfo().subscribe(new NetObserver<UserInfoBean>() {
                        @Override
                        public void onNext(final UserInfoBean userInfoBean) {
                            ProtocolBill.getInstance().getCurBook().subscribe(new NetObserver<BookBean>() {
                                @Override
                                public void onNext(BookBean bookBean) {
                                    dismissDialog();
                                    showMsg("登录成功!");

                                    // The event carries a channel label: type "3" is logged as
                                    // WeChat and any other type as QQ.
                                    CcLog.INSTANCE.stroeEvent("3500000005", "3".equals(type) ? "微信" : "QQ");
                                    CcLog.INSTANCE.registerUserId(App.getInstances().getApplication(), bean.getUser_id());

                                    // is_bind is not written again here, because it was already
                                    // saved from the auth response.
                                    setPresString("key_b_student_userid", bean.getUser_id());
                                    setPresString("key_b_student_mobile", userInfoBean.getMobile());
                                    setPresString("key_b_student_username", userInfoBean.getNickname());
                                    setPresString("key_b_student_picUrl", userInfoBean.getPhoto());
                                    setPresString("key_b_student_bind_sub_account", userInfoBean.getBind_sub_account());
                                    setPresString("key_b_student_set_password", userInfoBean.getSet_password());
                                    setPresString("key_b_student_bind_wechat", userInfoBean.getBind_app_wechat());
                                    setPresString("key_b_student_bind_qq", userInfoBean.getBind_app_qq());
                                    setPresString("key_b_student_sex", userInfoBean.getSex());
                                    setPresString("key_b_student_birthday", userInfoBean.getBirthday());

                                    if (TextUtils.isEmpty(bookBean.getBookId())) {
                                        toGuideActivity();
                                    } else {
                                        setPresString("key_b_student_bookid", bookBean.getBookId());
                                        setPresString("key_b_student_name", bookBean.getBookName());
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
                } else {
                    // This branch makes no further request, so the dialog is closed before the
                    // screen changes.
                    dismissDialog();

                    LoginJumpBean jumpBean = new LoginJumpBean();
                    jumpBean.setCodeType("3");
                    jumpBean.setOpenType(type);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", jumpBean);
                    startActivity(PhoneCodeActivity.class, bundle);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
            }
        });
    }

    /**
     * Span used for the agreement titles. It draws grey text without an underline, with a
     * transparent background colour and a transparent link colour.
     */
    class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#666666"));
            ds.setUnderlineText(false);
            ds.bgColor = Color.parseColor("#00000000");
            ds.linkColor = Color.parseColor("#00000000");
        }

        @Override
        public void onClick(View view) {
            // The view is passed to the Hook click handler before the listener runs; if the
            // listener is null, only that call happens.
            Hook.getInstance().hookClick(view);
            if (null != mListener)
                mListener.onClick(view);
        }
    }
}
