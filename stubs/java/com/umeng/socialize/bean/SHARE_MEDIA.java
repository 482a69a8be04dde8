// Stand-in for Umeng share's SHARE_MEDIA (not served): the platforms the app signs in with or shares
// to, with the package of each platform's app.
package com.umeng.socialize.bean;

/**
 * Only four platforms here, each with this enum's own package name; the SDK's enum lists many more
 * platforms and has no such field.
 */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    SINA("com.sina.weibo");

    public final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }
}
