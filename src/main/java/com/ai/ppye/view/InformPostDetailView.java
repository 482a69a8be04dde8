/*
 * Adds nine callbacks: one for a DynamicDetailDTO and one for an InformDetailDTO, five no-data
 * signals for error, collected, commented, shared and refresh, one for a like count as a primitive
 * long, and one for a BannerDTO list.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.BannerDTO;
import com.ai.ppye.dto.DynamicDetailDTO;
import com.ai.ppye.dto.InformDetailDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface InformPostDetailView extends LoadStateListener {

    void showInformDynamic(DynamicDetailDTO detailDTO);

    void showInformError();

    void showInformCollected();

    void showInformCommented();

    void showInformShared();

    void showInformRefresh();

    void showInformLikes(long likes);

    void showInformDetail(InformDetailDTO informDetailDTO);

    void showInformBanners(List<BannerDTO> list);

}
