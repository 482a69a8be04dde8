/*
 * Declares the Retrofit HTTP endpoints for baby profiles, albums and photos, time records, growth
 * and rearing records, salutations and family permissions. Every method is a POST whose parameters
 * become form fields, and each returns an RxJava Observable wrapping a JsonResult. With Retrofit's
 * RxJava adapter no request goes out until the Observable is subscribed, and each subscription
 * sends a new request. Paths have no leading slash, so they resolve relative to the configured
 * base URL.
 */
package unnamed;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.ai.ppye.dto.AlbumDTO;
import com.ai.ppye.dto.AlbumDetailDTO;
import com.ai.ppye.dto.AlbumPowDTO;
import com.ai.ppye.dto.BabyDTO;
import com.ai.ppye.dto.BabyFamilyDTO;
import com.ai.ppye.dto.BabyTimeDTO;
import com.ai.ppye.dto.BabyTimeDetailDTO;
import com.ai.ppye.dto.BadyInfoDto;
import com.ai.ppye.dto.GrowRecordDTO;
import com.ai.ppye.dto.InvitationCardDTO;
import com.ai.ppye.dto.RearingRecordDTO;
import com.ai.ppye.dto.RecordDetailDTO;
import com.ai.ppye.dto.SalutationDto;
import com.ai.ppye.dto.TimeTagDTO;
import com.ai.ppye.dto.UploadPicDTO;
import com.norsarix.library.http.JsonResult;

import java.util.List;

public interface BabyApi {
    /**
     * 我的孩子
     */
    @POST("api/appBaby/myBaby.json")
    Observable<JsonResult<List<BabyDTO>>> getMyBaby();

    /**
     * 查询权限
     */
    @POST("api/appBaby/albumPow.json")
    @FormUrlEncoded
    Observable<JsonResult<List<AlbumPowDTO>>> getAlbumPow(@Field("id") long id);

    /**
     * 新增成长记录
     *
     * @param babyId            孩子id
     * @param headCircumference 头围
     * @param weight            体重
     * @param height            身高
     * @param createTime        创建日期
     */
    @POST("api/appBaby/addGrowRecord.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> addGrowRecord(@Field("babyId") long babyId,
                                          @Field("headCircumference") double headCircumference,
                                          @Field("weight") double weight,
                                          @Field("height") double height,
                                          @Field("createTime") long createTime);

    /**
     * Returns a single RecordDetailDTO chosen by objId and type, both primitives and so always in
     * the body. Like BabyTimeDetail.json, the path begins with an upper-case letter and is sent
     * exactly as written.
     */
    @POST("api/appBaby/RecordDetail.json")
    @FormUrlEncoded
    Observable<JsonResult<RecordDetailDTO>> getRecordDetail(@Field("objId") long objId,
                                                     @Field("type") int type);

    /**
     * 修改家庭权限
     */
    @POST("api/appBaby/updateFamilyPower.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> updateFamilyPower(@Field("babyFamilyId") long babyFamilyId,
                                              @Field("powerEdit") int powerEdit,
                                              @Field("powerUpload") int powerUpload);

    /**
     * 解绑
     */
    @POST("api/appBaby/unbind.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> unbindBaby(@Field("babyId") long babyId,
                                       @Field("userId") long userId);

    /**
     * 养育记录
     */
    @POST("api/appBaby/rearingRecord.json")
    @FormUrlEncoded
    Observable<JsonResult<List<RearingRecordDTO>>> getRearingRecord(@Field("babyId") long babyId,
                                                             @Field("date") long date,
                                                             @Field("pageNumber") int pageNumber,
                                                             @Field("pageSize") int pageSize);

    /**
     * 新增称呼
     *
     * @param babyId   孩子id
     * @param relation 关系
     * @param sex      性别
     */
    @POST("api/appBaby/addSalutation.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> addSalutation(@Field("babyId") long babyId,
                                          @Field("relation") String relation,
                                          @Field("sex") int sex);

