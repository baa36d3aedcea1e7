/*
 * Declares the learning-service calls that AppRepository.getNetApi binds to the API host; every
 * path is relative, so it is appended to that base URL. Each call takes a header map and returns
 * an Observable of Response around its data type. POST calls send a prebuilt RequestBody, while
 * GET calls send no body and pass any arguments as query parameters. The paths group into book
 * units, resources, study submissions, ordering, system settings, baby profile and study data.
 */
package cn.drarovik.bcivastudent.net;

import cn.drarovik.bcivastudent.net.bean.BabyBean;
import cn.drarovik.bcivastudent.net.bean.BabyNameListBean;
import cn.drarovik.bcivastudent.net.bean.BookBean;
import cn.drarovik.bcivastudent.net.bean.BookUnitBean;
import cn.drarovik.bcivastudent.net.bean.CollectProductBaseBean;
import cn.drarovik.bcivastudent.net.bean.ConfigBean;
import cn.drarovik.bcivastudent.net.bean.DoSubmitBean;
import cn.drarovik.bcivastudent.net.bean.FinishUnitBean;
import cn.drarovik.bcivastudent.net.bean.ListBean;
import cn.drarovik.bcivastudent.net.bean.OrderBean;
import cn.drarovik.bcivastudent.net.bean.OrgBean;
import cn.drarovik.bcivastudent.net.bean.PayBean;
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
import cn.drarovik.bcivastudent.net.bean.TheatreBaseBean;
import cn.drarovik.bcivastudent.net.bean.UnitSenceStatusBean;
import cn.drarovik.bcivastudent.net.bean.UserStatisticsBean;
import cn.drarovik.bcivastudent.net.bean.VersionBean;
import cn.drarovik.bcivastudent.net.bean.WordResBean;

