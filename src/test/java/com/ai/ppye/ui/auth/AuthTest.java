/*
 * Drives the sign-in screens against the test Backend: registration with profile and tags,
 * password login, SMS login, password reset, and third-party sign-in with phone binding. smsCode
 * requests a code through the real send button and slide check, then reads the code the Backend
 * issued. account creates a user directly through the API. landsLoggedIn is the common end check:
 * MainActivity was started, and the server session belongs to the expected phone.
 */
package com.ai.ppye.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.hujz.ui.MainActivity;
import com.norsarix.library.http.HttpHelper;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import unnamed.ApiRequests;
import unnamed.Md5Util;
import unnamed.SpUtils;

public class AuthTest extends AppTestBase {

    /** Asks for an SMS code as the user does: the send button, then the slide check. */
    public static String smsCode(Activity activity, View sendButton, String phone) throws Exception {
        click(sendButton);
        // The slide check lives in a dialog, so it is looked up from the activity's window decor
        // and not from the content view.
        SeekBar slider = activity.getWindow().getDecorView().findViewById(R.id.sb_swipe_captcha);
        slider.setProgress(slider.getMax());
        // setProgress does not call onStopTrackingTouch, which only a user's drag triggers, so the
        // listener is called directly to finish the check.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // The code is sent asynchronously, so the Backend may not hold it yet when the slide check
        // ends.
        waitFor(() -> Backend.smsCode(phone) != null);
        return Backend.smsCode(phone);
    }

    static void account(String phone, String password) {
        // The code request must come first; register then uses the code the Backend holds for that
        // phone.
        ApiRequests.accountApi.getVerifyCode(phone, 1).blockingFirst();
        // The password is sent as its MD5 hash, the same form the later API login uses.
        ApiRequests.accountApi.register(phone, Backend.smsCode(phone), Md5Util.md5(password)).blockingFirst();
    }

    /** The screen opens the main screen, and the session it keeps is the phone's on the server. */
    static void landsLoggedIn(Activity from, String phone) throws Exception {
        // peek does not consume the started intent, so polling leaves it in place for the
        // assertion below to take.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        // This reads the profile through the API with the session the screens stored, so it proves
        // that session is the phone's.
        assertEquals(phone, ApiRequests.userApi.getPersonalData().blockingFirst().data.getPhone());
    }

    @Test
    public void registerThenProfileAndTagsLandsOnMainLoggedIn() throws Exception {
        String phone = "13800000021";
        LoginActivity login = open(LoginActivity.class, null);
        click(login.findViewById(R.id.tv_right));
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register.mEtPhone, phone);
        type(register.mEtCode, smsCode(register, register.bt_code, phone));
        type(register.mEtPassword, "abc123");
        // The confirmation deliberately differs by one character, so the mismatch toast is shown
        // and nothing is sent.
        type(register.mEtConfirmPassword, "abc124");
        // The agreement box is ticked before the first attempt, so the mismatch is the only reason
        // for that attempt to fail.
        click(register.mRbAgree);
        click(register.mBtLogin);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(register.mEtConfirmPassword, "abc123");
        click(register.mBtLogin);

        PerfectInformationActivity info = await(register, PerfectInformationActivity.class);
        // The relation buttons appear once the screen has loaded, and the form cannot be filled
        // before then.
        waitFor(() -> info.pRbRelationFather.getVisibility() == View.VISIBLE);
        click(info.mBtConfirm);
        // Confirming with nothing chosen stops at the first missing field, the baby's sex.
        assertEquals("请选择宝宝性别", ShadowToast.getTextOfLatestToast());
        click(info.pRbMan);
        type(info.pEdtBadyName, "小米");
        click(info.mLlChoicetime);
        // The birth date comes from a picker dialog, and its 确定 button accepts the value it opens
        // with.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(info.pRbRelationFather);
        click(info.mBtConfirm);

