/*
 * Row model for one book in the multi-book purchase list; it copies the book's name and raw price
 * string into bindable fields.
 */
package cn.drarovik.bcivastudent.ui.main.viewcontrol;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import cn.drarovik.bcivastudent.net.bean.BookBean;

import com.zalsalix.cclib.base.imp.ItemViewModel;

public class ItemBuyBookVC extends ItemViewModel<MultiBuyVC> {

    public ObservableField<Integer> position = new ObservableField<>();
    public ObservableField<String> bookName = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();
    private BookBean book;

    public ItemBuyBookVC(@NonNull MultiBuyVC viewModel,int position , BookBean book) {
        super(viewModel);
        // position is the book's 0-based index as passed by MultiBuyVC.setBookList. The book
        // itself is kept but has no getter.
        this.position.set(position);
        this.book = book;
        bookName.set(book.getBookName());
        money.set(book.getPrice());
    }

}
