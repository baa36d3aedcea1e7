package com.zalsalix.cclib.request.common;

import android.text.TextUtils;

import com.zalsalix.cclib.application.BaseApplication;
import com.zalsalix.cclib.utils.PreferenceUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the Authorization token that ResponseHeaderInterceptor stored from an earlier answer. A
 * request that already carries a non-empty Authorization header keeps its own.
 */
public class RequestHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = PreferenceUtils.getPrefString(BaseApplication.getInstances().getApplication(), "Authorization", "");
        if (TextUtils.isEmpty(request.header("Authorization")) && !TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("Authorization", token).build();
        }
        return chain.proceed(request);
    }
}
