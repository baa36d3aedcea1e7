/*
 * Builds the requests for the app's server calls and hands each one to an API object from
 * AppRepository. Each method returns the Observable that API object gives back, composed with a
 * new NetTransformer. Most methods follow one path: fill a string map, serialize it to JSON with
 * the shared Gson, wrap it as an application/json RequestBody, and pass it on with AppRepository's
 * base headers. Most account calls start from an empty map and go to a login API. Net API calls
 * that send a body mostly start from AppRepository.getBaseBody(). Every call to the no-encrypt
 * login API also carries an encryptCode and an encrypt flag of "0".
 */
package cn.drarovik.bcivastudent.net;

import android.text.TextUtils;

import cn.drarovik.bcivastudent.App;
import cn.drarovik.bcivastudent.net.bean.AuthAppBean;
import cn.drarovik.bcivastudent.net.bean.BabyBean;
import cn.drarovik.bcivastudent.net.bean.BabyNameListBean;
import cn.drarovik.bcivastudent.net.bean.BindBean;
import cn.drarovik.bcivastudent.net.bean.BookBean;
import cn.drarovik.bcivastudent.net.bean.BookUnitBean;
import cn.drarovik.bcivastudent.net.bean.CollectProductBaseBean;
import cn.drarovik.bcivastudent.net.bean.ConfigBean;
import cn.drarovik.bcivastudent.net.bean.DoSubmitBean;
import cn.drarovik.bcivastudent.net.bean.FinishUnitBean;
import cn.drarovik.bcivastudent.net.bean.ListBean;
import cn.drarovik.bcivastudent.net.bean.LoginBean;
import cn.drarovik.bcivastudent.net.bean.NickNameBean;
import cn.drarovik.bcivastudent.net.bean.OrderBean;
import cn.drarovik.bcivastudent.net.bean.OrgBean;
import cn.drarovik.bcivastudent.net.bean.PayBean;
import cn.drarovik.bcivastudent.net.bean.PhotoResBean;
import cn.drarovik.bcivastudent.net.bean.PointReadResBean;
import cn.drarovik.bcivastudent.net.bean.PointReadResultBean;
import cn.drarovik.bcivastudent.net.bean.QiNiuTokenBean;
import cn.drarovik.bcivastudent.net.bean.RecommendBookBean;
import cn.drarovik.bcivastudent.net.bean.SceneBean;
import cn.drarovik.bcivastudent.net.bean.SceneResourceBean;
import cn.drarovik.bcivastudent.net.bean.SentenceResBean;
import cn.drarovik.bcivastudent.net.bean.ShareBean;
import cn.drarovik.bcivastudent.net.bean.SongBaseBean;
import cn.drarovik.bcivastudent.net.bean.SongResBean;
import cn.drarovik.bcivastudent.net.bean.SubAccountBean;
import cn.drarovik.bcivastudent.net.bean.SubmitPointReadBean;
import cn.drarovik.bcivastudent.net.bean.TheatreBaseBean;
import cn.drarovik.bcivastudent.net.bean.UnitSenceStatusBean;
import cn.drarovik.bcivastudent.net.bean.UploadUserInfoBean;
import cn.drarovik.bcivastudent.net.bean.UserInfoBean;
import cn.drarovik.bcivastudent.net.bean.UserStatisticsBean;
import cn.drarovik.bcivastudent.net.bean.VersionBean;
import cn.drarovik.bcivastudent.net.bean.WordResBean;
import cn.drarovik.bcivastudent.utils.NetWorkUtils;

import com.zalsalix.cclib.utils.BaseUtils;
import com.zalsalix.cclib.utils.PreferenceUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 *数据模型，业务数据处理层
 * @Description: 协议
 */

public class ProtocolBill {

    /**
     * Shared serializer for the JSON-building methods. It is static and is assigned only inside
     * getInstance, so it stays null until getInstance has run once, and gson.toJson would fail
     * before then.
     */
    private static Gson gson;
    /**
     * Both this and gson are static, so every ProtocolBill object uses the same serializer.
     */
    private static ProtocolBill instance;

