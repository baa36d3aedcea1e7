package com.zalsalix.cclib.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.zalsalix.cclib.bus.event.SingleLiveEvent;

/**
 * Base of the screen models. A model has no view: it asks its screen to open another screen,
 * close, or show or hide the loading dialog through the events in getUC, which the screen
 * observes. The screen also registers the model as a lifecycle observer, so the lifecycle
 * methods below run with the screen's.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {

    private UIChangeLiveData uc;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        getUC().showDialogEvent.call();
    }

    public void dismissDialog() {
        getUC().dismissDialogEvent.call();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * A null bundle opens the screen with no extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getApplication(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        getUC().startActivityEvent.setValue(intent);
    }

    public void finish() {
        getUC().finishEvent.call();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    /**
     * Called by the screen once it is set up; subscribe to buses here.
     */
    public void registerRxBus() {
    }

    /**
     * Called by the screen when it is destroyed; undo what registerRxBus did.
     */
    public void removeRxBus() {
    }

    /**
     * The events the screen observes.
     */
    public final class UIChangeLiveData {
        private final SingleLiveEvent<Void> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Intent> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Void> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleLiveEvent<Intent> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }
    }
}
