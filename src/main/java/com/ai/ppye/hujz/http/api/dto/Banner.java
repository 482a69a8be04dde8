/*
 * Describes one banner item: boxed id, adType, type and linkId plus content, image and title text.
 * Every field has a getter and a setter, so an instance can be built entirely in code.
 */
package com.ai.ppye.hujz.http.api.dto;

public class Banner {

    public Long id;
    /**
     * All numeric fields are boxed and may be null. Unboxing adType or type into an int, for
     * example in a switch, throws NullPointerException when the value is null.
     */
    public Integer adType;
    public String content;
    public String img;
    public Long linkId;
    public String title;
    public Integer type;

    public Long getId() {
        return id;
    }

    public Integer getAdType() {
        return adType;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public Long getLinkId() {
        return linkId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLinkId(Long linkId) {
        this.linkId = linkId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
