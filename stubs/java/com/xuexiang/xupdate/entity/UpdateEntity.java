// Stand-in for XUpdate's UpdateEntity (not served): the result of an update check, as an update
// parser fills it; the download url and MD5 go into its DownloadEntity.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {

    public boolean hasUpdate;
    public boolean force;
    public boolean ignorable;
    public int versionCode;
    public String versionName;
    public String updateContent;
    public final DownloadEntity downloadEntity = new DownloadEntity();

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    public UpdateEntity setForce(boolean force) {
        this.force = force;
        return this;
    }

    public UpdateEntity setIsIgnorable(boolean ignorable) {
        this.ignorable = ignorable;
        return this;
    }

    public UpdateEntity setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        downloadEntity.setDownloadUrl(downloadUrl);
        return this;
    }

    public UpdateEntity setMd5(String md5) {
        downloadEntity.setMd5(md5);
        return this;
    }

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public boolean isForce() {
        return force;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public DownloadEntity getDownLoadEntity() {
        return downloadEntity;
    }
}
