/**
 * Stand-in for the ShareSDK PlatformDb: the authorised user of a platform, set by the stand-in
 * Platform's sign-in; null before it.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    String userId;
    String userName;
    String userIcon;
    String userGender;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserGender() {
        return userGender;
    }
}
