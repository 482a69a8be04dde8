/*
 * Start page settings from the server: an image, how long it shows, skip and link flags, and a
 * link target, all boxed so an unset field stays null.
 */
package com.ai.ppye.hujz.http.api.dto;

public class StartPage {

    public Long id;
    public String img;
    public Integer displayTime;
    public Integer isSkip;
    public Integer isLink;
    public String linkUrl;

    public Long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public Integer getDisplayTime() {
        return displayTime;
    }

    public Integer getIsSkip() {
        return isSkip;
    }

    public Integer getIsLink() {
        return isLink;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
