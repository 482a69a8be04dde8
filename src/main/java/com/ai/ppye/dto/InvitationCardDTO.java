/*
 * Holds the data for an invitation card about a baby: an avatar and a name, an invitation code and
 * a share link, three long time values, and counts of family members, pictures and videos. The
 * fields are public, and each getter or setter only reads or writes one of them, so nothing here
 * checks, derives or converts a value.
 */
package com.ai.ppye.dto;

public class InvitationCardDTO {

    /**
     * avatar :
     * babyName :
     * birthday : 1597112544000
     * code:
     * familyNum : 2
     * picNum : 2
     * recordTime: 1626365577000
     * shareUrl : 邀请页面地址
     * time : 1597112544000
     * videoNum : 40
     */

    public String avatar;
    public String babyName;
    /**
     * Primitive long, so a value the payload omits reads as 0 rather than null; the same holds for
     * recordTime and time.
     */
    public long birthday;
    /**
     * Kept as text, so codes with leading zeros or letters are not altered.
     */
    public String code;
    /**
     * The counts are ints that default to 0 when absent; nothing ties picNum or videoNum to any
     * list of items.
     */
    public int familyNum;
    public int picNum;
    public long recordTime;
    /**
     * Returned exactly as received, with no check that it is a valid link.
     */
    public String shareUrl;
    public long time;
    public int videoNum;

    public String getAvatar() {
        return avatar;
    }

    public String getBabyName() {
        return babyName;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getCode() {
        return code;
    }

    public int getFamilyNum() {
        return familyNum;
    }

    public int getPicNum() {
        return picNum;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public long getTime() {
        return time;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFamilyNum(int familyNum) {
        this.familyNum = familyNum;
    }

    public void setPicNum(int picNum) {
        this.picNum = picNum;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }
}
