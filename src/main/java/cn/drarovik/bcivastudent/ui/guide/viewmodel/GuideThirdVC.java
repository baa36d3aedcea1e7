/*
 * Backs the third step: two choice views set selectType to 1 or 2, and next logs the answer, saves
 * the age group, nickname and answer to the server, then updates the user's profile name. Only
 * after both calls succeed does it store the username, open GuideFinishActivity and ask AppManager
 * to finish the three step activities.
 */
package cn.drarovik.bcivastudent.ui.guide.viewmodel;

import android.databinding.ObservableField;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.ui.guide.GuideFinishActivity;
import cn.drarovik.bcivastudent.ui.guide.GuideFirstActivity;
import cn.drarovik.bcivastudent.ui.guide.GuideSecondActivity;
import cn.drarovik.bcivastudent.ui.guide.GuideThirdActivity;

import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclog.CcLog;

/**
 * BcivaStudent
 * Class: GuideThirdVC
 * Description: 引导-第三步 VC
 */


public class GuideThirdVC extends ViewControl{

    /**
     * Both come from GuideThirdActivity's extras through setData and are sent as they are, null
     * included.
     */
    private String name;
    private String ageGroup;

    public ObservableField<Integer> selectType = new ObservableField<>();
    /**
     * Stays false until a choice is tapped; next checks it so selectType is never unboxed while
     * unset.
     */
    public ObservableField<Boolean> hasSelect = new ObservableField<>();

    @Override
    public void onCreate() {
        super.onCreate();
        hasSelect.set(false);
    }

    public void setData(String name,String ageGroup) {
        this.name = name;
        this.ageGroup = ageGroup;
    }


    @Override
    public void clickView(View v) {
        super.clickView(v);
        switch (v.getId()){
            case R.id.tv_choose_1:
                selectType.set(1);
                hasSelect.set(true);
                break;
            case R.id.tv_choose_2:
                selectType.set(2);
                hasSelect.set(true);
                break;
            case R.id.tv_next:
                if(hasSelect.get()){
                    // Event id "3520000004" gets one label for choice 1 and the other label for
                    // anything else.
                    CcLog.INSTANCE.stroeEvent("3520000004",1 == selectType.get() ? "学习过" : "还没有");
                    showDialog();
                    // The requests are chained: updateUserInfo is sent only from saveBabyInfo's
                    // onNext, and the dialog stays up across both. If the save succeeds but the
                    // update fails, the server has the baby data while the username preference and
                    // the screen stay unchanged.
                    ProtocolBill.getInstance().saveBabyInfo(ageGroup,name,selectType.get()+"").subscribe(new NetObserver<Object>() {
                        @Override
                        public void onNext(Object value) {
                            // Sends the token stored under key_b_student_token and the nickname;
                            // the three empty strings fill the remaining parameters.
                            ProtocolBill.getInstance().updateUserInfo(getPresString("key_b_student_token"),"",name,"","").subscribe(new NetObserver<Object>() {
                                @Override
                                public void onNext(Object value) {
                                    dismissDialog();
                                    setPresString("key_b_student_username",name);
                                    startActivity(GuideFinishActivity.class);
                                    AppManager.getAppManager().finishActivity(GuideThirdActivity.class);
                                    AppManager.getAppManager().finishActivity(GuideSecondActivity.class);
                                    AppManager.getAppManager().finishActivity(GuideFirstActivity.class);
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

                }else{
                    showMsg("请选择");
                }
                break;
        }
    }
}
