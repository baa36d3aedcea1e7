/*
 * Declares login-host calls built by AppRepository.getLoginApiNoEncrypt. With no @Headers here and
 * no header interceptors on that client, the request headers come from the caller's map.
 */
package cn.drarovik.bcivastudent.net;

import cn.drarovik.bcivastudent.net.bean.BindBean;
import cn.drarovik.bcivastudent.net.bean.ListBean;
import cn.drarovik.bcivastudent.net.bean.PhotoResBean;
import cn.drarovik.bcivastudent.net.bean.SubAccountBean;
import cn.drarovik.bcivastudent.net.bean.UserInfoBean;

import com.zalsalix.cclib.request.Response;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface LoginNoEncryptApi {

    @POST("v1/user/info/get_reset_password_code")
    Observable<Response<Object>> getResetPasswordCode(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("v1/user/info/get_user_info")
    Observable<Response<UserInfoBean>> getUserInfo(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL. The file part carries its own name, and each PartMap key becomes a further
     * part name.
     */
    @Multipart
    @POST("/v1/common/upload_resource")
    Observable<Response<PhotoResBean>> uploadResource(
            @HeaderMap Map<String, String> map,
            @Part MultipartBody.Part file,
            @PartMap Map<String, RequestBody> route);

    /**
     * The list comes wrapped in ListBean, like the question lists in NetApi.
     */
    @POST("v1/user/info/sub_account_list")
    Observable<Response<ListBean<SubAccountBean>>> subAccountList(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("v1/user/info/check_sub_account")
    Observable<Response<BindBean>> checkSubAccount(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);
}
