/*
 * Sets the app up in onCreate: it starts the SDK and event logging for the environment that DEBUG
 * and PRE select, measures the screen, creates the storage folders, replaces the default font,
 * starts the DRM decryption server and loads a looping background track. The results are kept in
 * static fields, and the rest of the app reads the screen size, DRM server, port, background
 * player and organization through static getters. The background-music helpers create the player
 * whenever it is missing. getOrgInfo fetches organization details once and answers later calls
 * from the cached copy. onTerminate stops the player and the DRM server.
 */
package cn.drarovik.bcivastudent;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import cn.drarovik.bcivastudent.net.NetObserver;
import cn.drarovik.bcivastudent.net.ProtocolBill;
import cn.drarovik.bcivastudent.net.bean.Org;
import cn.drarovik.bcivastudent.net.bean.OrgBean;
import cn.drarovik.bcivastudent.utils.ELPlayer;
import cn.drarovik.bcivastudent.utils.TypefaceUtil;

import com.bokecc.sdk.mobile.drm.DRMServer;
import com.zalsalix.cclib.application.BaseApplication;
import com.zalsalix.cclib.sdk.SDK;
import com.zalsalix.cclib.utils.PreferenceUtils;
import com.zalsalix.cclog.CcLog;
import com.zalsalix.cclog.common.Api;
import com.zalsalix.cclog.datalog.SendModel;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.List;

public class App extends BaseApplication {

    /**
     * Only onCreate reads these flags, so they must hold their values before it runs. DEBUG takes
     * precedence over PRE, and with both false the release setup is used.
     */
    public static boolean DEBUG;
    public static boolean PRE;

    private static DRMServer drmServer;
    /**
     * Keeps the value 0 until startDRMServer succeeds once, because a failed start leaves it
     * untouched.
     */
    private static int drmServerPort;
    /**
     * Screen size in pixels. Only initResolution writes these fields, so they stay 0 if it never
     * runs.
     */
    private static int mHeight;
    private static int mWidth;
    /**
     * Shared background-music player. It is replaced each time initBackgroundPlay runs, and start,
     * pause and onTerminate act on whichever instance is current.
     */
    private static ELPlayer backgroundPlayer;

    /**
     * Root folder on external storage. Every DIR_ path below is a subfolder of it, and initFileDir
     * creates them all.
     */
    public static String APP_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "BCivaStudent";
    public static String DIR_IMG = APP_PATH + "/image";
    public static String DIR_SONG = App.APP_PATH + "/song";
    public static String DIR_LRC = App.APP_PATH + "/lrc";
    public static String DIR_VIDEO = App.APP_PATH + "/video";
    public static String DIR_AUDIO = App.APP_PATH + "/audio";

    /**
     * Cached organization. It stays null until a fetch returns a non-null Org, so every call
     * before that goes to the network.
     */
    private static Org orgBean = null;

