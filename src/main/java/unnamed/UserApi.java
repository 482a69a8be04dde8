package unnamed;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.dto.QiuNiuDTO;
import com.ai.ppye.dto.UserInfoDTO;
import com.norsarix.library.http.JsonResult;

import io.reactivex.Observable;

/**
 * 存放关于用户的一些接口
 *
 */

public interface UserApi {
    /**
     * 登录
     *
     * @param phone 手机号
     * @param password 密码
     * @return UserInfoDTO
     */
    @POST("api/auth/login.json")
    @FormUrlEncoded
    Observable<JsonResult<UserInfoDTO>> login(@Field("phone") String phone,@Field("password") String password);

    /**
     * 验证码登录
     *
     * @param phone 手机号
     * @param code  验证码
     * @return UserInfoDTO
     */
    @POST("api/auth/loginByCode.json")
    @FormUrlEncoded
    Observable<JsonResult<UserInfoDTO>> loginByCode(@Field("phone") String phone, @Field("code") String code);

    /**
     * 注册
     *
     * @return UserInfoDTO
     */
    @POST("api/auth/register.json")
    @FormUrlEncoded
    Observable<JsonResult<UserInfoDTO>> register(@Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    /**
     * 修改密码
     *
     * @param phone    手机号
     * @param password 密码
     * @param code     验证码
     * @return 状态
     */
    @POST("api/auth/forgetPassword.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> forgetPassword(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    /**
     * 获取验证码
     *
     * @param phone 手机号
     * @return 状态
     */
    @POST("api/auth/getCode.json")
    @FormUrlEncoded
    Observable<JsonResult<Object>> getVerifyCode(@Field("phone") String phone,@Field("type")int type);

    /**
     * 授权登录
     *
     * @param openId    第三方登录的ID
     * @param nickname  昵称
     * @param headerImg 头像
     * @return UserInfoDTO
     */
    @POST("api/auth/authLogin.json")
    @FormUrlEncoded
    Observable<JsonResult<UserInfoDTO>> authLogin(@Field("openId") String openId, @Field("nickname") String nickname, @Field("avatar") String headerImg,@Field("type") int type);

    /**
     * 第三方登录补充信息
     *
     * @param openId   第三方用户的唯一标识
     * @param phone    手机号
     * @param third    第三方类型
     * @param code     验证码
     * @param nickname 昵称
     * @return UserInfoDTO
     */
    @POST("api/auth/thirdCompleteRegister.json")
    @FormUrlEncoded
    Observable<JsonResult<UserInfoDTO>> thirdCompleteRegister(@Field("openId") String openId, @Field("phone") String phone, @Field("third") int third, @Field("code") String code, @Field("nickname") String nickname, @Field("avatar") String headerImg,@Field("sex") int sex);

    /**
     * 第三方登录设置密码
     *
     * @param registerCode 注册码
     * @param password     密码
     * @return UserInfoDTO
     */
    @POST("api/auth/setThirdPassword.json")
    @FormUrlEncoded
    Observable<JsonResult<UserInfoDTO>> setThirdPassword(@Field("registerCode") String registerCode, @Field("password") String password);

    /**
     * 获取文章
     *
     * @param type 文章类型
     * @return 返回文章
     */
    @POST("api/auth/article.json")
    @FormUrlEncoded
    Observable<JsonResult<ArticleDTO>> getArticle(@Field("type") int type);

    /**
     * Wire keys differ from the Java names: state goes out as "type", id as "babyId" and pushTime
     * as "time". pushTime is boxed, so callers may pass null.
     */
    @POST("api/auth/babyInfoUrl.json")
    @FormUrlEncoded
    Observable<JsonResult<String>> getBabyInfoUrl(@Field("type") int state, @Field("babyId") long id, @Field("time") Long pushTime);

    /**
     * The type argument is sent as "type".
     */
    @POST("api/common/getToken.json")
    @FormUrlEncoded
    Observable<JsonResult<QiuNiuDTO>> getQiuNiuToken(@Field("type") int type);
}
