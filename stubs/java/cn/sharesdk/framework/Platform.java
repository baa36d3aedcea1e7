/**
 * Stand-in for the ShareSDK Platform (share and third-party sign-in through the QQ / WeChat
 * apps). Both need the platform's app on the device, which is never there: authorisation and
 * sharing report an error to the listener, and no account is ever authorised.
 */
package cn.sharesdk.framework;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * SSO means signing in through the platform's app, which is what this stand-in lacks anyway.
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

    public void showUser(String account) {
        reportNoClient(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        reportNoClient(ACTION_SHARE);
    }

    private void reportNoClient(int action) {
        if (listener != null) {
            listener.onError(this, action, new Throwable(getName() + " client is not installed"));
        }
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
