/*
 * Runs the account settings screen on top of AccountManagerVC. initView subscribes to four
 * LiveData signals in the view control: log out, unlink QQ, unlink WeChat and check for an app
 * update. Each signal opens a confirmation or progress dialog and calls ProtocolBill. Results are
 * written both to stored preferences and to the view control's observable flags, and
 * onResumeCustom copies the stored flags back into the view control each time the screen resumes.
 * A newer version found on the server is shown through showVersionDialog, which builds its dialog
 * once and keeps it in updateDialog.
 */
package cn.drarovik.bcivastudent.ui.parent;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityAccountManagerBinding;
import cn.drarovik.bcivastudent.net.NetException;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.VersionBean;
import cn.drarovik.bcivastudent.ui.login.PhoneLoginActivity;
import cn.drarovik.bcivastudent.ui.main.MainActivity;
import cn.drarovik.bcivastudent.ui.parent.viewcontrol.AccountManagerVC;
import cn.drarovik.bcivastudent.utils.DialogUtil;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;
import cn.drarovik.bcivastudent.utils.VersionUtil;

import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclib.utils.BaseUtils;
import com.zalsalix.cclog.CcLog;
import com.zalsalix.cclog.hook.Hook;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class AccountManagerActivity extends BaseActivity<ActivityAccountManagerBinding,AccountManagerVC> {
    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_account_manager;
    }
    public AccountManagerActivity() {
        // Turns off BaseActivity's full-screen flag for this screen.
        isFullScreen = false;
    }
    /**
     * Built on the first showVersionDialog call and reused after that.
     */
    private Dialog updateDialog;
    @Override
    public void initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFE63F"));
        StatusBarUtil.setLightMode(this);
        // Created before the observers are attached, because the logout confirmation shows it.
        logoutDialog = DialogUtil.getProgressDialog(this,"正在退出...",true);
        viewModel.showLogoutDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                // Only a true value opens the confirmation; false is ignored.
                if (show) {
                    DialogUtil.getAlertDialog(AccountManagerActivity.this, "", "退出后需要重新登录应用，是否继续？", "是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,int which) {
                            logoutDialog.show();
                            // The stored token is sent with the logout request, and local data is
                            // cleared only after the server accepts it.
                            ProtocolBill.getInstance().loginOut(getPresString("key_b_student_token")).subscribe(new NetObserver<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    logoutDialog.dismiss();
                                    // Every stored user value is blanked, so the "1" checks in
                                    // onResumeCustom read as not set afterwards.
                                    CcLog.INSTANCE.unRegisterUserId(AccountManagerActivity.this);
                                    setPresString("key_b_student_userid", "");
                                    setPresString("key_b_student_token", "");
                                    setPresString("key_b_student_username", "");
                                    setPresString("key_b_student_picUrl", "");
                                    setPresString("key_b_student_bookid", "");
                                    setPresString("key_b_student_is_bind", "");
                                    setPresString("key_b_student_bind_sub_account", "");
                                    setPresString("key_b_student_set_password", "");
                                    setPresString("key_b_student_bind_wechat", "");
                                    setPresString("key_b_student_bind_qq", "");


                                    // The main, parent-center and account screens are closed
                                    // before the login screen starts, so back navigation cannot
                                    // return to them. The login screen is started from the
                                    // application context, which is not an Activity and therefore
                                    // needs FLAG_ACTIVITY_NEW_TASK.
                                    AppManager.getAppManager().finishActivity(MainActivity.class);
                                    AppManager.getAppManager().finishActivity(ParentCenterActivity.class);
                                    AppManager.getAppManager().finishActivity(AccountManagerActivity.class);
                                    Context mContext = App.getInstances().getApplication();
                                    Intent mIntent = new Intent(mContext, PhoneLoginActivity.class);
                                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(mIntent);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // On failure the user stays logged in and only the progress
                                    // dialog is closed.
                                    logoutDialog.dismiss();
                                }
                            });

                        }
                    }, "否").show();
                }
            }
        });
        viewModel.showUnBindQQDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                if (show) {
                    DialogUtil.getAlertDialog(AccountManagerActivity.this, "解除绑定", "确定要解除账号与QQ的关联吗？解除后将无法使用QQ登录此账号", "解除绑定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,int which) {
                            showDialog();
                            // The QQ unlink passes "4", while the WeChat handler below passes "3".
                            ProtocolBill.getInstance().unbindUserThirdAccount("4").subscribe(new NetObserver<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    dismissDialog();
                                    showMsg("解绑成功");
                                    // Both the stored flag and the view control are updated.
                                    // onResumeCustom reads the stored flag back later, and the
                                    // observable field updates the screen now.
                                    setPresString("key_b_student_bind_qq", "0");
                                    viewModel.hasBindQQ.set(false);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    dismissDialog();
                                }
                            });

                        }
                    }, "取消").show();
                }
            }
        });
        viewModel.showUnBindWechatDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                if (show) {
                    DialogUtil.getAlertDialog(AccountManagerActivity.this, "解除绑定", "确定要解除账号与微信的关联吗？解除后将无法使用微信登录此账号", "解除绑定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,int which) {
                            showDialog();
                            ProtocolBill.getInstance().unbindUserThirdAccount("3").subscribe(new NetObserver<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    dismissDialog();
                                    showMsg("解绑成功");
                                    // Same pairing as the QQ case: the stored "0" survives a
                                    // resume, and the field refreshes the screen immediately.
                                    setPresString("key_b_student_bind_wechat", "0");
                                    viewModel.hasBindWechat.set(false);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    dismissDialog();
                                }
                            });

                        }
                    }, "取消").show();
                }
            }
        });
        viewModel.checkVersion.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                // The Boolean payload is not examined, so any emission starts a check.
                showDialog();
                ProtocolBill.getInstance().versionUpdating()
                        .subscribe(new NetObserver<VersionBean>() {
                            @Override
                            public void onNext(final VersionBean bean) {
                                // The installed version name is compared with the server's
                                // versionCode. Only a result of -1 opens the update dialog; 0, 1
                                // or any other value shows the up-to-date message.
                                dismissDialog();
                                // 比较版本
                                if (VersionUtil.compareVersion(BaseUtils.getAppVersionName(App.getInstances().getApplication()), bean.getVersionCode()) == -1) {
                                    showVersionDialog(bean);
                                } else {
                                    showMsg("当前已是最新版本");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissDialog();
                                e.printStackTrace();
                                // The message stays empty unless one of the listed exception types
                                // matches, and an empty message shows no toast. Types are tested
                                // in order, so the first matching branch wins. A NetException
                                // saying no newer version exists is shown as up to date.
                                String msg = "";
                                if (e instanceof NetException) {
                                    msg = ((NetException) e).getMsg();
                                    if ("没有最新版本信息".equals(msg))
                                        msg = "当前已是最新版本";
                                } else if (e instanceof SocketTimeoutException) {
                                    msg = "服务器连超时,请稍后再试";
                                } else if (e instanceof ConnectException) {
                                    msg = "服务器连接失败";
                                } else if (e instanceof RuntimeException) {
                                    msg = "程序发生错误，请联系开发人员";
                                } else {
                                    e.printStackTrace();
                                }
                                if (!TextUtils.isEmpty(msg)) {
                                    // The toast uses the application context rather than this
                                    // activity.
                                    Toast.makeText(App.getInstances().getApplication(), msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
    }
    @Override
    public Class<AccountManagerVC> getViewControl() {
        return AccountManagerVC.class;
    }
    @Override
    public int getVariableId() {
        return BR.viewModel;
    }
    private Dialog tipsDialog = null;
    private Dialog logoutDialog = null;
    @Override
    protected void onResumeCustom() {
        super.onResumeCustom();
        // Each flag is true only when the stored value is exactly "1"; the blanks left by logout
        // or the "0" written by unbinding both give false.
        viewModel.hasSetPwd.set("1".equals(getPresString("key_b_student_set_password")));
        viewModel.hasBindQQ.set("1".equals(getPresString("key_b_student_bind_qq")));
        viewModel.hasBindWechat.set("1".equals(getPresString("key_b_student_bind_wechat")));
    }
    public void showVersionDialog(final VersionBean bean){
        // The dialog is built only on the first call. Later calls show that same dialog with the
        // first bean's version name, remarks, link and force-update setting.
        if (updateDialog == null) {
            View layoutView = LayoutInflater.from(this).inflate(
                    R.layout.dialog_update_version_small, findViewById(android.R.id.content), false);
            TextView tvVersionName = layoutView.findViewById(R.id.tv_version_name);
            TextView tvUpdateRemark = layoutView.findViewById(R.id.tv_update_remark);
            ImageView ivClose = layoutView.findViewById(R.id.iv_close);
            TextView tvConfirm = layoutView.findViewById(R.id.tv_confirm);
            tvVersionName.setText("版本号："+bean.getVersionName());
            tvUpdateRemark.setText(bean.getRemarks());
            // A forced update hides the close icon and also passes false as the last
            // DialogUtil.getDialog argument below.
            if ("1".equals(bean.getIsForceUpdate())) {
                ivClose.setVisibility(View.GONE);
            } else {
                ivClose.setVisibility(View.VISIBLE);
            }
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Hook.getInstance().hookClick(view);
                    if (updateDialog != null && updateDialog.isShowing()) {
                        updateDialog.dismiss();
                    }
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Hook.getInstance().hookClick(view);
                    if (updateDialog != null && updateDialog.isShowing()) {
                        updateDialog.dismiss();
                    }
                    // Both branches open the download link with ACTION_VIEW; a forced update also
                    // finishes this activity.
                    if (!"1".equals(bean.getIsForceUpdate())) {
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(bean.getUrl()));
                        startActivity(i);
                    } else {
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(bean.getUrl()));
                        startActivity(i);
                        finish();
                    }
                }
            });
            updateDialog = DialogUtil.getDialog(this, layoutView, Gravity.CENTER, !"1".equals(bean.getIsForceUpdate()));
        }
        if (updateDialog != null) {
            // Show is called only when the dialog is not already showing, so repeated version
            // checks reuse the open dialog.
            if (!updateDialog.isShowing()) {
                updateDialog.show();
            }
        }
    }
}
