/*
 * Declares Retrofit endpoints for user labels, addresses, orders, comments, coupons, collections,
 * browsing history, points, sign-in, following, banners and account settings. Every call is an
 * HTTP POST; all paths are under api/appUser except getUserIndexDetails under api/appIndex. Each
 * returns an RxJava Observable of JsonResult wrapping the response type. Methods with parameters
 * are form-encoded and send each parameter as the named form field. The six parameterless ones
 * omit @FormUrlEncoded, which Retrofit rejects when no @Field is present.
 */
package unnamed;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.ai.ppye.dto.BannerDTO;
import com.ai.ppye.dto.BrowseHistoryCourseDTO;
import com.ai.ppye.dto.BrowseHistoryNewsDTO;
import com.ai.ppye.dto.ChangeCouponDTO;
import com.ai.ppye.dto.CourseCommentDetailDTO;
import com.ai.ppye.dto.IndexDTO;
import com.ai.ppye.dto.InstallDTO;
import com.ai.ppye.dto.MyAddressDTO;
import com.ai.ppye.dto.MyCollectionDTO;
import com.ai.ppye.dto.MyCouponDTO;
import com.ai.ppye.dto.MyInformationDTO;
import com.ai.ppye.dto.MyOrderDTO;
import com.ai.ppye.dto.MyPointDTO;
import com.ai.ppye.dto.OrderCommentDTO;
import com.ai.ppye.dto.OrderDetailDTO;
import com.ai.ppye.dto.PersonalDataDTO;
import com.ai.ppye.dto.SignDTO;
import com.ai.ppye.dto.TagDTO;
import com.ai.ppye.dto.UserLabelDTO;
import com.ai.ppye.hujz.http.api.dto.PersonInformation;
import com.norsarix.library.http.JsonResult;

import java.util.List;

public interface UserApi2 {

    /**
     * 用户标签列表
     */
    @POST("api/appUser/userLabel.json")
    Observable<JsonResult<List<UserLabelDTO>>> getUserLabels();

