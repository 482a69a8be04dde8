/*
 * Binds the song list activity's nine view fields from the inflated layout and wires the back
 * button to onViewClicked, then undoes all of this in unbind. The back view is also kept in its
 * own field, because unbind needs it to detach the click listener after the activity's fields are
 * cleared.
 */
package com.ai.ppye.ui.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GrindingEarsSongListActivity_ViewBinding implements Unbinder {
    public GrindingEarsSongListActivity activity;

    public View backView;

    @UiThread
    public GrindingEarsSongListActivity_ViewBinding(final GrindingEarsSongListActivity target, View source) {
        this.activity = target;
        target.pIvGrindingEarsSongListBackground = Utils.findRequiredViewAsType(source, R.id.iv_grinding_ears_song_list_background, "field 'pIvGrindingEarsSongListBackground'", ImageView.class);
        // The back button is first looked up as a plain View and then cast to ImageView for the
        // field, so the same object can also take the click listener. The description names both
        // the field and the method for failure messages.
        View backViewTemp = Utils.findRequiredView(source, R.id.iv_grinding_ears_song_list_back, "field 'pIvGrindingEarsSongListBack' and method 'onViewClicked'");
        target.pIvGrindingEarsSongListBack = Utils.castView(backViewTemp, R.id.iv_grinding_ears_song_list_back, "field 'pIvGrindingEarsSongListBack'", ImageView.class);
        this.backView = backViewTemp;
        // ButterKnife's debouncing listener drops a tap that follows too closely on one already
        // handled, then calls onViewClicked on the target.
        backViewTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.pTvGrindingEarsSongListName = Utils.findRequiredViewAsType(source, R.id.tv_grinding_ears_song_list_name, "field 'pTvGrindingEarsSongListName'", TextView.class);
        target.pIvGrindingEarsSongListCover = Utils.findRequiredViewAsType(source, R.id.iv_grinding_ears_song_list_cover, "field 'pIvGrindingEarsSongListCover'", ImageView.class);
        target.pTvGrindingEarsSongListTitle = Utils.findRequiredViewAsType(source, R.id.tv_grinding_ears_song_list_title, "field 'pTvGrindingEarsSongListTitle'", TextView.class);
        target.pTvGrindingEarsSongListMusicNumber = Utils.findRequiredViewAsType(source, R.id.tv_grinding_ears_song_list_music_number, "field 'pTvGrindingEarsSongListMusicNumber'", TextView.class);
        target.pTvGrindingEarsSongListPlayNumber = Utils.findRequiredViewAsType(source, R.id.tv_grinding_ears_song_list_play_number, "field 'pTvGrindingEarsSongListPlayNumber'", TextView.class);
        target.pSrlGrindingEarsSongListRefresh = Utils.findRequiredViewAsType(source, R.id.srl_grinding_ears_song_list_refresh, "field 'pSrlGrindingEarsSongListRefresh'", SmartRefreshLayout.class);
        target.pRvGrindingEarsSongList = Utils.findRequiredViewAsType(source, R.id.rv_grinding_ears_song_list, "field 'pRvGrindingEarsSongList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrindingEarsSongListActivity target = this.activity;
        // A second unbind throws, since activity is set to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.pIvGrindingEarsSongListBackground = null;
        target.pIvGrindingEarsSongListBack = null;
        target.pTvGrindingEarsSongListName = null;
        target.pIvGrindingEarsSongListCover = null;
        target.pTvGrindingEarsSongListTitle = null;
        target.pTvGrindingEarsSongListMusicNumber = null;
        target.pTvGrindingEarsSongListPlayNumber = null;
        target.pSrlGrindingEarsSongListRefresh = null;
        target.pRvGrindingEarsSongList = null;

        // The click listener is detached through the saved view, because the activity's field was
        // already set to null above. backView is then dropped so the binding no longer holds the
        // view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
