/*
 * Settings screen that loads the user's settings record through the presenter and lets the user
 * bind or unbind WeChat and QQ, switch message reminders, check for updates, open other pages and
 * sign out. initData2 sets up the Umeng share API, shows the loading state and asks for the
 * record; showInstallInfo stores it in userInfo and refreshUserInfo fills the views. Binding goes
 * through Umeng authorization, whose callbacks return to this activity and hand the unionid, name
 * and avatar to presenter.saveSettings. Results come back through setItemEnabled, setItemValue and
 * setItemChecked, which update userInfo and the rows. Platform code 2 means WeChat and 1 means QQ
 * throughout.
 */
package com.ai.ppye.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.ai.ppye.R;
import com.ai.ppye.dto.InstallDTO;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.presenter.SettingPresenter;
import com.ai.ppye.ui.message.activity.OperationsCenterActivity;
import com.ai.ppye.view.SettingView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.norsarix.library.activity.MBaseActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.Map;

import unnamed.ActivityNavigator;
import unnamed.AgreementAccept;
import unnamed.BroadcastActions;
import unnamed.HintDialog;
import unnamed.LogUtils2;
import unnamed.PrivacyPopupPrefs;
import unnamed.PushConfig;
import unnamed.SpUtils;
import unnamed.StringUtils2;
import unnamed.ToastHelper;
import unnamed.UpdateHelper;

/**
 * 设置界面
 */
public class SettingActivity extends MBaseActivity<SettingPresenter> implements SettingView, UMAuthListener {

  @BindView(R.id.ib_setting_msg_remind)
  public ImageButton pIbSettingMsgRemind;    // 信息提醒开关

  @BindView(R.id.rl_setting_update)
  public RelativeLayout pRlSttingUpdate;

  @BindView(R.id.tv_setting_modify_mobile_number)
  public TextView pTvSettingModifyMobileNumber;  // 手机号码

  @BindView(R.id.tv_setting_bind_wechat_nickname)
  public TextView pTvSettingBindWechatNickname;  // 绑定微信对应的昵称

  @BindView(R.id.tv_setting_bind_qq_nickname)
  public TextView pTvSettingBindQqNickname; // 绑定qq对应的昵称

  @BindView(R.id.tv_setting_update)
  public TextView pTvSettingUpdate;

  @BindView(R.id.rl_setting_switch)
  public RelativeLayout pRlSettingSwitch; // 环境切换

  @BindView(R.id.tv_setting_switch)
  public TextView pTvSettingSwitch; // 环境详情

  /**
   * Set in initShare and compared with the platform passed to the Umeng callbacks.
   */
  public SHARE_MEDIA wechatMedia;    // 微信
  public SHARE_MEDIA qqMedia;    // qq

  /**
   * Created on first use and reused after that; later calls only replace the content text and the
   * callback.
   */
  public HintDialog confirmDialog;   // 确认对话框

  public UMShareAPI shareApi;  // 分享api

  /**
   * Null until showInstallInfo receives a record, and the bind, remind and auth handlers need it
   * loaded before they run.
   */
  public InstallDTO userInfo;   // 用户信息

  public static void start() {
    ActivityNavigator.start(SettingActivity.class);
  }

  @Override
  public boolean hasTitleBar() {
    return true;
  }

  @Override
  public boolean hasStateLayout() {
    return true;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_setting;
  }

  @Override
  public void initData2(Bundle savedInstanceState) {
    setTitleText2("个人资料");

    // shareApi must exist before any click or Umeng callback reaches it.
    initShare();
    initData();

    stateLayoutManager.showLoading();
    // 加载设置信息
    presenter.loadInstallInfo();
  }

  @Override
  public void initListener() {

  }

  @Override
  public void handleExtras(Bundle extras) {

  }

