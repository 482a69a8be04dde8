package unnamed;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.ai.ppye.dto.DynamicDetailDTO;
import com.ai.ppye.dto.HomeTopTagDTO;
import com.ai.ppye.dto.IndexDTO;
import com.ai.ppye.dto.IndexSearchDTO;
import com.ai.ppye.dto.InformDetailDTO;
import com.ai.ppye.dto.JudgeConfirmDTO;
import com.ai.ppye.dto.PraiseUserDTO;
import com.ai.ppye.dto.RecommendUserDTO;
import com.ai.ppye.dto.RepostDTO;
import com.ai.ppye.dto.SearchWord;
import com.norsarix.library.http.JsonResult;

import java.util.List;

/**
 * 首页：动态、资讯、搜索、举报
 */
public interface IndexApi {

    /**
     * 首页标签下的动态
     *
     * @param type 首页标签（1 关注，3 同城，4 视频）
     * @param city 同城的城市，其余为 null
     */
    @POST("api/appIndex/index.json")
    @FormUrlEncoded
    Observable<JsonResult<IndexDTO>> getCircleDynamics(@Field("type") int type, @Field("city") String city,
                                                       @Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize);

    /**
     * 板块下的动态
     */
    @POST("api/appIndex/plateDynamic.json")
    @FormUrlEncoded
    Observable<JsonResult<IndexDTO>> getDynamicList(@Field("plateId") long plateId, @Field("pageNumber") int pageNumber,
                                                    @Field("pageSize") int pageSize);

    /**
     * 用户主页的动态（type 2）或资讯（type 1）
     */
    @POST("api/appIndex/userDynamic.json")
    @FormUrlEncoded
    Observable<JsonResult<IndexDTO>> getSpecifyDynamics(@Field("type") int type, @Field("userId") long userId,
                                                        @Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize);

    /**
     * 动态详情
     */
    @POST("api/appIndex/dynamicDetail.json")
    @FormUrlEncoded
    Observable<JsonResult<DynamicDetailDTO>> getDynamicDetail(@Field("id") long id);

    /**
     * 资讯详情
     */
    @POST("api/appIndex/informationDetail.json")
    @FormUrlEncoded
    Observable<JsonResult<InformDetailDTO>> getInformDetail(@Field("id") long id);

    /**
     * 删除动态
     */
    @POST("api/appIndex/deleteDynamic.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> deleteDynamic(@Field("id") long id);

    /**
     * 转发到动态
     *
     * @param id      被转发的动态或资讯
     * @param type    被转发的类型
     * @param content 转发语
     */
    @POST("api/appIndex/forwardDynamic.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> forwardToDynamic(@Field("id") long id, @Field("type") int type, @Field("content") String content);

    /**
     * 首页顶部板块
     */
    @POST("api/appIndex/plate.json")
    Observable<JsonResult<List<HomeTopTagDTO>>> getHomeTags();

    /**
     * 热门搜索词
     */
    @POST("api/appIndex/hotWord.json")
    @FormUrlEncoded
    Observable<JsonResult<List<SearchWord>>> getHotWords(@Field("type") int type);

    /**
     * 搜索框提示语
     */
    @POST("api/appIndex/searchContent.json")
    @FormUrlEncoded
    Observable<JsonResult<String>> searchContent(@Field("type") int type);

    /**
     * 首页搜索：相关用户与资讯
     */
    @POST("api/appIndex/indexSearch.json")
    @FormUrlEncoded
    Observable<JsonResult<IndexSearchDTO>> indexSearch(@Field("content") String content, @Field("pageSize") int pageSize,
                                                       @Field("pageNumber") int pageNumber);

    /**
     * 推荐关注的用户
     */
    @POST("api/appIndex/recommendUser.json")
    Observable<JsonResult<List<RecommendUserDTO>>> getRecommendUsers();

    /**
     * 发布动态
     *
     * @param img        七牛 key，';' 分隔，无图为 ""
     * @param labelIds   标签 id，';' 分隔
     * @param labelNames 标签名，';' 分隔
     * @param type       媒体类型
     */
    @POST("api/appIndex/releaseDynamic.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> publishPost(@Field("img") String img, @Field("content") String content,
                                               @Field("address") String address, @Field("ageType") int ageType,
                                               @Field("labelIds") String labelIds, @Field("labelNames") String labelNames,
                                               @Field("type") int type);

    /**
     * 发布是否需要审核
     */
    @POST("api/appIndex/getParam.json")
    Observable<JsonResult<JudgeConfirmDTO>> getParam();

    /**
     * 当前用户发布内容的默认年龄段
     */
    @POST("api/appIndex/ageType.json")
    Observable<JsonResult<Integer>> getAgeType();

    /**
     * 举报原因
     */
    @POST("api/appIndex/reportReason.json")
    Observable<JsonResult<List<RepostDTO>>> getReportReasons();

    /**
     * 举报
     *
     * @param type     被举报的类型
     * @param objId    被举报的 id
     * @param reasonId 举报原因
     */
    @POST("api/appIndex/report.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> report(@Field("type") int type, @Field("objId") Long objId, @Field("reasonId") Long reasonId,
                                          @Field("content") String content);

    /**
     * 点赞的用户
     */
    @POST("api/appIndex/supportList.json")
    @FormUrlEncoded
    Observable<JsonResult<List<PraiseUserDTO>>> getPraiseList(@Field("type") int type, @Field("id") Long id,
                                                             @Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize);
}
