/*
 * Drives a paged song list. onCreate and every ShareEvent load page 1, and the adapter's load-more
 * callback loads the next page. Each response becomes ItemUnitPartVC rows, while the raw
 * SongResBean list is kept in resultList at matching positions. Rows after the first unshared song
 * are marked locked, and onItemClick opens the listen screen only for unlocked rows, after
 * fetching that song's details. EventBus registration follows the base class's registerRxBus and
 * removeRxBus calls.
 */
package cn.drarovik.bcivastudent.ui.song.viewcontrol;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.os.Bundle;

import cn.drarovik.bcivastudent.adapter.UnitPartAdapter;
import cn.drarovik.bcivastudent.base.ListViewControl;
import cn.drarovik.bcivastudent.event.ShareEvent;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.SongBaseBean;
import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitPartVC;
import cn.drarovik.bcivastudent.ui.song.ListenSongMvcActivity;

import com.zalsalix.cclog.CcLog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SongListVC extends ListViewControl implements BaseQuickAdapter.RequestLoadMoreListener {

    public ObservableField<String> bookName = new ObservableField<>();


    public ObservableArrayList<ItemUnitPartVC> items = new ObservableArrayList<>();

    public UnitPartAdapter adapter = new UnitPartAdapter(items);

    /**
     * Raw songs in adapter order. onItemClick indexes this list with the adapter position, so it
     * must grow and clear in step with the adapter data.
     */
    public List<SongResBean> resultList = new ArrayList<>();

    /**
     * Last page that loaded successfully. It changes only in onNext, so after a failed load-more
     * the next request asks for the same page again.
     */
    private int page = 1;

    /**
     * Position of the first song whose share status is "0", or -1 while none has been seen; rows
     * after it are built with type 2.
     */
    private int lockIndex = -1;


    @Override
    public void onCreate() {
        super.onCreate();
        getSongList(1);
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        // Only type 0 rows open. Type 2 rows, which follow the first unshared song, show the hint
        // instead.
        if (adapter.getItem(position).type != null && adapter.getItem(position).type.get() == 0) {
            showDialog();
            ProtocolBill.getInstance().getBaseSongInfo(resultList.get(position).getId()).subscribe(new NetObserver<SongResBean>() {
                @Override
                public void onNext(SongResBean songResBean) {
                    CcLog.INSTANCE.stroeEvent("3540000013");
                    dismissDialog();
                    Bundle bundle = new Bundle();
                    songResBean.setType("3");
                    bundle.putSerializable("songResBean", songResBean);
                    startActivity(ListenSongMvcActivity.class, bundle);
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dismissDialog();
                }
            });
        } else {
            showMsg("请先完成上一首");
        }
    }

    @Override
    public void onLoadMoreRequested() {
        getSongList(page + 1);
    }

    public void getSongList(final int pageNum) {
        ProtocolBill.getInstance().getBaseSongList(pageNum, 10).subscribe(new NetObserver<SongBaseBean>() {
            @Override
            public void onNext(SongBaseBean songBaseBean) {
                // This is recorded before the empty check, so an empty page still counts as
                // loaded.
                page = pageNum;
                if (songBaseBean != null && songBaseBean.getSongList().size() > 0) {
                    // Page 1 is a full reload. Lock state and resultList are reset before
                    // getItemList runs, because getItemList numbers rows from resultList.size().
                    if (page == 1) {
                        lockIndex = -1;
                        resultList.clear();
                        adapter.setNewData(getItemList(songBaseBean.getSongList()));
                    } else {
                        adapter.addData(getItemList(songBaseBean.getSongList()));
                    }
                    // Appended only after getItemList, so while rows are being built
                    // resultList.size() is still the count of earlier rows.
                    resultList.addAll(songBaseBean.getSongList());
                    // Example: with a count of 25, pages of 10, 10 and 5 bring the adapter to 25
                    // and stop further load-more requests. A null or empty response leaves the
                    // load-more state unchanged.
                    if (adapter.getData().size() >= songBaseBean.getCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }

                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                adapter.loadMoreFail();
            }
        });
    }

    //把歌曲列表组装成adapter需要的ItemUnitPartVC
    private List<ItemUnitPartVC> getItemList(List<SongResBean> courseList) {
        List<ItemUnitPartVC> itemList = new ArrayList<>();
        ItemUnitPartVC vc;
        for (int i = 0; i < courseList.size(); i++) {
            SongResBean bean = courseList.get(i);
            // Only the first unshared song is recorded; later ones keep the lock at the earlier
            // position.
            if (lockIndex == -1 && "0".equals(bean.getShareStatus())) {
                lockIndex = resultList.size() + i;
            }
            // Example: on page 2 with 10 earlier songs and the first "0" status at index 12, rows
            // 10-12 get type 0 and rows 13-19 get type 2. The unshared song itself stays open.
            vc = new ItemUnitPartVC(this, resultList.size() + i,
                    bean.getSongImage(), bean.getSongName(),
                    lockIndex != -1 && resultList.size() + i > lockIndex ? 2 : 0);
            itemList.add(vc);
        }
        return itemList;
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

    @Subscribe
    public void onEventMainThread(ShareEvent event) {
        // Reloads from page 1, which resets lockIndex and rebuilds every row's lock type from the
        // fresh share statuses.
        getSongList(1);
    }
}
