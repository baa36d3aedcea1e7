/*
 * Backs the screen for buying one book. setBookId stores the id, sets the payment choice to
 * view_ali and fetches the book's details, which fill the name, price, week count and total.
 * Clicks then switch the payment choice or signal a purchase through buy. getBookId returns the
 * stored id.
 */
package cn.drarovik.bcivastudent.ui.main.viewcontrol;

import android.databinding.ObservableField;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.BookBean;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

public class SingleBuyVC extends ViewControl {
    private String bookId;
    public ObservableField<String> bookName = new ObservableField<>();
    public ObservableField<String> bookMoney = new ObservableField<>();
    public ObservableField<String> weekNum = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();
    public ObservableField<Boolean> chooseAli = new ObservableField<>();
    public SingleLiveEvent<Boolean> buy = new SingleLiveEvent<>();

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
        chooseAli.set(true);
        // The loading dialog stays until the detail request succeeds or fails, and both paths
        // dismiss it.
        showDialog();
        ProtocolBill.getInstance().goodsDetail(this.bookId).subscribe(new NetObserver<BookBean>() {
            @Override
            public void onNext(BookBean book) {
                dismissDialog();
                bookName.set(book.getBookName());
                // With a single book the total is just its price, so money and bookMoney get the
                // same raw, unformatted string.
                bookMoney.set(book.getPrice());
                weekNum.set(book.getWeekNum());
                money.set(book.getPrice());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
            }
        });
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
