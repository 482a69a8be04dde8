/*
 * Describes an available app update: what to download and how to check it, which version it is,
 * what text to show the user, and two integer codes for its status and mode. Every field is boxed,
 * so a value never set stays null, and callers comparing versionCode or apkSize must allow for
 * that before unboxing.
 */
package com.ai.ppye.hujz.http.api.dto;

public class Update {

    public Long id;
    public Long apkSize;
    public String apkMd5;
    public String downloadUrl;
    public String versionName;
    public Integer versionCode;
    public String frontTitle;
    public String modifyContent;
    public Integer updateStatus;
    public Integer upgradeMode;

    public Long getId() {
        return id;
    }

    public Long getApkSize() {
        return apkSize;
    }

    public String getApkMd5() {
        return apkMd5;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getFrontTitle() {
        return frontTitle;
    }

    public String getModifyContent() {
        return modifyContent;
    }

    public Integer getUpdateStatus() {
        return updateStatus;
    }

    public Integer getUpgradeMode() {
        return upgradeMode;
    }
}
