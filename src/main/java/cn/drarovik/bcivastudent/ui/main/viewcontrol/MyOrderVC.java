/*
 * Loads the order list once on creation and turns each order into an ItemOrderVC row. noOrder
 * starts true and turns false only when a non-empty list arrives, so an empty list, a null list or
 * an error leaves it true. The loading dialog is shown before the request and dismissed on both
 * success and error.
 */
package cn.drarovik.bcivastudent.ui.main.viewcontrol;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import cn.drarovik.bcivastudent.adapter.MyOrderAdapter;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.OrderBean;

import java.util.ArrayList;

public class MyOrderVC extends ViewControl {

    public ObservableField<Boolean> noOrder = new ObservableField<>();
    public ObservableArrayList<ItemOrderVC> items = new ObservableArrayList<>();
    public MyOrderAdapter adapter = new MyOrderAdapter(items);

    @Override
    public void onCreate() {
        super.onCreate();
        noOrder.set(true);
        showDialog();
        ProtocolBill.getInstance().myOrderList().subscribe(new NetObserver<ArrayList<OrderBean>>() {
            @Override
            public void onNext(ArrayList<OrderBean> list) {
                dismissDialog();
                if (list != null && list.size()>0){
                    noOrder.set(false);
                    for (int i = 0; i < list.size(); i++) {
                        // The price gets a "¥" prefix here, and position is the order's index in
                        // the response. Each pay time must parse as a long inside ItemOrderVC, or
                        // building the rows throws partway through the loop.
                        items.add(new ItemOrderVC(MyOrderVC.this,i, list.get(i).getBookName(),
                                "¥"+list.get(i).getPriceRMB(),list.get(i).getPayTime()));
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
            }
        });
    }
}
