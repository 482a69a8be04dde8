package unnamed;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;
import com.ai.ppye.dto.CourseCatalogDTO;
import com.ai.ppye.dto.CourseClassifyDTO;
import com.ai.ppye.dto.CourseDetailDTO;
import com.ai.ppye.dto.CourseListDTO;
import com.ai.ppye.dto.MyCartDTO;
import com.ai.ppye.dto.MyCouponDTO;
import com.ai.ppye.dto.OrderDTO;
import com.ai.ppye.dto.PayOrderDTO;
import com.norsarix.library.http.JsonResult;

import java.util.List;

/**
 * 课程、购物车、订单与支付
 */
public interface CourseApi {

    /**
     * 课程分类
     */
    @POST("api/appCourse/courseClassification.json")
    Observable<JsonResult<List<CourseClassifyDTO>>> getCourseClassification();

    /**
     * 课程首页：栏目及其课程
     */
    @POST("api/appCourse/courseIndex.json")
    Observable<JsonResult<List<CourseListDTO>>> getCourseIndex();

    /**
     * 为你推荐
     */
    @POST("api/appCourse/recommend.json")
    Observable<JsonResult<List<CourseListDTO.CourseClassDtosBean>>> getRecommend();

    /**
     * 课程详情
     *
     * @param type 详情页的栏目（1 详情 2 目录 3 评价 4 价格）
     */
    @POST("api/appCourse/courseDetail.json")
    @FormUrlEncoded
    Observable<JsonResult<CourseDetailDTO>> getCourseDetail(@Field("id") Long id, @Field("type") int type);

    /**
     * 课程详情，不分栏目
     */
    @POST("api/appCourse/courseDetail.json")
    @FormUrlEncoded
    Observable<JsonResult<CourseDetailDTO>> getCourseDetail(@Field("id") Long id);

    /**
     * 课程目录
     */
    @POST("api/appCourse/courseCatalog.json")
    @FormUrlEncoded
    Observable<JsonResult<CourseCatalogDTO>> getCourseCatalog(@Field("id") long id);

    /**
     * 搜索课程
     */
    @POST("api/appCourse/searchCourse.json")
    @FormUrlEncoded
    Observable<JsonResult<List<CourseItem>>> searchCourses(@Field("content") String content, @Field("pageNumber") int pageNumber,
                                                          @Field("pageSize") int pageSize);

    /**
     * 加入购物车
     */
    @POST("api/appCourse/addShoppingCart.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> addShoppingCart(@Field("courseId") Long courseId);

    /**
     * 我的购物车
     */
    @POST("api/appCourse/myShoppingCart.json")
    Observable<JsonResult<MyCartDTO>> getShoppingCart();

    /**
     * 删除购物车中的课程
     */
    @POST("api/appCourse/deleteShoppingCart.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> removeCartItems(@Field("ids") Long[] ids);

    /**
     * 下单可用的优惠劵
     *
     * @param price 订单总价
     */
    @POST("api/appCourse/orderCoupon.json")
    @FormUrlEncoded
    Observable<JsonResult<List<MyCouponDTO>>> getCouponList(@Field("price") double price, @Field("pageNumber") int pageNumber,
                                                           @Field("pageSize") int pageSize);

    /**
     * 生成订单
     *
     * @param type            1 购物车结算 2 立即购买
     * @param shoppingCartIds 结算的购物车条目
     * @param putCouponId     使用的优惠劵，不用为 null
     * @param message         留言
     */
    @POST("api/appCourse/createOrder.json")
    @FormUrlEncoded
    Observable<JsonResult<OrderDTO>> createOrder(@Field("courseIds") Long[] courseIds, @Field("addressId") Long addressId,
                                                 @Field("type") int type, @Field("shoppingCartIds") Long[] shoppingCartIds,
                                                 @Field("putCouponId") Long putCouponId, @Field("message") String message);

    /**
     * 微信支付：返回调起支付的参数
     */
    @POST("api/appCourse/wxPay.json")
    @FormUrlEncoded
    Observable<JsonResult<PayOrderDTO>> createPayment(@Field("orderId") long orderId, @Field("payType") int payType);

    /**
     * 支付宝支付：返回订单串
     */
    @POST("api/appCourse/aliPay.json")
    @FormUrlEncoded
    Observable<JsonResult<String>> createAlternatePayment(@Field("orderId") long orderId, @Field("payType") int payType);

    /**
     * 取消订单
     */
    @POST("api/appCourse/cancelOrder.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> cancelOrder(@Field("orderId") long orderId);
}
