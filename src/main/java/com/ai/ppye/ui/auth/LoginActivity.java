/*
 * Login screen with two ways in: phone plus SMS code, or WeChat or QQ through the UMeng share SDK.
 * Phone login validates the input and calls presenter.login. Third-party login fetches the
 * platform profile, keeps it in fields and calls presenter.refreshUser. A failure whose message is
 * 5000037 passes that kept profile to ThirdPartyLoginActivity instead of the default handling.
 * Both success callbacks save the user to SpUtils and set the session, analytics profile and push
 * alias. They then close all activities and open MainActivity.
 */
package com.ai.ppye.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.ai.ppye.R;
import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.dto.UserInfoDTO;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.presenter.LoginPresenter;
import com.ai.ppye.ui.home.WebViewActivity;
import com.ai.ppye.view.LoginView;
import com.ai.ppye.widget.SwipeCaptchaDialog;
import com.lxj.xpopup.XPopup;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.widget.BGButton;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import unnamed.ActivityNavigator;
import unnamed.InputValidator;
import unnamed.KeyboardHelper;
import unnamed.PushConfig;
import unnamed.SpUtils;
import unnamed.StringUtils2;

public class LoginActivity extends MBaseActivity<LoginPresenter> implements LoginView, UMAuthListener, CustomAdapt {


    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.et_code)
    public EditText mEtCode;
    @BindView(R.id.bt_login)
    public Button mBtLogin;
    @BindView(R.id.bt_code)
    public BGButton mBtCode;
    @BindView(R.id.tv_login)
    public TextView mTvLogin;
    @BindView(R.id.iv_wechat)
    public ImageView mLlWechat;
    @BindView(R.id.iv_qq)
    public ImageView mLlQq;
    @BindView(R.id.cb_agree)
    public CheckBox mRbAgree;
    @BindView(R.id.tv_useragreemnet)
    public TextView mTvUseragreemnet;
    @BindView(R.id.tv_forgert)
    public TextView mTvForgert;
    @BindView(R.id.tv_privacy)
    public TextView mTvPrivacy;

    /**
     * 1 for WeChat and 2 for QQ. It is set in onViewClicked before startThirdPartyLogin and later
     * passed to refreshUser and ThirdPartyLoginActivity.
     */
    public int shareType;
    public UMShareAPI shareApi;
    public SHARE_MEDIA shareMedia;
    /**
     * unionId, nickName, iconUrl and gender hold the last platform profile from onComplete, kept
     * for the 5000037 redirect.
     */
    public String unionId;
    public String nickName;
    public String iconUrl;
    /**
     * 1 for 男 and 2 for 女. Any other text leaves the previous value, which starts at 0.
     */
    public int gender;
    /**
     * Set to true by either success callback.
     */
    public boolean loggedIn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("登录");
        setRightText("注册");
        // shareApi is created here, and onActivityResult and startThirdPartyLogin both rely on
        // initData2 having run first.
        shareApi = UMShareAPI.get(activity);

    }

    @Override
    public void onFailure2(int errorCode, String message, String realMsg) {
        // Only the message string is compared, not errorCode. If onComplete has not run yet, the
        // profile fields passed on are still null.
        if (StringUtils2.equals(message, "5000037")){

            // 跳到三方登录
            ThirdPartyLoginActivity.launch(shareType, unionId, nickName, iconUrl, gender);
        } else {
            super.onFailure2(errorCode, message, realMsg);
        }
    }

    public static void launch() {

        ActivityNavigator.startActivity(LoginActivity.class);
    }

    @OnClick({R.id.bt_code, R.id.tv_privacy, R.id.tv_right, R.id.tv_useragreemnet, R.id.bt_login, R.id.iv_wechat, R.id.iv_qq, R.id.tv_forgert, R.id.tv_login})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.bt_code:
                final String phone = mEtPhone.getText().toString();
                // The phone is validated before the captcha opens, so a bad number never triggers
                // a code request.
                if (!InputValidator.isMobile(phone)) {
                    showToast("请输入正确的手机号吗");
                    return;
                }
                KeyboardHelper.hideSoftInput(view);
                new XPopup.Builder(activity)
                        .asCustom(new SwipeCaptchaDialog(activity, () -> presenter.verifyCode(phone, 2)))
                        .r();

                break;
            case R.id.bt_login:
                submitLogin();
                break;
            case R.id.tv_forgert:
                ForgetPasswordActivity.launch();
                break;
            case R.id.tv_login:
                LoginByCodeActivity.start();
                break;
            case R.id.tv_useragreemnet:
                openAgreement(1);
                break;
            case R.id.tv_privacy:
                openAgreement(2);
                break;
            case R.id.tv_right:
                ActivityNavigator.startActivity(RegisterActivity.class);
                break;
            case R.id.iv_wechat:
                // shareType and shareMedia must be set before startThirdPartyLogin, because it
                // reads both.
                shareType = 1;
                shareMedia = SHARE_MEDIA.WEIXIN;
                startThirdPartyLogin();
                break;
            case R.id.iv_qq:
                shareType = 2;
                shareMedia = SHARE_MEDIA.QQ;
                startThirdPartyLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Checks the phone, then the code, then the agreement box, showing a toast and returning at
     * the first failure.
     */
    public final void submitLogin() {
        final String phone = mEtPhone.getText().toString();
        if (!InputValidator.isMobile(phone)) {
            showToast("请输入正确的手机号吗");
            return;
        }
        final String verifyCode = mEtCode.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            showToast("请输入正确的验证码");
            return;
        }
        if (!mRbAgree.isChecked()) {
            showToast("尚未同意《用户注册协议》");
            return;
        }
        presenter.login(phone, verifyCode);
    }

    /**
     * Type 1 is the user agreement and 2 the privacy policy; showLoginArticle picks its title by
     * the same number.
     */
    public final void openAgreement(int type) {
        presenter.loadArticle(type);
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks, and the label shows whole seconds. For example, 12800
     * ms / 1000 gives 12, shown as 12秒后可重发.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            // A tick after the activity starts finishing leaves the button untouched.
            if (!isFinishing()) {
                mBtCode.setClickable(false);
                mBtCode.setText(millisUntilFinished / 1000 + "秒后可重发");
            }
        }

        @Override
        public void onFinish() {

            mBtCode.setClickable(true);
            mBtCode.setText("发送验证码");
        }
    };

    @Override
    public void showLoginFailed() {
        // This callback only starts the 60-second resend countdown on the code button.
        countDownTimer.start();
    }

    @Override
    public void showLoginUser(UserInfoDTO dto) {

        // Saves the session and profile under fixed SpUtils keys. A sex value of 3 is not written,
        // so an earlier stored sex is kept.
        SpUtils.put("nick_name", dto.getNickname());
        SpUtils.put("sessionId", dto.getSessionId());
        SpUtils.put("USER_ID", dto.getId());
        SpUtils.put("phone", dto.getPhone());
        SpUtils.put("main_baby_id", dto.getBabyId());
        SpUtils.put("loginOrSignOut", true);
        if (dto.getSex() != 3) {
            SpUtils.put("sex", dto.getSex());
        }
        showToast("登录成功");

        loggedIn = true;
        // The session id is set in memory on HttpHelper as well as saved in SpUtils.
        HttpHelper.sessionId = dto.getSessionId();
        MobclickAgent.onProfileSignIn(dto.getId() + "");
        // The push alias is the user id as a string, tagged with PushConfig.aliasSequence.
        JPushInterface.setAlias(activity, PushConfig.aliasSequence, String.valueOf(dto.getId()));

        KeyboardHelper.hideSoftInput(mBtLogin);
        // All activities close before MainActivity starts, so back does not return to the login
        // screen.
        ActivityNavigator.finishAllActivities();
        MainActivity.launch();
    }

    @Override
    public void showUserRefreshed(UserInfoDTO dto) {
        // Mirrors showLoginUser except for the toast text. Keep the two in step when changing what
        // is saved.
        SpUtils.put("nick_name", dto.getNickname());
        SpUtils.put("sessionId", dto.getSessionId());
        SpUtils.put("USER_ID", dto.getId());
        SpUtils.put("phone", dto.getPhone());
        SpUtils.put("main_baby_id", dto.getBabyId());
        SpUtils.put("loginOrSignOut", true);
        if (dto.getSex()!=3){
            SpUtils.put("sex", dto.getSex());
        }
        showToast("登陆成功");

        loggedIn = true;

        HttpHelper.sessionId = dto.getSessionId();
        MobclickAgent.onProfileSignIn(dto.getId() + "");
        JPushInterface.setAlias(activity, PushConfig.aliasSequence, String.valueOf(dto.getId()));

        KeyboardHelper.hideSoftInput(mBtLogin);
        ActivityNavigator.finishAllActivities();
        MainActivity.launch();
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarding the result to UMShareAPI lets the SDK finish the WeChat or QQ authorization
        // it started.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

        // Shows the loading dialog when the platform request starts. onError and onCancel close
        // it.
        SocializeUtils.safeShowDialog(activity.loadingDialog);
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {

        switch (share_media) {
            case QQ:
            case WEIXIN:
                // id获取成功 去登陆
                unionId = data.get("unionid");
                nickName = data.get("name");
                iconUrl = data.get("iconurl");

                String genderStr = data.get("gender");
                // Gender is matched against the text 男 or 女. Any other text leaves gender
                // unchanged.
                if (StringUtils2.equals(genderStr, "男")) {
                    this.gender = 1;
                }
                if (StringUtils2.equals(genderStr, "女")) {
                    this.gender = 2;
                }

                // shareType tells the presenter which platform the unionId came from.
                presenter.refreshUser(unionId, nickName, iconUrl, shareType);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        SocializeUtils.safeCloseDialog(activity.loadingDialog);
        showToast("登录失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        SocializeUtils.safeCloseDialog(activity.loadingDialog);
        showToast("登录取消");
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    public final void startThirdPartyLogin() {

        // If the client app is missing, the toast names it by shareType, where 1 means WeChat and
        // anything else QQ.
        if (shareApi.isInstall(activity, shareMedia)) {
            shareApi.getPlatformInfo(activity, shareMedia, this);
        } else {
            if (shareType == 1) {
                showToast("请安装最新版本的微信客户端");
            } else {
                showToast("请安装最新版本的QQ客户端");
            }
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        // AutoSize adapts this screen by height rather than width. Returning 0 from getSizeInDp
        // makes AutoSize use the design size set in the manifest.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }


    @Override
    public void showLoginArticle(ArticleDTO articleDTO, int type) {
        // Type 1 opens with the user-agreement title, and any other type with the privacy title.
        // Both pass the article content to WebViewActivity.
        if (1 == type) {
            WebViewActivity.start("用户协议", null, articleDTO.getContent(), false);
        } else {
            WebViewActivity.start("隐私协议", null, articleDTO.getContent(), false);
        }

    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from touching the code button after destruction. Nulling the
        // field means the null check skips the cancel on any later call.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
