/*
 * Holds the popup's book list and the user's pick. setList builds one cell per book and
 * pre-selects the one whose id matches the stored book id; onItemClick keeps only the tapped cell
 * selected. The confirm button posts the index of the first selected cell, or -1, through
 * confirmBook.
 */
package cn.drarovik.bcivastudent.ui.maincourse.viewcontrol;

import android.databinding.ObservableArrayList;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.adapter.SelectBookAdapter;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.bean.BookBean;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

import java.util.ArrayList;

public class DialogSelectBookVC extends ViewControl {
    public ObservableArrayList<ItemSelectBookVC> items = new ObservableArrayList<>();
    public SelectBookAdapter adapter = new SelectBookAdapter(items);
    public SingleLiveEvent<Integer> confirmBook = new SingleLiveEvent<>();

    /**
     * Appends without clearing items. Each cell gets its index i in this list, which is the same
     * index confirmBook later reports. A null list leaves items as they are but still notifies the
     * adapter.
     */
    public void setList(ArrayList<BookBean> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                BookBean book = list.get(i);
                items.add(new ItemSelectBookVC(this, i, book,
                        book.getBookId().equals(getPresString("key_b_student_bookid"))));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * For example, tapping position 2 of 4 sets cells 0, 1 and 3 to false and cell 2 to true.
     */
    public void onItemClick(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).select.set((position == i));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clickView(View view) {
        super.clickView(view);
        if (view.getId() == R.id.tv_confirm) {
            // Stays -1 when nothing is selected, for instance when no book matched the stored id
            // and none was tapped.
            int selectIndex = -1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).select.get()) {
                    selectIndex = i;
                    break;
                }
            }
            confirmBook.setValue(selectIndex);
        }
    }
}
