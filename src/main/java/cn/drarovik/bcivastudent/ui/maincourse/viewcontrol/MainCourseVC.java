/*
 * Loads the current book's units and decides what a tap on each one does. The book id and name are
 * read from preferences on create and on each refreshBook. getUnitListByBook rebuilds items from
 * the server reply, and the same reload runs when UnitFinishEvent or BuyBookEvent arrive over
 * EventBus while this object is registered. A tap on the book icon or title only raises
 * selectBook; the activity owns the popup.
 */
package cn.drarovik.bcivastudent.ui.maincourse.viewcontrol;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.adapter.BookUnitAdapter;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.event.BuyBookEvent;
import cn.drarovik.bcivastudent.event.UnitFinishEvent;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.BookUnitBean;
import cn.drarovik.bcivastudent.net.bean.UnitListBean;
import cn.drarovik.bcivastudent.ui.main.SingleBuyActivity;
import cn.drarovik.bcivastudent.ui.maincourse.UnitPartActivity;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;
import com.zalsalix.cclog.CcLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainCourseVC extends ViewControl {
    public ObservableField<String> bookName = new ObservableField<>();
    public ObservableArrayList<ItemUnitVC> items = new ObservableArrayList<>();
    public BookUnitAdapter adapter = new BookUnitAdapter(items);
    public SingleLiveEvent<Boolean> selectBook = new SingleLiveEvent<>();
    /**
     * Copied from preferences in refreshBook and sent with each unit request; the buy branch of
     * onItemClick reads the preference again instead.
     */
    public String bookId;

    @Override
    public void onCreate() {
        super.onCreate();
        refreshBook();
    }

    public void refreshBook() {
        bookName.set(getPresString("key_b_student_name"));
        bookId = getPresString("key_b_student_bookid");
        getUnitListByBook();
    }

    @Override
    public void clickView(View view) {
        super.clickView(view);
        int id = view.getId();
        if (id == R.id.iv_book || id == R.id.tv_book) {
            selectBook.setValue(true);
        }
    }

    /**
     * position is the cell's index in items, set when the list was built. Type values other than
     * 0, 1 and 2 fall through and do nothing.
     */
    public void onItemClick(int position) {
        ItemUnitVC itemUnit = items.get(position);
        switch (itemUnit.type.get()) {
            case 0: {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", itemUnit.unitListBean);
                startActivity(UnitPartActivity.class, bundle);
                break;
            }
            case 1: {
                CcLog.INSTANCE.stroeEvent("3530000003");
                Bundle bundle = new Bundle();
                bundle.putString("bookId", getPresString("key_b_student_bookid"));
                startActivity(SingleBuyActivity.class, bundle);
                break;
            }
            case 2: {
                showMsg("\u8bf7\u5148\u89e3\u9501\u4e0a\u4e00\u8bfe\u7a0b");
                break;
            }
        }
    }


    /**
     * items is cleared only inside the callbacks, so the old list stays visible until the reply
     * arrives; an error empties the list.
     */
    public void getUnitListByBook() {
        showDialog();
        ProtocolBill.getInstance().getUnitListByBook(bookId).subscribe(new NetObserver<BookUnitBean>() {
            @Override
            public void onNext(BookUnitBean data) {
                dismissDialog();
                items.clear();
                int curIndex = data.getCurIndex();
                for (int i = 0; i < data.getUnitList().size(); i++) {
                    UnitListBean unitListBean = data.getUnitList().get(i);
                    // Worked example: curIndex 2, four units, finishFlag not "1", isPay "0". Units
                    // 0 and 1 get type 0 and star 3, unit 2 gets type 0 and star 0, and unit 3
                    // gets type 1 and star 0. With isPay "1", unit 3 gets type 2 instead. With
                    // finishFlag "1", every unit gets type 0 and star 3.
                    int type = 0;
                    int star = 0;
                    if ("1".equals(data.getFinishFlag())) {  //完成整本书所有课程
                        star = 3;
                    } else if (curIndex < i) {  //未完成课程
                        type = "1".equals(data.getIsPay()) ? 2 : 1;
                    } else if (curIndex > i) {  //完成单课程
                        star = 3;
                    }
                    items.add(new ItemUnitVC(MainCourseVC.this, unitListBean, i, type, star));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
                items.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        EventBus.getDefault().register(this);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both events reload the unit list with the bookId already held and do not re-read
     * preferences.
     */
    @Subscribe
    public void onEventMainThread(UnitFinishEvent event) {
        getUnitListByBook();
    }

    @Subscribe
    public void onEventMainThread(BuyBookEvent event) {
        getUnitListByBook();
    }
}
