/**
 * Stand-in for the ShareSDK PlatformDb: the authorised user of a platform. No account is ever
 * authorised by the stand-in Platform, so every value is null.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;
    private String userName;
    private String userIcon;
    private String userGender;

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