import com.zalsalix.cclib.request.Response;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NetApi {

    /**
     * Listing for a book runs from units to their module status, then scenes by book, then the
     * modules within one scene.
     */
    @POST("civa-student-b/bookmanage/v1/getUnitListByBook")
    Observable<Response<BookUnitBean>> getUnitListByBook(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("civa-student-b/bookmanage/v1/getUnitModuleStatus")
    Observable<Response<UnitSenceStatusBean>> getUnitModuleStatus(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("civa-student-b/bookmanage/v1/getUnitSceneListByBook")
    Observable<Response<TheatreBaseBean>> getUnitSceneListByBook(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("civa-student-b/bookmanage/v1/getUnitSceneModuleListByScene")
    Observable<Response<SceneBean>> getUnitSceneModuleListByScene(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    /**
     * Songs come in two shapes: the base list as SongBaseBean, and per-unit or single-song details
     * as SongResBean. The production and base info calls below also return SongResBean.
     */
    @POST("civa-student-b/resourcemanage/v1/getBaseSongList")
    Observable<Response<SongBaseBean>> getBaseSongList(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("civa-student-b/resourcemanage/v1/getSongByUnit")
    Observable<Response<SongResBean>> getSongByUnit(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    /**
     * Story video shares SceneResourceBean with the scene resource and user scene production
     * calls.
     */
    @POST("civa-student-b/resourcemanage/v1/getStoryVideoByUnit")
    Observable<Response<SceneResourceBean>> getStoryVideoByUnit(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    /**
     * Both counts map to UserStatisticsBean, the same type that getStatisticsData returns.
     */
    @POST("civa-student-b/resourcemanage/v1/getStudyStudentCount")
    Observable<Response<UserStatisticsBean>> getStudyStudentCount(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("civa-student-b/resourcemanage/v1/getUnitResourceCount")
    Observable<Response<UserStatisticsBean>> getUnitResourceCount(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("civa-student-b/resourcemanage/v1/getSceneResource")
    Observable<Response<SceneResourceBean>> getSceneResource(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    /**
     * Sentence and vocabulary questions both come back wrapped in ListBean, with different element
     * types.
     */
    @POST("civa-student-b/resourcemanage/v1/getSentenceQuestionList")
    Observable<Response<ListBean<SentenceResBean>>> getSentenceQuestionList(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("civa-student-b/resourcemanage/v1/getVocabularyQuestionList")
    Observable<Response<ListBean<WordResBean>>> getVocabularyQuestionList(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    /**
     * Scene and song submissions share DoSubmitBean as their reply; the point-read submission
     * below has its own PointReadResultBean.
     */
    @POST("civa-student-b/studymanage/v1/doSubmitScene")
    Observable<Response<DoSubmitBean>> doSubmitScene(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("civa-student-b/studymanage/v1/doSubmitSong")
    Observable<Response<DoSubmitBean>> doSubmitSong(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    /**
     * Finishing a unit module returns FinishUnitBean, while finishing a scene module returns
     * Object data.
     */
    @POST("civa-student-b/studymanage/v1/doFinishUnitModule")
    Observable<Response<FinishUnitBean>> doFinishUnitModule(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("civa-student-b/studymanage/v1/doFinishUnitSceneModule")
    Observable<Response<Object>> doFinishUnitSceneModule(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    /**
     * Collect and cancel form a pair, and both return Object data.
     */
    @POST("civa-student-b/resourcemanage/v1/doCollectResource")
    Observable<Response<Object>> doCollectResource(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("civa-student-b/resourcemanage/v1/doCancelCollectResource")
    Observable<Response<Object>> doCancelCollectResource(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    /**
     * User production info and base info for a song share SongResBean; the scene variant below
     * uses SceneResourceBean.
     */
    @POST("civa-student-b/resourcemanage/v1/getUserSongProductionInfo")
    Observable<Response<SongResBean>> getUserSongProductionInfo(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("civa-student-b/resourcemanage/v1/getBaseSongInfo")
    Observable<Response<SongResBean>> getBaseSongInfo(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("civa-student-b/resourcemanage/v1/getUserSceneProductionInfo")
    Observable<Response<SceneResourceBean>> getUserSceneProductionInfo(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    /**
     * 版本更新
     */
    @POST("civa-student-b/sysmanage/v1/versionUpdating")
    Observable<Response<VersionBean>> versionUpdating(
            @HeaderMap Map<String, String> header,
            @Body RequestBody route);

    /**
     * A GET with only a header map: the request has no body and no query parameters.
     */
    @GET("civa-student-b/buyBook/v1/goodsList")
    Observable<Response<ArrayList<BookBean>>> goodsList(
            @HeaderMap Map<String, String> map);

    @GET("civa-student-b/buyBook/v1/myOrderList")
    Observable<Response<ArrayList<OrderBean>>> myOrderList(
            @HeaderMap Map<String, String> map);

    /**
     * Creating an order is the only POST among the buyBook calls, and it returns PayBean.
     */
    @POST("civa-student-b/buyBook/v1/createOrder")
    Observable<Response<PayBean>> createOrder(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    /**
     * Retrofit appends bookId as ?bookId=value with URL encoding, and leaves the parameter out
     * when bookId is null.
     */
    @GET("civa-student-b/buyBook/v1/goodsDetail")
    Observable<Response<BookBean>> goodsDetail(
            @HeaderMap Map<String, String> map,
            @Query("bookId") String bookId);

    /**
     * Point-read resources and a user's point-read production share PointReadResBean.
     */
    @POST("civa-student-b/resourcemanage/v1/getPointReadResource")
    Observable<Response<PointReadResBean>> getPointReadResource(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("civa-student-b/resourcemanage/v1/getUserPointReadProductionInfo")
    Observable<Response<PointReadResBean>> getUserPointReadProductionInfo(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("civa-student-b/studymanage/v1/doSubmitPointRead")
    Observable<Response<PointReadResultBean>> doSubmitPointRead(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    /**
     * The current book comes back as BookBean, the same type that goodsDetail returns.
     */
    @POST("civa-student-b/studymanage/v1/getCurBook")
    Observable<Response<BookBean>> getCurBook(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    /**
     * Settings data and an upload token come from sysmanage, alongside versionUpdating above.
     */
    @POST("civa-student-b/sysmanage/v1/getConfigData")
    Observable<Response<ConfigBean>> getConfigData(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("civa-student-b/sysmanage/v1/getQiniuToken")
    Observable<Response<QiNiuTokenBean>> getQiniuToken(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("civa-student-b/usersharemanage/v1/addUserShare")
    Observable<Response<ShareBean>> addUserShare(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    /**
     * Switching books returns Object data; getCurBook above reads the result back as BookBean.
     */
    @POST("civa-student-b/studymanage/v1/switchBook")
    Observable<Response<Object>> switchBook(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    /**
     * Update and save share the babyCenter prefix and both return Object data.
     */
    @POST("civa-student-b/babyCenter/v1/updateBabyInfo")
    Observable<Response<Object>> updateBabyInfo(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    @POST("civa-student-b/babyCenter/v1/saveBabyInfo")
    Observable<Response<Object>> saveBabyInfo(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    /**
     * A header-only GET that returns the profile as BabyBean.
     */
    @GET("civa-student-b/babyCenter/v1/getBabyInfo")
    Observable<Response<BabyBean>> getBabyInfo(
            @HeaderMap Map<String, String> map);

    /**
     * The paging values are strings. With type "1", pageNum "1" and pageSize "20", the URL ends
     * ?type=1&pageNum=1&pageSize=20, in parameter order, and any null argument is left out.
     */
    @GET("civa-student-b/studyData/v1/myStarList")
    Observable<Response<CollectProductBaseBean>> myStarList(
            @HeaderMap Map<String, String> map,
            @Query("type") String type,
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize);

    /**
     * Same query shape and same CollectProductBaseBean reply as myStarList.
     */
    @GET("civa-student-b/studyData/v1/myProductionList")
    Observable<Response<CollectProductBaseBean>> myProductionList(
            @HeaderMap Map<String, String> map,
            @Query("type") String type,
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize);

    /**
     * A deletion sent as GET with the id in query parameter sid; deleteProduction does the same
     * with pid.
     */
    @GET("civa-student-b/studyData/v1/deleteStar")
    Observable<Response<Object>> deleteStar(
            @HeaderMap Map<String, String> map,
            @Query("sid") String sid);

    @GET("civa-student-b/studyData/v1/deleteProduction")
    Observable<Response<Object>> deleteProduction(
            @HeaderMap Map<String, String> map,
            @Query("pid") String pid);

    @GET("civa-student-b/studyData/v1/getStatisticsData")
    Observable<Response<UserStatisticsBean>> getStatisticsData(
            @HeaderMap Map<String, String> map);

    /**
     * The data type is declared as String rather than a bean.
     */
    @POST("civa-student-b/studyData/v1/updateUserStudyDaysCount")
    Observable<Response<String>> updateUserStudyDaysCount(
            @HeaderMap Map<String, String> map,
            @Body RequestBody route);

    /**
     * Takes sex plus the same pageNum and pageSize paging as the study data lists.
     */
    @GET("civa-student-b/babyCenter/v1/recommendNameList")
    Observable<Response<BabyNameListBean>> recommendNameList(
            @HeaderMap Map<String, String> map,
            @Query("sex") String sex,
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize);

    /**
     * Recommendation and org detail are header-only GETs, like goodsList.
     */
    @GET("civa-student-b/babyCenter/v1/recommendBook")
    Observable<Response<RecommendBookBean>> recommendBook(
            @HeaderMap Map<String, String> map);

    @GET("civa-student-b/user/org/v1/detail")
    Observable<Response<OrgBean>> orgDetail(
            @HeaderMap Map<String, String> map);
}
