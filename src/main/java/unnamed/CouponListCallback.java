/*
 * Callback that receives a loaded list of coupon DTOs in one call.
 */
package unnamed;

import com.ai.ppye.dto.MyCouponDTO;

import java.util.List;

public interface CouponListCallback {
    void onCouponsLoaded(List<MyCouponDTO> couponList);
}
