/*
 * Represents one part cell in a unit's part list, carrying index, title, picture URL, a type code
 * and a finished flag as bindable fields. A click passes its index to the owning ListViewControl's
 * onItemClick, which decides what the cell does.
 */
package cn.drarovik.bcivastudent.ui.maincourse.viewcontrol;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import cn.drarovik.bcivastudent.base.ListViewControl;

import com.zalsalix.cclib.base.imp.ItemViewModel;

public class ItemUnitPartVC extends ItemViewModel<ListViewControl> {
    public ObservableField<Integer> position = new ObservableField<>();
    public ObservableField<String> part = new ObservableField<>();
    public ObservableField<String> picUrl = new ObservableField<>();
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<Boolean> isFinish = new ObservableField<>();


    /**
     * Same as the longer constructor with isFinish set to false, so a cell built this way starts
     * out unfinished.
     */
    public ItemUnitPartVC(@NonNull ListViewControl viewModel, int position, String picUrl, String part, int type) {
        super(viewModel);
        this.position.set(position);
        this.part.set(part);
        this.type.set(type);
        this.picUrl.set(picUrl);
        isFinish.set(false);
    }

    public ItemUnitPartVC(@NonNull ListViewControl viewModel, int position, String picUrl, String part, int type, boolean isFinish) {
        super(viewModel);
        this.position.set(position);
        this.part.set(part);
        this.type.set(type);
        this.picUrl.set(picUrl);
        this.isFinish.set(isFinish);
    }

    public void clickView(View view) {
        // Both constructors set position, so the unboxing here always has a value to read.
        viewModel.onItemClick(position.get());
    }
}
