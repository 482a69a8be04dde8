package unnamed;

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
    @hu0("api/appBaby/myBaby.json")
    jd0<JsonResult<List<BabyDTO>>> getMyBaby();

    /**
     * 查询权限
     */
    @hu0("api/appBaby/albumPow.json")
    @zt0
    jd0<JsonResult<List<AlbumPowDTO>>> getAlbumPow(@xt0("id") long id);

    /**
     * 新增成长记录
     *
     * @param babyId            孩子id
     * @param headCircumference 头围
     * @param weight            体重
     * @param height            身高
     * @param createTime        创建日期
     */
    @hu0("api/appBaby/addGrowRecord.json")
    @zt0
    jd0<JsonResult<Object>> addGrowRecord(@xt0("babyId") long babyId,
                                          @xt0("headCircumference") double headCircumference,
                                          @xt0("weight") double weight,
                                          @xt0("height") double height,
                                          @xt0("createTime") long createTime);

    /**
     * Looks up one record by objId together with an int type. Both are primitives, so neither can
     * be omitted or sent as null.
     */
    @hu0("api/appBaby/RecordDetail.json")
    @zt0
    jd0<JsonResult<RecordDetailDTO>> getRecordDetail(@xt0("objId") long objId,
                                                     @xt0("type") int type);

    /**
     * 修改家庭权限
     */
    @hu0("api/appBaby/updateFamilyPower.json")
    @zt0
    jd0<JsonResult<Object>> updateFamilyPower(@xt0("babyFamilyId") long babyFamilyId,
                                              @xt0("powerEdit") int powerEdit,
                                              @xt0("powerUpload") int powerUpload);

    /**
     * 解绑
     */
    @hu0("api/appBaby/unbind.json")
    @zt0
    jd0<JsonResult<Object>> unbindBaby(@xt0("babyId") long babyId,
                                       @xt0("userId") long userId);

    /**
     * 养育记录
     */
    @hu0("api/appBaby/rearingRecord.json")
    @zt0
    jd0<JsonResult<List<RearingRecordDTO>>> getRearingRecord(@xt0("babyId") long babyId,
                                                             @xt0("date") long date,
                                                             @xt0("pageNumber") int pageNumber,
                                                             @xt0("pageSize") int pageSize);

    /**
     * 新增称呼
     *
     * @param babyId   孩子id
     * @param relation 关系
     * @param sex      性别
     */
    @hu0("api/appBaby/addSalutation.json")
    @zt0
    jd0<JsonResult<Object>> addSalutation(@xt0("babyId") long babyId,
                                          @xt0("relation") String relation,
                                          @xt0("sex") int sex);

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
    @hu0("api/appBaby/editBaby.json")
    @zt0
    jd0<JsonResult<Object>> editBaby(@xt0("babyId") long babyId,
                                     @xt0("babyAvatar") String babyAvatar,
                                     @xt0("babySex") int babySex,
                                     @xt0("babyName") String babyName,
                                     @xt0("albumImg") String albumImg,
                                     @xt0("birthday") String birthday,
                                     @xt0("relation") String relation,
                                     @xt0("relationId") long relationId,
                                     @xt0("albumName") String albumName);

    /**
     * 新增养育记录
     *
     * @param babyId  孩子id
     * @param content 内容
     * @param time    时间戳
     * @param type    类型
     */
    @hu0("api/appBaby/addRearingRecord.json")
    @zt0
    jd0<JsonResult<Object>> addRearingRecord(@xt0("babyId") long babyId,
                                             @xt0("content") String content,
                                             @xt0("time") long time,
                                             @xt0("type") int type);

    /**
     * 切换宝宝信息
     *
     * @param babyId     孩子ID
     * @param relation   称呼
     * @param relationId 称呼id
     */
    @hu0("api/appBaby/setBaby.json")
    @zt0
    jd0<JsonResult<Object>> setBaby(@xt0("babyId") long babyId,
                                    @xt0("relation") String relation,
                                    @xt0("relationId") Long relationId
    );

    /**
     * 称呼列表
     */
    @hu0("api/appBaby/getSalutation.json")
    @zt0
    jd0<JsonResult<List<SalutationDto>>> getSalutation(@xt0("babyId") Long babyId);

    /**
     * 我的时光列表
     */
    @hu0("api/appBaby/myBabyTime.json")
    @zt0
    jd0<JsonResult<List<BabyTimeDTO>>> getBabyTime(@xt0("babyId") Long id,
                                                   @xt0("pageNumber") int pageNumber,
                                                   @xt0("pageSize") int pageSize);

    /**
     * 上传照片
     *
     * @param type 类型
     */
    @hu0("api/appBaby/uploadPic.json")
    @zt0
    jd0<JsonResult<UploadPicDTO>> uploadPic(@xt0("albumPersonId") Long albumPersonId,
                                            @xt0("pic") String pic,
                                            @xt0("type") int type);

    /**
     * 纪念标签
     *
     * @param label 纪念标签
     */
    @hu0("api/appBaby/addCommemorativeLabel.json")
    @zt0
    jd0<JsonResult<Object>> addCommemorativeLabel(@xt0("label") String label);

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
    @hu0("api/appBaby/addBaby.json")
    @zt0
    jd0<JsonResult<Object>> addBaby(@xt0("babyAvatar") String babyAvatar,
                                    @xt0("babySex") int babySex,
                                    @xt0("babyName") String babyName,
                                    @xt0("albumImg") String albumImg,
                                    @xt0("birthday") String birthday,
                                    @xt0("relation") String relation,
                                    @xt0("albumName") String albumName);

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
    @hu0("api/appBaby/releaseBabyTime.json")
    @zt0
    jd0<JsonResult<Object>> releaseBabyTime(@xt0("content") String content,
                                            @xt0("createTime") Long createTime,
                                            @xt0("address") String address,
                                            @xt0("imgOrVideo") String imgOrVideo,
                                            @xt0("voiceUrl") String voiceUrl,
                                            @xt0("labelName") String labelName,
                                            @xt0("type") int type);

    /**
     * 新增相册
     */
    @hu0("api/appBaby/addAlbum.json")
    @zt0
    jd0<JsonResult<Object>> addAlbum(@xt0("albumName") String albumName,
                                     @xt0("pic") String pic);

    /**
     * 删除权限
     */
    @hu0("api/appBaby/deleteAlbumPow.json")
    @zt0
    jd0<JsonResult<Object>> deleteAlbumPow(@xt0("albumPersonPowId") Long[] albumPersonPowId);

    /**
     * 标签列表
     */
    @hu0("api/appBaby/commemorativeLabel.json")
    jd0<JsonResult<TimeTagDTO>> getCommemorativeLabel();

    /**
     * 删除时光记录
     *
     * @param id 主键id
     */
    @hu0("api/appBaby/deleteBabyTime.json")
    @zt0
    jd0<JsonResult<Object>> deleteBabyTime(@xt0("id") long id);

    /**
     * 修改成长记录
     *
     * @param babyGrowRecordId  成长记录id
     * @param headCircumference 头围
     * @param weight            体重
     * @param height            身高
     * @param createTime        创建日期
     */
    @hu0("api/appBaby/updateGrowRecord.json")
    @zt0
    jd0<JsonResult<Object>> updateGrowRecord(@xt0("babyGrowRecordId") long babyGrowRecordId,
                                             @xt0("headCircumference") double headCircumference,
                                             @xt0("weight") double weight,
                                             @xt0("height") double height,
                                             @xt0("createTime") long createTime);

    /**
     * 成长记录
     */
    @hu0("api/appBaby/growRecord.json")
    @zt0
    jd0<JsonResult<List<GrowRecordDTO>>> getGrowRecord(@xt0("babyId") long babyId,
                                                       @xt0("pageNumber") int pageNumber,
                                                       @xt0("pageSize") int pageSize);

    /**
     * 家庭权限
     */
    @hu0("api/appBaby/babyFamily.json")
    @zt0
    jd0<JsonResult<BabyFamilyDTO>> getBabyFamily(@xt0("babyId") Long id);

    /**
     * 相册详情
     */
    @hu0("api/appBaby/albumDetail.json")
    @zt0
    jd0<JsonResult<AlbumDetailDTO>> getAlbumDetail(@xt0("id") Long id,
                                                   @xt0("pageNumber") int pageNumber,
                                                   @xt0("pageSize") int pageSize);

    /**
     * 检测宝宝邀请码
     *
     * @param code 邀请码
     */
    @hu0("api/appBaby/checkBabyCode.json")
    @zt0
    jd0<JsonResult<Long>> checkBabyCode(@xt0("code") String code);

    /**
     * 相册列表
     */
    @hu0("api/appBaby/album.json")
    jd0<JsonResult<AlbumDTO>> getAlbum();

    /**
     * 删除成长记录
     *
     * @param babyGrowRecordId 成长记录id
     */
    @hu0("api/appBaby/deleteGrowRecord.json")
    @zt0
    jd0<JsonResult<Object>> deleteGrowRecord(@xt0("babyGrowRecordId") long babyGrowRecordId);

    /**
     * 时光回忆详情
     *
     * @param id 主键id
     */
    @hu0("api/appBaby/BabyTimeDetail.json")
    @zt0
    jd0<JsonResult<BabyTimeDetailDTO>> getBabyTimeDetail(@xt0("id") long id);

    /**
     * 宝宝详情
     */
    @hu0("api/appBaby/getBabyInfo.json")
    @zt0
    jd0<JsonResult<BadyInfoDto>> getBabyInfo(@xt0("babyId") long id);

    /**
     * 删除照片
     *
     * @param picId 照片id
     */
    @hu0("api/appBaby/deletePic.json")
    @zt0
    jd0<JsonResult<Object>> deletePic(@xt0("picId") long picId);

    /**
     * 切换孩子
     *
     * @param babyId 孩子id
     */
    @hu0("api/appBaby/changeBaby.json")
    @zt0
    jd0<JsonResult<Object>> changeBaby(@xt0("babyId") long babyId);

    /**
     * 删除相册
     *
     * @param appAlbumPersonId 删除相册id
     */
    @hu0("api/appBaby/deleteAlbum.json")
    @zt0
    jd0<JsonResult<Object>> deleteAlbum(@xt0("appAlbumPersonId") long appAlbumPersonId);

    /**
     * 邀请卡
     *
     * @param babyId 孩子id
     */
    @hu0("api/appBaby/invitationCard.json")
    @zt0
    jd0<JsonResult<InvitationCardDTO>> getInvitationCard(@xt0("babyId") long babyId);
}
