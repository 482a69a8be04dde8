/*
 * Drives the settings screen end to end: each test opens the Mine tab for its own phone number,
 * enters SettingActivity and works through its child screens, checking toasts, view text and what
 * the user API reports afterwards. The first test chains the mobile change, the password change
 * and sign-out on one open SettingActivity. Each change ends the session, so signIn stores a fresh
 * session id before the next step. The other tests rewrite the installed version name between
 * update checks, toggle the message reminder, and bind then unbind WeChat through a faked package
 * and faked auth data.
 */
package com.ai.ppye.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.dto.UserInfoDTO;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.hujz.ui.mine.MineFragment;
import com.ai.ppye.ui.auth.AuthTest;
import com.ai.ppye.ui.auth.LoginActivity;
import com.norsarix.library.http.HttpHelper;

import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiRequests;
import unnamed.Md5Util;
import unnamed.SpUtils;

public class SettingsTest extends AppTestBase {

    /** Signs in again as the login screen does after a change (fails if the server refuses). */
    static void signIn(String phone, String password) {
        // Hashes the password with Md5Util before sending and blocks on the first emission, so the
        // user record is in hand before the session is stored.
        UserInfoDTO user = ApiRequests.accountApi.login(phone, Md5Util.md5(password)).blockingFirst().data;
        // The id goes both to SpUtils and to HttpHelper.sessionId, so later requests from the
        // screens and from this test use the new session; the sign-out step checks that this
        // SpUtils key is removed.
        SpUtils.put("sessionId", user.getSessionId());
        HttpHelper.sessionId = user.getSessionId();
    }

    @Test
    public void changeMobileThenPasswordThenLogOut() throws Exception {
        // Every test signs in with a number no other test uses, so their server-side accounts
        // don't collide.
        MineFragment mine = MineScreens.mineTab("13800000901");
        click(mine.settingsText);
        SettingActivity setting = next(mine.getActivity(), SettingActivity.class);
        // Waits for the account to load and show the current number before any child screen is
        // opened.
        waitFor(() -> "13800000901".equals(setting.pTvSettingModifyMobileNumber.getText().toString()));

        click(setting.findViewById(R.id.rl_setting_modify_mobile_number));
        ModifyMobileNumberFirstStepActivity first = next(setting, ModifyMobileNumberFirstStepActivity.class);
        // The first step takes the account password; the later signIn with 123456 shows that this
        // is the right one.
        type(first.pEtModifyMobileNumberFirstStepInput, "123456");
        click(first.findViewById(R.id.btn_modify_mobile_number_first_step_enter));
        ModifyMobileNumberSecondStepActivity second = await(first, ModifyMobileNumberSecondStepActivity.class);
        type(second.pEtModifyMobileNumberSecondStepInputNewMobileNumber, "13800000902");
        type(second.pEtModifyMobileNumberSecondStepInputVerificationCode,
                AuthTest.smsCode(second, second.pBtnModifyMobileNumberSecondStepGetVerificationCode, "13800000902"));
        click(second.findViewById(R.id.btn_modify_mobile_number_second_step_modify_now));
        // Both the toast and a started activity are awaited. The change ends the session, so the
        // test signs in with the new number before the password screen sends anything.
        waitFor(() -> "修改成功，请重新登录".equals(toast()) && shadowOf(second).peekNextStartedActivity() != null);
        signIn("13800000902", "123456");

        click(setting.findViewById(R.id.rl_setting_modify_login_password));
        ModifyLoginPasswordActivity pwd = next(setting, ModifyLoginPasswordActivity.class);
        // Submitting empty fields is checked at once, without waiting, so the old-password prompt
        // must come from a local check on click.
        click(pwd.findViewById(R.id.btn_modify_login_password_modify_now));
        assertEquals("请输入原密码", toast());
        type(pwd.pModifyLoginPasswordInputOldPasswordEt, "123456");
        type(pwd.pModifyLoginPasswordInputNewPasswordEt, "654321");
        type(pwd.pModifyLoginPasswordAgainInputNewPasswordEt, "654321");
        click(pwd.findViewById(R.id.btn_modify_login_password_modify_now));
        waitFor(() -> "修改成功，请重新登录".equals(toast()));
        // The password change moves on to LoginActivity. The test signs in directly instead of
        // through that screen and keeps working on the still-open SettingActivity.
        next(pwd, LoginActivity.class);
        signIn("13800000902", "654321");

        click(setting.findViewById(R.id.btn_settings_sign_out));
        // Sign-out is confirmed in a dialog. Its commit button removes the stored session key and
        // starts MainActivity, which the next two lines check.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.commit));
        assertFalse(SpUtils.contains("sessionId"));
        next(setting, MainActivity.class);
    }