    /**
     * 解除第三方绑定
     * @param type 绑定类型
     */
    @POST("api/appUser/unbindThirdParty.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> unbindThirdParty(@Field("type") int type);

    /**
     * 获取我的地址
     */
    @POST("api/appUser/myAddress.json")
    @FormUrlEncoded
    Observable<JsonResult<List<MyAddressDTO>>> getMyAddresses(@Field("pageSize") int pageSize, @Field("pageNumber") int pageNumber);

    /**
     * 查看浏览历史-课程
     */
    @POST("api/appUser/myBrowseRecord.json")
    @FormUrlEncoded
    Observable<JsonResult<List<BrowseHistoryCourseDTO>>> getBrowseHistoryCourses(@Field("pageSize") int pageSize,
                                                                          @Field("pageNumber") int pageNumber,
                                                                          @Field("type") int type);


    /**
     * 完善信息
     * @param childSex      孩子性别
     * @param babyName      宝宝的名字
     * @param birthday      宝宝出生时间
     * @param relation      关系
     * @param relationId    关系ID
     * @param sex           性别
     */
    @POST("api/appUser/perfectInformation.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> perfectInformation(@Field("childSex") int childSex,
                                               @Field("babyName") String babyName,
                                               @Field("birthday") String birthday,
                                               @Field("relation") String relation,
                                               @Field("relationId") long relationId,
                                               @Field("sex") int sex);




    /**
     * 订单评价
     * @param orderId 订单ID
     */
    @POST("api/appUser/orderComment.json")
    @FormUrlEncoded
    Observable<JsonResult<List<OrderCommentDTO>>> getOrderComments(@Field("orderId") long orderId);


    /**
     * 课程评价
     * @param orderCourseId 订单课程ID
     * @param star 星级
     * @param content 评论内容
     * @param commentImg 图片地址
     */
    @POST("api/appUser/commentCourse.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> commentCourse(@Field("orderCourseId") long orderCourseId,
                                          @Field("star") int star,
                                          @Field("content") String content,
                                          @Field("commentImg") String commentImg);



    /**
     * 修改地址
     * @param id 地址ID
     * @param receiver 收件人
     * @param phone 手机
     * @param isDef 默认地址
     * @param address 地址
     * @param addressId 地址ID
     */
    @POST("api/appUser/editAddress.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> editAddress(@Field("id") long id,
                                        @Field("receiver") String receiver,
                                        @Field("phone") String phone,
                                        @Field("isDef") int isDef,
                                        @Field("address") String address,
                                        @Field("addressId") long addressId);


    /**
     * 我的打卡
     * @param selectTime 日期
     */
    @POST("api/appUser/mySign.json")
    @FormUrlEncoded
    Observable<JsonResult<SignDTO>> getMySign(@Field("selectTime") String selectTime);


    /**
     * 验证手机号
     * @param phone 手机
     * @param code 验证码
     */
    @POST("api/appUser/validatePhone.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> validatePhone(@Field("phone") String phone,
                                          @Field("code") String code);


    /**
     * 新增地址
     * @param receiver 收件人
     * @param phone 手机
     * @param isDef 默认地址
     * @param address 地址
     * @param addressId 地址ID
     */
    @POST("api/appUser/addAddress.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> addAddress(@Field("receiver") String receiver,
                                       @Field("phone") String phone,
                                       @Field("isDef") int isDef,
                                       @Field("address") String address,
                                       @Field("addressId") long addressId);

    /**
     * 编辑用户信息
     * @param userName 名字
     * @param avatar 头像
     * @param birthday 生日
     * @param sex 性别
     * @param address 地址
     * @param areaId 地区ID
     * @param signature 个性签名
     */
    @POST("api/appUser/updateDate.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> updateUserInfo(@Field("userName")  String userName,
                                           @Field("avatar")  String avatar,
                                           @Field("birthday")  Long birthday,
                                           @Field("sex")  Integer sex,
                                           @Field("address")  String address,
                                           @Field("areaId")  Long areaId,
                                           @Field("signature") String signature);


    /**
     * 绑定第三方
     * @param openId openId
     * @param avatar 头像
     * @param nickname 昵称
     * @param type 绑定类型
     */
    @POST("api/appUser/setThirdParty.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> setThirdParty(@Field("openId") String openId,
                                          @Field("avatar") String avatar,
                                          @Field("nickname") String nickname,
                                          @Field("type") int type);

    /**
     * 设置兴趣
     * @param ids 标签ID
     */
    @POST("api/appUser/setInterestLabel.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> setInterestLabels(@Field("ids") long[] ids);


    /**
     * 编辑收藏
     * @param ids 收藏ID数组
     */
    @POST("api/appUser/editCollection.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> editCollection(@Field("ids") Long[] ids);


    /**
     * 安装信息
     */
    @POST("api/appUser/install.json")
    Observable<JsonResult<InstallDTO>> getInstallInfo();


    /**
     * 修改提醒
     * @param infoRemind 消息提醒
     */
    @POST("api/appUser/updateRemind.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> updateRemind(@Field("infoRemind") int infoRemind);



    /**
     * 我的积分
     */
    @POST("api/appUser/myPoint.json")
    @FormUrlEncoded
    Observable<JsonResult<MyPointDTO>> getMyPoints(@Field("pageSize") int pageSize, @Field("pageNumber") int pageNumber);


    /**
     * 我的资讯
     */
    @POST("api/appUser/myInformation.json")
    @FormUrlEncoded
    Observable<JsonResult<List<MyInformationDTO>>> getMyInformations(@Field("pageSize") int pageSize, @Field("pageNumber") int pageNumber, @Field("type") int type);


    /**
     * 课程评论详情
     * @param courseId 课程ID
     */
    @POST("api/appUser/courseCommentDetail.json")
    @FormUrlEncoded
    Observable<JsonResult<CourseCommentDetailDTO>> getCourseCommentDetail(@Field("courseId") long courseId);


    /**
     * 验证密码
     * @param password 密码
     */
    @POST("api/appUser/validatePassword.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> validatePassword(@Field("password") String password);


    /**
     * 修改密码
     */
    @POST("api/appUser/updatePassword.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> updatePassword(@Field("oldPassword") String oldPassword,
                                           @Field("newPassword") String newPassword);


    /**
     * 编辑浏览记录
     * @param ids 浏览记录ID
     */
    @POST("api/appUser/editBrowseRecord.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> editBrowseRecords(@Field("ids") Long[] ids);

    /**
     * 获取默认地址
     */
    @POST("api/appUser/getDefAddress.json")
    Observable<JsonResult<MyAddressDTO>> getDefaultAddress();


    /**
     * 我的发布
     */
    @POST("api/appUser/myRelease.json")
    @FormUrlEncoded
    Observable<JsonResult<IndexDTO>> getMyReleases(@Field("type") int type, @Field("pageNumber") int pageNumber, @Field("pageSize") int pageSize);



    /**
     * 订单详情
     * @param orderId 订单ID
     */
    @POST("api/appUser/orderDetail.json")
    @FormUrlEncoded
    Observable<JsonResult<OrderDetailDTO>> getOrderDetail(@Field("orderId") long orderId);


    /**
     * 签到
     */
    @POST("api/appUser/sign.json")
    Observable<JsonResult<Object>> sign();


    /**
     * 我的收藏
     */
    @POST("api/appUser/myCollection.json")
    @FormUrlEncoded
    Observable<JsonResult<List<MyCollectionDTO>>> getMyCollections(@Field("pageSize") int pageSize, @Field("pageNumber") int pageNumber, @Field("type") int type);



    /**
     * 他人信息
     * @param userId 用户ID
     */
    @POST("api/appIndex/userIndexDetails.json")
    @FormUrlEncoded
    Observable<JsonResult<PersonInformation>> getUserIndexDetails(@Field("userId") long userId);


    /**
     * 个人信息
     */
    @POST("api/appUser/personalData.json")
    Observable<JsonResult<PersonalDataDTO>> getPersonalData();


    /**
     * 我的优惠券
     */
    @POST("api/appUser/myCoupon.json")
    @FormUrlEncoded
    Observable<JsonResult<List<MyCouponDTO>>> getMyCoupons(@Field("pageSize") int pageSize,@Field("pageNumber") int pageNumber, @Field("type") int type);


    /**
     * 删除地址
     * @param id 地址ID
     */
    @POST("api/appUser/deleteAddress.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> deleteAddress(@Field("id") long id);


    /**
     * 我的订单
     */
    @POST("api/appUser/myOrder.json")
    @FormUrlEncoded
    Observable<JsonResult<List<MyOrderDTO>>> getMyOrders(@Field("pageSize") int pageSize, @Field("pageNumber") int pageNumber, @Field("type") int type);

    /**
     * 取消关注
     * @param userId 用户ID
     */
    @POST("api/appUser/cancelFans.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> cancelFans(@Field("userId") long userId);



    /**
     * 查看浏览历史-新闻
     */
    @POST("api/appUser/myBrowseRecord.json")
    @FormUrlEncoded
    Observable<JsonResult<List<BrowseHistoryNewsDTO>>> getBrowseHistoryNews(@Field("pageSize") int pageSize,
                                                                          @Field("pageNumber") int pageNumber,
                                                                          @Field("type") int type);

    /**
     * 领取优惠券
     * @param id 优惠券ID
     */
    @POST("api/appUser/getCoupon.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> getCoupon(@Field("id") long id);

    /**
     * 兑换优惠券
     */
    @POST("api/appUser/changeCoupon.json")
    @FormUrlEncoded
    Observable<JsonResult<ChangeCouponDTO>> getChangeCoupon(@Field("pageSize") int pageSize, @Field("pageNumber") int pageNumber, @Field("type") int type);


    /**
     * 关注用户
     * @param userId 用户ID
     */
    @POST("api/appUser/becomeFans.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> becomeFans(@Field("userId") long userId);

    /**
     * 轮播图
     * @param type 1:耳在校园轮播图 2:佩耳听内容 3:咨询详情  4:动态详情
     */
    @POST("api/appUser/banner.json")
    @FormUrlEncoded
    Observable<JsonResult<List<BannerDTO>>> getBanners(@Field("type") int type);

    /**
     * 点赞
     * @param type 被点赞的对象类型
     * @param id   被点赞的对象
     */
    @POST("api/appUser/support.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> support(@Field("type") int type, @Field("id") long id);

    /**
     * 收藏，返回收藏记录的ID（取消收藏用 editCollection）
     * @param objId 被收藏的对象
     * @param type  被收藏的类型
     */
    @POST("api/appUser/addCollection.json")
    @FormUrlEncoded
    Observable<JsonResult<Long>> collect(@Field("objId") String objId, @Field("type") String type);

    /**
     * 兴趣标签
     */
    @POST("api/appUser/interestLabel.json")
    Observable<JsonResult<List<TagDTO>>> getInterestTags();
}
