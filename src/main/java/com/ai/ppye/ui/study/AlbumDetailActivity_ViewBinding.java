/*
 * Finds the activity's views by id and assigns them to its bound fields. Clicks on the title's
 * right text and the import and share buttons are routed to onViewClicked through debounced
 * listeners. unbind undoes both the field assignments and the listeners.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.widget.BGButton;

/**
 * Keeps the three clickable views in their own fields, so unbind can still detach their listeners
 * after it has cleared the target's fields.
 */
public class AlbumDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public AlbumDetailActivity target;

    public View viewTvRight;
    public View viewImport;
    public View viewShare;

    @UiThread
    public AlbumDetailActivity_ViewBinding(final AlbumDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'pTvRight' and method 'onViewClicked'");
        target.pTvRight = Utils.castView(view, R.id.tv_right, "field 'pTvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gbtn_album_detail_import, "field 'pGbtnAlbumDetailImport' and method 'onViewClicked'");
        target.pGbtnAlbumDetailImport = Utils.castView(view, R.id.gbtn_album_detail_import, "field 'pGbtnAlbumDetailImport'", BGButton.class);
        viewImport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gbtn_album_detail_share, "field 'pGbtnAlbumDetailShare' and method 'onViewClicked'");
        target.pGbtnAlbumDetailShare = Utils.castView(view, R.id.gbtn_album_detail_share, "field 'pGbtnAlbumDetailShare'", BGButton.class);
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The refresh layout and the list get no listener, so no view reference is kept for them.
        target.pSrlAlbumDetailRefresh = Utils.findRequiredViewAsType(source, R.id.srl_album_detail_refresh, "field 'pSrlAlbumDetailRefresh'", SmartRefreshLayout.class);
        target.pRvAlbumDetailList = Utils.findRequiredViewAsType(source, R.id.rv_album_detail_list, "field 'pRvAlbumDetailList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlbumDetailActivity target = this.target;
        // A second call throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pTvRight = null;
        target.pGbtnAlbumDetailImport = null;
        target.pGbtnAlbumDetailShare = null;
        target.pSrlAlbumDetailRefresh = null;
        target.pRvAlbumDetailList = null;

        // Listeners are removed through the saved views, because the target's fields were set to
        // null just above.
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewImport.setOnClickListener(null);
        viewImport = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
