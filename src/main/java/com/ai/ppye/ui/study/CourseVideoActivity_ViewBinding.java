/*
 * Binds three views of CourseVideoActivity by id in the constructor, failing if a view is missing
 * or has the wrong type, and unbind nulls the bound fields again.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

@SuppressWarnings("ALL")
public class CourseVideoActivity_ViewBinding implements Unbinder {

    public CourseVideoActivity target;

    @UiThread
    public CourseVideoActivity_ViewBinding(CourseVideoActivity target, View source) {
        this.target = target;

        target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvTitle'", TextView.class);
        target.rvCourseDisplayList = Utils.findRequiredViewAsType(source, R.id.rv_course_display_list, "field 'rvCourseDisplayList'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CourseVideoActivity target = this.target;
        // target doubles as the bound flag: it is nulled before the fields are cleared, so a
        // second unbind call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.niceVideoPlayer = null;
        target.tvTitle = null;
        target.rvCourseDisplayList = null;
    }
}
