/*
 * Holds the signed-in user's profile and session values as public fields with plain getters and
 * setters, and implements Parcelable so an instance can travel inside an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order: avatar,
 * id, nickname, phone, sessionId, sex, babyId, isFirst. CREATOR rebuilds instances through that
 * constructor. msg and md5 are not part of the parcel, so a rebuilt copy has them null.
 */
package com.ai.ppye.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoDTO implements Parcelable{

    // 判断性别参数
    public static final int MALE = 1;   // 男
    public static final int FEMALE = 2;  // 女
    /**
     * A freshly constructed instance holds sex 0, which matches none of MALE, FEMALE or
     * EMPTY_GENDER.
     */
    public static final int EMPTY_GENDER = 3;   // 尚未填写

    // 是否为新人
    public static final int FIRST = 1;
    /**
     * isFirst is compared against FIRST and NOT_FIRST; a new instance holds 0, which matches
     * neither.
     */
    public static final int NOT_FIRST = 2;

    /**
     * userId
     */
    public long id;

    /**
     * 手机号
     */
    public String phone;

    /**
     * 宝宝id
     */
    public long babyId;

    /**
     * 用户昵称
     */
    public String nickname;

    /**
     * 用户性别，1：男   2：女   3：未填写
     */
    public int sex;

    /**
     * 用户头像
     */
    public String avatar;

    /**
     * 登录状态
     */
    public String sessionId;

    /**
     * 服务器返回状态
     */
    public String msg;

    /**
     * md5Key
     */
    public String md5;

    /**
     * 是否为新的用户，1：新用户，2：老用户
     */
    public int isFirst;


    public String getAvatar() {
        return avatar;
    }

    public long getBabyId() {
        return babyId;
    }

    public long getId() {
        return id;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public String getMd5() {
        return md5;
    }

    public String getMsg() {
        return msg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSex() {
        return sex;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must also be read at the same position in the Parcel constructor;
        // otherwise every later field is read from the wrong offset.
        dest.writeString(this.avatar);
        dest.writeLong(this.id);
        dest.writeString(this.nickname);
        dest.writeString(this.phone);
        dest.writeString(this.sessionId);
        dest.writeInt(this.sex);
        dest.writeLong(this.babyId);
        dest.writeInt(this.isFirst);
    }

    /**
     * Lets the object be created empty and then filled through setters or fields, next to the
     * Parcel constructor.
     */
    public UserInfoDTO() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote, because a Parcel carries no field names,
     * only sequence.
     */
    public UserInfoDTO(Parcel in) {
        this.avatar = in.readString();
        this.id = in.readLong();
        this.nickname = in.readString();
        this.phone = in.readString();
        this.sessionId = in.readString();
        this.sex = in.readInt();
        this.babyId = in.readLong();
        this.isFirst = in.readInt();
    }

    /**
     * Unparcelling entry point used by the framework; newArray only allocates an array of nulls of
     * the requested size.
     */
    public static final Creator<UserInfoDTO> CREATOR = new Creator<UserInfoDTO>() {
        @Override
        public UserInfoDTO createFromParcel(Parcel source) {
            return new UserInfoDTO(source);
        }

        @Override
        public UserInfoDTO[] newArray(int size) {
            return new UserInfoDTO[size];
        }
    };
}
