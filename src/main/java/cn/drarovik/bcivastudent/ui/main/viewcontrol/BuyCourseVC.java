/*
 * Backs a course-buying screen: it loads the goods list into items, one ItemBuyCourseVC per book,
 * and keeps the shared fields selectAll, canBuy, money and buyAll in step with which rows are
 * ticked. Row taps come back through onItemClick. The select-all control flips every row that can
 * still be bought. Each change ends in calculateMoney, which recomputes all derived fields from
 * items. A BuyBookEvent posted on EventBus reloads the list, and the buy button hands the ticked
 * books to a single-book or a multi-book purchase screen.
 */
package cn.drarovik.bcivastudent.ui.main.viewcontrol;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.adapter.BuyCourseAdapter;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.event.BuyBookEvent;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.BookBean;
import cn.drarovik.bcivastudent.ui.main.MultiBuyActivity;
import cn.drarovik.bcivastudent.ui.main.MyOrderActivity;
import cn.drarovik.bcivastudent.ui.main.SingleBuyActivity;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;
import com.zalsalix.cclog.CcLog;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BuyCourseVC extends ViewControl {

    public ObservableField<Boolean> selectAll = new ObservableField<>();
    /**
     * True when every loaded book is already bought, and also when the list is empty or null,
     * because the flag starts true and only an unbought book clears it.
     */
    public ObservableField<Boolean> buyAll = new ObservableField<>();
    //是否可以购买，只要选中一项就可以购买
    public ObservableField<Boolean> canBuy = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();
    public ObservableArrayList<ItemBuyCourseVC> items = new ObservableArrayList<>();
    /**
     * The adapter is built on this same items list, so every change to items is followed by
     * notifyDataSetChanged.
     */
    public BuyCourseAdapter adapter = new BuyCourseAdapter(items);

    /**
     * Formats totals with two decimals and at least one integer digit, so 0 gives "0.00" and 12.5
     * gives "12.50".
     */
    private DecimalFormat df_2 = new DecimalFormat("#0.00");

    //显示购买协议弹窗
    public SingleLiveEvent<Boolean> showBuyProtocolDialog = new SingleLiveEvent<>();

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // EventBus throws if the same object registers twice, so removeRxBus must run before
        // registerRxBus is called again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(BuyBookEvent event){
        // Emptying the rows and recomputing first shows a zero total and no selection while the
        // reload is pending.
        items.clear();
        adapter.notifyDataSetChanged();
        calculateMoney();
        ProtocolBill.getInstance().goodsList().subscribe(new NetObserver<ArrayList<BookBean>>() {
            @Override
            public void onNext(ArrayList<BookBean> list) {
                dismissDialog();
                // Cleared again so the rows are rebuilt from scratch and each item's position
                // equals its index in items, which onItemClick relies on.
                items.clear();
                boolean buyAllData = true;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        BookBean book = list.get(i);
                        items.add(new ItemBuyCourseVC(BuyCourseVC.this, i, book, false));
                        if (!book.isIsBuy())
                            buyAllData = false;
                    }
                }
                buyAll.set(buyAllData);
                adapter.notifyDataSetChanged();
                calculateMoney();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        selectAll.set(false);
        // Starts at the same text that calculateMoney produces when nothing is selected.
        money.set("0.00");
        showDialog();
        buyAll.set(false);
        canBuy.set(false);
        ProtocolBill.getInstance().goodsList().subscribe(new NetObserver<ArrayList<BookBean>>() {
            @Override
            public void onNext(ArrayList<BookBean> list) {
                dismissDialog();
                boolean buyAllData = true;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        BookBean book = list.get(i);
                        // items is empty at creation, so index i is also the row's index in items;
                        // every new row starts unticked.
                        items.add(new ItemBuyCourseVC(BuyCourseVC.this, i, book, false));
                        if (!book.isIsBuy())
                            buyAllData = false;
                    }
                }
                buyAll.set(buyAllData);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
            }
        });
    }

    public void onItemClick(int position) {
        // Rows for books already bought have showSelect false and ignore taps.
        if (items.get(position).showSelect.get()) {
            items.get(position).select.set(!items.get(position).select.get());
            calculateMoney();
        }
    }

    /**
     * Recomputes every derived field in one pass over items. Only rows that are both selectable
     * and ticked add to the total, and a price that does not parse as a double counts as 0.
     * Example: two selectable ticked rows priced "12.5" and "abc" give 12.5 + 0, so money becomes
     * "12.50", canBuy is true and selectAll is true.
     */
    private void calculateMoney() {
        canBuy.set(false);
        double price = 0;
        boolean isAll = true;
        boolean canNotSelect = true;
        for (ItemBuyCourseVC item : items) {
            if (item.showSelect.get() && item.select.get()) {
                double money;
                try {
                    money = Double.parseDouble(item.getBook().getPrice());
                } catch (Exception e) {
                    money = 0;
                    e.printStackTrace();
                }
                price += money;
                canBuy.set(true);
            }
            if (item.showSelect.get() && !item.select.get())
                isAll = false;
            if (item.showSelect.get())
                canNotSelect = false;
        }
        // selectAll stays false when there are no rows or when every row is already bought, so the
        // select-all control is never ticked when there is nothing to select.
        if (items.size() == 0 || canNotSelect)
            isAll = false;
        money.set(df_2.format(price));
        selectAll.set(isAll);
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);
        switch (v.getId()) {
            case R.id.iv_my_order:
                startActivity(MyOrderActivity.class);
                break;
            case R.id.iv_buy_detail:
                showBuyProtocolDialog.setValue(true);
                break;
            case R.id.tv_select_all:
            case R.id.iv_select_all:
                // Each selectable row is set to the opposite of the current selectAll, so a full
                // selection is cleared, and a partial or empty one becomes full.
                for (ItemBuyCourseVC item : items) {
                    if (item.showSelect.get())
                        item.select.set(!selectAll.get());
                }
                calculateMoney();
                break;
            case R.id.tv_buy:
                ArrayList<BookBean> list = new ArrayList<>();
                // Rows are ticked only through onItemClick and select-all, and both skip bought
                // rows, so this gathers just the books chosen for purchase.
                for (ItemBuyCourseVC item : items) {
                    if (item.select.get())
                        list.add(item.getBook());
                }
                if (list.size() > 0) {
                    CcLog.INSTANCE.stroeEvent("3530000004");
                    // One book opens the single-book screen with only its bookId. Two or more pass
                    // the whole list as a Serializable.
                    if (list.size() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("bookId", list.get(0).getBookId());
                        startActivity(SingleBuyActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", list);
                        startActivity(MultiBuyActivity.class, bundle);
                    }
                } else {
                    showMsg("请勾选支付内容");
                }
                break;
        }
    }
}
