/*
 * Row model for one sub-account in the bind list. It holds position, avatar URL, name, selection
 * and divider flags as observables for the row layout, plus the plain sub-account id that
 * BindAccountVC reads when binding. A click passes the stored position to the parent's
 * onItemClick.
 */
package cn.drarovik.bcivastudent.ui.parent.viewcontrol;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.zalsalix.cclib.base.imp.ItemViewModel;

public class ItemBindAccountVC extends ItemViewModel<BindAccountVC> {
    public ObservableField<Integer> position = new ObservableField<>();
    public ObservableField<Boolean> showLine = new ObservableField<>();
    public ObservableField<String> picUrl = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<Boolean> select = new ObservableField<>();

    public String sub_account_id;

    public ItemBindAccountVC(@NonNull BindAccountVC viewModel, int position, String picUrl, String name, String sub_account_id, boolean select, boolean showLine) {
        super(viewModel);
        this.position.set(position);
        this.picUrl.set(picUrl);
        this.name.set(name);
        this.sub_account_id = sub_account_id;
        this.select.set(select);
        this.showLine.set(showLine);
    }

    public void clickView(View v) {
        viewModel.onItemClick(position.get());
    }
}
