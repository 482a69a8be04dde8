/*
 * Adds one callback that receives the nested SongSecondClassDTO.SongClassificationListBean list
 * rather than the outer DTO.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.SongSecondClassDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface GrindingEarsCategoryOneView extends LoadStateListener {


    void showSongClassifications(List<SongSecondClassDTO.SongClassificationListBean> list);
}
