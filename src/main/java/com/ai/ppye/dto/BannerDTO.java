/*
 * Holds one banner: its image, title, content, ad type and link id.
 */
package com.ai.ppye.dto;

public class BannerDTO {

    /**
     * id, linkId and type are boxed, so they can be null, while adType is an int that defaults to
     * 0.
     */
    public Long id;
    public int adType;
    public String content;
    public String img;
    public Long linkId;
    public String title;
    public Integer type;

    public Long getId() {
        return id;
    }

    public int getAdType() {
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
}
