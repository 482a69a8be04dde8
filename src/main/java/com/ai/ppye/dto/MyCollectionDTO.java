/*
 * Carries one row of a user's collection list, wide enough for any of the item kinds the block
 * comment lists. Shared fields include title, type and status; course fields include price, label,
 * img, duration and subTitle; there is a song id; and an information block mirrors the article
 * fields of InformDetailDTO.AppInformationBean. Fields that a row's kind does not use keep Java
 * defaults, 0 for numbers and null for strings. Some fields are declared after their accessors,
 * which Java allows, so read the whole class before adding a field twice.
 */
package com.ai.ppye.dto;

/**
 * @Description:我的收藏
 */
public class MyCollectionDTO {
    /**
     * avatar : 头像
     * collectionId : 我的收藏id
     * content : 描述，集合内用 ，隔开
     * courseId : 资讯或者课程id
     * name : 主持人
     * price : 价格，分
     * songId : 歌id
     * status : 0 正常，1已失效
     * title : 标题
     * type : 0 资讯，1 课程，2歌曲
     */

    public String avatar;
    public long collectionId;
    /**
     * Per the block comment, items inside are separated by the full-width comma "，", so splitting
     * on an ASCII comma leaves the string whole.
     */
    public String content;
    public long courseId;
    public String name;
    /**
     * An int in the unit the block comment gives: for example, 1208 fen is 12.08 yuan, so divide
     * by 100 for display.
     */
    public int price;
    public long songId;
    public int status;
    public String title;
    /**
     * Selects which group of fields is meaningful for the row; its codes are those in the block
     * comment.
     */
    public int type;
    /**
     * A separate id from collectionId and courseId; all three are primitive longs and default to
     * 0.
     */
    public long id;
    public long createTime;
    public String label;
    public String img;
    public int duration;
    public String subTitle;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the field declared lower down with the other information fields.
     */
    public long getInformationId() {
        return informationId;
    }

    public void setInformationId(long informationId) {
        this.informationId = informationId;
    }

    public int getInformationType() {
        return informationType;
    }

    public void setInformationType(int informationType) {
        this.informationType = informationType;
    }

    public String getInformationTitle() {
        return informationTitle;
    }

    public void setInformationTitle(String informationTitle) {
        this.informationTitle = informationTitle;
    }

    public String getInformationArticle() {
        return informationArticle;
    }

    public void setInformationArticle(String informationArticle) {
        this.informationArticle = informationArticle;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getInformationPic() {
        return informationPic;
    }

    public void setInformationPic(String informationPic) {
        this.informationPic = informationPic;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public String getBabyAge() {
        return babyAge;
    }

    public void setBabyAge(String babyAge) {
        this.babyAge = babyAge;
    }

    /**
     * Information article fields, named like those in InformDetailDTO.AppInformationBean, filled
     * for rows that are articles.
     */
    public long informationId;
    public int informationType;
    public String informationTitle;
    public String informationArticle;
    public String reason;
    public String informationPic;
    public int supportNum;
    public int readNum;
    public int replyNum;
    public String babyAge;
    /**
     * Primitive long here, unlike the boxed userId in AppInformationBean, so a missing value reads
     * as 0, not null.
     */
    public long userId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String userName;

    /**
     * Not in the payload sample; it starts false and is changed only through setSelect.
     */
    public boolean select;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCollectionId() {
        return collectionId;
    }

    public String getContent() {
        return content;
    }

    public long getCourseId() {
        return courseId;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public long getSongId() {
        return songId;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCollectionId(long collectionId) {
        this.collectionId = collectionId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSongId(long songId) {
        this.songId = songId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
