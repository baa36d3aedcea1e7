/*
 * Row model for one book on the course-buying list, holding its name, raw price, tick state and
 * whether it can be ticked. Taps are passed back to BuyCourseVC by position.
 */
package cn.drarovik.bcivastudent.ui.main.viewcontrol;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import cn.drarovik.bcivastudent.net.bean.BookBean;

import com.zalsalix.cclib.base.imp.ItemViewModel;

public class ItemBuyCourseVC extends ItemViewModel<BuyCourseVC> {

    public ObservableField<Integer> position = new ObservableField<>();
    public ObservableField<String> bookName = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();
    public ObservableField<Boolean> select = new ObservableField<>();
    public ObservableField<Boolean> showSelect = new ObservableField<>();
    private BookBean book;

    public ItemBuyCourseVC(@NonNull BuyCourseVC viewModel,int position , BookBean book,boolean select) {
        super(viewModel);
        this.book = book;
        this.position.set(position);
        bookName.set(book.getBookName());
        money.set(book.getPrice());
        this.select.set(select);
        // A book already bought cannot be ticked, and BuyCourseVC leaves such rows out of the
        // total and out of select-all.
        this.showSelect.set(!book.isIsBuy());
    }

    public void clickView(View v) {
        // Passes the row's index, which BuyCourseVC uses to look up items, so it must match the
        // row's place in that list.
        viewModel.onItemClick(position.get());
    }

    public BookBean getBook() {
        return book;
    }
}
