/*
 * Shows the phone login screen and the legal documents around it. initView wires three view-model
 * LiveData flags to a reusable protocol dialog, and opens a first-launch consent dialog until a
 * stored preference says it was accepted. The consent dialog builds a sentence with three tappable
 * titles that open HelpActivity. Both dialogs are inflated once, kept in fields and reshown on
 * later calls. Back needs two presses within three seconds before the activity finishes and the
 * process is killed.
 */
package cn.drarovik.bcivastudent.ui.login;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityPhoneLoginBinding;
import cn.drarovik.bcivastudent.ui.login.viewcontrol.PhoneLoginVC;
import cn.drarovik.bcivastudent.utils.DialogUtil;
import cn.drarovik.bcivastudent.utils.EditUtil;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

import com.zalsalix.cclib.utils.IntentUtils;
import com.zalsalix.cclib.utils.PreferenceUtils;
import com.zalsalix.cclog.hook.Hook;

public class PhoneLoginActivity extends BaseActivity<ActivityPhoneLoginBinding, PhoneLoginVC> {

    /**
     * Starts at 0, so the first Back press always takes the message branch; it is only updated
     * when that message is shown.
     */
    private long lastEventTime;//上次点击返回键的时间
    private static int TIME_TO_WAIT = 3000;//回退键时间间隔

    /**
     * Assigned when showProtocolDialog first builds its dialog and reused by every later call;
     * null until then.
     */
    private WebView wvProtocol1, wvProtocol2, wvProtocol3;
    private WebView wvFirstProtocol;
    /**
     * tvProtocolName belongs to the reusable protocol dialog and gets a new title on each call;
     * tvFirstProtocolName belongs to the first-launch dialog.
     */
    private TextView tvProtocolName, tvFirstProtocolName;
    /**
     * Built on the first showProtocolDialog call and reshown afterwards, so its WebViews and title
     * view stay the same instances.
     */
    private Dialog protocolDialog;
    private Dialog firstProtocolDialog;

