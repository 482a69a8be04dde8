/*
 * Carries one ordered course, with its ids, image, title lines and an isComment flag, and
 * implements Parcelable so it can be passed between Android components. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * is the field the framework calls to rebuild instances, one at a time or as arrays.
 */
package com.ai.ppye.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderCommentDTO implements Parcelable {

    public long orderCourseId;
    public long courseId;
    public String img;
    public String title;
    public String subTitle;
    public int isComment;

    public OrderCommentDTO() {
    }

    public long getOrderCourseId() {
        return orderCourseId;
    }

    public long getCourseId() {
        return courseId;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getIsComment() {
        return isComment;
    }

    /**
     * Reads must follow the write order of writeToParcel exactly: long, long, three strings, int.
     * Adding or moving a field on one side only shifts every later read into the wrong field.
     */
    public OrderCommentDTO(Parcel in) {
        this.orderCourseId = in.readLong();
        this.courseId = in.readLong();
        this.img = in.readString();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.isComment = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.orderCourseId);
        dest.writeLong(this.courseId);
        dest.writeString(this.img);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeInt(this.isComment);
    }

    public static final Creator<OrderCommentDTO> CREATOR = new Creator<OrderCommentDTO>() {
        @Override
        public OrderCommentDTO createFromParcel(Parcel source) {
            return new OrderCommentDTO(source);
        }

        @Override
        public OrderCommentDTO[] newArray(int size) {
            return new OrderCommentDTO[size];
        }
    };
}
