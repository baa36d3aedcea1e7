/*
 * Runs the "my works" screen with three tabs, each with its own list, adapter and page counter,
 * chosen by the observable type. Tab clicks, refreshList and the load-more callback all go through
 * getProductList, which fetches one page from the server and either replaces or extends the
 * matching adapter's data, then tells the adapter whether more pages remain. Item taps open a
 * viewer; tabs 2 and 3 first fetch details from the server. Long presses publish the item's pid
 * through deleteDialog for an observer to act on. onCreate must run first so that type holds 1
 * before any click or load-more reads it.
 */
package cn.drarovik.bcivastudent.ui.civababy.viewcontrol;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.adapter.CollectionTheatreAdapter;
import cn.drarovik.bcivastudent.adapter.PointReadWorkAdapter;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.CollectProductBaseBean;
import cn.drarovik.bcivastudent.net.bean.CollectProductBean;
import cn.drarovik.bcivastudent.net.bean.SceneResourceBean;
import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.ui.pointread.PointReadLookActivity;
import cn.drarovik.bcivastudent.ui.song.ListenSongMvcActivity;
import cn.drarovik.bcivastudent.ui.theatre.PlayVideoMvcActivity;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the load-more listener; onLoadMoreRequested picks the next page from whichever tab is
 * currently selected.
 */
public class MyWorksVC extends ViewControl implements BaseQuickAdapter.RequestLoadMoreListener {

    public ObservableField<Integer> type = new ObservableField<>();//1点读作品 2句评作品 3音乐剧

    /**
     * Backing lists handed to the adapters when they are built; list1 to list3 belong to tabs 1 to
     * 3 in order.
     */
    public ArrayList<CollectProductBean> list1 = new ArrayList<>();
    public ArrayList<CollectProductBean> list2 = new ArrayList<>();
    public ArrayList<CollectProductBean> list3 = new ArrayList<>();
    public PointReadWorkAdapter adapter1 = new PointReadWorkAdapter(list1);
    public PointReadWorkAdapter adapter2 = new PointReadWorkAdapter(list2);
    public CollectionTheatreAdapter adapter3 = new CollectionTheatreAdapter(list3);

    /**
     * Carries the pid of a long-pressed item from any of the three tabs to whoever observes it.
     */
    public SingleLiveEvent<String> deleteDialog = new SingleLiveEvent<>();//长按的作品

