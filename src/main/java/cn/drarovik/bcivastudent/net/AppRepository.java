/*
 * Builds the app's three Retrofit service proxies lazily, and hands callers the default header and
 * body maps that those services take. Base URLs are fixed at class load from App.DEBUG, App.PRE
 * and optional system properties. Each getter reads its URL only when it first builds its proxy,
 * then caches the proxy in a static field and returns it on every later call. So reassigning a
 * public URL field afterwards does not move an existing proxy. All three proxies share the
 * converter and RxJava2 adapter from the init methods; their clients differ in which header
 * interceptors they add.
 */
package cn.drarovik.bcivastudent.net;

import cn.drarovik.bcivastudent.App;

import com.zalsalix.cclib.request.common.RequestHeaderInterceptor;
import com.zalsalix.cclib.request.common.ResponseHeaderInterceptor;
import com.zalsalix.cclib.request.common.RetrofitUtils;
import com.zalsalix.cclib.utils.BaseUtils;
import com.zalsalix.cclib.utils.DateUtils;
import com.zalsalix.cclib.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class AppRepository {

    /**
     * Fixed once at class load. DEBUG wins over PRE, and production is used only when both are
     * false. With DEBUG true, the test host is picked whatever PRE is. A system property of the
     * same name, where set, points each host elsewhere.
     */
    private static String HTTP_HEAD_URL = System.getProperty("HTTP_HEAD_URL", App.DEBUG ? "http://test.api.example/" : (App.PRE ? "http://pre.api.example/" : "https://api.example/"));
    /**
     * Host for both login proxies, picked by the same DEBUG-then-PRE rule as the API host.
     */
    public static String HTTP_LOGIN_HEAD_URL = System.getProperty("HTTP_LOGIN_HEAD_URL", App.DEBUG ? "http://test.account.example/" : (App.PRE ? "http://pre.account.example/" : "https://account.example/"));
    /**
     * Not tied to the build flags; only a system property of this name changes it.
     */
    public static String QINIU_URL = System.getProperty("QINIU_URL", "https://cdn.example/");
    public static String HEAD_SHARE_URL = System.getProperty("HEAD_SHARE_URL", App.DEBUG ? "http://test.api.example/#/" : (App.PRE ? "http://pre.api.example/#/" : "https://api.example/#/"));

    /**
     * Each stays null until its getter first runs, then holds the one proxy that getter returns
     * from then on.
     */
    private static NetApi netApi;
    private static LoginApi loginApi;
    private static LoginNoEncryptApi loginNoEncryptApi;

    public static NetApi getNetApi() {
        if (netApi == null) {
            // Interceptors run in the order added: the logging one from initOkHttpClient first,
            // then ResponseHeaderInterceptor. Unlike getLoginApi, no RequestHeaderInterceptor is
            // added.
            netApi = new Retrofit.Builder().client(initOkHttpClient().addInterceptor(new ResponseHeaderInterceptor()).build())
                    .baseUrl(HTTP_HEAD_URL).addConverterFactory(initConverter()).addCallAdapterFactory(initCallAdapter())
                    .build().create(NetApi.class);
        }
        return netApi;
    }

    public static LoginApi getLoginApi() {
        if (loginApi == null) {
            // Starts from the RetrofitUtils builder instead of initOkHttpClient, so logging and
            // the 60 timeout are set here. It is the only client of the three with
            // RequestHeaderInterceptor, and it pairs with the encryption headers that every
            // LoginApi method declares.
            loginApi = new Retrofit.Builder().client(RetrofitUtils.getInstance()
                    .addInterceptor(new HttpLoggingInterceptor()
                            .setLevel(App.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                    .addInterceptor(new RequestHeaderInterceptor())
                    .addInterceptor(new ResponseHeaderInterceptor())     // 自定义拦截器
                    .addTimeOut(60).build())
                    .baseUrl(HTTP_LOGIN_HEAD_URL)
                    .addConverterFactory(initConverter())
                    .addCallAdapterFactory(initCallAdapter())
                    .build().create(LoginApi.class);
        }
        return loginApi;
    }

    public static LoginNoEncryptApi getLoginApiNoEncrypt() {
        if (loginNoEncryptApi == null) {
            // Same login host as getLoginApi, but this client adds no header interceptors, only
            // logging and timeouts.
            loginNoEncryptApi = new Retrofit.Builder().client(initOkHttpClient().build())
                    .baseUrl(HTTP_LOGIN_HEAD_URL)
                    .addConverterFactory(initConverter())
                    .addCallAdapterFactory(initCallAdapter())
                    .build().create(LoginNoEncryptApi.class);
        }
        return loginNoEncryptApi;
    }

    /**
     * Builds a new map and rereads the stored token on each call, so a token saved after login
     * applies to the next request. The token goes into both Authorization and token as is, with no
     * scheme prefix.
     */
    public static HashMap<String, String> getBaseHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        String token = PreferenceUtils.getPrefString(App.getInstances().getApplication().getApplicationContext(), "key_b_student_token", "");
        headers.put("Authorization", token);
        headers.put("token", token);
        headers.put("systemId", "35android");
        headers.put("sysVersion", BaseUtils.getSystemVersion());
        headers.put("terminalType", "Android");
        return headers;
    }

    /**
     * Rebuilt on each call, so nowTime is this call's time and token and userId are the latest
     * saved values. appId here is "35", not the "36" that LoginApi sends as encryptionAppId.
     */
    public static HashMap<String, String> getBaseBody() {
        HashMap<String, String> body = new HashMap<>();
        body.put("appId", "35");
        body.put("nowTime", DateUtils.getCurDateStr());
        body.put("systemId", "35android");
        body.put("sysVersion", BaseUtils.getSystemVersion());
        body.put("terminalType", "Android");
        body.put("token", PreferenceUtils.getPrefString(App.getInstances().getApplication().getApplicationContext(), "key_b_student_token", ""));
        body.put("userId", PreferenceUtils.getPrefString(App.getInstances().getApplication().getApplicationContext(), "key_b_student_userid", ""));
        return body;
    }

    public static Converter.Factory initConverter() {
        return CustomGsonConverterFactory.create();
    }

    /**
     * Lets the service methods return Observable; without it, Retrofit cannot adapt those return
     * types and fails when such a method is first called.
     */
    public static CallAdapter.Factory initCallAdapter() {
        return RxJava2CallAdapterFactory.create();
    }

    /**
     * Returns the builder unbuilt, so that getNetApi can add an interceptor before build().
     */
    public static OkHttpClient.Builder initOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY logs the headers and full bodies of each request and response in debug builds; NONE
        // logs nothing otherwise.
        logging.setLevel(App.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(logging);
        builder.connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        return builder;
    }
}
