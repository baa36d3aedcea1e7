/*
 * Drives a unit's module list. initUnit records the chosen unit and loads its module status from
 * the server. initSence turns that status into up to five list items, each locked or unlocked and
 * marked done or not. onItemClick opens the screen for an unlocked item or says why it is locked.
 * Completion reports arrive as UnitSenceEvent over EventBus and are sent to the server by
 * doFinishUnitModule, which then reloads the status so the list redraws. The shared unitSenceBean
 * is null until the first status response arrives, and both the click handler and initSence read
 * it.
 */
package cn.drarovik.bcivastudent.ui.maincourse.viewcontrol;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.adapter.UnitPartFzAdapter;
import cn.drarovik.bcivastudent.base.ListViewControl;
import cn.drarovik.bcivastudent.event.UnitFinishEvent;
import cn.drarovik.bcivastudent.event.UnitSenceEvent;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.net.bean.UnitListBean;
import cn.drarovik.bcivastudent.net.bean.UnitSenceStatusBean;
import cn.drarovik.bcivastudent.ui.common.CommonLoadingActivity;
import cn.drarovik.bcivastudent.ui.main.PlayPartVideoMvcActivity;
import cn.drarovik.bcivastudent.ui.song.ListenSongMvcActivity;
import cn.drarovik.bcivastudent.ui.theatre.TheatreGuidanceActivity;

