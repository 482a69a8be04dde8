/*
 * Adds one callback that receives a list of Track objects from the Ximalaya open SDK.
 */
package com.ai.ppye.view;

import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

import unnamed.LoadStateListener;

public interface CourseDisplayView extends LoadStateListener {
    void showTracks(List<Track> list);
}
