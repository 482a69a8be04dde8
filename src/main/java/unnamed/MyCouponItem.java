/*
 * Wraps one coupon for a list row, holding either a MyCoupon or a ChangeCouponDTO.CouponListBean,
 * plus a mutable checked flag.
 */
package unnamed;

import com.ai.ppye.dto.ChangeCouponDTO;
import com.ai.ppye.hujz.http.api.dto.MyCoupon;

/**
 * A coupon row: either one of my coupons or a coupon offered for points, with its check state.
 */
public class MyCouponItem {

    /**
     * Each constructor sets only one of coupon and couponListBean, so the other stays null and
     * readers must check which one is present.
     */
    public MyCoupon coupon;
    public ChangeCouponDTO.CouponListBean couponListBean;
    /**
     * Starts false in both constructors, and only setChecked or a direct write changes it.
     */
    public boolean checked;

    public MyCouponItem(MyCoupon coupon) {
        this.coupon = coupon;
    }

    public MyCouponItem(ChangeCouponDTO.CouponListBean couponListBean) {
        this.couponListBean = couponListBean;
    }

    public MyCoupon getCoupon() {
        return coupon;
    }

    public ChangeCouponDTO.CouponListBean getCouponListBean() {
        return couponListBean;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
