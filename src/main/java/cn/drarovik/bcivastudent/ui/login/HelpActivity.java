/*
 * Displays a help or policy page in a WebView. initView picks the page from the intent's KEY_FROM
 * and KEY_URL extras. Both the title-bar back button and the hardware back key step back through
 * the WebView history before closing the activity. Views are attached through ButterKnife
 * annotations.
 */
package cn.drarovik.bcivastudent.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseMvcActivity;

import com.zalsalix.cclog.hook.Hook;

/**
 * @overview 帮助中心(web)页面
 *
 * ps:入参:来源标志 和 url
 */

public class HelpActivity extends BaseMvcActivity {

    public final static String KEY_FROM = "key_from";
    public final static String KEY_URL = "key_url";

    @BindView(R.id.view_webview_progress)
    ProgressBar progressBar;
    @BindView(R.id.imgv_base_title_back_id)
    ImageView imgBack;
    @BindView(R.id.txtv_base_title_top_title_id)
    TextView textTopTitle;
    @BindView(R.id.webview_help_id)
    WebView webView;

    /**
     * Set once in initView from KEY_FROM, and selects one of three bundled asset pages.
     */
    String fromWhere;

    /**
     * 单击
     **/
    @OnClick({R.id.imgv_base_title_back_id})
    public void onViewClicked(View view) {
        // The click is reported to Hook before the back handling runs.
        Hook.getInstance().hookClick(view);
        switch (view.getId()) {
            case R.id.imgv_base_title_back_id: // 单击返回
                if (webView.canGoBack()) { //若可以后退
                    webView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String url = "";
        Intent intent = getIntent();
        if (intent != null) {
            fromWhere = intent.getStringExtra(KEY_FROM); // 加载链接或程序中的本地页面的标志
            url = intent.getStringExtra(KEY_URL);
        }

        // Three known KEY_FROM values set a matching title and override any KEY_URL with a bundled
        // asset page. Any other or missing value keeps the KEY_URL extra, or the empty string when
        // the intent is null.
        if ("user_rule".equals(fromWhere)) { //从用户协议进来
            textTopTitle.setText("用户协议");
            url="file:///android_asset/protocol1.html";
        } else if ("provide_rule".equals(fromWhere)) { //从隐私政策进来
            textTopTitle.setText("隐私政策");
            url="file:///android_asset/protocol2.html";
        } else if ("vsersion_rule".equals(fromWhere)) { //从版权声明进来
            textTopTitle.setText("版权声明");
            url="file:///android_asset/protocol3.html";
        }
        // The progress bar is hidden up front, and nothing in this class shows it again.
        progressBar.setVisibility(View.GONE);
        webView.loadUrl(url);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_personal_help;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            // Back presses are handled here in full and never reach super.onKeyDown. All other
            // keys take the default path.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
