/*
 * Shows an alternate verification-code screen: it makes the status bar transparent over ivLeft,
 * forwards the LoginJumpBean from the "data" extra to CodeNewVC, and closes when that extra is
 * absent. Unlike CodeActivity, it applies no styling based on the code type.
 */
package cn.drarovik.bcivastudent.ui.login;

import android.os.Bundle;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityCodeNewBinding;
import cn.drarovik.bcivastudent.ui.login.model.LoginJumpBean;
import cn.drarovik.bcivastudent.ui.login.viewcontrol.CodeNewVC;
import cn.drarovik.bcivastudent.utils.EditUtil;
import cn.drarovik.bcivastudent.utils.StatusBarUtil;

/**
 * @overview 验证码页
 */

public class CodeNewActivity extends BaseActivity<ActivityCodeNewBinding, CodeNewVC> {
    public CodeNewActivity(){
        isFullScreen=false;
    }
    @Override
    public Class<CodeNewVC> getViewControl() {
        return CodeNewVC.class;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparentForImageView(this,binding.ivLeft);
        StatusBarUtil.setLightMode(this);  //修改字体颜色
        Bundle bundle=getIntent().getExtras();
        // A missing bundle and a null "data" value both lead to finish(). The cast throws
        // ClassCastException if the extra holds some other Serializable type.
        if(bundle!=null&&bundle.getSerializable("data")!=null){
            LoginJumpBean mLoginJumpBean = (LoginJumpBean) bundle.getSerializable("data");

            viewModel.initData(mLoginJumpBean);
        }else{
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
        return R.layout.activity_code_new;
    }
}
