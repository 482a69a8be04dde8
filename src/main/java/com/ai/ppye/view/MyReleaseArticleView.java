/*
 * Adds one callback that receives a list of MyReleaseDTO for released articles.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.MyReleaseDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface MyReleaseArticleView extends LoadStateListener {

    void showArticleReleases(List<MyReleaseDTO> list);
}