    @Test
    public void checkForUpdateAgainstTheServersVersion() throws Exception {
        MineFragment mine = MineScreens.mineTab("13800000903");
        click(mine.settingsText);
        SettingActivity setting = next(mine.getActivity(), SettingActivity.class);
        // Waits for the update row to show version 1.0.0 before the installed version name is
        // changed.
        waitFor(() -> "当前版本V1.0.0，新版检测".equals(setting.pTvSettingUpdate.getText().toString()));

        // an older install than the server's 1.0.0 is offered the update
        PackageInfo installed = shadowOf(setting.getPackageManager()).getInternalMutablePackageInfo(setting.getPackageName());
        // Editing the shadow package info in place lets one screen compare 0.9.0, and then 1.0.0,
        // against the server's 1.0.0 without reinstalling.
        installed.versionName = "0.9.0";
        click(setting.pRlSttingUpdate);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // texts joins the dialog's texts with " | ". The expected string therefore checks the
        // title, the release notes and both buttons, in that order.
        assertEquals("是否升级到1.0.0版本？ | 新版本\n修复已知问题 | 取消 | 升级 | ",
                texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // Cancel is chosen so that no update starts before the equal-version check.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");

        // the same version: none
        installed.versionName = "1.0.0";
        click(setting.pRlSttingUpdate);
        waitFor(() -> "已是最新版本".equals(toast()));
        assertEquals("已是最新版本", setting.pTvSettingUpdate.getText().toString());
        // Once the app is found to be current, the row is disabled, so it takes no further clicks.
        assertFalse(setting.pRlSttingUpdate.isEnabled());
    }

    @Test
    public void messageReminderAndWeChatBinding() throws Exception {
        MineFragment mine = MineScreens.mineTab("13800000904");
        click(mine.settingsText);
        SettingActivity setting = next(mine.getActivity(), SettingActivity.class);
        // A new account starts with the reminder selected. After one click turns it off, the
        // server reports infoRemind as 2.
        waitFor(() -> setting.pIbSettingMsgRemind.isSelected());
        click(setting.pIbSettingMsgRemind);
        waitFor(() -> !setting.pIbSettingMsgRemind.isSelected());
        assertEquals(2, ApiRequests.userApi.getInstallInfo().blockingFirst().data.getInfoRemind());

        // The bind row acts only if WeChat looks installed, so a bare PackageInfo for
        // com.tencent.mm is installed in the shadow package manager.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(setting.getPackageManager()).installPackage(wechat);
        // The auth result is set through the static UMShareAPI.authData before the click. The name
        // it carries then appears both on screen and from getInstallInfo.
        UMShareAPI.authData = new HashMap<>();
        UMShareAPI.authData.put("unionid", "wx-union-904");
        UMShareAPI.authData.put("name", "微信904");
        click(setting.findViewById(R.id.rl_setting_bind_wechat));
        waitFor(() -> "绑定成功".equals(toast()));
        assertEquals("微信904", setting.pTvSettingBindWechatNickname.getText().toString());
        assertEquals("微信904", ApiRequests.userApi.getInstallInfo().blockingFirst().data.getWxName());

        // Clicking the row again while it is bound asks for confirmation, and confirming unbinds
        // and resets the label.
        click(setting.findViewById(R.id.rl_setting_bind_wechat));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.commit));
        waitFor(() -> "解绑成功".equals(toast()));
        assertEquals("未绑定", setting.pTvSettingBindWechatNickname.getText().toString());
    }
}