    /**
     * Last page that loaded successfully for each tab. Only onNext updates them, so a failed
     * load-more leaves the counter unchanged and the retry asks for the same page. Example: page2
     * is 3, load more asks for 4 and the call fails, so page2 stays 3 and the next request again
     * asks for 4.
     */
    private int page1 = 1;
    private int page2 = 1;
    private int page3 = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        // Start on tab 1 and load its first page; setting type here also gives clickView and
        // onLoadMoreRequested a non-null value to compare and unbox.
        type.set(1);
        getProductList(1, 1);
        // Point-read items open with only their pid; no detail request is made for this tab.
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("productionId", adapter1.getItem(position).getPid());
                startActivity(PointReadLookActivity.class, bundle);
            }
        });
        adapter1.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                deleteDialog.setValue(adapter1.getItem(position).getPid());
                // Returning true consumes the long press, so the same touch is not also delivered
                // as a normal click.
                return true;
            }
        });
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The loading dialog goes up before the request, and both onNext and onError
                // dismiss it so it does not stay on screen after either outcome.
                showDialog();
                ProtocolBill.getInstance().getUserSongProductionInfo(adapter2.getItem(position).getPid())
                        .subscribe(new NetObserver<SongResBean>() {
                            @Override
                            public void onNext(SongResBean bean) {
                                dismissDialog();
                                Bundle bundle = new Bundle();
                                // Passes the fetched bean in serialized form, together with a
                                // listen flag set to true.
                                bundle.putSerializable("songResBean", bean);
                                bundle.putBoolean("listen", true);
                                startActivity(ListenSongMvcActivity.class, bundle);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissDialog();
                            }
                        });
            }
        });
        adapter2.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                deleteDialog.setValue(adapter2.getItem(position).getPid());
                return true;
            }
        });
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showDialog();
                ProtocolBill.getInstance().getUserSceneProductionInfo(adapter3.getItem(position).getPid())
                        .subscribe(new NetObserver<SceneResourceBean>() {
                            @Override
                            public void onNext(SceneResourceBean bean) {
                                dismissDialog();
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 5);
                                bundle.putSerializable("videoBean", bean);
                                startActivity(PlayVideoMvcActivity.class, bundle);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissDialog();
                            }
                        });
            }
        });
        adapter3.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                deleteDialog.setValue(adapter3.getItem(position).getPid());
                return true;
            }
        });

    }

    @Override
    public void clickView(View view) {
        super.clickView(view);
        // Tapping the tab that is already shown does nothing. Switching tabs always reloads from
        // page 1, which replaces that tab's earlier pages.
        switch (view.getId()) {
            case R.id.tv_point_read:
                if (1 != type.get()) {
                    type.set(1);
                    getProductList(1, 1);
                }
                break;
            case R.id.tv_sentence:
                if (2 != type.get()) {
                    type.set(2);
                    getProductList(2, 1);
                }

                break;
            case R.id.tv_theatre:
                if (3 != type.get()) {
                    type.set(3);
                    getProductList(3, 1);
                }
                break;
        }
    }

    /**
     * Reloads page 1 of the current tab, which replaces that adapter's data; the other tabs keep
     * whatever they last loaded.
     */
    public void refreshList() {
        switch (type.get()) {
            case 1:
                getProductList(1, 1);
                break;
            case 2:
                getProductList(2, 1);
                break;
            case 3:
                getProductList(3, 1);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        switch (type.get()) {
            case 1:
                getProductList(1, page1 + 1);
                break;
            case 2:
                getProductList(2, page2 + 1);
                break;
            case 3:
                getProductList(3, page3 + 1);
                break;
        }
    }

    /**
     * type is the tab number (1 to 3), not the server code. page starts at 1, and page 1 means
     * replace rather than append.
     */
    private void getProductList(int type, int page) {
        // the server swaps the codes of point-read and sentence works
        int t = type;
        if (type == 1) {
            t = 2;
        } else if (type == 2) {
            t = 1;
        }
        // Both values are sent as decimal strings, so tab 1 page 2 sends "2" and "2", while tab 3
        // page 1 sends "3" and "1".
        ProtocolBill.getInstance().myProductionList(t + "", page + "")
                .subscribe(new NetObserver<CollectProductBaseBean>() {
                    @Override
                    public void onNext(CollectProductBaseBean bean) {
                        List<CollectProductBean> list = bean.getList();
                        // Switches on the tab number captured at call time, not on the current
                        // tab, so a reply that arrives after the user switches tabs still fills
                        // the tab it was requested for.
                        switch (type) {
                            case 1:
                                // The page is recorded before the null check, so the counter moves
                                // forward even when the reply carries no list.
                                page1 = page;
                                if (null != list && list.size() >= 0) {
                                    if (page == 1) {//刷新
                                        MyWorksVC.this.list1.clear();
                                        adapter1.setNewData(list);
                                    } else {//加载更多
                                        // Appends only while fewer items than the server total are
                                        // shown, so a late or repeated page cannot push the count
                                        // past the total.
                                        if (adapter1.getData().size() < bean.getTotal()) {
                                            adapter1.addData(list);
                                        }
                                    }
                                    // Compares the shown count with the total after the update.
                                    // For example, with a total of 25 and 20 shown it calls
                                    // loadMoreComplete; once 25 are shown, loadMoreEnd marks the
                                    // list as finished.
                                    if (adapter1.getData().size() >= bean.getTotal()) {//数据全部加载完毕
                                        adapter1.loadMoreEnd();
                                    } else {//成功获取更多数据
                                        adapter1.loadMoreComplete();
                                    }
                                }
                                break;
                            case 2:
                                // Same handling as tab 1, applied to adapter2 and its page
                                // counter.
                                page2 = page;
                                if (null != list && list.size() >= 0) {
                                    if (page == 1) {//刷新
                                        MyWorksVC.this.list2.clear();
                                        adapter2.setNewData(list);
                                    } else {//加载更多
                                        if (adapter2.getData().size() < bean.getTotal()) {
                                            adapter2.addData(list);
                                        }
                                    }
                                    if (adapter2.getData().size() >= bean.getTotal()) {//数据全部加载完毕
                                        adapter2.loadMoreEnd();
                                    } else {//成功获取更多数据
                                        adapter2.loadMoreComplete();
                                    }
                                }
                                break;
                            case 3:
                                // Same handling as tab 1, applied to adapter3 and its page
                                // counter.
                                page3 = page;
                                if (null != list && list.size() >= 0) {
                                    if (page == 1) {//刷新
                                        MyWorksVC.this.list3.clear();
                                        adapter3.setNewData(list);
                                    } else {//加载更多
                                        if (adapter3.getData().size() < bean.getTotal()) {
                                            adapter3.addData(list);
                                        }
                                    }
                                    if (adapter3.getData().size() >= bean.getTotal()) {//数据全部加载完毕
                                        adapter3.loadMoreEnd();
                                    } else {//成功获取更多数据
                                        adapter3.loadMoreComplete();
                                    }
                                }
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed first page leaves the adapter's current data as it is and is
                        // handled only by super.onError. Only load-more failures put the adapter
                        // into its failed state.
                        if (page > 1) {
                            switch (type) {
                                case 1:
                                    adapter1.loadMoreFail();
                                    break;
                                case 2:
                                    adapter2.loadMoreFail();
                                    break;
                                case 3:
                                    adapter3.loadMoreFail();
                                    break;
                            }

                        }
                    }
                });
    }

}
