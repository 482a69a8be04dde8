/*
 * Declares the default paging values and the integer codes that ApiHelper's request methods
 * accept, grouped into @IntDef annotations whose nested constants are the allowed values. With
 * SOURCE retention these annotations exist only for lint and the compiler. At run time they are
 * plain ints, so nothing stops an out-of-range value from reaching the server.
 */
package com.ai.ppye.hujz.http.api;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 参数的value
 */
public interface ApiParamValue {

    /**
     * 默认页码
     */
    int DEFAULT_PAGE_NUMBER = 1;
    /**
     * 默认每页条数
     */
    int DEFAULT_PAGE_SIZE = 10;

    /**
     * Allowed values for searchContent's type field.
     */
    @IntDef({SearchContentType.HOME, SearchContentType.SCHOOL, SearchContentType.WEAR_EAR})
    @Retention(RetentionPolicy.SOURCE)
    @interface SearchContentType {
        int HOME = 1;
        int SCHOOL = 2;
        int WEAR_EAR = 3;
    }

    /**
     * 1:耳在校园轮播图 2:佩耳听内容 3:咨询详情 4:动态详情
     */
    @IntDef({BannerType.SCHOOL, BannerType.WEAR_EAR, BannerType.NEWS_DETAILS, BannerType.DYNAMIC_DETAILS})
    @Retention(RetentionPolicy.SOURCE)
    @interface BannerType {
        // These codes are sent unchanged as the banner "type" field.
        int SCHOOL = 1;
        int WEAR_EAR = 2;
        int NEWS_DETAILS = 3;
        int DYNAMIC_DETAILS = 4;
    }

    /**
     * 1:粉丝 2:关注 3:好友
     */
    @IntDef({FansListType.FANS, FansListType.FOCUS, FansListType.FRIENDS})
    @Retention(RetentionPolicy.SOURCE)
    @interface FansListType {
        // Allowed values for fansList's type field.
        int FANS = 1;
        int FOCUS = 2;
        int FRIENDS = 3;
    }

    /**
     * type 1:可用 2:不可用
     */
    @IntDef({MyCouponType.USABLE, MyCouponType.NO_USABLE})
    @Retention(RetentionPolicy.SOURCE)
    @interface MyCouponType {
        int USABLE = 1;
        int NO_USABLE = 2;
    }

    /**
     * type 1:普通优惠劵 2:积分优惠劵
     */
    @IntDef({ChangeCouponType.ORDINARY_COUPON, ChangeCouponType.INTEGRAL_COUPON})
    @Retention(RetentionPolicy.SOURCE)
    @interface ChangeCouponType {
        int ORDINARY_COUPON = 1;
        int INTEGRAL_COUPON = 2;
    }

    /**
     * 1:资讯 2:课程 3:歌曲 4:动态
     */
    @IntDef({MyCollectionType.NEWS, MyCollectionType.COURSE, MyCollectionType.SONG, MyCollectionType.DYNAMIC})
    @Retention(RetentionPolicy.SOURCE)
    @interface MyCollectionType {
        // These codes go to the server as "type". myCollection maps them to different item kinds,
        // so renumbering them here changes both.
        int NEWS = 1;
        int COURSE = 2;
        int SONG = 3;
        int DYNAMIC = 4;
    }

    /**
     * 1:资讯 2:课程
     */
    @IntDef({MyBrowseRecordType.NEWS, MyBrowseRecordType.COURSE})
    @Retention(RetentionPolicy.SOURCE)
    @interface MyBrowseRecordType {
        // myBrowseRecord compares against these same values to choose item kind 1 or 2, and it
        // drops rows for any other value.
        int NEWS = 1;
        int COURSE = 2;
    }

    /**
     * 3：问题
     */
    @IntDef({MyReleaseType.QUESTION})
    @Retention(RetentionPolicy.SOURCE)
    @interface MyReleaseType {
        // The only declared value, so lint-checked callers of myRelease can request only this
        // type.
        int QUESTION = 3;
    }

    /**
     * 1未接种，2已接种
     */
    @IntDef({UpdateVaccineStatus.NO, UpdateVaccineStatus.YES})
    @Retention(RetentionPolicy.SOURCE)
    @interface UpdateVaccineStatus {
        // Used as the status field of updateVaccineStatus.
        int NO = 1;
        int YES = 2;
    }

    /**
     * 分享类型
     */
    @IntDef({ShareAddCreditType.ONE, ShareAddCreditType.TWO})
    @Retention(RetentionPolicy.SOURCE)
    @interface ShareAddCreditType {
        int ONE = 1;
        int TWO = 2;
    }

}
