/*
 * Backs the age step: three choice views set selectType to 1, 2 or 3 and mark hasSelect, and the
 * next button logs the choice and opens GuideThirdActivity with the age code and the nickname
 * received from the first step.
 */
package cn.drarovik.bcivastudent.ui.guide.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.ui.guide.GuideThirdActivity;

import com.zalsalix.cclog.CcLog;

/**
 * BcivaStudent
 * Class: GuideSecondVC
 * Description: 引导-第二步 VC
 */
public class GuideSecondVC extends ViewControl{


    /**
     * Nickname from the first step, set by GuideSecondActivity.initView and only passed on.
     */
    private String name;


    public ObservableField<Integer> selectType = new ObservableField<>();
    /**
     * Guards next: selectType has no value until a choice is tapped, so it is read only after
     * hasSelect turns true.
     */
    public ObservableField<Boolean> hasSelect = new ObservableField<>();

    @Override
    public void onCreate() {
        super.onCreate();
        hasSelect.set(false);
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);
        switch (v.getId()){
            case R.id.view_choose_1:
                selectType.set(1);
                hasSelect.set(true);
                break;
            case R.id.view_choose_2:
                selectType.set(2);
                hasSelect.set(true);
                break;
            case R.id.view_choose_3:
                selectType.set(3);
                hasSelect.set(true);
                break;
            case R.id.tv_next:
                if(hasSelect.get()){
                    // Records event id "3520000003" with a text label for the chosen range; any
                    // value other than 1 or 2 gets the third label.
                    CcLog.INSTANCE.stroeEvent("3520000003",1 == selectType.get() ? "3~4岁宝宝" : 2 == selectType.get() ? "5~6岁宝宝" : "7~8岁宝宝");
                    Bundle bundle = new Bundle();
                    bundle.putString("ageGroup",selectType.get()+"");
                    bundle.putString("name",name);
                    startActivity(GuideThirdActivity.class,bundle);
                }else{
                    showMsg("请选择");
                }
                break;
        }
    }
}
