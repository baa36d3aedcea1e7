/*
 * Declares the account calls that AppRepository.getLoginApi binds to the login host. Each is a
 * POST that takes a caller-built header map plus a prebuilt RequestBody, and it yields an
 * Observable of Response around the typed data. Each also carries the fixed headers
 * "encryption:true" and "encryptionAppId:36", which are sent together with the caller's map
 * entries. Retrofit rejects a null header map when the call is made.
 */
package cn.drarovik.bcivastudent.net;

import cn.drarovik.bcivastudent.net.bean.AuthAppBean;
import cn.drarovik.bcivastudent.net.bean.LoginBean;
import cn.drarovik.bcivastudent.net.bean.NickNameBean;
import cn.drarovik.bcivastudent.net.bean.UploadUserInfoBean;

import com.zalsalix.cclib.request.Response;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LoginApi {

    /**
     * Interface fields are implicitly static and final, which makes this a compile-time constant
     * usable inside the annotations below. Changing it changes the header on every method.
     */
    String encryptionAppId = "36";

    /**
     * Data arrives as LoginBean; the other calls map theirs to AuthAppBean, UploadUserInfoBean,
     * NickNameBean or plain Object.
     */
    @Headers({"encryption:true","encryptionAppId:" + encryptionAppId})
    @POST("v1/user/auth/login")
    Observable<Response<LoginBean>> login(
            @HeaderMap Map<String, String> header,
            @Body RequestBody route);

    @Headers({"encryption:true","encryptionAppId:" + encryptionAppId})
    @POST("v1/user/auth/get_code")
    Observable<Response<Object>> getCode(
            @HeaderMap Map<String, String> header,
            @Body RequestBody route);

    /**
     * Binding sits under the user/info path and unbinding under user/auth, though they form a
     * pair.
     */
    @Headers({"encryption:true","encryptionAppId:" + encryptionAppId})
    @POST("v1/user/info/bind_user_third_account")
    Observable<Response<Object>> bindUserThirdAccount(
            @HeaderMap Map<String, String> header,
            @Body RequestBody route);

    @Headers({"encryption:true","encryptionAppId:" + encryptionAppId})
    @POST("v1/user/auth/unbind_user_third_account ")
    Observable<Response<Object>> unbindUserThirdAccount(
            @HeaderMap Map<String, String> header,
            @Body RequestBody route);

    @Headers({"encryption:true","encryptionAppId:" + encryptionAppId})
    @POST("v1/user/auth/login_out")
    Observable<Response<Object>> loginOut(
            @HeaderMap Map<String, String> header,
            @Body RequestBody route);

    @Headers({"encryption:true","encryptionAppId:" + encryptionAppId})
    @POST("v1/user/info/change_password")
    Observable<Response<Object>> changePassword(
            @HeaderMap Map<String, String> header,
            @Body RequestBody route);

    @Headers({"encryption:true","encryptionAppId:" + encryptionAppId})
    @POST("v1/user/info/check_password_code")
    Observable<Response<Object>> checkPasswordCode(
            @HeaderMap Map<String, String> header,
            @Body RequestBody route);

    @Headers({"encryption:true","encryptionAppId:" + encryptionAppId})
    @POST("v1/user/auth/reset_password")
    Observable<Response<Object>> resetPassword(
            @HeaderMap Map<String, String> header,
            @Body RequestBody route);

    @Headers({"encryption:true","encryptionAppId:" + encryptionAppId})
    @POST("v1/user/auth/auth_app")
    Observable<Response<AuthAppBean>> authApp(
            @HeaderMap Map<String, String> header,
            @Body RequestBody route);

    @Headers({"encryption:true","encryptionAppId:" + encryptionAppId})
    @POST("v1/user/info/update_user_info")
    Observable<Response<UploadUserInfoBean>> updateUserInfo(
            @HeaderMap Map<String, String> header,
            @Body RequestBody route);

    @Headers({"encryption:true","encryptionAppId:" + encryptionAppId})
    @POST("v1/user/info/bind_sub_account")
    Observable<Response<Object>> bindSubAccount(
            @HeaderMap Map<String, String> header,
            @Body RequestBody route);

    @Headers({"encryption:true","encryptionAppId:" + encryptionAppId})
    @POST("v1/user/info/check_user_nickname")
    Observable<Response<NickNameBean>> checkUserNickname(
            @HeaderMap Map<String, String> header,
            @Body RequestBody route);
}
