/*
 * Converts the server's update JSON into an UpdateEntity and decides whether an update prompt
 * should appear. The decision combines upgradeMode, updateStatus and whether the check was manual.
 * After the first check it also compares the new data with the Update saved by the previous call.
 * Each successful call stores the parsed Update and clears the first-check flag.
 */
package com.ai.ppye.hujz.http.update;

import com.ai.ppye.hujz.http.api.dto.Update;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import unnamed.JsonUtils;
import unnamed.LogUtils2;
import unnamed.ObjectUtils;
import unnamed.SpUtils;

/**
 * 自定义版本更新解析器，解析服务器返回的json
 */
public class CustomUpdateParser implements IUpdateParser {

    /**
     * True when the user started the check; modes 1 and 2 each respond to only one kind of check.
     */
    public boolean isManualCheck;

    public CustomUpdateParser(boolean isManualCheck) {
        this.isManualCheck = isManualCheck;
    }

    /**
     * 用来解析服务器返回的json
     *
     * @param json json
     * @return 最新版本信息实体UpdateEntity
     */
    @Override
    public UpdateEntity parseJson(String json) {
        boolean firstCheckUpdate = SpUtils.get("firstCheckUpdate", true);
        Update checkUpdateInfo = (Update) SpUtils.getObject("checkUpdateInfo");
        Update update = JsonUtils.fromJson(json, Update.class);
        // Unparseable JSON returns null before any preference is written.
        if (!ObjectUtils.isNotNull(update)) return null;

        long apkSize = ObjectUtils.defaultIfNull(update.getApkSize(), 0L);
        String apkSign = update.getApkMd5();
        String downloadUrl = update.getDownloadUrl();
        String versionName = update.getVersionName();
        int versionCode = ObjectUtils.defaultIfNull(update.getVersionCode(), 0);
        String updateTitle = update.getFrontTitle();
        String updateContent = update.getModifyContent();
        int updateStatus = ObjectUtils.defaultIfNull(update.getUpdateStatus(), 0); // 0 不更新 1 提示更新 2 强制更新
        int upgradeMode = ObjectUtils.defaultIfNull(update.getUpgradeMode(), 1);
        boolean hasUpdate = false; // 根据条件判断是否需要显示更新内容

        // Mode 1 prompts only on manual checks, mode 2 only on automatic ones, and mode 3 on both.
        // An updateStatus of 0 leaves hasUpdate false in every case.
        if (upgradeMode == 1 && isManualCheck && updateStatus != 0) hasUpdate = true;
        if (upgradeMode == 2 && !isManualCheck && updateStatus != 0) hasUpdate = true;
        if (upgradeMode == 3 && updateStatus != 0) hasUpdate = true;
        // On later automatic checks this result replaces the mode rules: the prompt shows only if
        // version code, version name, status or mode differs from the saved copy. For example, a
        // saved versionCode of 5 and a new one of 6 gives true even in mode 1.
        if (!firstCheckUpdate && updateStatus != 0 && !isManualCheck) {
            boolean checkVersionCode = versionCode != ObjectUtils.defaultIfNull(checkUpdateInfo.getVersionCode(), 0),
                    checkVersionName = !ObjectUtils.equals(checkUpdateInfo.getVersionName(), versionName),
                    checkUpdateStatus = updateStatus != ObjectUtils.defaultIfNull(checkUpdateInfo.getUpdateStatus(), 0),
                    checkUpgradeMode = upgradeMode != ObjectUtils.defaultIfNull(checkUpdateInfo.getUpgradeMode(), 1);
            hasUpdate = checkVersionCode || checkVersionName || checkUpdateStatus || checkUpgradeMode;
        }
        LogUtils2.log(hasUpdate);
        // updateStatus 2 forces the install, and ignoring a version is never offered.
        UpdateEntity updateEntity =
                // 是否有新版本
                new UpdateEntity().setDownloadUrl(downloadUrl).setHasUpdate(hasUpdate)
                        // 是否强制安装
                        .setForce((updateStatus == 2))
                        // 是否可忽略此版本
                        .setIsIgnorable(false)
                        .setVersionCode(versionCode).setVersionName(versionName)
                        // 安装包MD5
                        .setMd5(apkSign)
                        // 更新内容
                        .setUpdateContent(updateTitle + "\n" + updateContent);
        // The flag and the saved Update are written after the comparison, so the next call
        // compares against this response.
        if (firstCheckUpdate) SpUtils.put("firstCheckUpdate", false);
        SpUtils.put("checkUpdateInfo", update);
        return updateEntity;
    }

}
