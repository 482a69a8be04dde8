package unnamed;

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
import com.ai.ppye.dto.UserLabelDTO;
import com.ai.ppye.hujz.http.api.dto.PersonInformation;
import com.norsarix.library.http.JsonResult;

import java.util.List;

public interface UserApi2 {

    /**
     * 用户标签列表
     */
    @hu0("api/appUser/userLabel.json")
    jd0<JsonResult<List<UserLabelDTO>>> getUserLabels();

    /**
     * 解除第三方绑定
     * @param type 绑定类型
     */
    @hu0("api/appUser/unbindThirdParty.json")
    @zt0
    jd0<JsonResult<Object>> unbindThirdParty(@xt0("type") int type);

    /**
     * 获取我的地址
     */
    @hu0("api/appUser/myAddress.json")
    @zt0
    jd0<JsonResult<List<MyAddressDTO>>> getMyAddresses(@xt0("pageSize") int pageSize, @xt0("pageNumber") int pageNumber);

    /**
     * 查看浏览历史-课程
     */
    @hu0("api/appUser/myBrowseRecord.json")
    @zt0
    jd0<JsonResult<List<BrowseHistoryCourseDTO>>> getBrowseHistoryCourses(@xt0("pageSize") int pageSize,
                                                                          @xt0("pageNumber") int pageNumber,
                                                                          @xt0("type") int type);


    /**
     * 完善信息
     * @param childSex      孩子性别
     * @param babyName      宝宝的名字
     * @param birthday      宝宝出生时间
     * @param relation      关系
     * @param relationId    关系ID
     * @param sex           性别
     */
    @hu0("api/appUser/perfectInformation.json")
    @zt0
    jd0<JsonResult<Object>> perfectInformation(@xt0("childSex") int childSex,
                                               @xt0("babyName") String babyName,
                                               @xt0("birthday") String birthday,
                                               @xt0("relation") String relation,
                                               @xt0("relationId") long relationId,
                                               @xt0("sex") int sex);




    /**
     * 订单评价
     * @param orderId 订单ID
     */
    @hu0("api/appUser/orderComment.json")
    @zt0
    jd0<JsonResult<List<OrderCommentDTO>>> getOrderComments(@xt0("orderId") long orderId);


    /**
     * 课程评价
     * @param orderCourseId 订单课程ID
     * @param star 星级
     * @param content 评论内容
     * @param commentImg 图片地址
     */
    @hu0("api/appUser/commentCourse.json")
    @zt0
    jd0<JsonResult<Object>> commentCourse(@xt0("orderCourseId") long orderCourseId,
                                          @xt0("star") int star,
                                          @xt0("content") String content,
                                          @xt0("commentImg") String commentImg);



    /**
     * 修改地址
     * @param id 地址ID
     * @param receiver 收件人
     * @param phone 手机
     * @param isDef 默认地址
     * @param address 地址
     * @param addressId 地址ID
     */
    @hu0("api/appUser/editAddress.json")
    @zt0
    jd0<JsonResult<Object>> editAddress(@xt0("id") long id,
                                        @xt0("receiver") String receiver,
                                        @xt0("phone") String phone,
                                        @xt0("isDef") int isDef,
                                        @xt0("address") String address,
                                        @xt0("addressId") long addressId);


    /**
     * 我的打卡
     * @param selectTime 日期
     */
    @hu0("api/appUser/mySign.json")
    @zt0
    jd0<JsonResult<SignDTO>> getMySign(@xt0("selectTime") String selectTime);


    /**
     * 验证手机号
     * @param phone 手机
     * @param code 验证码
     */
    @hu0("api/appUser/validatePhone.json")
    @zt0
    jd0<JsonResult<Object>> validatePhone(@xt0("phone") String phone,
                                          @xt0("code") String code);


    /**
     * 新增地址
     * @param receiver 收件人
     * @param phone 手机
     * @param isDef 默认地址
     * @param address 地址
     * @param addressId 地址ID
     */
    @hu0("api/appUser/addAddress.json")
    @zt0
    jd0<JsonResult<Object>> addAddress(@xt0("receiver") String receiver,
                                       @xt0("phone") String phone,
                                       @xt0("isDef") int isDef,
                                       @xt0("address") String address,
                                       @xt0("addressId") long addressId);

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
    @hu0("api/appUser/updateDate.json")
    @zt0
    jd0<JsonResult<Object>> updateUserInfo(@xt0("userName")  String userName,
                                           @xt0("avatar")  String avatar,
                                           @xt0("birthday")  Long birthday,
                                           @xt0("sex")  Integer sex,
                                           @xt0("address")  String address,
                                           @xt0("areaId")  Long areaId,
                                           @xt0("signature") String signature);


    /**
     * 绑定第三方
     * @param openId openId
     * @param avatar 头像
     * @param nickname 昵称
     * @param type 绑定类型
     */
    @hu0("api/appUser/setThirdParty.json")
    @zt0
    jd0<JsonResult<Object>> setThirdParty(@xt0("openId") String openId,
                                          @xt0("avatar") String avatar,
                                          @xt0("nickname") String nickname,
                                          @xt0("type") int type);

    /**
     * 设置兴趣
     * @param ids 标签ID
     */
    @hu0("api/appUser/setInterestLabel.json")
    @zt0
    jd0<JsonResult<Object>> setInterestLabels(@xt0("ids") long[] ids);


    /**
     * 编辑收藏
     * @param ids 收藏ID数组
     */
    @hu0("api/appUser/editCollection.json")
    @zt0
    jd0<JsonResult<Object>> editCollection(@xt0("ids") Long[] ids);