import com.zalsalix.cclib.utils.StringUtils;
import com.zalsalix.cclog.CcLog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UnitPartVC extends ListViewControl {
    /**
     * Latest module status from the server, replaced as a whole on each successful
     * getUnitModuleStatus.
     */
    private UnitSenceStatusBean unitSenceBean;
    /**
     * Set by initUnit; every request and every launched screen takes its unit id from here, so
     * initUnit must run first.
     */
    private UnitListBean listBean;
    public ObservableField<String> unitNum = new ObservableField<>();
    public ObservableField<String> unitName = new ObservableField<>();
    public ObservableArrayList<ItemUnitPartVC> items = new ObservableArrayList<>();
    public UnitPartFzAdapter adapter = new UnitPartFzAdapter(items);

    public void initUnit(UnitListBean unitListBean) {
        this.listBean = unitListBean;
        unitNum.set(unitListBean.getUnitName());
        unitName.set(unitListBean.getTheme());
        // The loading dialog opened here is closed by getUnitModuleStatus on both success and
        // error.
        showDialog();
        getUnitModuleStatus();
    }

    @Override
    public void clickView(View v) {
        super.clickView(v);
        switch (v.getId()) {
            case R.id.tv_point_read:
                CcLog.INSTANCE.stroeEvent("3560000006");
                Bundle extras = new Bundle();
                extras.putInt("type", 3);
                extras.putString("unitId", listBean.getUnitId());
                extras.putString("unitName", listBean.getTheme());
                startActivity(CommonLoadingActivity.class, extras);
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // Type 0 is what initSence gives an unlocked item, and any other type is treated as
        // locked. The position, not the item, picks the screen, which works because initSence
        // always adds items in the fixed order 0 to 4.
        if (items.get(position).type.get() == 0) {
            switch (position) {
                case 0:
                    CcLog.INSTANCE.stroeEvent("3540000010");
                    Bundle extras = new Bundle();
                    extras.putInt("type", 1);
                    extras.putString("unitId", listBean.getUnitId());
                    startActivity(PlayPartVideoMvcActivity.class, extras);
                    break;
                case 1:
                    Bundle extras1 = new Bundle();
                    extras1.putInt("type", 1);
                    extras1.putString("unitId", listBean.getUnitId());
                    startActivity(CommonLoadingActivity.class, extras1);
                    break;
                case 2:
                    Bundle extras2 = new Bundle();
                    extras2.putInt("type", 2);
                    extras2.putString("unitId", listBean.getUnitId());
                    startActivity(CommonLoadingActivity.class, extras2);
                    break;
                case 3:
                    // Unlike the other cases, this one fetches the unit's song first and opens the
                    // player only when the response arrives, after stamping the unit id and type
                    // "2" onto it.
                    showDialog();
                    ProtocolBill.getInstance().getSongByUnit(listBean.getUnitId())
                            .subscribe(new NetObserver<SongResBean>() {
                                @Override
                                public void onNext(SongResBean songBean) {
                                    CcLog.INSTANCE.stroeEvent("3540000013");
                                    dismissDialog();
                                    songBean.setUnitId(listBean.getUnitId());
                                    songBean.setType("2");
                                    Bundle extras = new Bundle();
                                    extras.putSerializable("songResBean", songBean);
                                    startActivity(ListenSongMvcActivity.class, extras);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    dismissDialog();
                                }
                            });
                    break;
                case 4:
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("sceneId", unitSenceBean.getSceneId());
                    bundle.putSerializable("unitId",listBean.getUnitId());
                    startActivity(TheatreGuidanceActivity.class, bundle);
                    // the theatre does not count as study
                    return;
            }
            // Reached by cases 0 to 3, because case 4 returns first; a position outside the switch
            // also lands here.
            App.makeStudy();
        } else {
            // When the unit is paid for, a lock means an earlier module is unfinished; otherwise
            // the message asks the user to buy the course.
            if ("1".equals(unitSenceBean.getIsPay())) {
                showMsg("请先完成上一课程");
            } else {
                showMsg("请先购买课程");
            }
        }
    }

    public void getUnitModuleStatus() {
        ProtocolBill.getInstance().getUnitModuleStatus(listBean.getUnitId()).subscribe(new NetObserver<UnitSenceStatusBean>() {
            @Override
            public void onNext(UnitSenceStatusBean unitSenceStatusBean) {
                dismissDialog();
                unitSenceBean = unitSenceStatusBean;
                initSence();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
            }
        });
    }

    public void initSence() {
        // The finish list is padded with "0" up to five entries so the get(0) to get(4) calls
        // below cannot go out of range; a list that already has five or more entries is left as it
        // is.
        if (unitSenceBean.getFinishList() == null) {
            unitSenceBean.setFinishList(new ArrayList<>());
        }
        for (int i = unitSenceBean.getFinishList().size(); i < 5; i++) {
            unitSenceBean.getFinishList().add("0");
        }
        items.clear();
        // Each item unlocks once curModule reaches its 1-based place, and items 2 to 4 also need
        // isPay "1". Example: curModule 3 with isPay "0" unlocks items 0 and 1 only; with isPay
        // "1" it unlocks items 0, 1 and 2.
        int curModule = StringUtils.parseInt(unitSenceBean.getCurModule(), 2);
        items.add(new ItemUnitPartVC(this, 0, "2131231005", "看动画", curModule >= 1 ? 0 : 2, "1".equals(unitSenceBean.getFinishList().get(0))));
        items.add(new ItemUnitPartVC(this, 1, "2131231006", "学单词", curModule >= 2 ? 0 : 2, "1".equals(unitSenceBean.getFinishList().get(1))));
        items.add(new ItemUnitPartVC(this, 2, "2131231007", "学句子", "1".equals(unitSenceBean.getIsPay()) && curModule >= 3 ? 0 : 2, "1".equals(unitSenceBean.getFinishList().get(2))));
        items.add(new ItemUnitPartVC(this, 3, "2131231008", "听儿歌", "1".equals(unitSenceBean.getIsPay()) && curModule >= 4 ? 0 : 2, "1".equals(unitSenceBean.getFinishList().get(3))));
        // The theatre item exists only when sceneFlag is "1"; otherwise the list has four rows and
        // position 4 cannot be clicked.
        if ("1".equals(unitSenceBean.getSceneFlag()))
            items.add(new ItemUnitPartVC(this, 4, "2131231009", "Civa 剧场", "1".equals(unitSenceBean.getIsPay()) && curModule >= 5 ? 0 : 2, "1".equals(unitSenceBean.getFinishList().get(4))));
        adapter.notifyDataSetChanged();
    }

    public void doFinishUnitModule(final String module) {
        ProtocolBill.getInstance().doFinishUnitModule(listBean.getUnitId(), module).subscribe(new NetObserver<Object>() {
            @Override
            public void onNext(Object o) {
                // The module is parsed with -1 given for unparseable input, so only a module equal
                // to 4 posts the UnitFinishEvent. Every success then reloads the status, while
                // errors fall to NetObserver's own handling.
                if (StringUtils.parseInt(module, -1) == 4) {
                    EventBus.getDefault().post(new UnitFinishEvent(1));
                }
                getUnitModuleStatus();
            }

        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // This registration must be matched by removeRxBus, or EventBus keeps a reference to this
        // object and keeps delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(UnitSenceEvent event) {
        // Module "5" only refreshes the list. Any other value is reported as finished, which
        // refreshes the list once the server answers. Module "1" also opens the same loading
        // screen as list item 1.
        if ("5".equals(event.getModule())) {// 刷新界面
            getUnitModuleStatus();
        } else {
            doFinishUnitModule(event.getModule());
        }
        if ("1".equals(event.getModule())) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("unitId", listBean.getUnitId());
            startActivity(CommonLoadingActivity.class, bundle);
        }
    }
}
