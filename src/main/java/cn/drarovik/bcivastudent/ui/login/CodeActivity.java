/*
 * Shows the verification-code screen: it paints the status bar, reads a LoginJumpBean from the
 * launching intent's "data" extra, restyles the background image and six line views by the bean's
 * code type, then hands the bean to the CodeVC view control. Without that extra the activity
 * finishes itself. The overridden getters tell BaseActivity which view control, layout and
 * data-binding variable to use.
 */
package cn.drarovik.bcivastudent.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityCodeBinding;
import cn.drarovik.bcivastudent.ui.login.model.LoginJumpBean;
import cn.drarovik.bcivastudent.ui.login.viewcontrol.CodeVC;
import cn.drarovik.bcivastudent.utils.EditUtil;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

/**
 * @overview 验证码页
 */

public class CodeActivity extends BaseActivity<ActivityCodeBinding, CodeVC> {
    /**
     * Runs before any lifecycle callback, so every later read of the inherited isFullScreen flag
     * sees false.
     */
    public CodeActivity(){
        isFullScreen=false;
    }
    @Override
    public Class<CodeVC> getViewControl() {
        return CodeVC.class;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFE63F"));
        StatusBarUtil.setLightMode(this);  //修改字体颜色
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null&&bundle.getSerializable("data")!=null){
            LoginJumpBean mLoginJumpBean = (LoginJumpBean) bundle.getSerializable("data");
            // Code types "3" and "4" hide the background image and paint all six line views with
            // cD8D8D8. Any other value, including a null code type, shows the image and paints the
            // lines white.
            if("3".equals(mLoginJumpBean.getCodeType())||"4".equals(mLoginJumpBean.getCodeType())){
                binding.ivBg.setVisibility(View.INVISIBLE);
                binding.tvLine1.setBackgroundColor(getResources().getColor(R.color.cD8D8D8));
                binding.tvLine2.setBackgroundColor(getResources().getColor(R.color.cD8D8D8));
                binding.tvLine3.setBackgroundColor(getResources().getColor(R.color.cD8D8D8));
                binding.tvLine4.setBackgroundColor(getResources().getColor(R.color.cD8D8D8));
                binding.tvLine5.setBackgroundColor(getResources().getColor(R.color.cD8D8D8));
                binding.tvLine6.setBackgroundColor(getResources().getColor(R.color.cD8D8D8));
            }else{
                binding.ivBg.setVisibility(View.VISIBLE);
                binding.tvLine1.setBackgroundColor(getResources().getColor(R.color.white));
                binding.tvLine2.setBackgroundColor(getResources().getColor(R.color.white));
                binding.tvLine3.setBackgroundColor(getResources().getColor(R.color.white));
                binding.tvLine4.setBackgroundColor(getResources().getColor(R.color.white));
                binding.tvLine5.setBackgroundColor(getResources().getColor(R.color.white));
                binding.tvLine6.setBackgroundColor(getResources().getColor(R.color.white));
            }

            // The view control receives the bean only after the styling above, and only when the
            // extra exists.
            viewModel.initData(mLoginJumpBean);
        }else{
            // finish() does not end this method, so the copy-and-paste lock below still runs on
            // etCode before the activity closes.
            finish();
        }
        EditUtil.disableCopyAndPaste(binding.etCode);
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_code;
    }
}
