/*
 * Adds two play callbacks, one that takes a CourseDetailDTO and one that takes a SongDetailsDTO.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.CourseDetailDTO;
import com.ai.ppye.dto.SongDetailsDTO;

import unnamed.LoadStateListener;

public interface PlayMusiceView extends LoadStateListener {

    void showCoursePlay(CourseDetailDTO detailDTO);

    void showSongPlay(SongDetailsDTO detailDTO);
}
