/*
 * Adds one callback that receives a CourseCatalogDTO, beyond LoadStateListener's methods.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.CourseCatalogDTO;

import unnamed.LoadStateListener;

public interface CourseVideoView extends LoadStateListener {
    void showCatalog(CourseCatalogDTO courseCatalogDTO);
}
