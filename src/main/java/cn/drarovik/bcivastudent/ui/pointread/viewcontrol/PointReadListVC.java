/*
 * Loads the unit list of the book whose name and id are stored in preferences, turns each unit
 * into an item view control with an access state, and routes clicks on those items. refreshBook
 * reads the preferences and calls getUnitListByBook, whose success callback rebuilds items and
 * unitList together so that both hold the same unit at the same index. onItemClick depends on that
 * shared index. A BuyBookEvent received through EventBus reloads the list, which requires
 * registerRxBus to have run and removeRxBus to undo it.
 */
package cn.drarovik.bcivastudent.ui.pointread.viewcontrol;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.adapter.UnitPartAdapter;
import cn.drarovik.bcivastudent.base.ListViewControl;
import cn.drarovik.bcivastudent.event.BuyBookEvent;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.BookUnitBean;
import cn.drarovik.bcivastudent.net.bean.UnitListBean;
import cn.drarovik.bcivastudent.ui.common.CommonLoadingActivity;
import cn.drarovik.bcivastudent.ui.main.SingleBuyActivity;
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitPartVC;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;
import com.zalsalix.cclog.CcLog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 点读专区-书的列表
 */
public class PointReadListVC extends ListViewControl {
    /**
     * Bound book title, set from preferences each time refreshBook runs.
     */
    public ObservableField<String> bookName = new ObservableField<>();
    /**
     * Filled in step with unitList, so a position in this list also selects the matching unit in
     * unitList.
     */
    public ObservableArrayList<ItemUnitPartVC> items = new ObservableArrayList<>();
    /**
     * Wraps the same items list, so each change to items is followed by notifyDataSetChanged.
     */
    public UnitPartAdapter adapter = new UnitPartAdapter(items);
    private String bookId;
    private ArrayList<UnitListBean> unitList = new ArrayList<>();
    /**
     * One-shot signal that asks the view to open book selection; it fires when the book cover or
     * title is tapped.
     */
    public SingleLiveEvent<Boolean> selectBook = new SingleLiveEvent<>();
    /**
     * One-shot signal raised when an item in state 2 is tapped.
     */
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();


    @Override
    public void onCreate() {
        super.onCreate();
        refreshBook();
    }

    /**
     * Reads the preferences again on every call, so it also switches the screen to a newly chosen
     * book.
     */
    public void refreshBook() {
        bookName.set(getPresString("key_b_student_name"));
        bookId = getPresString("key_b_student_bookid");
        getUnitListByBook();
    }

    /**
     * 查询用户所有单元列表
     */
    public void getUnitListByBook() {
        // The loading dialog is dismissed in both onNext and onError.
        showDialog();
        ProtocolBill.getInstance().getUnitListByBook(bookId)
                .subscribe(new NetObserver<BookUnitBean>() {
                    @Override
                    public void onNext(BookUnitBean bean) {
                        dismissDialog();
                        // Clearing both lists before rebuilding stops repeated loads, such as the
                        // one after a purchase event, from adding duplicate entries.
                        items.clear();
                        unitList.clear();
                        // Units whose index is at or below this value count as open.
                        int finishIndex = bean.getCurIndex();
                        unitList.addAll(bean.getUnitList());
                        for (int i = 0; i < bean.getUnitList().size(); i++) {
                            UnitListBean unitListBean = bean.getUnitList().get(i);
                            int state = 0;
                            // With finishFlag "1", every unit gets state 0. Otherwise, with
                            // curIndex 2, units 0 to 2 get state 0, and unit 3 gets 2 when isPay
                            // is "1" or 1 when it is not.
                            if ("1".equals(bean.getFinishFlag()) || finishIndex >= i) {
                                state = 0;
                            } else {
                                if ("1".equals(bean.getIsPay())) {
                                    state = 2;
                                } else {
                                    state = 1;
                                }
                            }
                            // Each item receives this view control and its own index i, together
                            // with the unit's image, theme and state.
                            items.add(new ItemUnitPartVC(PointReadListVC.this,
                                    i,
                                    unitListBean.getImg(),
                                    unitListBean.getTheme(),
                                    state));
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissDialog();
                        // When the request fails, the visible list is emptied instead of keeping
                        // units from an earlier load.
                        items.clear();
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void clickView(View view) {
        super.clickView(view);
        switch (view.getId()) {
            case R.id.iv_book:
            case R.id.tv_book:
                selectBook.setValue(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        // A value of 1 opens the purchase page for the stored book, 2 only raises showDialog, and
        // 0 opens the loading screen with type 3 for the unit at the same position.
        switch (items.get(position).type.get()) {
            case 1:
                CcLog.INSTANCE.stroeEvent("3530000003");
                Bundle bundle = new Bundle();
                bundle.putString("bookId", getPresString("key_b_student_bookid"));
                startActivity(SingleBuyActivity.class, bundle);
                break;
            case 2:
                showDialog.setValue(true);
                break;
            case 0:
                CcLog.INSTANCE.stroeEvent("3560000005");
                bundle = new Bundle();
                bundle.putInt("type", 3);
                // Reads unitList at the item's position, which relies on both lists having been
                // built in the same order.
                bundle.putString("unitId", unitList.get(position).getUnitId());
                bundle.putString("unitName", unitList.get(position).getTheme());
                startActivity(CommonLoadingActivity.class, bundle);
                break;
            default:
                break;
        }

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Registration lets onEventMainThread receive BuyBookEvent, and it must be paired with the
        // unregister call in removeRxBus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 有新书购买
     */
    @Subscribe
    public void onEventMainThread(BuyBookEvent bookEvent) {
        // After a purchase, the list reloads so that each unit's state reflects the new payment
        // flag.
        getUnitListByBook();
    }
}
