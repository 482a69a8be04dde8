/*
 * Lets a user who arrives from a third-party sign-in link that account to a phone number. launch
 * packs the third-party identity into extras, handleExtras reads it back, and bindPhone sends it
 * with the phone and verification code through the presenter. The code button must first pass a
 * swipe captcha before it calls the presenter's loginWithThirdParty, and the 60-second resend
 * countdown runs when onLoginCancel is called back. Results arrive through the view interface:
 * showLoginResult either hands off to the password screen or stores the session and moves on, and
 * showAgreement opens the text that loadAgreement requested.
 */
package com.ai.ppye.ui.auth;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import cn.jpush.android.api.JPushInterface;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.dto.UserInfoDTO;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.presenter.ThirdPartyLoginPresenter;
import com.ai.ppye.ui.home.WebViewActivity;
import com.ai.ppye.view.ThirdPartyLoginView;
import com.ai.ppye.widget.SwipeCaptchaDialog;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.XPopup;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.widget.BGButton;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivityNavigator;
import unnamed.KeyboardHelper;
import unnamed.PushConfig;
import unnamed.SpUtils;
import unnamed.StringUtils2;
import unnamed.InputValidator;

public class ThirdPartyLoginActivity  extends MBaseActivity<ThirdPartyLoginPresenter>
implements ThirdPartyLoginView {

    @BindView(R.id.et_phone)
    public EditText pEtPhone;
    @BindView(R.id.et_code)
    public EditText pEtCode;
    @BindView(R.id.bt_code)
    public BGButton pBtCode;
    @BindView(R.id.bt_bind)
    public BGButton pBtBind;
    @BindView(R.id.cb_agree)
    public CheckBox pCbAgree;
    @BindView(R.id.tv_agreement)
    public TextView pTvAgreement;

    /**
     * Third-party identity copied from the launch extras and passed unchanged to
     * registerThirdParty when binding.
     */
    public int thirdPartyType;
    public String openId;
    public String nickname;
    public String avatar;
    public int sex;

    /**
     * Resend countdown of 60 seconds that ticks once a second. With 42,300 ms left the button
     * reads 42秒后可重发 because integer division drops the fraction, and it stays unclickable until
     * onFinish restores the label. In this class only onLoginCancel starts it.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            // Skips the button update once the activity is finishing, since a tick can still
            // arrive before onDestroy cancels the timer.
            if (!isFinishing()) {
                pBtCode.setClickable(false);
                pBtCode.setText((millisUntilFinished / 1000) + "秒后可重发");
            }
        }

        @Override
        public void onFinish() {

            pBtCode.setClickable(true);
            pBtCode.setText("发送验证码");
        }
    };

    @Override
    public void initData2(Bundle savedInstanceState) {

        setTitleText2("第三方登录");
        pBtBind.setEnabled(true);
        setupAgreementText();
    }

    @Override
    public void handleExtras(Bundle extras) {

        // These keys must match the ones launch writes. A missing int reads as 0 and a missing
        // string as null, and either would then be passed on to registerThirdParty.
        thirdPartyType = extras.getInt("third");
        openId = extras.getString("openId");
        nickname = extras.getString("nickname");
        avatar = extras.getString("avatar");
        sex = extras.getInt("sex");
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_third_party_login;
    }

    @Override
    public boolean hasTitleBar() {

        return true;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showLoginResult(UserInfoDTO userInfo) {

        // When the message equals this code, control moves to the set-password screen with the
        // response's md5 value as its register code, and nothing is stored here.
        if (StringUtils2.isEqual(userInfo.getMsg(), "500000039")) {
            ThirdPartySetPwdActivity.launchWithCode(userInfo.getMd5());
        } else {
            showToast("绑定成功");
            // With isFirst 1 only the session id is kept before the information screen opens; with
            // isFirst 2 keepLogin stores the full session and the main screen opens. Any other
            // value only shows the toast and leaves the user on this screen.
            if (userInfo.getIsFirst() == 1) {
                SpUtils.put("sessionId", userInfo.getSessionId());
                PerfectInformationActivity.start(userInfo);
                ActivityNavigator.finishOtherActivities(PerfectInformationActivity.class);
            }
            if (userInfo.getIsFirst() == 2) {
                keepLogin(this, userInfo);
                MainActivity.launch();
                ActivityNavigator.finishOtherActivities(MainActivity.class);
            }
        }
    }

    /** Keeps the session of an account that is already complete, the way the login screen does. */
    static void keepLogin(MBaseActivity<?> activity, UserInfoDTO userInfo) {
        SpUtils.put("nick_name", userInfo.getNickname());
        SpUtils.put("sessionId", userInfo.getSessionId());
        SpUtils.put("USER_ID", userInfo.getId());
        SpUtils.put("phone", userInfo.getPhone());
        SpUtils.put("main_baby_id", userInfo.getBabyId());
        SpUtils.put("loginOrSignOut", true);
        // A sex of 3 leaves any previously stored sex untouched.
        if (userInfo.getSex() != 3) {
            SpUtils.put("sex", userInfo.getSex());
        }
        // Besides the persisted copy, the session id is set on HttpHelper's static field in
        // memory. The user id is also registered with Umeng analytics and set as the JPush alias.
        // ThirdPartySetPwdActivity reuses this method.
        HttpHelper.sessionId = userInfo.getSessionId();
        MobclickAgent.onProfileSignIn(userInfo.getId() + "");
        JPushInterface.setAlias(activity, PushConfig.aliasSequence, String.valueOf(userInfo.getId()));
    }

    @Override
    public void onLoginCancel() {
        // This is the only place the resend countdown is started, and it is reached through the
        // view interface rather than from this class.
        countDownTimer.start();

    }

    @Override
    public void onDestroy() {
        // The timer is cancelled and dropped so that no tick or finish callback touches pBtCode
        // after the views are gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }


    @OnClick({R.id.bt_code, R.id.bt_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_code:
                // phone is effectively final, which lets the captcha callback below capture it.
                String phone = pEtPhone.getText().toString();
                if (!InputValidator.isMobileNumber(phone)) {
                    showToast("请输入正确的手机号码");
                    return;
                }

                // The keyboard is hidden before the popup shows. The presenter is called only
                // after the captcha reports success, with the phone and the fixed value 5.
                KeyboardHelper.hideSoftInput(view);
                SwipeCaptchaDialog captchaDialog = new SwipeCaptchaDialog(activity, new SwipeCaptchaDialog.OnVerifiedListener() {
                    @Override
                    public void onVerified() {
                        presenter.loginWithThirdParty(phone,5);
                    }
                });
                new XPopup.Builder(activity)
                        .asCustom(captchaDialog)
                        .r();
                break;
            case R.id.bt_bind:
                bindPhone();
                break;
        }
    }

    public final void setupAgreementText() {
        SpanUtils spanUtils = SpanUtils.with(pTvAgreement);
        // Builds one line with two clickable spans: type 1 opens the user agreement and type 2 the
        // privacy agreement, both going through openAgreement and loadAgreement to the presenter.
        spanUtils.a("我已阅读并同意");
        spanUtils.a("《用户协议》");
        spanUtils.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openAgreement(ThirdPartyLoginActivity.this, 1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding updateDrawState without calling super drops ClickableSpan's default
                // underline and link colour, so the span is drawn only in this blue.
                ds.setLinearText(false);
                ds.setColor(Color.parseColor("#3399FF"));
            }
        });
        spanUtils.a("和");
        spanUtils.a("《隐私协议》");
        spanUtils.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openAgreement(ThirdPartyLoginActivity.this, 2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setLinearText(false);
                ds.setColor(Color.parseColor("#3399FF"));
            }
        });
        spanUtils.c();
    }

    public final void loadAgreement(int articleType) {
        // The loading dialog is shown before the request, and the article comes back through
        // showAgreement with the same type.
        showLoadingDialog(false);
        presenter.loadArticle(articleType);
    }

    public final void bindPhone() {
        String phone = pEtPhone.getText().toString();
        String code = pEtCode.getText().toString();
        // Checks run in the order phone, code, agreement box, and the first failure shows its
        // toast and stops. The code is only checked for being non-empty here.
        if (!InputValidator.isMobileNumber(phone)) {
            showToast("请输入正确的手机号码");
            return;
        }

        if (StringUtils2.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }

        if (!pCbAgree.isChecked()) {
            showToast("尚未同意《用户注册协议》");
            return;
        }

        presenter.registerThirdParty(openId, phone, thirdPartyType, code,nickname,avatar,sex);
    }

    public static void openAgreement(ThirdPartyLoginActivity activity, final int type) {
        activity.loadAgreement(type);
    }

    /**
     * The keys written here must match those read in handleExtras.
     */
    public static void launch(int thirdPartyType, String openId, String nickname, String avatar,int sex) {
        Bundle bundle = new Bundle();
        bundle.putInt("third", thirdPartyType);
        bundle.putString("openId", openId);
        bundle.putString("nickname", nickname);
        bundle.putString("avatar", avatar);
        bundle.putInt("sex", sex);
        ActivityNavigator.startActivity(bundle, ThirdPartyLoginActivity.class);
    }

    @Override
    public void showAgreement(ArticleDTO article, int type) {
        // Types other than 1 and 2 open nothing. The article content is passed as the page body,
        // with null as the second argument.
        if (type == 1) {
            WebViewActivity.start("用户协议", null, article.getContent(), false);
        } else if (type == 2) {
            WebViewActivity.start("隐私协议", null, article.getContent(), false);
        }
    }
}