    /**
     * 修改孩子个人信息
     *
     * @param babyId    孩子id
     * @param babyAvatar 头像
     * @param babySex    性别
     * @param babyName   姓名
     * @param albumImg   相册封面
     * @param birthday   生日
     * @param relation   和宝宝的关系
     * @param relationId 关系id
     * @param albumName  相册名称
     */
    @POST("api/appBaby/editBaby.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> editBaby(@Field("babyId") long babyId,
                                     @Field("babyAvatar") String babyAvatar,
                                     @Field("babySex") int babySex,
                                     @Field("babyName") String babyName,
                                     @Field("albumImg") String albumImg,
                                     @Field("birthday") String birthday,
                                     @Field("relation") String relation,
                                     @Field("relationId") long relationId,
                                     @Field("albumName") String albumName);

    /**
     * 新增养育记录
     *
     * @param babyId  孩子id
     * @param content 内容
     * @param time    时间戳
     * @param type    类型
     */
    @POST("api/appBaby/addRearingRecord.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> addRearingRecord(@Field("babyId") long babyId,
                                             @Field("content") String content,
                                             @Field("time") long time,
                                             @Field("type") int type);

    /**
     * 切换宝宝信息
     *
     * @param babyId     孩子ID
     * @param relation   称呼
     * @param relationId 称呼id
     */
    @POST("api/appBaby/setBaby.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> setBaby(@Field("babyId") long babyId,
                                    @Field("relation") String relation,
                                    @Field("relationId") Long relationId
    );

    /**
     * 称呼列表
     */
    @POST("api/appBaby/getSalutation.json")
    @FormUrlEncoded
    Observable<JsonResult<List<SalutationDto>>> getSalutation(@Field("babyId") Long babyId);

    /**
     * 我的时光列表
     */
    @POST("api/appBaby/myBabyTime.json")
    @FormUrlEncoded
    Observable<JsonResult<List<BabyTimeDTO>>> getBabyTime(@Field("babyId") Long id,
                                                   @Field("pageNumber") int pageNumber,
                                                   @Field("pageSize") int pageSize);

    /**
     * 上传照片
     *
     * @param type 类型
     */
    @POST("api/appBaby/uploadPic.json")
    @FormUrlEncoded
    Observable<JsonResult<UploadPicDTO>> uploadPic(@Field("albumPersonId") Long albumPersonId,
                                            @Field("pic") String pic,
                                            @Field("type") int type);

