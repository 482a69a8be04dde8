/*
 * Shows selectable interest tags and signals when the chosen tags were saved.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.TagDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface SelectInterestTagView extends LoadStateListener {

    void showTags(List<TagDTO> tagList);

    void onSaveSuccess();
}
