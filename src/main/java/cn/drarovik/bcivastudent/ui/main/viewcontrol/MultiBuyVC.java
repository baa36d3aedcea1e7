/*
 * Backs the screen for buying several books at once. setBookList copies the chosen books, builds
 * one ItemBuyBookVC row per book and fills the count and total fields. After that, clicks choose a
 * payment option or signal a purchase through buy. chooseAli is true after view_ali is tapped and
 * false after view_wechat.
 */
package cn.drarovik.bcivastudent.ui.main.viewcontrol;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.adapter.BuyBookAdapter;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.bean.BookBean;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MultiBuyVC extends ViewControl {
    public ObservableField<Boolean> chooseAli = new ObservableField<>();
    public ObservableField<String> booknum = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();
    public ObservableField<String> bookSize = new ObservableField<>();
    /**
     * Each setBookList call appends to this list, and getList returns the list itself.
     */
    private ArrayList<BookBean> list = new ArrayList<>();
    public ObservableArrayList<ItemBuyBookVC> items = new ObservableArrayList<>();
    public BuyBookAdapter adapter = new BuyBookAdapter(items);
    private DecimalFormat df_2 = new DecimalFormat("#0.00");
    public SingleLiveEvent<Boolean> buy = new SingleLiveEvent<>();

    public void setBookList(ArrayList<BookBean> list){
        this.list.addAll(list);
        // bookSize and booknum both come from the size of the list just passed, not from
        // everything held.
        bookSize.set(""+list.size());
        double price = 0;
        for (int i = 0; i < list.size(); i++) {
            double money;
            try {
                // A price that is null or not a number counts as 0; for example, "10" and "5.5"
                // sum to 15.5, and money shows "15.50".
                money = Double.valueOf(list.get(i).getPrice());
            }catch (Exception e){
                money = 0;
                e.printStackTrace();
            }
            price+=money;
            items.add(new ItemBuyBookVC(this,i,list.get(i)));
        }
        adapter.notifyDataSetChanged();
        booknum.set(""+list.size());
        money.set(df_2.format(price));
        // The payment choice starts on view_ali each time a list is set.
        chooseAli.set(true);
    }

    public ArrayList<BookBean> getList() {
        return list;
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);
        switch (v.getId()){
            case R.id.view_ali:
                chooseAli.set(true);
                break;
            case R.id.view_wechat:
                chooseAli.set(false);
                break;
            case R.id.iv_buy:
                buy.setValue(true);
                break;
        }
    }
}
