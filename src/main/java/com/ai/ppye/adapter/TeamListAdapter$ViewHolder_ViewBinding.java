/*
 * Binds the five views of a home-message row into a TeamListAdapter.ViewHolder by id and releases
 * them; unbind clears the target first, so a second call throws instead of clearing again.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;

public class TeamListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is the already-cleared signal checked at the start of unbind.
     */
    public TeamListAdapter.ViewHolder target;

    @UiThread
    public TeamListAdapter$ViewHolder_ViewBinding(TeamListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, when the id is absent from source or the
        // view is not the requested type, so the bound layout must define all five ids.
        target.pTeamListTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_team_list_title, "field 'pTeamListTitleTv'", TextView.class);
        target.pTeamListSubtitleTv = Utils.findRequiredViewAsType(source, R.id.tv_team_list_subtitle, "field 'pTeamListSubtitleTv'", TextView.class);
        target.pTeamListDataTv = Utils.findRequiredViewAsType(source, R.id.tv_team_list_date, "field 'pTeamListDataTv'", TextView.class);
        target.pTeamListContentTv = Utils.findRequiredViewAsType(source, R.id.tv_team_list_content, "field 'pTeamListContentTv'", TextView.class);
        target.pTeamListImgIv = Utils.findRequiredViewAsType(source, R.id.iv_team_list_img, "field 'pTeamListImgIv'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TeamListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pTeamListTitleTv = null;
        target.pTeamListSubtitleTv = null;
        target.pTeamListDataTv = null;
        target.pTeamListContentTv = null;
        target.pTeamListImgIv = null;
    }
}