    public PhoneLoginActivity() {
        isFullScreen = false;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public Class<PhoneLoginVC> getViewControl() {
        return PhoneLoginVC.class;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparentForImageView(this, null);
        StatusBarUtil.setLightMode(this);

        // A transparent highlight stops tapped link spans from flashing a background, and
        // LinkMovementMethod is what routes touches to ClickableSpans in the text.
        binding.tvAgreement.setHighlightColor(getResources().getColor(R.color.transparent));
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // Each flag is set back to false once the dialog opens, so true works as a one-shot
        // request; a newly registered observer receives the current value, and a lingering true
        // would reopen the dialog.
        viewModel.protocol1.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showProtocolDialog(1);
                    viewModel.protocol1.setValue(false);
                }
            }
        });

        viewModel.protocol2.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showProtocolDialog(2);
                    viewModel.protocol2.setValue(false);
                }
            }
        });

        viewModel.protocol3.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showProtocolDialog(3);
                    viewModel.protocol3.setValue(false);
                }
            }
        });

        EditUtil.disableCopyAndPaste(binding.etPhone);

        // Only the confirm button of the first-launch dialog writes this flag as true, so the
        // dialog reappears on every launch until the user accepts.
        if (!PreferenceUtils.getPrefBoolean(App.getInstances()
                .getApplication()
                .getApplicationContext(), "show_first_protocol", false)) {
            showFirstProtocolDialog();
        }
    }

    /**
     * 显示协议的dialog
     *
     * @param type 1：产品协议，2：隐私保护指引，其他：版本政策
     */
    private void showProtocolDialog(int type) {

        // The view is inflated against the content root without attaching, and the built dialog is
        // kept; later calls skip straight to choosing which document is visible.
        if (protocolDialog == null) {
            View protocolView = LayoutInflater.from(this).inflate(R.layout.dialog_login_protocol, findViewById(android.R.id.content), false);
            wvProtocol1 = protocolView.findViewById(R.id.wv_protocol1);
            wvProtocol2 = protocolView.findViewById(R.id.wv_protocol2);
            wvProtocol3 = protocolView.findViewById(R.id.wv_protocol3);
            // All three documents load from bundled assets when the dialog is first built;
            // changing type later only toggles visibility, so no page reloads.
            wvProtocol1.loadUrl("file:///android_asset/protocol1.html");
            wvProtocol2.loadUrl("file:///android_asset/protocol2.html");
            wvProtocol3.loadUrl("file:///android_asset/protocol3.html");
            // Returning true consumes the long press, so the WebView's default long-press
            // handling, such as text selection, never starts.
            wvProtocol1.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return true;
                }
            });
            wvProtocol2.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return true;
                }
            });
            wvProtocol3.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return true;
                }
            });
            tvProtocolName = protocolView.findViewById(R.id.tv_protocol_name);
            TextView tvSure = protocolView.findViewById(R.id.tv_close);
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Hook.getInstance().hookClick(view);
                    if (protocolDialog != null && protocolDialog.isShowing()) {
                        protocolDialog.dismiss();
                    }
                }
            });
            protocolDialog = DialogUtil.getDialog(this, protocolView, Gravity.CENTER, true);
        }

        // Types 1 and 2 pick the first two pages; any other value, including 0 or a negative,
        // falls to the third. Exactly one WebView is left visible.
        if (type == 1) {
            tvProtocolName.setText("产品协议");
            wvProtocol1.setVisibility(View.VISIBLE);
            wvProtocol2.setVisibility(View.GONE);
            wvProtocol3.setVisibility(View.GONE);
        } else if (type == 2) {
            tvProtocolName.setText("隐私保护指引");
            wvProtocol1.setVisibility(View.GONE);
            wvProtocol2.setVisibility(View.VISIBLE);
            wvProtocol3.setVisibility(View.GONE);
        } else {
            tvProtocolName.setText("版本政策");
            wvProtocol1.setVisibility(View.GONE);
            wvProtocol2.setVisibility(View.GONE);
            wvProtocol3.setVisibility(View.VISIBLE);
        }

        protocolDialog.show();

    }

    /**
     * 显示第一次登录协议的dialog
     */
    private void showFirstProtocolDialog() {

        // Built once; the offsets below mark each bracketed title inside one sentence so that its
        // colour and click spans cover only that title.
        if (firstProtocolDialog == null) {
            View protocolView = LayoutInflater.from(this).inflate(R.layout.dialog_first_protocol, findViewById(android.R.id.content), false);
            tvFirstProtocolName = protocolView.findViewById(R.id.tv_protocol_name);
            wvFirstProtocol = protocolView.findViewById(R.id.wv_protocol1);
            tvFirstProtocolName.setText("用户协议与隐私政策提醒");
            wvFirstProtocol.loadUrl("file:///android_asset/protocol1.html");
            wvFirstProtocol.setOnLongClickListener(v -> true);

            TextView tvFirstAgreement = protocolView.findViewById(R.id.tv_first_agreement);
            StringBuilder sb = new StringBuilder();
            sb.append("您可通过阅读完整的");
            // Worked offsets: the lead-in is 9 characters, so start is 9, then end is 17, end1 is
            // 23, end2 is 24 and end3 is 30. The single 和 between 23 and 24 gets no span and stays
            // plain.
            int start = sb.length();
            sb.append("《用户使用协议》");
            int end = sb.length();
            sb.append("《隐私政策》");
            int end1 = sb.length();
            sb.append("和");
            int end2 = sb.length();
            sb.append("《版权说明》");
            int end3 = sb.length();
            SpannableString spannableString = new SpannableString(sb.toString());
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF850A")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Each title opens HelpActivity with its own key_from value; the three click spans
            // differ only in that value.
            spannableString.setSpan(new FirstClickable(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("key_from", "user_rule");
                IntentUtils.startActivity(this, HelpActivity.class, bundle);
            }), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF850A")), end, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new FirstClickable(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("key_from", "provide_rule");
                IntentUtils.startActivity(this, HelpActivity.class, bundle);
            }), end, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF850A")), end2, end3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new FirstClickable(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("key_from", "vsersion_rule");
                IntentUtils.startActivity(this, HelpActivity.class, bundle);
            }), end2, end3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // append keeps any text the layout already put in this view and adds the styled
            // sentence after it.
            tvFirstAgreement.append(spannableString);
            tvFirstAgreement.setHighlightColor(getResources().getColor(R.color.transparent));
            tvFirstAgreement.setMovementMethod(LinkMovementMethod.getInstance());

            TextView tvSure = protocolView.findViewById(R.id.tv_close);
            // Accepting dismisses the dialog and stores the flag, so initView skips this dialog on
            // later launches.
            tvSure.setOnClickListener(v -> {
                if (firstProtocolDialog != null
                        && firstProtocolDialog.isShowing()) {
                    firstProtocolDialog.dismiss();
                }
                PreferenceUtils.setPrefBoolean(App.getInstances()
                        .getApplication()
                        .getApplicationContext(), "show_first_protocol", true);
            });
            ImageView ivClose = protocolView.findViewById(R.id.iv_close);
            // Closing dismisses the dialog and finishes this activity without storing the flag, so
            // the dialog appears again on the next launch.
            ivClose.setOnClickListener(v -> {
                if (firstProtocolDialog != null
                        && firstProtocolDialog.isShowing()) {
                    firstProtocolDialog.dismiss();
                }
                finish();
            });
            firstProtocolDialog = DialogUtil.getDialog(this, protocolView, Gravity.CENTER, false);
        }

        firstProtocolDialog.show();

    }


    /**
     * Link span for the consent sentence: it drops the underline and forwards the tap to the given
     * listener.
     */
    class FirstClickable extends ClickableSpan {
        private final View.OnClickListener mListener;

        public FirstClickable(View.OnClickListener mListener) {
            this.mListener = mListener;
        }

        /**
         * 重写updateDrawState方法,去除下划线
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so ClickableSpan's own link colour and underline are both
            // skipped; the ForegroundColorSpan on the same range supplies the colour.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Hook.getInstance().hookClick(widget);
            // A null listener is allowed; the tap is then only reported to Hook.
            if (mListener != null) {
                mListener.onClick(widget);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Example: with lastEventTime at 10000, a press at 11500 gives 1500, not above 3000, so
        // the app exits. A press at 14000 gives 4000, shows the message and restarts the window at
        // 14000. A gap of exactly 3000 also exits.
        long currentTimeMillis = System.currentTimeMillis();
        // 判断时间间隔
        if (currentTimeMillis - lastEventTime > TIME_TO_WAIT) {
            showMsg("请再按一次Back键退出!");
            lastEventTime = currentTimeMillis;
        } else {
            // finish alone would only close this screen; killing this process ends the whole app.
            this.finish();
            // 销毁进程
            android.os.Process.killProcess(android.os.Process.myPid());
            Runtime.getRuntime().gc();
        }
    }

}
