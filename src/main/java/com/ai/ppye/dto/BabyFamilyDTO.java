/*
 * Holds a baby's avatar, id, name and list of family members. Each member is a BabyFamilyListBean
 * with an avatar, a record id, edit and upload permissions, a relation, a type and a user id. The
 * outer class is a plain holder, but each member implements Parcelable, so a single member or an
 * array of members can be put into an Intent or Bundle and rebuilt from a Parcel through CREATOR.
 */
package com.ai.ppye.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 宝宝的家庭成员
 */

public class BabyFamilyDTO {

    public String babyAvatar;    //宝贝的头像
    /**
     * Null until set. The outer class is not Parcelable, so only its members can be parcelled, not
     * this whole object.
     */
    public List<BabyFamilyListBean> babyFamilyList;
    /**
     * A primitive long, so an absent id reads as 0.
     */
    public long babyId;        //宝贝的id
    public String babyName;    //宝贝的名称

    public String getBabyAvatar() {
        return babyAvatar;
    }

    public List<BabyFamilyListBean> getBabyFamilyList() {
        return babyFamilyList;
    }

    public long getBabyId() {
        return babyId;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyAvatar(String babyAvatar) {
        this.babyAvatar = babyAvatar;
    }

    public void setBabyFamilyList(List<BabyFamilyListBean> babyFamilyList) {
        this.babyFamilyList = babyFamilyList;
    }

    public void setBabyId(long babyId) {
        this.babyId = babyId;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    /**
     * Parcelable needs three things working together: writeToParcel to write the fields, the
     * Parcel constructor to read them back, and the static CREATOR field that the framework uses
     * to rebuild instances.
     */
    public static class BabyFamilyListBean implements Parcelable {
        public String avatar;  //家庭成员的头像
        public long id;   //id
        /**
         * The permission fields are plain ints and get no checks here.
         */
        public int powerEdit;  //编辑权限
        public int powerUpload; //上传权限
        public String relation; //宝贝和用户的关系
        public int type;   //宝宝家庭成员的类型
        public long userId;    //宝宝家庭成员所对应的用户id

        public String getAvatar() {
            return avatar;
        }

        public long getId() {
            return id;
        }

        public int getPowerEdit() {
            return powerEdit;
        }

        public int getPowerUpload() {
            return powerUpload;
        }

        public String getRelation() {
            return relation;
        }

        public int getType() {
            return type;
        }

        public long getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setPowerEdit(int powerEdit) {
            this.powerEdit = powerEdit;
        }

        public void setPowerUpload(int powerUpload) {
            this.powerUpload = powerUpload;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }


        /**
         * Android finds this field by the exact name CREATOR when reading a parcelled member;
         * createFromParcel just delegates to the Parcel constructor.
         */
        public static final Creator<BabyFamilyListBean> CREATOR = new Creator<BabyFamilyListBean>() {
            @Override
            public BabyFamilyListBean createFromParcel(Parcel source) {
                return new BabyFamilyListBean(source);
            }

            @Override
            public BabyFamilyListBean[] newArray(int size) {
                // Returns an array of the requested size with all entries null, for reading typed
                // arrays.
                return new BabyFamilyListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is the wire format: avatar string, id long, powerEdit int,
            // powerUpload int, relation string, type int, userId long. The Parcel constructor must read in
            // exactly this order and with the same types.
            dest.writeString(this.avatar);
            dest.writeLong(this.id);
            dest.writeInt(this.powerEdit);
            dest.writeInt(this.powerUpload);
            dest.writeString(this.relation);
            dest.writeInt(this.type);
            dest.writeLong(this.userId);
        }

        /**
         * Leaves every field at its default (null strings, 0 numbers) for code that fills the bean
         * through setters.
         */
        public BabyFamilyListBean() {
        }

        /**
         * Example: a member written as id 7, powerEdit 1, powerUpload 2 reads back with the same
         * values. If the two int reads were swapped, powerEdit and powerUpload would quietly trade
         * values instead of raising an error, because both fields are ints.
         */
        public BabyFamilyListBean(Parcel in) {
            this.avatar = in.readString();
            this.id = in.readLong();
            this.powerEdit = in.readInt();
            this.powerUpload = in.readInt();
            this.relation = in.readString();
            this.type = in.readInt();
            this.userId = in.readLong();
        }
    }
}