    /**
     * 安装信息
     */
    @hu0("api/appUser/install.json")
    jd0<JsonResult<InstallDTO>> getInstallInfo();


    /**
     * 修改提醒
     * @param infoRemind 消息提醒
     */
    @hu0("api/appUser/updateRemind.json")
    @zt0
    jd0<JsonResult<Object>> updateRemind(@xt0("infoRemind") int infoRemind);



    /**
     * 我的积分
     */
    @hu0("api/appUser/myPoint.json")
    @zt0
    jd0<JsonResult<MyPointDTO>> getMyPoints(@xt0("pageSize") int pageSize, @xt0("pageNumber") int pageNumber);


    /**
     * 我的资讯
     */
    @hu0("api/appUser/myInformation.json")
    @zt0
    jd0<JsonResult<List<MyInformationDTO>>> getMyInformations(@xt0("pageSize") int pageSize, @xt0("pageNumber") int pageNumber, @xt0("type") int type);


    /**
     * 课程评论详情
     * @param courseId 课程ID
     */
    @hu0("api/appUser/courseCommentDetail.json")
    @zt0
    jd0<JsonResult<CourseCommentDetailDTO>> getCourseCommentDetail(@xt0("courseId") long courseId);


    /**
     * 验证密码
     * @param password 密码
     */
    @hu0("api/appUser/validatePassword.json")
    @zt0
    jd0<JsonResult<Object>> validatePassword(@xt0("password") String password);


    /**
     * 修改密码
     */
    @hu0("api/appUser/updatePassword.json")
    @zt0
    jd0<JsonResult<Object>> updatePassword(@xt0("oldPassword") String oldPassword,
                                           @xt0("newPassword") String newPassword);


    /**
     * 编辑浏览记录
     * @param ids 浏览记录ID
     */
    @hu0("api/appUser/editBrowseRecord.json")
    @zt0
    jd0<JsonResult<Object>> editBrowseRecords(@xt0("ids") Long[] ids);

    /**
     * 获取默认地址
     */
    @hu0("api/appUser/getDefAddress.json")
    jd0<JsonResult<MyAddressDTO>> getDefaultAddress();


    /**
     * 我的发布
     */
    @hu0("api/appUser/myRelease.json")
    @zt0
    jd0<JsonResult<IndexDTO>> getMyReleases(@xt0("type") int type, @xt0("pageNumber") int pageNumber, @xt0("pageSize") int pageSize);



    /**
     * 订单详情
     * @param orderId 订单ID
     */
    @hu0("api/appUser/orderDetail.json")
    @zt0
    jd0<JsonResult<OrderDetailDTO>> getOrderDetail(@xt0("orderId") long orderId);


    /**
     * 签到
     */
    @hu0("api/appUser/sign.json")
    jd0<JsonResult<Object>> sign();


    /**
     * 我的收藏
     */
    @hu0("api/appUser/myCollection.json")
    @zt0
    jd0<JsonResult<List<MyCollectionDTO>>> getMyCollections(@xt0("pageSize") int pageSize, @xt0("pageNumber") int pageNumber, @xt0("type") int type);



    /**
     * 他人信息
     * @param userId 用户ID
     */
    @hu0("api/appIndex/userIndexDetails.json")
    @zt0
    jd0<JsonResult<PersonInformation>> getUserIndexDetails(@xt0("userId") long userId);


    /**
     * 个人信息
     */
    @hu0("api/appUser/personalData.json")
    jd0<JsonResult<PersonalDataDTO>> getPersonalData();


    /**
     * 我的优惠券
     */
    @hu0("api/appUser/myCoupon.json")
    @zt0
    jd0<JsonResult<List<MyCouponDTO>>> getMyCoupons(@xt0("pageSize") int pageSize,@xt0("pageNumber") int pageNumber, @xt0("type") int type);


    /**
     * 删除地址
     * @param id 地址ID
     */
    @hu0("api/appUser/deleteAddress.json")
    @zt0
    jd0<JsonResult<Object>> deleteAddress(@xt0("id") long id);


    /**
     * 我的订单
     */
    @hu0("api/appUser/myOrder.json")
    @zt0
    jd0<JsonResult<List<MyOrderDTO>>> getMyOrders(@xt0("pageSize") int pageSize, @xt0("pageNumber") int pageNumber, @xt0("type") int type);

    /**
     * 取消关注
     * @param userId 用户ID
     */
    @hu0("api/appUser/cancelFans.json")
    @zt0
    jd0<JsonResult<Object>> cancelFans(@xt0("userId") long userId);



    /**
     * 查看浏览历史-新闻
     */
    @hu0("api/appUser/myBrowseRecord.json")
    @zt0
    jd0<JsonResult<List<BrowseHistoryNewsDTO>>> getBrowseHistoryNews(@xt0("pageSize") int pageSize,
                                                                          @xt0("pageNumber") int pageNumber,
                                                                          @xt0("type") int type);

    /**
     * 领取优惠券
     * @param id 优惠券ID
     */
    @hu0("api/appUser/getCoupon.json")
    @zt0
    jd0<JsonResult<Object>> getCoupon(@xt0("id") long id);

    /**
     * 兑换优惠券
     */
    @hu0("api/appUser/changeCoupon.json")
    @zt0
    jd0<JsonResult<ChangeCouponDTO>> getChangeCoupon(@xt0("pageSize") int pageSize, @xt0("pageNumber") int pageNumber, @xt0("type") int type);


    /**
     * 关注用户
     * @param userId 用户ID
     */
    @hu0("api/appUser/becomeFans.json")
    @zt0
    jd0<JsonResult<Object>> becomeFans(@xt0("userId") long userId);
}
