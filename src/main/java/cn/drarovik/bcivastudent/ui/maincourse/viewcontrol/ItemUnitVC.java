/*
 * Represents one unit cell on the main course screen. MainCourseVC sets its type and star count
 * from the server reply. A click sends its index back to MainCourseVC.onItemClick, where type 0
 * opens the unit, 1 opens SingleBuyActivity and 2 only shows a message.
 */
package cn.drarovik.bcivastudent.ui.maincourse.viewcontrol;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import cn.drarovik.bcivastudent.net.bean.UnitListBean;

import com.zalsalix.cclib.base.imp.ItemViewModel;

public class ItemUnitVC extends ItemViewModel<MainCourseVC> {
    public ObservableField<Integer> position = new ObservableField<>();
    public ObservableField<String> picUrl = new ObservableField<>();
    public ObservableField<Integer> star = new ObservableField<>();
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<String> unitName = new ObservableField<>();

    /**
     * Kept whole so that a click on an open unit can pass it to UnitPartActivity under "data".
     */
    public UnitListBean unitListBean;

    public ItemUnitVC(@NonNull MainCourseVC viewModel, UnitListBean bean, int position, int type, int star) {
        super(viewModel);
        this.unitListBean = bean;
        this.position.set(position);
        this.unitName.set(bean.getUnitName());
        this.picUrl.set(bean.getImg());
        this.type.set(type);
        this.star.set(star);
    }

    public void clickView(View view) {
        viewModel.onItemClick(position.get());
    }
}
