/*
 * A user's profile data, carried between Android components as a Parcelable. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The two lists must therefore change together.
 */
package com.ai.ppye.hujz.http.api.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonInformation implements Parcelable {

    public String avatar;
    public String nickname;
    public String userName;
    public String signature;
    public String level;
    public String isSupport;
    public int concernNum;
    public Integer fansNum;
    public Integer followNum;
    public Integer friendNum;
    public Integer loquatNumber;

    public PersonInformation() {
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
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

    public String getIsSupport() {
        return isSupport;
    }

    public int getConcernNum() {
        return concernNum;
    }

    public Integer getFansNum() {
        return fansNum;
    }

    public Integer getFollowNum() {
        return followNum;
    }

    public Integer getFriendNum() {
        return friendNum;
    }

    public Integer getLoquatNumber() {
        return loquatNumber;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a Parcel holds no field
     * names, so any mismatch shifts every later value into the wrong field.
     */
    public PersonInformation(Parcel in) {
        this.avatar = in.readString();
        this.nickname = in.readString();
        this.userName = in.readString();
        this.signature = in.readString();
        this.level = in.readString();
        this.isSupport = in.readString();
        // concernNum is a primitive int, so plain readInt and writeInt pair up; the four counts
        // after it are Integer and may be null.
        this.concernNum = in.readInt();
        // readValue pairs with writeValue, which tags each value with its type so a null count
        // survives the round trip; the cast holds because only an Integer or null was written.
        this.fansNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.followNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.friendNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.loquatNumber = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeString(this.nickname);
        dest.writeString(this.userName);
        dest.writeString(this.signature);
        dest.writeString(this.level);
        dest.writeString(this.isSupport);
        dest.writeInt(this.concernNum);
        dest.writeValue(this.fansNum);
        dest.writeValue(this.followNum);
        dest.writeValue(this.friendNum);
        dest.writeValue(this.loquatNumber);
    }

    /**
     * CREATOR is the static field the Parcel framework looks up to rebuild instances; newArray
     * supplies typed arrays for lists of them.
     */
    public static final Creator<PersonInformation> CREATOR = new Creator<PersonInformation>() {
        @Override
        public PersonInformation createFromParcel(Parcel source) {
            return new PersonInformation(source);
        }

        @Override
        public PersonInformation[] newArray(int size) {
            return new PersonInformation[size];
        }
    };
}
