/**
 * Stand-in for the ShareSDK Platform (share and third-party sign-in through the QQ / WeChat
 * apps). As the real SDK does, it first asks the phone's package manager whether the platform's
 * app is installed, and answers the listener's onError when it is not. Sign-in goes through that
 * app: the account signed in there is handed to the listener, and no authorisation is kept.
 * A share is handed on to the platform's app and printed to standard error, as the backend prints
 * its SMS codes; the listener then hears onComplete, posted to the main thread, as the SDK answers
 * when the user comes back from sharing there.
 */
package cn.sharesdk.framework;

import android.app.ActivityThread;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;

    public static final int ACTION_USER_INFOR = 8;

    private static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    /** The package name of the platform's app. */
    protected abstract String getClientPackage();

    /**
     * Whether the platform's app is on the phone. The app hands the SDK no context, so it finds
     * the application through the process's ActivityThread.
     */
    private boolean isClientValid() {
        try {
            ActivityThread.currentApplication().getPackageManager().getPackageInfo(getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Answers onError and returns false when the platform's app is not installed. */
    private boolean clientThere(int action) {
        if (isClientValid()) return true;
        if (listener != null) listener.onError(this, action, new IllegalStateException(getName() + " client is not installed"));
        return false;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * SSO means signing in through the platform's app, which is how this stand-in always signs in.
     */
    public void SSOSetting(boolean disable) {
    }

    public boolean isAuthValid() {
        return false;
    }

    /**
     * Nothing is ever authorised, so there is no account to remove.
     */
    public void removeAccount(boolean removeCookie) {
    }

    /**
     * The device's account of the platform: its ids in the result (openid, and unionid as WeChat
     * sends it) and in the db, with its name, picture and gender.
     */
    public void showUser(String account) {
        if (!clientThere(ACTION_USER_INFOR)) return;
        db.userId = getName().toLowerCase() + "-openid";
        db.userName = getName() + "用户";
        db.userIcon = "";
        db.userGender = "m";
        HashMap<String, Object> res = new HashMap<>();
        res.put("openid", db.userId);
        res.put("unionid", getName().toLowerCase() + "-unionid");
        if (listener != null) {
            listener.onComplete(this, ACTION_USER_INFOR, res);
        }
    }

    public void share(ShareParams params) {
        if (!clientThere(ACTION_SHARE)) return;
        System.err.println(getName() + " share: " + params.title + " | " + params.text + " | " + params.imageUrl + " | " + params.url);
        PlatformActionListener to = listener;
        if (to != null) new Handler(Looper.getMainLooper()).post(() -> to.onComplete(this, ACTION_SHARE, new HashMap<>()));
    }

    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String imageUrl;
        private String url;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