  @OnClick({R.id.rl_setting_my_shipping_address, R.id.btn_settings_sign_out,
          R.id.rl_setting_modify_login_password, R.id.rl_setting_modify_mobile_number,
          R.id.rl_setting_bind_wechat, R.id.rl_setting_bind_qq,
          R.id.ib_setting_msg_remind, R.id.rl_setting_update, R.id.rl_setting_update_operations_center,
          R.id.rl_setting_switch
  })
  public void onClick(View view) {
    switch (view.getId()) {
      // 修改登录密码
      case R.id.rl_setting_modify_login_password:
        ModifyLoginPasswordActivity.start();
        break;
      // 修改手机号码
      case R.id.rl_setting_modify_mobile_number:
        ModifyMobileNumberFirstStepActivity.start();
        break;
      // 绑定微信
      case R.id.rl_setting_bind_wechat:
        // An empty name means WeChat is not bound, so authorization starts if the app is
        // installed; a bound account asks to confirm unbinding with code 2.
        if (StringUtils2.isEmpty(userInfo.getWxName())) {
          if (shareApi.isInstall(activity, wechatMedia)) {
            shareApi.getPlatformInfo(activity, wechatMedia, this);
          } else {
            showToast("请安装最新版本的微信客户端");
          }
        } else {
          // 取消绑定微信
          showConfirmDialog(2);
        }
        break;
      // 绑定QQ
      case R.id.rl_setting_bind_qq:
        if (StringUtils2.isEmpty(userInfo.getQqName())) {
          if (shareApi.isInstall(activity, qqMedia)) {
            shareApi.getPlatformInfo(activity, qqMedia, this);
          } else {
            showToast("请安装最新版本的QQ客户端");
          }
        } else {
          // 取消绑定qq
          showConfirmDialog(1);
        }
        break;

      // 切换环境
      case R.id.rl_setting_switch:
        // On confirm the stored debugSetting, true by default, is flipped before signOut, which
        // reads it again and writes it back after clearing SpUtils; true becomes false and stays
        // false after the clear. The agreement is marked accepted afterwards.
        new XPopup.Builder(activity).a("提示", "切换环境需要需要重启app并重置", () -> {
          Boolean debug = (Boolean) SpUtils.get("debugSetting", true);
          if (debug) {
            SpUtils.put("debugSetting", false);
          } else {
            SpUtils.put("debugSetting", true);
          }
          signOut();
          AgreementAccept.setAccepted(true);
        }).r();
        break;

      // 信息提醒
      case R.id.ib_setting_msg_remind:
        showLoading();
        // Reminder value 1 selects the switch and 2 clears it. The opposite value is sent, and
        // userInfo only changes in setItemChecked when the result comes back.
        if (userInfo.getInfoRemind() == 1) {
          presenter.setPrivacyEnabled(2);
        } else if (userInfo.getInfoRemind() == 2) {
          presenter.setPrivacyEnabled(1);
        }
        break;
      // 版本更新
      case R.id.rl_setting_update:
        UpdateHelper.checkUpdate(this, true);
        // The observer is tied to this activity's lifecycle; when an update message arrives it
        // replaces the row text and disables the row.
        LiveEventBus.get().with(BroadcastActions.appUpdateMessageAction, String.class).observe(this, updateMessage -> {
          pTvSettingUpdate.setText(updateMessage);
          pRlSttingUpdate.setEnabled(false);
          ToastHelper.show(updateMessage);
        });

        break;
      // 退出登录
      case R.id.btn_settings_sign_out:
        showConfirmDialog(3);
        break;
      // 收货地址
      case R.id.rl_setting_my_shipping_address:
        MyShippingAddressActivity.openAddressList();
        break;
      case R.id.rl_setting_update_operations_center:
        OperationsCenterActivity.start();
        break;
      default:
        break;
    }
  }


  @Override
  public void onStart(SHARE_MEDIA share_media) {
    SocializeUtils.safeShowDialog(activity.loadingDialog);
  }

  @Override
  public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
    // 只记录返回的字段名，不记录授权令牌
    LogUtils2.log(map.keySet());
    SocializeUtils.safeCloseDialog(activity.loadingDialog);

    // The unionid from the auth result is sent as the open id.
    String openId = map.get("unionid");

    LogUtils2.log("" + openId);

    String nick = map.get("name");
    String imgUrl = map.get("iconurl");

