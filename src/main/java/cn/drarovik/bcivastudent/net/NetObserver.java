/*
 * Base RxJava observer for network calls that leaves onSubscribe and onComplete empty, so
 * subclasses only supply onNext, and turns any error into a short toast shown through the
 * application context.
 */
package cn.drarovik.bcivastudent.net;

import android.text.TextUtils;
import android.widget.Toast;

import cn.drarovik.bcivastudent.App;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public abstract class NetObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onError(@NonNull Throwable e) {
        e.printStackTrace();
        String tips = "";
        if (e instanceof NetException) {
            NetException netException = (NetException) e;
            tips = netException.getMsg();
        } else if (e instanceof SocketTimeoutException) {
            tips = "服务器连超时,请稍后再试";
        } else if (e instanceof ConnectException) {
            tips = "服务器连接失败";
        } else if (e instanceof RuntimeException) {
            tips = "程序发生错误，请联系开发人员";
        } else {
            e.printStackTrace();
        }
        // TextUtils.isEmpty is true for both null and "", so a NetException with a null or empty
        // message also skips the toast.
        if (!TextUtils.isEmpty(tips)) {
            Toast.makeText(App.getInstances().getApplication(), tips, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {

    }
}