    /**
     * Suffix of the encryptCode value. Joined to the literal prefix it yields "35android_36". That
     * exact string is sent by getUserInfo, uploadResource, subAccountList, checkSubAccount and
     * getResetPasswordCode.
     */
    String encryptionAppId = "36";
    /**
     * 单例：model类
     * @return ProtocolBill
     */
    public static synchronized ProtocolBill getInstance() {
        // The method is synchronized, so two threads calling at once cannot both see null and each
        // create an instance.
        if (instance == null) {
            instance = new ProtocolBill();
        }
        // Checked on every call after the instance check. The first getInstance call sets both
        // fields, and later calls find both non-null and return at once.
        if (gson == null){
            gson = new Gson();
        }
        return instance;
    }

    /**
     * 获取验证码
     * @param phoneNum 电话
     * @param type 类型
     * @return  Object
     */
    public Observable<Object> getCode(String phoneNum,String type) {
        // No validation is done here; phone number and type are sent exactly as the caller passes
        // them.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("mobile", phoneNum);
        requestMap.put("type", type);
        String json =gson.toJson(requestMap);
        // Because this media type has no charset, okhttp's create(MediaType, String) encodes the
        // JSON as UTF-8 and sends the content type as "application/json; charset=utf-8". The same
        // holds for every JSON body in this class.
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        // Headers are fetched from AppRepository at call time rather than kept here. Each call
        // composes a fresh NetTransformer onto the raw API stream.
        return AppRepository.getLoginApi().getCode(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 登录
     * @param mobile 手机号
     * @param code 验证码
     * @param password 密码
     * @param oauth_id oauth_id
     * @return LoginBean
     */
    public Observable<LoginBean> login(String mobile,String code,String password,String oauth_id) {
        // All four fields are put whichever way the user logs in. A code login and a password
        // login therefore share one body shape, with the unused field left as the caller passed
        // it.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("mobile", mobile);
        requestMap.put("code", code);
        requestMap.put("password", password);
        requestMap.put("oauth_id", oauth_id);

        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getLoginApi().login(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 授权第三方
     * @param type 第三方的类型
     * @param unionId 对应平台用户唯一标示
     * @param openId 对应平台应用openid
     * @param avatar 头像地址
     * @param nickName 昵称
     * @param sex 性别
     * @return AuthAppBean
     */
    public Observable<AuthAppBean> authApp(String type, String unionId, String openId, String avatar, String nickName, String sex) {
        // Identity fields are renamed on the way out: unionId becomes "unionid", openId becomes
        // "openid" and nickName becomes "nickname". The answer is typed as AuthAppBean.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("type", type);
        requestMap.put("unionid", unionId);
        requestMap.put("openid", openId);
        requestMap.put("avatar", avatar);
        requestMap.put("nickname", nickName);
        requestMap.put("sex", sex);

        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getLoginApi().authApp(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 绑定第三方
     * @param type 第三方的类型
     * @param unionId 对应平台用户唯一标示
     * @param openId 对应平台应用openid
     * @param avatar 头像地址
     * @param nickName 昵称
     * @param sex 性别
     * @return Object
     */
    public Observable<Object> bindUserThirdAccount(String type, String unionId, String openId, String avatar, String nickName, String sex) {
        // Same six keys as authApp, built the same way. Only the endpoint and the untyped Object
        // result differ.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("type", type);
        requestMap.put("unionid", unionId);
        requestMap.put("openid", openId);
        requestMap.put("avatar", avatar);
        requestMap.put("nickname", nickName);
        requestMap.put("sex", sex);

        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getLoginApi().bindUserThirdAccount(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 解绑第三方
     * @param type 第三方的类型
     * @return Object
     */
    public Observable<Object> unbindUserThirdAccount(String type){
        // Only the platform type is sent. No user id appears in the body, only in whatever the
        // base headers carry.
        Map<String,String> requestMap = new HashMap<>();
        requestMap.put("type", type);

        String json = gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getLoginApi().unbindUserThirdAccount(AppRepository.getBaseHeaders(), reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 获取用户信息
     * @return UserInfoBean
     */
    public Observable<UserInfoBean> getUserInfo() {
        Map<String, String> requestMap = new HashMap<>();
        // These two keys make up the whole body, so the user is picked out by the headers alone;
        // encrypt is the literal "0".
        requestMap.put("encryptCode","35android_"+encryptionAppId);
        requestMap.put("encrypt","0");

        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        // Goes to the no-encrypt login API, whereas login and the other account writes use
        // getLoginApi.
        return AppRepository.getLoginApiNoEncrypt().getUserInfo(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     *上传图片
     * @param path 图片文件路径
     * @return PhotoResBean
     */
    public Observable<PhotoResBean> uploadResource(String path) {
        // No check is made that the path exists. okhttp reads the file only when the body is
        // written, so a missing file shows up as a failed request rather than an exception at this
        // line.
        File file = new File(path);
        // The part is always labeled image/jpeg, whatever the file's real format.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The form field is named "file" and keeps the file's own name. For example, a path ending
        // in a.png sends filename a.png under that field.
        MultipartBody.Part body= MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Map<String,RequestBody> map=new HashMap<>();
        // Extra form fields travel as text/plain parts, keyed by name in this map; model_type is
        // the fixed string "600".
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), "600");
        map.put("model_type", requestBody);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("text/plain"), "35android_"+encryptionAppId);
        map.put("encryptCode", requestBody2);
        RequestBody requestBody3 = RequestBody.create(MediaType.parse("text/plain"), "0");
        map.put("encrypt", requestBody3);
        HashMap<String, String> requestHeaders = new HashMap<>();
        // Unlike every other method, the headers here are built by hand from the token stored
        // under key_b_student_token instead of from getBaseHeaders. With no stored token, an empty
        // string is sent.
        String token = PreferenceUtils.getPrefString(App.getInstances().getApplication().getApplicationContext(), "key_b_student_token", "");//缓存取数据
        requestHeaders.put("token", token);
        // Only the token header goes with the upload; whatever else getBaseHeaders would add is
        // not included.
        return AppRepository.getLoginApiNoEncrypt().uploadResource(requestHeaders,body, map)
                .compose(new NetTransformer<>());
    }

    /**
     * 子账号列表
     * @return ListBean<SubAccountBean>
     */
    public Observable<ListBean<SubAccountBean>> subAccountList() {
        // Same fixed two-key body as getUserInfo; the returned list arrives wrapped in ListBean.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("encryptCode","35android_"+encryptionAppId);
        requestMap.put("encrypt","0");

        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getLoginApiNoEncrypt().subAccountList(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     *绑定子账号
     * @param subAccountId 子账号id
     * @return Object
     */
    public Observable<Object> bindSubAccount(String subAccountId) {
        // The sub-account id is the only field. Because the call goes to the plain login API, no
        // encryptCode is added.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("sub_account_id", subAccountId);

        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getLoginApi().bindSubAccount(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 查询是否绑定子账号
     * @return BindBean
     */
    public Observable<BindBean> checkSubAccount() {
        // Asks the no-encrypt API with the same two fixed keys; the answer arrives as a BindBean.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("encryptCode","35android_"+encryptionAppId);
        requestMap.put("encrypt","0");

        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getLoginApiNoEncrypt().checkSubAccount(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 修改用户信息
     * @param token token值
     * @param photo 头像地址
     * @param nickname 昵称
     * @param birthday 生日
     * @param sex 性别
     * @return UploadUserInfoBean
     */
    public Observable<UploadUserInfoBean> updateUserInfo(String token, String photo, String nickname, String birthday, String sex) {
        Map<String, String> requestMap = new HashMap<>();
        // The token is always put in the body, even when no other field is set.
        requestMap.put("token", token);
        // Each optional field is added only when it is non-null and non-empty, so a blank argument
        // cannot send an empty value. For example, passing only nickname "abc" gives a body
        // holding token and nickname.
        if (!TextUtils.isEmpty(photo)){
            requestMap.put("photo", photo);
        }
        if(!TextUtils.isEmpty(nickname)){
            requestMap.put("nickname", nickname);
        }
        if (!TextUtils.isEmpty(birthday)){
            requestMap.put("birthday", birthday);
        }
        if (!TextUtils.isEmpty(sex)){
            requestMap.put("sex", sex);
        }
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getLoginApi().updateUserInfo(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 验证用户昵称
     * @param nickname 用户昵称
     * @return NickNameBean
     */
    public Observable<NickNameBean> checkUserNickname(String nickname) {
        Map<String, String> requestMap = new HashMap<>();
        // The nickname is sent alone, and the verdict comes back as NickNameBean.
        requestMap.put("nickname", nickname);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getLoginApi().checkUserNickname(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 退出登录
     * @param token token
     * @return Object
     */
    public Observable<Object> loginOut(String token) {
        Map<String, String> requestMap = new HashMap<>();
        // The token to end is supplied by the caller rather than read from preferences, as
        // uploadResource does.
        requestMap.put("token", token);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getLoginApi().loginOut(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 忘记重置密码
     * @param mobile 手机号
     * @param code 验证码
     * @param password 密码
     * @return Object
     */
    public Observable<Object> resetPassword(String mobile, String code, String password) {
        Map<String, String> requestMap = new HashMap<>();
        // Code and new password travel together in one body; this method does not need a separate
        // checkPasswordCode step.
        requestMap.put("mobile", mobile);
        requestMap.put("code", code);
        requestMap.put("password", password);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getLoginApi().resetPassword(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 发送验证码
     * @return Object
     */
    public Observable<Object> getResetPasswordCode() {
        // The only login-API method that starts from getBaseBody. The two keys below are put on
        // top of it and replace any base entries with the same names.
        Map<String, String> requestMap = AppRepository.getBaseBody();
        requestMap.put("encryptCode","35android_"+encryptionAppId);
        requestMap.put("encrypt","0");
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getLoginApiNoEncrypt().getResetPasswordCode(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 校验修改密码验证码
     * @param mobile 手机号
     * @param code 验证码
     * @param source 来源
     * @return Object
     */
    public Observable<Object> checkPasswordCode(String mobile, String code,String source) {
        // source is passed through unchanged alongside mobile and code.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("mobile", mobile);
        requestMap.put("code", code);
        requestMap.put("source", source);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getLoginApi().checkPasswordCode(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 修改密码
     * @param mobile 手机号
     * @param password 密码
     * @return Object
     */
    public Observable<Object> changePassword(String mobile, String password) {
        Map<String, String> requestMap = new HashMap<>();
        // Unlike resetPassword, no verification code goes in this body; checkPasswordCode is the
        // separate call that carries one.
        requestMap.put("mobile", mobile);
        requestMap.put("password", password);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getLoginApi().changePassword(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 完成单元
     * @param unitId unitId
     * @param module 模块类型
     * @return FinishUnitBean
     */
    public Observable<FinishUnitBean> doFinishUnitModule(String unitId,String module) {
        // Keys added with put replace any base-body entry of the same name, so base values never
        // override these arguments.
        Map<String, String> requestMap = AppRepository.getBaseBody();
        requestMap.put("unitId", unitId);
        requestMap.put("module", module);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().doFinishUnitModule(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 完成场景模块
     * @param resourceId resourceId
     * @return Object
     */
    public Observable<Object> doFinishUnitSceneModule(String resourceId) {
        // Only the resource id is added to the base body, and the result is untyped.
        Map<String, String> requestMap = AppRepository.getBaseBody();
        requestMap.put("resourceId", resourceId);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().doFinishUnitSceneModule(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 提交音频
     * @param songId songId
     * @param audioKey audioKey
     * @return DoSubmitBean
     */
    public Observable<DoSubmitBean> doSubmitSong(String songId,String audioKey) {
        // The recording is referred to by audioKey; no audio bytes are in this body.
        Map<String, String> requestMap = AppRepository.getBaseBody();
        requestMap.put("songId", songId);
        requestMap.put("audioKey", audioKey);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().doSubmitSong(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 自主点读录音提交
     * @return PointReadResultBean
     */
    public Observable<PointReadResultBean> doSubmitPointRead(SubmitPointReadBean params) {
        // The bean is serialized as it is, with no getBaseBody merge. Shared base fields reach
        // this endpoint only if SubmitPointReadBean holds them itself.
        String json =gson.toJson(params);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().doSubmitPointRead(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 当前课本
     * @return BookBean
     */
    public Observable<BookBean> getCurBook() {
        // Sends the base body with nothing added.
        Map<String, String> requestMap = AppRepository.getBaseBody();
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getCurBook(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 切换教材
     * @param bookId 课本ID
     * @return Object
     */
    public Observable<Object> switchBook(String bookId) {
        // The chosen book goes out under the key bookId.
        Map<String, String> requestMap = AppRepository.getBaseBody();
        requestMap.put("bookId", bookId);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().switchBook(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 获取宝贝信息
     * @return BabyBean
     */
    public Observable<BabyBean> getBabyInfo() {
        // No body at all, only headers; the same holds for recommendBook, getStatisticsData,
        // goodsList, myOrderList and orgDetail.
        return AppRepository.getNetApi().getBabyInfo(AppRepository.getBaseHeaders())
                .compose(new NetTransformer<>());
    }
    /**
     * 推荐昵称列表
     * @param sex sex
     * @param ag age
     * @return BabyNameListBean
     */
    public Observable<BabyNameListBean> recommendNameList(String sex, String ag) {
        // Sex and age go through as separate arguments, followed by the fixed string "6" on every
        // call.
        return AppRepository.getNetApi().recommendNameList(AppRepository.getBaseHeaders(),sex,ag,"6")
                .compose(new NetTransformer<>());
    }
    /**
     * 推荐课程
     * @return RecommendBookBean
     */
    public Observable<RecommendBookBean> recommendBook() {
        return AppRepository.getNetApi().recommendBook(AppRepository.getBaseHeaders())
                .compose(new NetTransformer<>());
    }
    /**
     * 保存宝贝信息
     * @param ag age
     * @param name name
     * @param level level
     * @return Object
     */
    public Observable<Object> saveBabyInfo(String ag, String name, String level) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        // Argument names differ from the keys: ag becomes ageGroup and name becomes babyName.
        requestMap.put("ageGroup", ag);
        requestMap.put("babyName", name);
        requestMap.put("level", level);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().saveBabyInfo(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 修改宝贝信息
     * @param id id
     * @param birthTime time
     * @param sex sex
     * @return Object
     */
    public Observable<Object> updateBabyInfo(String id,String birthTime,String sex) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        // id is always sent. birthTime goes out as "birthDay" and, like sex, only when non-empty,
        // so a call with both blank sends just the base body and id.
        requestMap.put("id", id);
        if (!TextUtils.isEmpty(birthTime)){
            requestMap.put("birthDay", birthTime);
        }
        if (!TextUtils.isEmpty(sex)){
            requestMap.put("sex", sex);
        }
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().updateBabyInfo(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 通过课本获取单元列表
     * @param bookId 课本ID
     * @return BookUnitBean
     */
    public Observable<BookUnitBean> getUnitListByBook(String bookId) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        // The returned BookUnitBean lists units for this bookId; getUnitSceneListByBook sends the
        // same body to another endpoint.
        requestMap.put("bookId", bookId);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getUnitListByBook(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 获取单元各个模块的完成状态
     * @param unitId unitId
     * @return UnitSenceStatusBean
     */
    public Observable<UnitSenceStatusBean> getUnitModuleStatus(String unitId) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        // Same unitId-only body as getSongByUnit and getPointReadResource; only the endpoint and
        // the result type differ.
        requestMap.put("unitId", unitId);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getUnitModuleStatus(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 通过场景获取场景模块列表
     * @param sceneId 场景ID
     * @return SceneBean
     */
    public Observable<SceneBean> getUnitSceneModuleListByScene(String sceneId) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        // Only sceneId is added to the base body.
        requestMap.put("sceneId", sceneId);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getUnitSceneModuleListByScene(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 获取单元歌曲
     * @param unitId unitId
     * @return SongResBean
     */
    public Observable<SongResBean> getSongByUnit(String unitId) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        requestMap.put("unitId", unitId);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getSongByUnit(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 获取歌曲列表
     * @param page page
     * @param size size
     * @return SongBaseBean
     */
    public Observable<SongBaseBean> getBaseSongList(int page,int size) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        // The ints become strings by concatenation; for example, page 2 and size 20 give pageNum
        // "2" and pageSize "20". No bound is checked, so 0 or negative values pass through.
        requestMap.put("pageSize", size+"");
        requestMap.put("pageNum", page+"");
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getBaseSongList(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 获取自主点读列表
     * @param unitId unitId
     * @return PointReadResBean
     */
    public Observable<PointReadResBean> getPointReadResource(String unitId) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        requestMap.put("unitId", unitId);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getPointReadResource(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 收藏
     * @param id ID
     * @param type 类型
     * @return Object
     */
    public Observable<Object> doCollectResource(String id,String type) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        // id is sent as targetId. doCancelCollectResource uses the same two keys, so the two calls
        // differ only by endpoint.
        requestMap.put("targetId", id);
        requestMap.put("type", type);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().doCollectResource(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 取消收藏
     * @param id ID
     * @param type 类型
     * @return Object
     */
    public Observable<Object> doCancelCollectResource(String id,String type) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        requestMap.put("targetId", id);
        requestMap.put("type", type);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().doCancelCollectResource(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 听音选句list
     * @param unitId 单元ID
     * @return ListBean<SentenceResBean>
     */
    public Observable<ListBean<SentenceResBean>> getSentenceQuestionList(String unitId) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        // Yields a ListBean of SentenceResBean; the vocabulary version below builds an identical
        // body.
        requestMap.put("unitId", unitId);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getSentenceQuestionList(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 听音选词list
     * @param unitId 单元ID
     * @return ListBean<WordResBean>
     */
    public Observable<ListBean<WordResBean>> getVocabularyQuestionList(String unitId) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        requestMap.put("unitId", unitId);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getVocabularyQuestionList(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 我的作品--歌曲
     * @param productionId 作品ID
     * @return SongResBean
     */
    public Observable<SongResBean> getUserSongProductionInfo(String productionId) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        // productionId picks one saved work. getUserSceneProductionInfo and
        // getUserPointReadProductionInfo build the same body for their kinds.
        requestMap.put("productionId", productionId);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getUserSongProductionInfo(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 获取剧场列表
     * @param bookId 课本ID
     * @return TheatreBaseBean
     */
    public Observable<TheatreBaseBean> getUnitSceneListByBook(String bookId) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        requestMap.put("bookId", bookId);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getUnitSceneListByBook(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 获取剧场bean
     * @param targetId ID
     * @return SceneResourceBean
     */
    public Observable<SceneResourceBean> getSceneResource(String targetId) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        // The argument is sent as targetId here, whereas doSubmitScene sends its id as resourceId.
        requestMap.put("targetId", targetId);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getSceneResource(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 故事/游戏剧场
     * @param unitId unitId
     * @return SceneResourceBean
     */
    public Observable<SceneResourceBean> getStoryVideoByUnit(String unitId) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        requestMap.put("unitId", unitId);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getStoryVideoByUnit(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 提交视频剧场
     * @param audioKey audioKey
     * @param resId resId
     * @return DoSubmitBean
     */
    public Observable<DoSubmitBean> doSubmitScene(String audioKey,String resId) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        // Argument order is audioKey then resId, so swapping them at a call site would send each
        // value under the other key.
        requestMap.put("audioKey", audioKey);
        requestMap.put("resourceId", resId);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().doSubmitScene(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 我的作品----剧场
     * @param productionId productionId
     * @return SceneResourceBean
     */
    public Observable<SceneResourceBean> getUserSceneProductionInfo(String productionId) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        requestMap.put("productionId", productionId);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getUserSceneProductionInfo(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 学习情况界面统计
     * @return UserStatisticsBean
     */
    public Observable<UserStatisticsBean> getStudyStudentCount() {
        // Builds and serializes the base body on one line; nothing is added to it.
        Map<String, String> requestMap = AppRepository.getBaseBody();String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getStudyStudentCount(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 获取单元学习情况
     * @param unitId unitId
     * @return UserStatisticsBean
     */
    public Observable<UserStatisticsBean> getUnitResourceCount(String unitId) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        // Unit-level counterpart of getStudyStudentCount: same result type, with unitId added.
        requestMap.put("unitId", unitId);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getUnitResourceCount(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 我的作品----自主点读
     * @param productionId productionId
     * @return PointReadResBean
     */
    public Observable<PointReadResBean> getUserPointReadProductionInfo(String productionId) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        requestMap.put("productionId", productionId);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getUserPointReadProductionInfo(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 歌曲跟唱
     * @param songId songId
     * @return SongResBean
     */
    public Observable<SongResBean> getBaseSongInfo(String songId) {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        requestMap.put("songId", songId);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getBaseSongInfo(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 获取统计数据
     * @return UserStatisticsBean
     */
    public Observable<UserStatisticsBean> getStatisticsData() {
        // Headers only. getStudyStudentCount sends a body, though both yield UserStatisticsBean.
        return AppRepository.getNetApi().getStatisticsData(AppRepository.getBaseHeaders())
                .compose(new NetTransformer<>());
    }
    /**
     * 获取我的收藏
     * @param page page
     * @param pageId pageId
     * @return CollectProductBaseBean
     */
    public Observable<CollectProductBaseBean> myStarList(String page,String pageId) {
        // page and pageId are forwarded as given, together with the fixed string "10".
        // myProductionList passes the same three values to its own endpoint.
        return AppRepository.getNetApi().myStarList(AppRepository.getBaseHeaders(),page,pageId,"10")
                .compose(new NetTransformer<>());
    }
    /**
     * 删除收藏
     * @param resourceId resourceId
     * @return Object
     */
    public Observable<Object> deleteStar(String resourceId) {
        // The resource id is handed straight to the API method, without a JSON body.
        return AppRepository.getNetApi().deleteStar(AppRepository.getBaseHeaders(),resourceId)
                .compose(new NetTransformer<>());
    }
    /**
     * 我的作品
     * @param page page
     * @param pageId pageId
     * @return CollectProductBaseBean
     */
    public Observable<CollectProductBaseBean> myProductionList(String page,String pageId) {
        return AppRepository.getNetApi().myProductionList(AppRepository.getBaseHeaders(),page,pageId,"10")
                .compose(new NetTransformer<>());
    }
    /**
     * 删除作品
     * @param id id
     * @return Object
     */
    public Observable<Object> deleteProduction(String id) {
        return AppRepository.getNetApi().deleteProduction(AppRepository.getBaseHeaders(),id)
                .compose(new NetTransformer<>());
    }
    /**
     * 商品列表
     * @return ArrayList<BookBean>
     */
    public Observable<ArrayList<BookBean>> goodsList() {
        // Headers only; the result is a plain ArrayList rather than a ListBean wrapper.
        return AppRepository.getNetApi().goodsList(AppRepository.getBaseHeaders())
                .compose(new NetTransformer<>());
    }
    /**
     * 商品详情
     * @param bookId bookId
     * @return BookBean
     */
    public Observable<BookBean> goodsDetail(String bookId) {
        // bookId is passed directly as an argument, not inside a JSON body as switchBook does.
        return AppRepository.getNetApi().goodsDetail(AppRepository.getBaseHeaders(),bookId)
                .compose(new NetTransformer<>());
    }
    /**
     * 我的订单
     * @return ArrayList<OrderBean>
     */
    public Observable<ArrayList<OrderBean>> myOrderList() {
        return AppRepository.getNetApi().myOrderList(AppRepository.getBaseHeaders())
                .compose(new NetTransformer<>());
    }

    /**
     * 创建订单并支付
     * @param bookId bookID
     * @param type payType
     * @return PayBean
     */
    public Observable<PayBean> createOrder(String bookId,String type){
        Map<String, String> requestMap = AppRepository.getBaseBody();
        // A single id is sent under the plural key bookIds exactly as given.
        requestMap.put("bookIds", bookId);
        requestMap.put("payType", type);
        requestMap.put("tradeType","2");
        // clientIp is read from the device at call time, while tradeType above is always the
        // literal "2".
        requestMap.put("clientIp",NetWorkUtils.getIPAddress());
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().createOrder(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 添加用户分享
     * @param recordId recordId
     * @param shareType shareType
     * @param headImg headImg
     * @param userName userName
     * @return ShareBean
     */
    public Observable<ShareBean> addUserShare(String recordId,String shareType,String headImg,String userName){
        Map<String, String> requestMap = AppRepository.getBaseBody();
        // All four share fields are put as given, with no emptiness check as in updateUserInfo.
        requestMap.put("recordId", recordId);
        requestMap.put("shareType", shareType);
        requestMap.put("headImg", headImg);
        requestMap.put("userName", userName);
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().addUserShare(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }


    /**
     * 获取七牛云音频上传token
     * @return QiNiuTokenBean
     */
    public Observable<QiNiuTokenBean> getQiniuToken() {
        // Fetching the headers into a local first has the same effect as passing getBaseHeaders()
        // inline, as the other methods do.
        HashMap<String, String> requestHeaders = AppRepository.getBaseHeaders();
        Map<String, String> requestMap = AppRepository.getBaseBody();
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getQiniuToken(requestHeaders,reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 获取服务器自定义文案数据
     * @return ConfigBean
     */
    public Observable<ConfigBean> getConfigData() {
        HashMap<String, String> requestHeaders = AppRepository.getBaseHeaders();
        Map<String, String> requestMap = AppRepository.getBaseBody();
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().getConfigData(requestHeaders,reqBody)
                .compose(new NetTransformer<>());
    }

    /**
     * 检测版本
     * @return VersionBean
     */
    public Observable<VersionBean> versionUpdating() {
        Map<String, String> requestMap = AppRepository.getBaseBody();
        // sysVersion is the installed app's version name, read from the application context each
        // time this runs.
        requestMap.put("sysVersion", BaseUtils.getAppVersionName(App.getInstances().getApplication().getApplicationContext()));             // 当前版本号
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().versionUpdating(AppRepository.getBaseHeaders(),reqBody)
                .compose(new NetTransformer<>());
    }
    /**
     * 上报学习天数
     * @return String
     */
    public Observable<String> updateUserStudyDaysCount() {
        // The only method here whose stream is typed as a plain String.
        HashMap<String, String> requestHeaders = AppRepository.getBaseHeaders();
        Map<String, String> requestMap = AppRepository.getBaseBody();
        String json =gson.toJson(requestMap);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json"), json);
        return AppRepository.getNetApi().updateUserStudyDaysCount(requestHeaders,reqBody)
                .compose(new NetTransformer<>());
    }


    /**
     * 获取机构详情
     * @return OrgBean
     */
    public Observable<OrgBean> orgDetail() {
        // Headers only, like getBabyInfo; no argument names the organization.
        return AppRepository.getNetApi().orgDetail(AppRepository.getBaseHeaders())
                .compose(new NetTransformer<>());
    }
}
