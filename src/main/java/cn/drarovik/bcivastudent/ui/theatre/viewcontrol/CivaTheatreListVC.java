/*
 * Loads the scene list for the student's current book and shows one ItemUnitPartVC per scene. For
 * each scene it decides whether a tap opens it, leads to purchase or shows a dialog. refreshBook
 * reads the book name and id from preferences and calls getUnitListByBook. That method fills items
 * and unitList from one response in the same order, so a single position indexes both. The list
 * reloads whenever a BuyBookEvent arrives while the EventBus registration made in registerRxBus is
 * active.
 */
package cn.drarovik.bcivastudent.ui.theatre.viewcontrol;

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
import cn.drarovik.bcivastudent.net.bean.TheatreBaseBean;
import cn.drarovik.bcivastudent.net.bean.TheatreListBean;
import cn.drarovik.bcivastudent.ui.main.SingleBuyActivity;
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitPartVC;
import cn.drarovik.bcivastudent.ui.theatre.TheatreGuidanceActivity;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;
import com.zalsalix.cclog.CcLog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CivaTheatreListVC extends ListViewControl {
    /**
     * Read from preferences by refreshBook and sent as the query in getUnitListByBook.
     */
    private String bookId;

    public ObservableField<String> bookName = new ObservableField<>();

    public ObservableArrayList<ItemUnitPartVC> items = new ObservableArrayList<>();
    public UnitPartAdapter adapter = new UnitPartAdapter(items);

    /**
     * Runs parallel to items: entry i is the bean behind item i, and onItemClick reads the scene
     * and unit ids from it.
     */
    private ArrayList<TheatreListBean> unitList = new ArrayList<>();

    /**
     * One-shot signals the screen observes: selectBook fires when the book picker is tapped, and
     * showDialog fires for type 2 scenes.
     */
    public SingleLiveEvent<Boolean> selectBook = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();



    @Override
    public void onCreate() {
        super.onCreate();
        refreshBook();
    }

    /**
     * 刷新书本
     */
    public void refreshBook() {
        bookName.set(getPresString("key_b_student_name"));
        bookId = getPresString("key_b_student_bookid");
        getUnitListByBook();
    }

    /**
     * 获取课本Uit列表
     */
    public void getUnitListByBook() {
        showDialog();
        ProtocolBill.getInstance().getUnitSceneListByBook(bookId)
                .subscribe(new NetObserver<TheatreBaseBean>() {
                    @Override
                    public void onNext(TheatreBaseBean bean) {
                        dismissDialog();
                        // Both lists are cleared before refilling so their positions stay aligned.
                        items.clear();
                        unitList.clear();
                        unitList.addAll(bean.getList());
                        for (int i = 0; i < bean.getList().size(); i++) {
                            TheatreListBean unit = bean.getList().get(i);
                            // lockFlag "0" gives type 0 (open); otherwise isPay "1" gives 2 and
                            // any other isPay gives 1. For example, lockFlag "1" with isPay "0"
                            // gives 1, which leads to the purchase page.
                            int type = "0".equals(unit.getLockFlag()) ? 0 : "1".equals(bean.getIsPay()) ? 2 : 1;
                            items.add(new ItemUnitPartVC(CivaTheatreListVC.this, i, unit.getImg(), unit.getSceneName(), type));
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                        // On failure only items is emptied; with no rows shown, no click can reach
                        // the old entries still in unitList.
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
        }
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        TheatreListBean bean = unitList.get(position);
        // Branches on the type chosen for this position in getUnitListByBook.
        switch (items.get(position).type.get()) {
            case 0: {
                //课程Study Program
                Bundle bundle = new Bundle();
                bundle.putSerializable("sceneId", bean.getSceneId());
                bundle.putSerializable("unitId", bean.getUnitId());
                startActivity(TheatreGuidanceActivity.class, bundle);
            } break;
            case 1: {
                //去购买
                CcLog.INSTANCE.stroeEvent("3530000003");
                Bundle bundle = new Bundle();
                // The purchase page gets the book id freshly read from preferences.
                bundle.putString("bookId", getPresString("key_b_student_bookid"));
                startActivity(SingleBuyActivity.class, bundle);
            } break;
            case 2: {
                showDialog.setValue(true);
            } break;
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Without this registration onEventMainThread never receives BuyBookEvent; removeRxBus
        // undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(BuyBookEvent event) {
        // After a purchase the list reloads, so each scene's lock type is computed again.
        getUnitListByBook();
    }
}
