/*
 * Composes onto an Observable of server Response wrappers so that callers get the payload
 * directly. The request runs on the io scheduler, and the map and error handling run on the
 * Android main thread. Each response is unwrapped to its result. On a NetException with a
 * token-expiry code, it clears the stored token and user id and restarts at the phone login
 * screen. doOnError only adds a side effect, so observers such as NetObserver still receive the
 * same error afterwards.
 */
package cn.drarovik.bcivastudent.net;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.ui.login.PhoneLoginActivity;

import com.zalsalix.cclib.base.AppManager;
import com.zalsalix.cclib.request.Response;
import com.zalsalix.cclib.utils.PreferenceUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * T is the response wrapper from the server, and R is the payload type its getResult returns;
 * apply turns a stream of T into a stream of R.
 */
public class NetTransformer<T extends Response<R>, R> implements ObservableTransformer<T, R> {
    public static final String TAG = "NetTransformer";

    @Override
    public ObservableSource<R> apply(@NonNull Observable<T> upstream) {
        // subscribeOn decides where the upstream request runs. observeOn moves everything below
        // it, including map, doOnError and the subscriber callbacks, onto the main thread, which
        // starting an activity and showing a toast need.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<T, R>() {
                    @Override
                    public R apply(@NonNull T tResponse) throws Exception {
                        try {
                            // RxJava 2 does not allow map to emit null, so a null result is
                            // replaced by a new Object cast to R instead of being passed on.
                            if (tResponse.getResult() != null) {
                                return tResponse.getResult();
                            }else{
                                return (R) new Object();
                            }
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error is logged first, before the code check, whether or not it is
                        // a NetException.
                        Log.e(TAG, "onError: " + throwable.getMessage());
                        throwable.printStackTrace();
                        if (throwable instanceof NetException) {
                            NetException netException = (NetException) throwable;
                            // Token expired or invalid: clear the login and go back to the login screen
                            if ("1011".equalsIgnoreCase(netException.getCode()) || "9001".equalsIgnoreCase(netException.getCode())) {
                                // The token and user id are cleared before navigating, so the
                                // login screen starts with no stored session; they are overwritten
                                // with empty strings rather than removed.
                                PreferenceUtils.setPrefString(App.getInstances().getApplication().getApplicationContext(), "key_b_student_token", "");
                                PreferenceUtils.setPrefString(App.getInstances().getApplication().getApplicationContext(), "key_b_student_userid","");
                                // Skipped when the login screen is already in front, so a failing
                                // request made from the login screen does not finish and relaunch
                                // it.
                                if (!(AppManager.getAppManager().currentActivity() instanceof PhoneLoginActivity)) {
                                    AppManager.getAppManager().finishAllActivity();
                                    Context context=App.getInstances().getApplication();
                                    Intent intent = new Intent(context, PhoneLoginActivity.class);
                                    // FLAG_ACTIVITY_NEW_TASK is needed because the start uses the
                                    // application context rather than an activity, and every
                                    // activity has just been finished.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            }
                        }
                    }
                });
    }
}