    public App(Application application, int environment, boolean isVmSafeMode, long threadStackSize, long vmPolicy, Intent intent) {
        super(application, environment, isVmSafeMode, threadStackSize, vmPolicy, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // All steps share this one try. If SDK or logging setup throws, the screen size, folders,
        // font, DRM server, RxJava handler and music are all skipped, and mWidth and mHeight stay
        // 0.
        try {
            // 初始化SDK，参数是 context, 项目ID, 环境
            SDK.INSTANCE.init(getInstances().getApplication(), "35", DEBUG ? "develop" : PRE ? "pre_release" : "release")
                    .addBuglySDK("YOUR_BUGLY_APP_ID", !DEBUG && !PRE) // 添加第三方库
                    .addUMSDK("YOUR_UMENG_APP_KEY", !DEBUG && !PRE, DEBUG || PRE);
            // 初始化埋点，参数是 BuildConfig，context，是否测试设备，发送埋点的方式
            CcLog.INSTANCE.init(BuildConfig.class, getInstances().getApplication(), true, SendModel.Offline);
            // 绑定appId
            CcLog.INSTANCE.registerAppId(getInstances().getApplication(), "35");
            // Turns the same flags into a mode code: DEBUG gives "1", PRE alone gives "2" and
            // neither gives "3". This matches the precedence used for the environment name passed
            // to SDK init.
            Api.INSTANCE.setDevModel(DEBUG ? "1" : PRE ? "2" : "3");

            initResolution();

            initFileDir();

            initTypeface();

            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            if (Build.VERSION.SDK_INT >= 18) {
                builder.detectFileUriExposure();
            }

            startDRMServer();

            //RxJava全局异常捕捉处理
            RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {

                // The handler only prints the trace, so RxJava errors that reach no subscriber are
                // logged rather than thrown to the thread's uncaught-exception handler.
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                }
            });

            //后台背景音乐
            initBackgroundPlay(null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates each folder only if it does not already exist, and ignores the mkdirs results. The
     * order does not matter because mkdirs also creates any missing parents.
     */
    public static void initFileDir() {
        File file = new File(APP_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }

        File file1 = new File(DIR_IMG);
        if (!file1.exists()){
            file1.mkdirs();
        }

        File file2 = new File(DIR_SONG);
        if (!file2.exists()){
            file2.mkdirs();
        }

        File file3 = new File(DIR_VIDEO);
        if (!file3.exists()){
            file3.mkdirs();
        }

        File file4 = new File(DIR_LRC);
        if (!file4.exists()){
            file4.mkdirs();
        }

        File file5 = new File(DIR_AUDIO);
        if (!file5.exists()){
            file5.mkdirs();
        }
    }

    private void initTypeface() {
        TypefaceUtil.replaceSystemDefaultFont(getApplication().getApplicationContext(), "fonts/fzcy.ttf");
    }

    /**
     * Walks the list of installed packages and returns true on the first exact name match. It
     * returns false when the list is null or has no match.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if(pinfo != null){
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Works the same way as the previous check, but accepts any of four package names.
     */
    public static boolean isQQAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if(packageInfos != null){
            for(int i = 0; i < packageInfos.size(); i++) {
                String pn = packageInfos.get(i).packageName;
                if(pn.equals("com.tencent.mobileqqi") || pn.equals("com.tencent.mobileqq")
                        || pn.equals("com.tencent.tim") || pn.equals("com.tencent.qqlite")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns 0 if the server has never started successfully, so callers should check the value
     * before building a local address from it.
     */
    public static int getDrmServerPort() {
        return App.drmServerPort;
    }

    public void setDrmServerPort(int drmServerPort) {
        App.drmServerPort = drmServerPort;
    }

    public static DRMServer getDrmServer() {
        return App.drmServer;
    }

    /**
     * Creates the server only once, with 10 request retries, but calls start on every invocation.
     * After a successful start the real port is stored. On failure the old port stays, which is 0
     * on the first run.
     */
    private void startDRMServer() {
        //DESC 创建和启动解密服务
        if (App.drmServer == null) {
            App.drmServer = new DRMServer();
            // 设置请求的重试次数
            App.drmServer.setRequestRetryCount(10);
        }
        try {
            App.drmServer.start();
            setDrmServerPort(App.drmServer.getPort());
        } catch (Exception e) {
            // The only failure handling is a long toast. Nothing retries the start here.
            Toast.makeText(getApplication().getApplicationContext(), "启动解密服务失败，请检查网络限制情况", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onTerminate() {
        // Stops the player and the server before the base class tears down. Each is checked for
        // null because setup may have been skipped.
        if (App.backgroundPlayer != null) App.backgroundPlayer.stop();
        if (App.drmServer != null) App.drmServer.stop();
        super.onTerminate();
    }

    /**
     * Builds a new looping player that starts unprepared and does not play on its own, then loads
     * background.mp3 from assets. The listener is optional, and onCreate passes null, so that
     * first instance stays silent until start is called.
     */
    private static ELPlayer initBackgroundPlay(ELPlayer.EPlayerListener ePlayerListener){
        backgroundPlayer = new ELPlayer();
        backgroundPlayer.setPrepared(false);
        backgroundPlayer.setLoop(true);
        backgroundPlayer.setAutoPlay(false);
        backgroundPlayer.playAssets("background.mp3", ePlayerListener);

        return backgroundPlayer;
    }
    public static ELPlayer getBackgroundPlayer() {
        return backgroundPlayer;
    }

    public static boolean isBackgroundPlaying(){
        if (getBackgroundPlayer() != null) return getBackgroundPlayer().isPlaying();
        return false;
    }

    public static void startBackgroundPlay(){
        // The default is true, so music plays unless the user has stored false under this key.
        if (!PreferenceUtils.getPrefBoolean(App.getInstances().getApplication().getApplicationContext(), "key_b_student_background_music", true)) return;
        if (getBackgroundPlayer() != null){
            if (!getBackgroundPlayer().isPlaying()) getBackgroundPlayer().start();
        } else {
            // With no player yet, sound begins in onPlaying, and only once the new player reports
            // it is prepared, because autoPlay is off.
            initBackgroundPlay(new ELPlayer.EPlayerListener() {
                @Override
                public void onPlaying(MediaPlayer player) {
                    if (getBackgroundPlayer().isPrepared()) getBackgroundPlayer().start();
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onAudioStop() {
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    public static void pauseBackgroundPlay(){
        if (getBackgroundPlayer() != null){
            if (getBackgroundPlayer().isPlaying()) getBackgroundPlayer().pause();
        } else {
            // Pausing when no player exists only creates an idle one, so a later
            // startBackgroundPlay finds an instance and just calls start.
            initBackgroundPlay(null);
        }
    }

    /**
     * On API 19 and above getRealSize includes the system bars, while getSize returns the app area
     * only. The width and height come from the orientation at the moment this runs.
     */
    private void initResolution() {
        WindowManager windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);

        Display display = windowManager.getDefaultDisplay();

        Point outPoint = new Point();

        if (Build.VERSION.SDK_INT >= 19) {
            // 包含虚拟按键的真实尺寸
            display.getRealSize(outPoint);

        } else {
            display.getSize(outPoint);
        }

        mHeight = outPoint.y;

        mWidth = outPoint.x;

    }

    public static int getmWidth() {
        return mWidth;
    }

    public static int getmHeight() {
        return mHeight;
    }

    @Override
    public void needLogin(String protocolType, String parseString) {
    }

    public interface infOrg{
        void getInfo(Org org);
    }


    /**
     * On a cache hit the callback runs synchronously. On a miss it runs in onNext once the request
     * returns. Concurrent calls made before the first reply each send their own request.
     */
    public static void getOrgInfo(infOrg inf){
        if (orgBean == null){
            ProtocolBill.getInstance().orgDetail().subscribe(new NetObserver<OrgBean>() {
                @Override
                public void onNext(OrgBean bean) {
                    orgBean = bean.getOrg();
                    inf.getInfo(bean.getOrg());
                }
            });
        } else {
            inf.getInfo(orgBean);
        }

    }
    /**
     * 更新用户学习天数
     */

    public static void makeStudy() {

        // Sends the update request and ignores whatever string comes back.
        ProtocolBill.getInstance().updateUserStudyDaysCount().subscribe(new NetObserver<String>() {
            @Override
            public void onNext(String s) {

            }
        });
    }
}
