/*
 * Backs the screen shown after a production ends: it shows the user's avatar and name from
 * preferences, the resource name, and offers three actions. "Sing again" reopens the recording
 * screen with the same sentence list and closes this one. Replay opens the production viewer.
 * Share builds a statistics bean stamped with the date captured in onCreate. initPointReadResult
 * must supply the ids and list before these actions are used.
 */
package cn.drarovik.bcivastudent.ui.pointread.viewcontrol;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.bean.PointReadPointBean;
import cn.drarovik.bcivastudent.net.bean.UserStatisticsBean;
import cn.drarovik.bcivastudent.ui.pointread.PointReadLookActivity;
import cn.drarovik.bcivastudent.ui.pointread.PointReadSentenceActivity;
import cn.drarovik.bcivastudent.ui.share.PointReadShareActivity;

import com.zalsalix.cclib.utils.DateUtils;
import com.zalsalix.cclog.CcLog;

import java.util.ArrayList;

/**
 * 点读专区欣赏完毕
 */
public class PointReadResultVC extends ViewControl {
    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    /**
     * Today's date in yyyy-MM-dd form, captured once at creation and sent with the share bean.
     */
    private String dateStr;
    public ArrayList<PointReadPointBean> list = new ArrayList<>();
    private String productionId;
    private String unitId;


    @Override
    public void onCreate() {
        super.onCreate();
        headUrl.set(getPresString("key_b_student_picUrl"));
        userName.set(getPresString("key_b_student_username"));
        dateStr = DateUtils.getCurDateStr("yyyy-MM-dd");
    }

    /**
     * 初始化数据
     */
    public void initPointReadResult(String productionId, String unitId, String resourceName, ArrayList<PointReadPointBean> record) {
        this.productionId = productionId;
        this.unitId = unitId;
        name.set(resourceName);
        // This list is what "sing again" passes on to the recording screen.
        list.addAll(record);
    }

    @Override
    public void clickView(View view) {
        super.clickView(view);
        switch (view.getId()) {
            case R.id.tv_sing:
            case R.id.iv_sing:
                //再次点唱
                CcLog.INSTANCE.stroeEvent("3560000008");
                Bundle bundle = new Bundle();
                bundle.putString("unitId", unitId);
                bundle.putString("unitName", name.get());
                bundle.putSerializable("list", list);
                startActivity(PointReadSentenceActivity.class, bundle);
                // The result screen closes after starting a new recording session, so it does not
                // stay behind that session.
                finish();
                break;
            case R.id.iv_roulette:
            case R.id.iv_grey_play:
                bundle = new Bundle();
                bundle.putString("productionId", productionId);
                // This screen stays open, so leaving the viewer returns here.
                startActivity(PointReadLookActivity.class, bundle);
                break;
            case R.id.tv_share:
                UserStatisticsBean statisticsBean = new UserStatisticsBean();
                // The share bean carries type "3" together with the production id, unit id,
                // resource name and creation date.
                statisticsBean.setType("3");
                statisticsBean.setProductionId(productionId);
                statisticsBean.setResourceName(name.get());
                statisticsBean.setUnitId(unitId);
                statisticsBean.setDate(dateStr);
                bundle = new Bundle();
                bundle.putSerializable("shareBean", statisticsBean);
                startActivity(PointReadShareActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
