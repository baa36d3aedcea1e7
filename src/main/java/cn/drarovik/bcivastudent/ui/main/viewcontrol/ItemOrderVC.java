/*
 * Row model for one past order, holding the book name, a ready-made price string and a formatted
 * pay time.
 */
package cn.drarovik.bcivastudent.ui.main.viewcontrol;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import cn.drarovik.bcivastudent.utils.DateUtil;

import com.zalsalix.cclib.base.imp.ItemViewModel;

public class ItemOrderVC extends ItemViewModel<MyOrderVC> {

    public ObservableField<Integer> position = new ObservableField<>();
    public ObservableField<String> bookName = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ItemOrderVC(@NonNull MyOrderVC viewModel,int position ,String bookName,String money ,String time) {
        super(viewModel);
        this.position.set(position);
        this.bookName.set(bookName);
        this.money.set(money);
        // time must hold a whole number as text. Anything else, including null, makes Long.valueOf
        // throw, and the row is not built.
        this.time.set(DateUtil.format(Long.valueOf(time),"yyyy-MM-dd HH:mm"));
    }
}
