/*
 * Holds one growth measurement entry, with age, birthday, creation time, an optional id, head
 * circumference, height, weight, relation and reply and support counts. It implements Android's
 * Parcelable so an instance can be flattened into a Parcel and rebuilt. writeToParcel writes the
 * fields in a fixed sequence, the Parcel constructor reads them back in that same sequence, and
 * CREATOR calls that constructor. The write and read lists must change together.
 */
package com.ai.ppye.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class GrowRecordDTO implements Parcelable {
    public String age;
    public long birthday;
    public long createTime;
    /**
     * Boxed so it can be null, which is why it goes through writeValue and readValue, which carry
     * null across a Parcel, instead of writeLong, which cannot.
     */
    public Long growRecordId;
    public double headCircumference;
    public double height;
    public String relation;
    public int replyNum;
    public int supportNum;
    public double weight;
    /**
     * Needed explicitly because declaring the Parcel constructor removes Java's implicit
     * no-argument one; it leaves every field at its default (null, 0 or 0.0).
     */
    public GrowRecordDTO() {
    }

    public String getAge() {
        return age;
    }

    public long getBirthday() {
        return birthday;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Long getGrowRecordId() {
        return growRecordId;
    }

    public double getHeadCircumference() {
        return headCircumference;
    }

    public double getHeight() {
        return height;
    }

    public String getRelation() {
        return relation;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public double getWeight() {
        return weight;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGrowRecordId(Long growRecordId) {
        this.growRecordId = growRecordId;
    }

    public void setHeadCircumference(double headCircumference) {
        this.headCircumference = headCircumference;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is age, createTime, growRecordId, headCircumference, height, relation,
        // replyNum, supportNum, weight, birthday. birthday comes last rather than in declaration
        // order, and the constructor below mirrors exactly this sequence; a new field must go in
        // at the same position in both.
        dest.writeString(this.age);
        dest.writeLong(this.createTime);
        dest.writeValue(this.growRecordId);
        dest.writeDouble(this.headCircumference);
        dest.writeDouble(this.height);
        dest.writeString(this.relation);
        dest.writeInt(this.replyNum);
        dest.writeInt(this.supportNum);
        dest.writeDouble(this.weight);
        dest.writeLong(this.birthday);
    }

    /**
     * Reads values positionally, so any mismatch with writeToParcel's order silently puts bytes
     * into the wrong fields, such as a double read as a long.
     */
    public GrowRecordDTO(Parcel in) {
        this.age = in.readString();
        this.createTime = in.readLong();
        // readValue returns Object, so the result is cast back to Long, and the Long class loader
        // is passed for it to resolve the stored type.
        this.growRecordId = (Long) in.readValue(Long.class.getClassLoader());
        this.headCircumference = in.readDouble();
        this.height = in.readDouble();
        this.relation = in.readString();
        this.replyNum = in.readInt();
        this.supportNum = in.readInt();
        this.weight = in.readDouble();
        this.birthday = in.readLong();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances; newArray
     * only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<GrowRecordDTO> CREATOR = new Parcelable.Creator<GrowRecordDTO>() {
        @Override
        public GrowRecordDTO createFromParcel(Parcel source) {
            return new GrowRecordDTO(source);
        }

        @Override
        public GrowRecordDTO[] newArray(int size) {
            return new GrowRecordDTO[size];
        }
    };
}
