/*
 * Settings callbacks: install info, plus three per-item updates that each take an untyped value
 * and an int item type.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.InstallDTO;

import unnamed.LoadStateListener;

public interface SettingView extends LoadStateListener {

    void showInstallInfo(InstallDTO ans);

    void setItemEnabled(Object data, int type);

    void setItemValue(Object data, int type);

    void setItemChecked(Object data, int type);
}
