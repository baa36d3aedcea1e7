package com.zalsalix.cclib.request.common;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Chained builder of the OkHttp client that a Retrofit instance is given. Each getInstance call
 * starts a new builder, so interceptors added for one client never reach another.
 */
public class RetrofitUtils {

    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    private RetrofitUtils() {
    }

    public static RetrofitUtils getInstance() {
        return new RetrofitUtils();
    }

    /**
     * Interceptors run in the order they are added.
     */
    public RetrofitUtils addInterceptor(Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        return this;
    }

    /**
     * Sets the connect, read and write timeouts, in seconds.
     */
    public RetrofitUtils addTimeOut(int seconds) {
        builder.connectTimeout(seconds, TimeUnit.SECONDS)
                .readTimeout(seconds, TimeUnit.SECONDS)
                .writeTimeout(seconds, TimeUnit.SECONDS);
        return this;
    }

    public OkHttpClient build() {
        return builder.build();
    }
}
