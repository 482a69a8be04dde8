/*
 * Carries a profile summary (avatar, name, signature, level text, fan and follow counts) with full
 * getters and setters, and implements Parcelable so it can travel in Intents or Bundles. The
 * no-argument constructor plus the setters build an instance in code. The Parcel constructor and
 * CREATOR rebuild one from the output of writeToParcel.
 */
package com.ai.ppye.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonInformationDTO implements Parcelable {

    public String avatar;
    public String userName;
    public String signature;
    public String level;
    public int fansNum;
    public int followNum;

    public PersonInformationDTO() {
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getSignature() {
        return signature;
    }

    public String getLevel() {
        return level;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    /**
     * Reads four strings and then two ints, the exact order writeToParcel writes them. A new field
     * must be appended at the same position in both places, or values land in the wrong fields.
     */
    public PersonInformationDTO(Parcel in) {
        this.avatar = in.readString();
        this.userName = in.readString();
        this.signature = in.readString();
        this.level = in.readString();
        this.fansNum = in.readInt();
        this.followNum = in.readInt();
    }

    /**
     * Returns 0 because no field is a file descriptor, the only special content this flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeString(this.userName);
        dest.writeString(this.signature);
        dest.writeString(this.level);
        dest.writeInt(this.fansNum);
        dest.writeInt(this.followNum);
    }

    public static final Creator<PersonInformationDTO> CREATOR = new Creator<PersonInformationDTO>() {
        @Override
        public PersonInformationDTO createFromParcel(Parcel source) {
            return new PersonInformationDTO(source);
        }

        @Override
        public PersonInformationDTO[] newArray(int size) {
            return new PersonInformationDTO[size];
        }
    };
}
