/*
 * Runs a four-tab favorites screen in which each tab number 1 to 4 has its own list, adapter and
 * last-loaded page, while type holds the visible tab. getStarList is the one loader: it maps the
 * tab to a server category, fetches one page, then replaces (page 1) or appends the tab's data and
 * tells the adapter whether more pages remain. Tab clicks, the adapter's load-more callback and a
 * RefreshCollectEvent on EventBus all go through it. Item taps open a player screen, directly for
 * tabs 1 and 3 and after fetching song data for tabs 2 and 4. Long presses publish the item's sid
 * on deleteDialog.
 */
package cn.drarovik.bcivastudent.ui.civababy.viewcontrol;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.adapter.CollectionSongAdapter;
import cn.drarovik.bcivastudent.adapter.CollectionTheatreAdapter;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.event.RefreshCollectEvent;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.CollectProductBaseBean;
import cn.drarovik.bcivastudent.net.bean.CollectProductBean;
import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.ui.song.ListenSongMvcActivity;
import cn.drarovik.bcivastudent.ui.theatre.PlayVideoMvcActivity;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;
import com.zalsalix.cclog.CcLog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCollectionVC extends ViewControl implements BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * Visible tab: 1 anime, 2 listen, 3 theatre, 4 sing, matching clickView; tabs 1 and 3 use
     * theatre adapters, 2 and 4 song adapters.
     */
    public ObservableField<Integer> type = new ObservableField<>();

    /**
     * Each list N is handed to adapter N when it is built.
     */
    public ArrayList<CollectProductBean> list1 = new ArrayList<>();
    public ArrayList<CollectProductBean> list2 = new ArrayList<>();
    public ArrayList<CollectProductBean> list3 = new ArrayList<>();
    public ArrayList<CollectProductBean> list4 = new ArrayList<>();

    public CollectionTheatreAdapter adapter1 = new CollectionTheatreAdapter(list1);
    public CollectionSongAdapter adapter2 = new CollectionSongAdapter(list2);
    public CollectionTheatreAdapter adapter3 = new CollectionTheatreAdapter(list3);
    public CollectionSongAdapter adapter4 = new CollectionSongAdapter(list4);

    /**
     * Last page successfully answered for each tab, starting at 1; onLoadMoreRequested asks for
     * one past it.
     */
    private int page1 = 1;
    private int page2 = 1;
    private int page3 = 1;
    private int page4 = 1;

    /**
     * Carries the sid of a long-pressed item in any tab; the view observes it.
     */
    public SingleLiveEvent<String> deleteDialog = new SingleLiveEvent<>();

    @Override
    public void onCreate() {
        super.onCreate();

        // Tab 1 is the default, and its first page is requested at once.
        type.set(1);
        getStarList(1, 1);

        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Tab 1 items open the video player with type 1 and the item's unitId.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("unitId", adapter1.getItem(i).getUnitId());
                startActivity(PlayVideoMvcActivity.class, bundle);
            }
        });

        adapter1.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Returning true consumes the long press so the item's click listener does not
                // also fire.
                deleteDialog.setValue(adapter1.getItem(i).getSid());
                return true;
            }
        });

        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                // Tab 2 fetches song data by the item's unitId first; the item is read again by
                // position when the reply arrives, then stamped with that unitId and type "2"
                // before the listen screen opens.
                showDialog();
                ProtocolBill.getInstance().getSongByUnit(adapter2.getItem(position).getUnitId())
                        .subscribe(new NetObserver<SongResBean>() {
                            @Override
                            public void onNext(SongResBean songResBean) {
                                CcLog.INSTANCE.stroeEvent("3540000013");
                                dismissDialog();
                                songResBean.setUnitId(adapter2.getItem(position).getUnitId());
                                songResBean.setType("2");
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("songResBean", songResBean);
                                startActivity(ListenSongMvcActivity.class, bundle);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // A failed fetch only closes the progress dialog; nothing opens.
                                dismissDialog();
                            }
                        });
            }
        });

        adapter2.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                deleteDialog.setValue(adapter2.getItem(i).getSid());
                return true;
            }
        });

        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Tab 3 picks the player type from remark3: "1" gives 2, "2" gives 3, "3" gives 4;
                // any other value puts no type in the bundle. For example, remark3 "2" opens the
                // player with type 3.
                Bundle bundle = new Bundle();
                bundle.putString("targetId", adapter3.getItem(i).getTargetId());
                if ("1".equals(adapter3.getItem(i).getRemark3())) {
                    CcLog.INSTANCE.stroeEvent("3550000004");
                    bundle.putInt("type", 2);
                } else if ("2".equals(adapter3.getItem(i).getRemark3())){
                    CcLog.INSTANCE.stroeEvent("3550000005");
                    bundle.putInt("type", 3);
                } else if ("3".equals(adapter3.getItem(i).getRemark3())){
                    CcLog.INSTANCE.stroeEvent("3550000007");
                    bundle.putInt("type", 4);
                }
                bundle.putString("unitId", adapter3.getItem(i).getUnitId());
                startActivity(PlayVideoMvcActivity.class, bundle);
            }
        });

        adapter3.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                deleteDialog.setValue(adapter3.getItem(i).getSid());
                return true;
            }
        });

        adapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                showDialog();
                // Tab 4 fetches by targetId rather than unitId and marks the result type "3"; no
                // unitId is set on it.
                ProtocolBill.getInstance().getBaseSongInfo(adapter4.getItem(i).getTargetId())
                        .subscribe(new NetObserver<SongResBean>() {
                            @Override
                            public void onNext(SongResBean songResBean) {
                                CcLog.INSTANCE.stroeEvent("3540000013");
                                dismissDialog();
                                songResBean.setType("3");
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("songResBean", songResBean);
                                startActivity(ListenSongMvcActivity.class, bundle);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                dismissDialog();
                            }
                        });
            }
        });

        adapter4.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                deleteDialog.setValue(adapter4.getItem(i).getSid());
                return true;
            }
        });
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);

        switch (v.getId()) {
            case R.id.tv_anime:
                // Tapping the visible tab does nothing; switching tabs always reloads page 1,
                // which replaces that tab's data.
                if (type.get() != 1) {
                    type.set(1);
                    getStarList(1, 1);
                }
                break;
            case R.id.tv_theatre:
                if (type.get() != 3) {
                    type.set(3);
                    getStarList(3, 1);
                }
                break;
            case R.id.tv_listen:
                if (type.get() != 2) {
                    type.set(2);
                    getStarList(2, 1);
                }
                break;
            case R.id.tv_sing:
                if (type.get() != 4) {
                    type.set(4);
                    getStarList(4, 1);
                }
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Falls back to page 2 if type is outside 1 to 4; otherwise it asks for the page after the
        // tab's last one, e.g. tab 3 with page3 = 2 requests page 3.
        int page = 2;
        switch (type.get()) {
            case 1 :
                page = page1 + 1;
                break;
            case 2 :
                page = page2 + 1;
                break;
            case 3 :
                page = page3 + 1;
                break;
            case 4 :
                page = page4 + 1;
                break;
        }
        getStarList(type.get(), page);
    }

    /**
     * Loads one page for a tab; the type parameter shadows the field, so a reply lands in the tab
     * it was asked for even if the user has switched tabs since.
     */
    private void getStarList(final int type, final int page) {
        // The server swaps the categories of tabs 3 and 4
        int category = type;
        switch (type) {
            case 1 :
                category = 1;
                break;
            case 2 :
                category = 2;
                break;
            case 3 :
                category = 4;
                break;
            case 4 :
                category = 3;
                break;
        }
        // Both values go as strings, e.g. tab 3 page 1 sends category "4" and page "1".
        ProtocolBill.getInstance().myStarList(category + "", page + "")
                .subscribe(new NetObserver<CollectProductBaseBean>() {
                    @Override
                    public void onNext(CollectProductBaseBean collectProductBaseBean) {
                        List<CollectProductBean> list = collectProductBaseBean.getList();
                        switch (type) {
                            case 1 :
                                // The page is recorded before the null check, so a null list still
                                // moves page1 forward; a null list returns with the adapter
                                // unchanged.
                                page1 = page;
                                if (list == null || list.size() < 0) {
                                    return;
                                }
                                if (page == 1) {
                                    // Page 1 clears the held list and hands the server list to
                                    // setNewData, so the tab shows only the first page.
                                    list1.clear();
                                    adapter1.setNewData(list);
                                } else {
                                    // Later pages are appended only while the adapter holds fewer
                                    // items than the server total. Example: total 25 with 20 held,
                                    // a page of 5 is appended and 25 >= 25 then ends loading.
                                    if (adapter1.getData().size() < collectProductBaseBean.getTotal()) {
                                        adapter1.addData(list);
                                    }
                                }

                                // loadMoreEnd marks that no page is left; loadMoreComplete keeps
                                // load-more open for the next request.
                                if (adapter1.getData().size() >= collectProductBaseBean.getTotal()) {
                                    adapter1.loadMoreEnd();
                                } else {
                                    adapter1.loadMoreComplete();
                                }
                                break;
                            case 2 :
                                // Same steps as tab 1, applied to list2, adapter2 and page2.
                                page2 = page;
                                if (list == null || list.size() < 0) {
                                    return;
                                }
                                if (page == 1) {
                                    list2.clear();
                                    adapter2.setNewData(list);
                                } else {
                                    if (adapter2.getData().size() < collectProductBaseBean.getTotal()) {
                                        adapter2.addData(list);
                                    }
                                }

                                if (adapter2.getData().size() >= collectProductBaseBean.getTotal()) {
                                    adapter2.loadMoreEnd();
                                } else {
                                    adapter2.loadMoreComplete();
                                }
                                break;
                            case 3 :
                                // Same steps as tab 1, applied to list3, adapter3 and page3.
                                page3 = page;
                                if (list == null || list.size() < 0) {
                                    return;
                                }
                                if (page == 1) {
                                    list3.clear();
                                    adapter3.setNewData(list);
                                } else {
                                    if (adapter3.getData().size() < collectProductBaseBean.getTotal()) {
                                        adapter3.addData(list);
                                    }
                                }

                                if (adapter3.getData().size() >= collectProductBaseBean.getTotal()) {
                                    adapter3.loadMoreEnd();
                                } else {
                                    adapter3.loadMoreComplete();
                                }
                                break;
                            case 4 :
                                // Same steps as tab 1, applied to list4, adapter4 and page4.
                                page4 = page;
                                if (list == null || list.size() < 0) {
                                    return;
                                }
                                if (page == 1) {
                                    list4.clear();
                                    adapter4.setNewData(list);
                                } else {
                                    if (adapter4.getData().size() < collectProductBaseBean.getTotal()) {
                                        adapter4.addData(list);
                                    }
                                }

                                if (adapter4.getData().size() >= collectProductBaseBean.getTotal()) {
                                    adapter4.loadMoreEnd();
                                } else {
                                    adapter4.loadMoreComplete();
                                }
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed first page leaves the adapter untouched; only a failed later
                        // page calls loadMoreFail. The page counter is not advanced, so a retry
                        // asks for the same page.
                        if (page > 1) {
                            switch (type) {
                                case 1 :
                                    adapter1.loadMoreFail();
                                    break;
                                case 2 :
                                    adapter2.loadMoreFail();
                                    break;
                                case 3 :
                                    adapter3.loadMoreFail();
                                    break;
                                case 4 :
                                    adapter4.loadMoreFail();
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Registration must be undone in removeRxBus, or the bus keeps a reference to this object
        // and keeps delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(RefreshCollectEvent event) {
        refreshList();
    }

    /**
     * Only the visible tab is reloaded; the other tabs reload page 1 when they are next selected.
     */
    public void refreshList() {
        getStarList(type.get(), 1);
    }
}