        SelectInterestTagActivity tags = await(info, SelectInterestTagActivity.class);
        RecyclerView list = tags.mRecyclerView;
        waitFor(() -> tags.tagList.size() > 2);
        // tagList filling is not enough: getChildAt needs rows that are laid out.
        waitFor(() -> list.getChildCount() > 2);
        click(list.getChildAt(0));
        click(list.getChildAt(2));
        click(tags.mBtMakesure);
        landsLoggedIn(tags, phone);
        // Two tags were tapped, so the profile must hold exactly two labels.
        assertEquals(2, ApiRequests.userApi.getPersonalData().blockingFirst().data.getLabel().size());
    }

    @Test
    public void logInWithPassword() throws Exception {
        account("13800000031", "abc123");
        LoginActivity login = open(LoginActivity.class, null);
        click(login.mTvLogin);
        LoginByCodeActivity byPassword = next(login, LoginByCodeActivity.class);
        type(byPassword.mEtPhone, "13800000031");
        click(byPassword.mBtLogin);
        // Tapping with no password shows the password rule toast before any request is made.
        assertEquals("请输入6-16位密码，\n可使用英文、数字、符号\n", ShadowToast.getTextOfLatestToast());
        type(byPassword.mEtPassword, "abc123");
        click(byPassword.mBtLogin);
        landsLoggedIn(byPassword, "13800000031");
    }

    @Test
    public void logInWithSmsCode() throws Exception {
        account("13800000041", "abc123");
        LoginActivity login = open(LoginActivity.class, null);
        type(login.mEtPhone, "13800000041");
        String code = smsCode(login, login.mBtCode, "13800000041");
        click(login.mRbAgree);
        click(login.mBtLogin);
        // Logging in without the code fails on the code check, even though a valid code was
        // already issued.
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        type(login.mEtCode, code);
        click(login.mBtLogin);
        landsLoggedIn(login, "13800000041");
    }

    @Test
    public void resetForgottenPasswordThenLogInWithTheNewOne() throws Exception {
        String phone = "13800000051";
        account(phone, "abc123");
        LoginActivity login = open(LoginActivity.class, null);
        click(login.mTvForgert);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget.mEtPhone, phone);
        type(forget.mEtCode, smsCode(forget, forget.bt_code, phone));
        type(forget.mEtPassword, "new456");
        type(forget.mEtConfirmPassword, "new456");
        click(forget.mBtLogin);
        // The toast is read only after the screen finishes, once the reset request has returned.
        waitFor(forget::isFinishing);
        assertEquals("重设密码成功", ShadowToast.getTextOfLatestToast());

        click(login.mTvLogin);
        LoginByCodeActivity byPassword = next(login, LoginByCodeActivity.class);
        type(byPassword.mEtPhone, phone);
        type(byPassword.mEtPassword, "abc123");
        click(byPassword.mBtLogin);
        // The old password must now be rejected. The toast follows a server reply, so it is
        // polled.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(byPassword.mEtPassword, "new456");
        click(byPassword.mBtLogin);
        landsLoggedIn(byPassword, phone);
    }

    @Test
    public void thirdPartySignInBindsAPhoneAndSetsAPassword() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registers a package under the third-party app's name, so the login screen treats that
        // app as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        LoginActivity login = open(LoginActivity.class, null);
        // With authData null the sign-in ends as cancelled: only a toast is shown and no screen is
        // started.
        UMShareAPI.authData = null;
        click(login.mLlWechat);
        waitFor(() -> "登录取消".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).peekNextStartedActivity());

        // A unionid and profile fields make the sign-in succeed and lead to the binding screen.
        UMShareAPI.authData = new HashMap<>();
        UMShareAPI.authData.put("unionid", "wx-union-61");
        UMShareAPI.authData.put("name", "微信用户");
        UMShareAPI.authData.put("gender", "女");
        click(login.mLlWechat);
        ThirdPartyLoginActivity bind = await(login, ThirdPartyLoginActivity.class);
        String phone = "13800000061";
        type(bind.pEtPhone, phone);
        type(bind.pEtCode, smsCode(bind, bind.pBtCode, phone));
        click(bind.pCbAgree);
        click(bind.pBtBind);
        ThirdPartySetPwdActivity setPwd = await(bind, ThirdPartySetPwdActivity.class);
        type(setPwd.pEtPassword, "abc123");
        type(setPwd.pEtConfirmPassword, "abc123");
        click(setPwd.pBtConfirm);
        PerfectInformationActivity info = await(setPwd, PerfectInformationActivity.class);
        // The gender given at sign-in, 女, reaches the profile form as sex 2.
        assertEquals(2, info.userInfo.getSex());
        // the relation shown for her (妈妈) is sent with its id and her sex when she taps none
        waitFor(() -> info.pRbRelationMon.getVisibility() == View.VISIBLE);
        click(info.pRbMan);
        type(info.pEdtBadyName, "小米");
        click(info.mLlChoicetime);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(info.mBtConfirm);
        await(info, SelectInterestTagActivity.class);
        assertEquals(2, ApiRequests.userApi.getPersonalData().blockingFirst().data.getSex());
        // The password set after binding works for a normal phone login.
        assertTrue(ApiRequests.accountApi.login(phone, Md5Util.md5("abc123")).blockingFirst().data.getId() > 0);

        // bound to an account that is already complete: the main screen, logged in
        String done = "13800000062";
        login(done);
        // The second phone's profile is completed first, so binding to it must skip the profile
        // and tag screens.
        ApiRequests.userApi.perfectInformation(1, "小米", "2020-01-01", "爸爸", 1, 1).blockingFirst();
        SpUtils.clear();
        // Local session and prefs are cleared, so the login screen starts signed out.
        HttpHelper.sessionId = "";
        // A new unionid makes this a different third-party identity from the one bound above.
        UMShareAPI.authData.put("unionid", "wx-union-62");
        LoginActivity again = open(LoginActivity.class, null);
        click(again.mLlWechat);
        ThirdPartyLoginActivity bindDone = await(again, ThirdPartyLoginActivity.class);
        type(bindDone.pEtPhone, done);
        type(bindDone.pEtCode, smsCode(bindDone, bindDone.pBtCode, done));
        click(bindDone.pCbAgree);
        click(bindDone.pBtBind);
        landsLoggedIn(bindDone, done);
    }
}
