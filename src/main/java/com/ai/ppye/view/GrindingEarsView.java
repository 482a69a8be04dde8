/*
 * Adds two callbacks, a BannerDTO list and a GrindingEarsCategoryBean, which arrive through
 * separate calls and so may come in either order.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.BannerDTO;
import com.ai.ppye.dto.bean.GrindingEarsCategoryBean;

import java.util.List;

import unnamed.LoadStateListener;

public interface GrindingEarsView extends LoadStateListener {

    void showGrindingBanners(List<BannerDTO> list);

    void showGrindingCategory(GrindingEarsCategoryBean grindingEarsCategoryBean);
}
