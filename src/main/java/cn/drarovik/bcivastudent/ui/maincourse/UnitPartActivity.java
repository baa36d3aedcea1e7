/*
 * Shows the parts of one unit in a horizontal row. It takes the unit from the "data" extra that
 * MainCourseVC.onItemClick puts in the launching bundle and hands it to UnitPartVC.initUnit.
 */
package cn.drarovik.bcivastudent.ui.maincourse;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import cn.drarovik.bcivastudent.BR;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.BaseActivity;
import cn.drarovik.bcivastudent.databinding.ActivityUnitPartBinding;
import cn.drarovik.bcivastudent.net.bean.UnitListBean;
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.UnitPartVC;
import cn.drarovik.bcivastudent.utils.ELPlayer;

public class UnitPartActivity extends BaseActivity<ActivityUnitPartBinding, UnitPartVC> {
    @Override
    public Class<UnitPartVC> getViewControl() {
        return UnitPartVC.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int inflaterLayoutId() {
        return R.layout.activity_unit_part;
    }

    @Override
    public void initView() {
        // Plays an asset clip and lays the parts out in one horizontal row, as the main course
        // screen does with units.
        ELPlayer.getInstance().playAssets("2.mp3");
        initBackgroudPic(binding.ivBg);
        binding.rvPart.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
        // The unit is read as a Serializable under the same "data" key that MainCourseVC writes.
        UnitListBean unitListBean = (UnitListBean) getIntent().getExtras().getSerializable("data");
        if (null == unitListBean) finish();
        viewModel.initUnit(unitListBean);
    }
}
