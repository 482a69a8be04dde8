/*
 * Adds nine callbacks. Five of them carry no data: empty, error, shared, refresh and deleted. The
 * other four deliver a DynamicDetailDTO, a BannerDTO list, a CommentDTO, and a like total as a
 * primitive long.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.BannerDTO;
import com.ai.ppye.dto.CommentDTO;
import com.ai.ppye.dto.DynamicDetailDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface DynamicDetailsView extends LoadStateListener {
    void showDetailEmpty();

    void showDynamicError();

    void showDynamicShared();

    void showDynamicRefresh();

    void showDynamicDeleted();

    void showDynamicDetail(DynamicDetailDTO dto);

    void showDynamicBanners(List<BannerDTO> result);

    void showDynamicComment(CommentDTO dto);

    void showDynamicLikes(long totalPointCollections);
}
