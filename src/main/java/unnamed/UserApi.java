package unnamed;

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
    @hu0("api/auth/login.json")
    @zt0
    Observable<JsonResult<UserInfoDTO>> login(@xt0("phone") String phone,@xt0("password") String password);

    /**
     * 验证码登录
     *
     * @param phone 手机号
     * @param code  验证码
     * @return UserInfoDTO
     */
    @hu0("api/auth/loginByCode.json")
    @zt0
    Observable<JsonResult<UserInfoDTO>> loginByCode(@xt0("phone") String phone, @xt0("code") String code);

    /**
     * 注册
     *
     * @return UserInfoDTO
     */
    @hu0("api/auth/register.json")
    @zt0
    Observable<JsonResult<UserInfoDTO>> register(@xt0("phone") String phone, @xt0("code") String code, @xt0("password") String password);

    /**
     * 修改密码
     *
     * @param phone    手机号
     * @param password 密码
     * @param code     验证码
     * @return 状态
     */
    @hu0("api/auth/forgetPassword.json")
    @zt0
    Observable<JsonResult<Object>> forgetPassword(@xt0("phone") String phone, @xt0("password") String password, @xt0("code") String code);

    /**
     * 获取验证码
     *
     * @param phone 手机号
     * @return 状态
     */
    @hu0("api/auth/getCode.json")
    @zt0
    Observable<JsonResult<Object>> getVerifyCode(@xt0("phone") String phone,@xt0("type")int type);

    /**
     * 授权登录
     *
     * @param openId    第三方登录的ID
     * @param nickname  昵称
     * @param headerImg 头像
     * @return UserInfoDTO
     */
    @hu0("api/auth/authLogin.json")
    @zt0
    Observable<JsonResult<UserInfoDTO>> authLogin(@xt0("openId") String openId, @xt0("nickname") String nickname, @xt0("avatar") String headerImg,@xt0("type") int type);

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
    @hu0("api/auth/thirdCompleteRegister.json")
    @zt0
    Observable<JsonResult<UserInfoDTO>> thirdCompleteRegister(@xt0("openId") String openId, @xt0("phone") String phone, @xt0("third") int third, @xt0("code") String code, @xt0("nickname") String nickname, @xt0("avatar") String headerImg,@xt0("sex") int sex);

    /**
     * 第三方登录设置密码
     *
     * @param registerCode 注册码
     * @param password     密码
     * @return UserInfoDTO
     */
    @hu0("api/auth/setThirdPassword.json")
    @zt0
    Observable<JsonResult<UserInfoDTO>> setThirdPassword(@xt0("registerCode") String registerCode, @xt0("password") String password);

    /**
     * 获取文章
     *
     * @param type 文章类型
     * @return 返回文章
     */
    @hu0("api/auth/article.json")
    @zt0
    Observable<JsonResult<ArticleDTO>> getArticle(@xt0("type") int type);

    /**
     * Wire keys differ from the Java names: state goes out as "type", id as "babyId" and pushTime
     * as "time". pushTime is boxed, so callers may pass null.
     */
    @hu0("api/auth/babyInfoUrl.json")
    @zt0
    Observable<JsonResult<String>> getBabyInfoUrl(@xt0("type") int state, @xt0("babyId") long id, @xt0("time") Long pushTime);

    /**
     * The type argument is sent as "type".
     */
    @hu0("api/common/getToken.json")
    @zt0
    Observable<JsonResult<QiuNiuDTO>> getQiuNiuToken(@xt0("type") int type);
}