    // The nickname is stored in userInfo before saving, because setItemEnabled later reads it from
    // there to fill the row.
    if (share_media.equals(wechatMedia)) {
      userInfo.setWxName(nick);
      presenter.saveSettings(openId, imgUrl, nick, 2);
    }
    if (share_media.equals(qqMedia)) {
      userInfo.setQqName(nick);
      presenter.saveSettings(openId, imgUrl, nick, 1);
    }
  }

  @Override
  public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
    SocializeUtils.safeCloseDialog(activity.loadingDialog);
  }

  @Override
  public void onCancel(SHARE_MEDIA share_media, int i) {
    SocializeUtils.safeCloseDialog(activity.loadingDialog);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Umeng needs the activity result to finish authorization and call back into this listener.
    shareApi.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The share API is released after the base class's teardown.
    shareApi.release();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    shareApi.onSaveInstanceState(outState);
  }

  @Override
  public void showInstallInfo(InstallDTO ans) {
    // A null record leaves the loading state on screen.
    if (ans != null) {
      stateLayoutManager.showContent();
      this.userInfo = ans;
      refreshUserInfo();
    }
  }

  @Override
  public void setItemEnabled(Object data, int type) {
    showToast("绑定成功");
    // The name comes from userInfo, set in onComplete just before the save.
    if (type == 2) {
      pTvSettingBindWechatNickname.setText(userInfo.getWxName());
    } else if (type == 1) {
      pTvSettingBindQqNickname.setText(userInfo.getQqName());
    }
  }

  @Override
  public void setItemValue(Object data, int type) {
    showToast("解绑成功");
    if (type == 2) {
      pTvSettingBindWechatNickname.setText("未绑定");
      // Clearing the name makes the next tap on that row start binding again instead of unbinding.
      userInfo.setWxName(null);
    } else if (type == 1) {
      pTvSettingBindQqNickname.setText("未绑定");
      userInfo.setQqName(null);
    }
  }

  @Override
  public void setItemChecked(Object data, int type) {
    // type is the new reminder value, so the next tap sends its opposite.
    userInfo.setInfoRemind(type);
    if (type == 1) {
      pIbSettingMsgRemind.setSelected(true);
    } else if (type == 2) {
      pIbSettingMsgRemind.setSelected(false);
    }
  }

  public void initData() {

  }

  // 初始化分享类型
  public void initShare() {
    shareApi = UMShareAPI.get(activity);
    wechatMedia = SHARE_MEDIA.WEIXIN;
    qqMedia = SHARE_MEDIA.QQ;
  }

  // 确认对话框
  public void showConfirmDialog(final int type) {
    // Content stays null for codes other than 1, 2 and 3.
    String content = null;
    String[] labels = new String[]{"取消", "确认"};
    switch (type) {
      case 3:
        content = "确认退出登录吗？";
        break;
      case 1:
      case 2:
        content = "确认取消绑定吗？";
        break;
      default:
        break;
    }
    // A reused dialog only gets new tv_content text, and the callback below is replaced so it acts
    // on this call's type.
    if (confirmDialog == null) {
      confirmDialog = new HintDialog(activity, null, content, labels);
    } else {
      TextView tvContent = confirmDialog.findViewById(R.id.tv_content);
      tvContent.setText(content);
    }
    confirmDialog.setCallback(new HintDialog.Callback() {
      @Override
      public void callback() {
        switch (type) {
          case 1:
          case 2:
            // Unbinding sends the platform code through setPushEnabled.
            presenter.setPushEnabled(type);
            break;
          case 3:
            signOut();
            break;
          default:
            break;
        }
      }

      @Override
      public void onCancel() {
      }
    });
    confirmDialog.show();
  }

  /**
   * 刷新个人信息
   */
  public void refreshUserInfo() {
    pTvSettingModifyMobileNumber.setText(userInfo.getPhone());

    String bindWechatName = userInfo.getWxName();
    // 绑定wechat name
    if (StringUtils2.isEmpty(bindWechatName)) {
      pTvSettingBindWechatNickname.setText("未绑定");
    } else {
      pTvSettingBindWechatNickname.setText(bindWechatName);
    }

    // 绑定qq name
    String bindQqName = userInfo.getQqName();
    // Reads the same value already held in bindQqName.
    if (StringUtils2.isEmpty(userInfo.getQqName())) {
      pTvSettingBindQqNickname.setText("未绑定");
    } else {
      pTvSettingBindQqNickname.setText(bindQqName);
    }

    // 信息提醒开关
    int remindSwitch = userInfo.getInfoRemind();
    if (remindSwitch == 1) {
      pIbSettingMsgRemind.setSelected(true);
    } else if (remindSwitch == 2) {
      pIbSettingMsgRemind.setSelected(false);
    }

    // 版本
    String version = "当前版本V" + AgreementAccept.getVersionName() + "，新版检测";
    pTvSettingUpdate.setText(version);

    // 隐藏环境切换
    pRlSettingSwitch.setVisibility(View.GONE);
  }

  /**
   * 退出登录
   */
  public void signOut() {
    // 是否是第一次打开app
    boolean isFirstOpenApp = (Boolean) SpUtils.get("first_open_app");

    String locationCity = (String) SpUtils.get("locationCity");
    // 环境切换设置
    boolean debug_switch = (Boolean) SpUtils.get("debugSetting", true);

    boolean isFirstShow = PrivacyPopupPrefs.isFirstShowPrivacyPopup();
    // The values read above are kept across the clear and written back below; every other SpUtils
    // key is wiped, and loginOrSignOut is set true.
    SpUtils.clear();
    // 保存是否是第一次打开app标志
    SpUtils.put("first_open_app", isFirstOpenApp);
    SpUtils.put("locationCity", locationCity);
    // 设置退出状态
    SpUtils.put("loginOrSignOut", true);
    // 设置环境切换
    SpUtils.put("debugSetting", debug_switch);
    // 保存隐私弹框标志
    PrivacyPopupPrefs.setFirstShowPrivacyPopup(isFirstShow);
    // 清除之前授权的友盟项目数据
    if (shareApi.isAuthorize(activity, wechatMedia)) {
      shareApi.deleteOauth(activity, wechatMedia, null);
    }

    // Each platform's Umeng authorization is deleted only if it is currently held.
    if (shareApi.isAuthorize(activity, qqMedia)) {
      shareApi.deleteOauth(activity, qqMedia, null);
    }
    // 友盟账号登出，删除极光推送别名
    MobclickAgent.onProfileSignOff();
    JPushInterface.deleteAlias(this, PushConfig.aliasSequence);
    //finish 全部
    ActivityNavigator.finishAll();

    // Runs after all activities are finished, so the main screen is the only one left.
    MainActivity.launch();
  }
}
