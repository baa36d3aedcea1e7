/*
 * One row of the suggested-name list in GuideFirstVC: it holds the row's index, text and selected
 * state as observable fields, and a tap on the name view of an unselected row reports its index to
 * the parent's onItemClick.
 */
package cn.drarovik.bcivastudent.ui.guide.viewmodel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import cn.drarovik.bcivastudent.R;

import com.zalsalix.cclib.base.imp.ItemViewModel;

/**
 * BcivaStudent
 * Class: ItemGuideNameVC
 */
public class ItemGuideNameVC extends ItemViewModel<GuideFirstVC> {
    public ObservableField<Integer> position = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<Boolean> select = new ObservableField<>();

    /**
     * Starts unselected; changeList uses the other constructor so a row matching the current name
     * can start selected.
     */
    public ItemGuideNameVC(@NonNull GuideFirstVC viewModel,int position,String name) {
        super(viewModel);
        this.position.set(position);
        this.name.set(name);
        select.set(false);
    }

    public ItemGuideNameVC(@NonNull GuideFirstVC viewModel, int position, String name, boolean select) {
        super(viewModel);
        this.position.set(position);
        this.name.set(name);
        this.select.set(select);
    }

    public void clickView(View v) {
        if(v.getId() == R.id.tv_name && !select.get()){
            viewModel.onItemClick(position.get());
        }
    }
}
