/*
 * Holds one cart row: the course it shows, its row type and a selected flag changed through
 * setSelected. As a Parcelable it can be passed between components.
 */
package com.ai.ppye.adapter.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ai.ppye.dto.CourseDetailDTO;

/**
 * Cart row: type 1 a valid course, 2 a lost one, 3 the divider before the lost ones.
 */
public class ShopCartListEntity implements Parcelable {

    public CourseDetailDTO.CourseBean shoppingCart;
    public int itemType;
    /**
     * Defaults to false for rows built by either constructor.
     */
    public boolean selected;

    public ShopCartListEntity(CourseDetailDTO.CourseBean shoppingCart, int itemType) {
        this.shoppingCart = shoppingCart;
        this.itemType = itemType;
    }

    /**
     * Used for rows without a course, such as the divider, so shoppingCart stays null.
     */
    public ShopCartListEntity(int itemType) {
        this.itemType = itemType;
    }

    public CourseDetailDTO.CourseBean getShoppingCart() {
        return shoppingCart;
    }

    public int getItemType() {
        return itemType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ShopCartListEntity(Parcel in) {
        // Reads the fields in exactly the order writeToParcel writes them: course, then type, then
        // selected as one byte. Changing one order without the other shifts every later field.
        this.shoppingCart = (CourseDetailDTO.CourseBean) in.readSerializable();
        this.itemType = in.readInt();
        this.selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // CourseBean must implement Serializable for this call to compile.
        dest.writeSerializable(this.shoppingCart);
        dest.writeInt(this.itemType);
        // selected is written as a byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public static final Creator<ShopCartListEntity> CREATOR = new Creator<ShopCartListEntity>() {
        @Override
        public ShopCartListEntity createFromParcel(Parcel source) {
            return new ShopCartListEntity(source);
        }

        @Override
        public ShopCartListEntity[] newArray(int size) {
            return new ShopCartListEntity[size];
        }
    };
}
