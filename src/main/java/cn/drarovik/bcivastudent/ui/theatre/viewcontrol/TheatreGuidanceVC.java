/*
 * Runs a three-step scene lesson. The server reports the current module, which is stored in type,
 * and each of three tiles opens its video only once type reaches that tile's step (1, 2 or 3).
 * initScene must run first: it stores the ids, requests the module list and sets type to 0.
 * Finishing a module through doFinishUnitSceneModule reloads the list, which raises type and
 * unlocks the next tile. A TheatreGuidanceEvent received while registered on EventBus finishes a
 * step and may open the next video.
 */
package cn.drarovik.bcivastudent.ui.theatre.viewcontrol;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.base.ViewControl;
import cn.drarovik.bcivastudent.event.TheatreGuidanceEvent;
import cn.drarovik.bcivastudent.event.UnitSenceEvent;
import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.SceneBean;
import cn.drarovik.bcivastudent.net.bean.SenceListBean;
import cn.drarovik.bcivastudent.ui.theatre.PlayVideoMvcActivity;

import com.zalsalix.cclib.utils.StringUtils;
import com.zalsalix.cclog.CcLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TheatreGuidanceVC extends ViewControl {
    /**
     * Latest module list; it is null until the first response, and entries 0 to 2 are read from it
     * for the three modules.
     */
    private SceneBean sceneBean;
    private String sceneId;
    private String unitId;

    /**
     * Unlock level: tile n opens only when type is at least n.
     */
    public ObservableField<Integer> type = new ObservableField<>();

    public void initScene(String sceneId, String unitId) {
        this.sceneId = sceneId;
        this.unitId = unitId;
        getUnitSceneModuleListByScene(sceneId);
        // Starts the lock level at 0, so all tiles stay locked until a response sets the real
        // value.
        type.set(0);
    }

    @Override
    public void clickView(View view) {
        super.clickView(view);
        switch (view.getId()) {
            case R.id.view_bg1:
                // For example, curModule "2" gives type 2: tiles 1 and 2 open, and tile 3 shows
                // the message asking to finish the previous lesson first.
                if (type.get() >= 1) {
                    CcLog.INSTANCE.stroeEvent("3550000004");
                    Bundle bundle = new Bundle();
                    bundle.putString("targetId", sceneBean.getList().get(0).getResourceId());
                    // The type sent to PlayVideoMvcActivity is the tile number plus one, so tiles
                    // 1, 2 and 3 send 2, 3 and 4.
                    bundle.putInt("type", 2);
                    bundle.putString("unitId", unitId);
                    startActivity(PlayVideoMvcActivity.class, bundle);
                    App.makeStudy();
                } else {
                    showMsg("请先完成上一课程");
                }
                break;
            case R.id.view_bg2:
                if (type.get() >= 2) {
                    CcLog.INSTANCE.stroeEvent("3550000005");
                    Bundle bundle = new Bundle();
                    bundle.putString("targetId", sceneBean.getList().get(1).getResourceId());
                    bundle.putInt("type", 3);
                    bundle.putString("unitId", unitId);
                    startActivity(PlayVideoMvcActivity.class, bundle);
                    App.makeStudy();
                } else {
                    showMsg("请先完成上一课程");
                }
                break;
            case R.id.view_bg3:
                if (type.get() >= 3) {
                    CcLog.INSTANCE.stroeEvent("3550000007");
                    Bundle bundle = new Bundle();
                    bundle.putString("targetId", sceneBean.getList().get(2).getResourceId());
                    bundle.putInt("type", 4);
                    bundle.putString("unitId", unitId);
                    startActivity(PlayVideoMvcActivity.class, bundle);
                    App.makeStudy();
                } else {
                    showMsg("请先完成上一课程");
                }
                break;
        }
    }

    /**
     * 获取场景学习列表
     */
    public void getUnitSceneModuleListByScene(String sceneId) {
        ProtocolBill.getInstance().getUnitSceneModuleListByScene(sceneId).subscribe(new NetObserver<SceneBean>() {
            @Override
            public void onNext(SceneBean bean) {
                sceneBean = bean;
                // curModule is parsed with 0 as the fallback, so a missing or non-numeric value
                // locks every tile.
                type.set(StringUtils.parseInt(sceneBean.getCurModule(), 0));
            }
        });
    }

    /**
     * 完成课程进度
     */
    public void doFinishUnitSceneModule(final int position) {
        // Positions outside the loaded list are ignored; sceneBean must already hold a response
        // here.
        if (position < 0 || position >= sceneBean.getList().size()) return;
        String resourceId = sceneBean.getList().get(position).getResourceId();
        ProtocolBill.getInstance().doFinishUnitSceneModule(resourceId).subscribe(new NetObserver<Object>() {
            @Override
            public void onNext(Object o) {
                // Reloading refreshes type, which is what unlocks the next tile.
                getUnitSceneModuleListByScene(sceneId);
                // Finishing the third module (position 2) also posts UnitSenceEvent "5".
                if (position == 2) EventBus.getDefault().post(new UnitSenceEvent("5"));
            }
        });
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
    public void onEventMainThread(TheatreGuidanceEvent event) {
        // Event type 2 finishes module 0 and opens module 1 with video type 3; type 3 finishes
        // module 1 and opens module 2 with video type 4. Types 5 and 4 only finish modules 1 and
        // 2.
        if (2 == event.getType()) {
            CcLog.INSTANCE.stroeEvent("3550000005");
            doFinishUnitSceneModule(0);
            Bundle bundle = new Bundle();
            bundle.putSerializable("targetId", sceneBean.getList().get(1).getResourceId());
            bundle.putInt("type", 3);
            bundle.putSerializable("unitId", unitId);
            startActivity(PlayVideoMvcActivity.class, bundle);
        } else if (3 == event.getType()) {
            CcLog.INSTANCE.stroeEvent("3550000007");
            doFinishUnitSceneModule(1);
            Bundle bundle = new Bundle();
            bundle.putSerializable("targetId", sceneBean.getList().get(2).getResourceId());
            bundle.putInt("type", 4);
            bundle.putSerializable("unitId", unitId);
            startActivity(PlayVideoMvcActivity.class, bundle);
        }else if (5 == event.getType()) {
            doFinishUnitSceneModule(1);
        } else if (4 == event.getType()) {
            doFinishUnitSceneModule(2);
        }
    }
}
