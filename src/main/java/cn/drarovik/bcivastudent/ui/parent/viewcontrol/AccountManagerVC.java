/*
 * Account settings logic for the parent area. On creation it fills the phone and version fields,
 * then asks the server whether a sub-account is bound and stores the answer in hasBindB and
 * bindId. The same query runs again whenever a RefreshBindEvent arrives, which BindAccountVC posts
 * after a successful bind. Clicks open the bind screen with bindId, request a reset code before
 * opening the code screen, start QQ or WeChat authorization and bind the returned identity, or
 * raise one-shot events that the hosting screen observes.
 */
package cn.drarovik.bcivastudent.ui.parent.viewcontrol;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.event.RefreshBindEvent;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.BindBean;
import cn.drarovik.bcivastudent.ui.login.CodeActivity;
import cn.drarovik.bcivastudent.ui.login.model.LoginJumpBean;
import cn.drarovik.bcivastudent.ui.parent.BindAccountActivity;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;
import com.zalsalix.cclib.utils.BaseUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountManagerVC extends ViewControl {
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> version = new ObservableField<>();
    public ObservableField<Boolean> hasSetPwd = new ObservableField<>();
    /**
     * hasBindB mirrors the server's is_bind flag. hasBindQQ and hasBindWechat switch to true after
     * a successful QQ or WeChat bind below.
     */
    public ObservableField<Boolean> hasBindB = new ObservableField<>();
    public ObservableField<Boolean> hasBindQQ = new ObservableField<>();
    public ObservableField<Boolean> hasBindWechat = new ObservableField<>();

    /**
     * One-shot signals that the hosting screen observes. Setting one to true asks that screen to
     * show the matching dialog or run the version check.
     */
    public SingleLiveEvent<Boolean> showLogoutDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showUnBindQQDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showUnBindWechatDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> checkVersion = new SingleLiveEvent<>();

    /**
     * Sub-account id from the last successful checkSubAccount response. It stays empty until a
     * response arrives, so clicking the account row before then passes an empty string as bindId.
     */
    private String bindId = "";

    @Override
    public void onCreate() {
        super.onCreate();
        phone.set(getPresString("key_b_student_mobile"));
        // The version name gets a "v" prefix, so a version name of 1.2.0 shows as v1.2.0.
        version.set("v" + BaseUtils.getAppVersionName(App.getInstances().getApplication()));
        // The progress dialog is dismissed in both onNext and onError, so a failed request does
        // not leave it on screen.
        showDialog();
        ProtocolBill.getInstance().checkSubAccount().subscribe(new NetObserver<BindBean>() {
            @Override
            public void onNext(BindBean bindBean) {
                dismissDialog();
                // Only the exact string "1" counts as bound; any other value, including null,
                // gives false.
                hasBindB.set("1".equals(bindBean.getIs_bind()));
                AccountManagerVC.this.bindId = bindBean.getSub_account_id();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // This registration must be paired with the unregister in removeRxBus. Otherwise EventBus
        // keeps a reference to this instance and keeps delivering events after the screen is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        EventBus.getDefault().unregister(this);
    }

    /**
     * No thread mode is given, so EventBus runs this on the posting thread. It repeats the
     * onCreate query to pick up a bind made on the bind-account screen.
     */
    @Subscribe
    public void onEventMainThread(RefreshBindEvent event) {
        showDialog();
        ProtocolBill.getInstance().checkSubAccount().subscribe(new NetObserver<BindBean>() {
            @Override
            public void onNext(BindBean bindBean) {
                dismissDialog();
                hasBindB.set("1".equals(bindBean.getIs_bind()));
                AccountManagerVC.this.bindId = bindBean.getSub_account_id();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
            }
        });
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);
        switch (v.getId()) {
            case R.id.view_account:
                Bundle bundle_account = new Bundle();
                bundle_account.putString("bindId", bindId);
                startActivity(BindAccountActivity.class, bundle_account);
                break;
            case R.id.view_pwd:
                // The reset code is requested first. CodeActivity opens only after the server
                // accepts that request, with code type "4" and the stored phone in a LoginJumpBean
                // under "data".
                showDialog();
                ProtocolBill.getInstance().getResetPasswordCode().subscribe(new NetObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        dismissDialog();
                        LoginJumpBean jumpBean = new LoginJumpBean();
                        jumpBean.setCodeType("4");
                        jumpBean.setPhone(getPresString("key_b_student_mobile"));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", jumpBean);
                        startActivity(CodeActivity.class, bundle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
                break;
            case R.id.view_qq:
                // If QQ is already bound, this only signals the unbind dialog. Otherwise
                // authorization starts only when the QQ app is installed.
                if (hasBindQQ.get()) {
                    showUnBindQQDialog.setValue(true);
                } else {
                    if (App.isQQAvilible(App.getInstances().getApplication())) {
                        Platform qq = ShareSDK.getPlatform(QQ.NAME);
                        // Clears any cached authorization so that showUser runs a fresh login
                        // instead of reusing a stored one.
                        if (qq.isAuthValid()) {
                            qq.removeAccount(true);
                        }
                        // The listener is set before showUser because the authorization result
                        // arrives through it.
                        qq.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform thirdPlatform, int i, HashMap<String, Object> hashMap) {
                                showDialog();
                                // QQ binds with type "4", an empty second argument and the
                                // platform user id. Gender "m" maps to "1"; anything else,
                                // including an empty value, maps to "2".
                                ProtocolBill.getInstance().bindUserThirdAccount("4", "", thirdPlatform.getDb().getUserId(), thirdPlatform.getDb().getUserIcon(), thirdPlatform.getDb().getUserName(), "m".equals(thirdPlatform.getDb().getUserGender()) ? "1" : "2").subscribe(new NetObserver<Object>() {
                                    @Override
                                    public void onNext(Object o) {
                                        dismissDialog();
                                        showMsg("绑定成功");
                                        // The bind flag is stored in preferences as well as in the
                                        // observable field.
                                        setPresString("key_b_student_bind_qq", "1");
                                        hasBindQQ.set(true);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        dismissDialog();
                                    }
                                });
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {

                                throwable.printStackTrace();
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {

                            }
                        });
                        // Starts authorization and the profile fetch; the outcome comes back only
                        // through the listener set above.
                        qq.showUser(null);
                    } else {
                        showMsg("手机未安装QQ应用");
                    }
                }
                break;
            case R.id.view_wechat:
                if (hasBindWechat.get()) {
                    showUnBindWechatDialog.setValue(true);
                } else {
                    if (App.isWeixinAvilible(App.getInstances().getApplication())) {
                        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                        if (wechat.isAuthValid()) {
                            wechat.removeAccount(true);
                        }
                        wechat.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform thirdPlatform, int i, HashMap<String, Object> hashMap) {
                                showDialog();
                                // WeChat binds with type "3", taking unionid and openid from the
                                // result map and icon, name and gender from the platform database.
                                // Gender uses the same mapping as QQ.
                                ProtocolBill.getInstance().bindUserThirdAccount("3", (String) hashMap.get("unionid"), (String) hashMap.get("openid"), thirdPlatform.getDb().getUserIcon(), thirdPlatform.getDb().getUserName(), "m".equals(thirdPlatform.getDb().getUserGender()) ? "1" : "2").subscribe(new NetObserver<Object>() {
                                    @Override
                                    public void onNext(Object o) {
                                        dismissDialog();
                                        showMsg("绑定成功");
                                        setPresString("key_b_student_bind_wechat", "1");
                                        hasBindWechat.set(true);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        dismissDialog();
                                    }
                                });
                            }

                            // Authorization errors and cancels do nothing here, so the row stays
                            // unbound.
                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                            }
                        });
                        wechat.showUser(null);
                    } else {
                        showMsg("手机未安装微信应用");
                    }
                }
                break;
            case R.id.view_version:
                // The version check and logout are handed to the observing screen through one-shot
                // events.
                checkVersion.setValue(true);
                break;
            case R.id.tv_logout:
                showLogoutDialog.setValue(true);
                break;
        }
    }
}
