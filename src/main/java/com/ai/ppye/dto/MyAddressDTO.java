/*
 * Holds one delivery address and implements Parcelable, so it can be passed in an Intent or a
 * Bundle. writeToParcel and the Parcel constructor must handle the same seven values in the same
 * order: address, areaId, id, isDef, phone, receiver, userId. Changing one side without the other
 * shifts every later field. id and userId go through writeValue and readValue so that null boxed
 * Longs survive the round trip.
 */
package com.ai.ppye.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 地址dto
 */
public class MyAddressDTO implements Parcelable {
    /**
     * Values for isDef. A freshly built object has isDef 0, which matches neither constant.
     */
    public static final int IS_DEFAULT_ADDRESS = 1;
    public static final int NOT_DEFAULT_ADDRESS = 2;

    public MyAddressDTO() {
    }

    public String address;
    public String areaId;
    public Long id;
    public int isDef;
    public String phone;
    public String receiver;
    public Long userId;


    public String getAddress() {
        return address;
    }

    public String getAreaId() {
        return areaId;
    }

    public Long getId() {
        return id;
    }

    public int getIsDef() {
        return isDef;
    }

    public String getPhone() {
        return phone;
    }

    public String getReceiver() {
        return receiver;
    }

    public Long getUserId() {
        return userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDef(int isDef) {
        this.isDef = isDef;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.areaId);
        // writeValue writes a type tag before the value, so a null id is written as null instead
        // of throwing as writeLong would.
        dest.writeValue(this.id);
        // Primitive int, written directly, so no null case arises.
        dest.writeInt(this.isDef);
        dest.writeString(this.phone);
        dest.writeString(this.receiver);
        dest.writeValue(this.userId);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; CREATOR calls it to rebuild the object.
     */
    public MyAddressDTO(Parcel in) {
        this.address = in.readString();
        this.areaId = in.readString();
        // readValue returns Object, so it is cast back to Long; a null written on the other side
        // comes back as null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.isDef = in.readInt();
        this.phone = in.readString();
        this.receiver = in.readString();
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * The Parcelable mechanism looks up this static CREATOR field to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Creator<MyAddressDTO> CREATOR = new Creator<MyAddressDTO>() {
        @Override
        public MyAddressDTO createFromParcel(Parcel source) {
            return new MyAddressDTO(source);
        }

        @Override
        public MyAddressDTO[] newArray(int size) {
            return new MyAddressDTO[size];
        }
    };
}
