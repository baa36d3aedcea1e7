/*
 * Represents one book cell in the select-book popup: the book, its index in the list, its shown
 * name and a selected flag. A click forwards the index to DialogSelectBookVC.onItemClick, which
 * resets the flag on every cell.
 */
package cn.drarovik.bcivastudent.ui.maincourse.viewcontrol;

import android.databinding.ObservableField;
import android.view.View;

import cn.drarovik.bcivastudent.net.bean.BookBean;

import com.zalsalix.cclib.base.imp.ItemViewModel;

public class ItemSelectBookVC extends ItemViewModel<DialogSelectBookVC> {

    public ObservableField<Integer> position = new ObservableField<>();
    public ObservableField<String> bookName = new ObservableField<>();
    public ObservableField<Boolean> select = new ObservableField<>();

    private BookBean book;

    public ItemSelectBookVC(DialogSelectBookVC viewModel, int position, BookBean bookBean, boolean select) {
        super(viewModel);
        this.book = bookBean;
        this.position.set(position);
        this.bookName.set(bookBean.getBookName());
        this.select.set(select);
    }

    public void clickView(View view) {
        // position is the index given by setList, so it matches this cell's place in items.
        viewModel.onItemClick(position.get());
    }

    public BookBean getBook() {
        return book;
    }
}