    /**
     * 纪念标签
     *
     * @param label 纪念标签
     */
    @POST("api/appBaby/addCommemorativeLabel.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> addCommemorativeLabel(@Field("label") String label);

    /**
     * 新增孩子信息
     *
     * @param babyAvatar 头像
     * @param babySex    性别
     * @param babyName   姓名
     * @param albumImg   相册封面
     * @param birthday   生日
     * @param relation   和宝宝的关系
     * @param albumName  相册名称
     */
    @POST("api/appBaby/addBaby.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> addBaby(@Field("babyAvatar") String babyAvatar,
                                    @Field("babySex") int babySex,
                                    @Field("babyName") String babyName,
                                    @Field("albumImg") String albumImg,
                                    @Field("birthday") String birthday,
                                    @Field("relation") String relation,
                                    @Field("albumName") String albumName);

    /**
     * 时光发布
     *
     * @param content    内容
     * @param createTime 记录日期
     * @param address    地址
     * @param imgOrVideo 图片或者视频
     * @param voiceUrl   语音
     * @param labelName  标签名称
     * @param type       类型
     */
    @POST("api/appBaby/releaseBabyTime.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> releaseBabyTime(@Field("content") String content,
                                            @Field("createTime") Long createTime,
                                            @Field("address") String address,
                                            @Field("imgOrVideo") String imgOrVideo,
                                            @Field("voiceUrl") String voiceUrl,
                                            @Field("labelName") String labelName,
                                            @Field("type") int type);

    /**
     * 新增相册
     */
    @POST("api/appBaby/addAlbum.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> addAlbum(@Field("albumName") String albumName,
                                     @Field("pic") String pic);

    /**
     * 删除权限
     */
    @POST("api/appBaby/deleteAlbumPow.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> deleteAlbumPow(@Field("albumPersonPowId") Long[] albumPersonPowId);

    /**
     * 标签列表
     */
    @POST("api/appBaby/commemorativeLabel.json")
    Observable<JsonResult<TimeTagDTO>> getCommemorativeLabel();

    /**
     * 删除时光记录
     *
     * @param id 主键id
     */
    @POST("api/appBaby/deleteBabyTime.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> deleteBabyTime(@Field("id") long id);

    /**
     * 修改成长记录
     *
     * @param babyGrowRecordId  成长记录id
     * @param headCircumference 头围
     * @param weight            体重
     * @param height            身高
     * @param createTime        创建日期
     */
    @POST("api/appBaby/updateGrowRecord.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> updateGrowRecord(@Field("babyGrowRecordId") long babyGrowRecordId,
                                             @Field("headCircumference") double headCircumference,
                                             @Field("weight") double weight,
                                             @Field("height") double height,
                                             @Field("createTime") long createTime);

    /**
     * 成长记录
     */
    @POST("api/appBaby/growRecord.json")
    @FormUrlEncoded
    Observable<JsonResult<List<GrowRecordDTO>>> getGrowRecord(@Field("babyId") long babyId,
                                                       @Field("pageNumber") int pageNumber,
                                                       @Field("pageSize") int pageSize);

    /**
     * 家庭权限
     */
    @POST("api/appBaby/babyFamily.json")
    @FormUrlEncoded
    Observable<JsonResult<BabyFamilyDTO>> getBabyFamily(@Field("babyId") Long id);

    /**
     * 相册详情
     */
    @POST("api/appBaby/albumDetail.json")
    @FormUrlEncoded
    Observable<JsonResult<AlbumDetailDTO>> getAlbumDetail(@Field("id") Long id,
                                                   @Field("pageNumber") int pageNumber,
                                                   @Field("pageSize") int pageSize);

    /**
     * 检测宝宝邀请码
     *
     * @param code 邀请码
     */
    @POST("api/appBaby/checkBabyCode.json")
    @FormUrlEncoded
    Observable<JsonResult<Long>> checkBabyCode(@Field("code") String code);

    /**
     * 相册列表
     */
    @POST("api/appBaby/album.json")
    Observable<JsonResult<AlbumDTO>> getAlbum();

    /**
     * 删除成长记录
     *
     * @param babyGrowRecordId 成长记录id
     */
    @POST("api/appBaby/deleteGrowRecord.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> deleteGrowRecord(@Field("babyGrowRecordId") long babyGrowRecordId);

    /**
     * 时光回忆详情
     *
     * @param id 主键id
     */
    @POST("api/appBaby/BabyTimeDetail.json")
    @FormUrlEncoded
    Observable<JsonResult<BabyTimeDetailDTO>> getBabyTimeDetail(@Field("id") long id);

    /**
     * 宝宝详情
     */
    @POST("api/appBaby/getBabyInfo.json")
    @FormUrlEncoded
    Observable<JsonResult<BadyInfoDto>> getBabyInfo(@Field("babyId") long id);

    /**
     * 删除照片
     *
     * @param picId 照片id
     */
    @POST("api/appBaby/deletePic.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> deletePic(@Field("picId") long picId);

    /**
     * 切换孩子
     *
     * @param babyId 孩子id
     */
    @POST("api/appBaby/changeBaby.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> changeBaby(@Field("babyId") long babyId);

    /**
     * 删除相册
     *
     * @param appAlbumPersonId 删除相册id
     */
    @POST("api/appBaby/deleteAlbum.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> deleteAlbum(@Field("appAlbumPersonId") long appAlbumPersonId);

    /**
     * 邀请卡
     *
     * @param babyId 孩子id
     */
    @POST("api/appBaby/invitationCard.json")
    @FormUrlEncoded
    Observable<JsonResult<InvitationCardDTO>> getInvitationCard(@Field("babyId") long babyId);
}
