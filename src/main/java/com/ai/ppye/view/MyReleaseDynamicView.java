/*
 * Adds one callback that receives a list of MyReleaseDTO for released dynamics.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.MyReleaseDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface MyReleaseDynamicView extends LoadStateListener {

    void showDynamicReleases(List<MyReleaseDTO> list);
}
