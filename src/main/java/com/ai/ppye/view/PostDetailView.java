package com.ai.ppye.view;

import com.ai.ppye.dto.DynamicDetailDTO;
import com.ai.ppye.dto.InformDetailDTO;

import unnamed.LoadStateListener;

/**
 * The error, collected, commented, shared and refresh callbacks carry no data.
 */
public interface PostDetailView extends LoadStateListener {

    void showPostError();

    void showPostCollected();

    void showPostCommented();

    void showPostShared();

    void showPostRefresh();

    void showPostDynamic(DynamicDetailDTO detailDTO);

    void showPostInform(InformDetailDTO informDetailDTO);
}
