/*
 * Describes one browsing-history entry: an information item (ids, title, picture, article text,
 * type, reply and like counts) joined with the user who posted it (id, name, avatar, baby age).
 * Every field is public and has exactly one getter and one setter with no logic, so the object is
 * a passive mapping target with no checks or defaults beyond Java's own zero and null.
 */
package com.ai.ppye.dto;

/**
 * 浏览历史实体
 */

public class BrowseHistoryNewsDTO {
    /**
     *  头像
     */
    public String avatar;

    /**
     * 宝宝岁数 1岁2个月
     */
    public String babyAge;
    /**
     * id
     */
    public long id;
    /**
     * 资讯文章
     */
    public String informationArticle;
    /**
     *  资讯id
     */
    public long informationId;
    /**
     *  资讯图片
     */
    public String informationPic;
    /**
     *  资讯标题
     */
    public String informationTitle;
    /**
     *   资讯类型
     */
    public int informationType;
    /**
     *  回复数量
     */
    public int replyNum;
    /**
     *  点赞数
     */
    public int supportNum;
    /**
     *  用户id
     */
    public long userId;
    /**
     *  用户名称昵称
     */
    public String userName;

    public String getAvatar() {
        return avatar;
    }

    public String getBabyAge() {
        return babyAge;
    }

    /**
     * id and informationId are separate fields; neither getter falls back to the other, and both
     * read 0 when never set.
     */
    public long getId() {
        return id;
    }

    public String getInformationArticle() {
        return informationArticle;
    }

    public long getInformationId() {
        return informationId;
    }

    public String getInformationPic() {
        return informationPic;
    }

    public String getInformationTitle() {
        return informationTitle;
    }

    /**
     * informationType is an untyped int code, and this class defines no constants for its values.
     */
    public int getInformationType() {
        return informationType;
    }

    /**
     * Both counts are ints that default to 0, so a missing count cannot be told apart from a real
     * zero.
     */
    public int getReplyNum() {
        return replyNum;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBabyAge(String babyAge) {
        this.babyAge = babyAge;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInformationArticle(String informationArticle) {
        this.informationArticle = informationArticle;
    }

    public void setInformationId(long informationId) {
        this.informationId = informationId;
    }

    public void setInformationPic(String informationPic) {
        this.informationPic = informationPic;
    }

    public void setInformationTitle(String informationTitle) {
        this.informationTitle = informationTitle;
    }

    public void setInformationType(int informationType) {
        this.informationType = informationType;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
