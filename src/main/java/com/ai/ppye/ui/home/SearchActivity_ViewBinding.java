/*
 * Connects the search layout to SearchActivity. The two flow layouts and the edit box are bound as
 * fields, while the cancel label and the clear-history label both forward clicks to onViewClicked.
 * Each click passes the clicked view, so the activity can switch on its id. unbind clears the
 * fields, removes both click listeners through the views kept here, and throws if run a second
 * time.
 */
package com.ai.ppye.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 搜索页面；
 */

public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;
    public View cancelView;
    public View clearView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        View view;
        // The cancel label is needed both as a field, whose text the activity toggles and reads,
        // and as a click source.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pFlHotWord = Utils.findRequiredViewAsType(source, R.id.fl_hot_word, "field 'pFlHotWord'", TagFlowLayout.class);
        target.pFlSearchHistory = Utils.findRequiredViewAsType(source, R.id.fl_search_history, "field 'pFlSearchHistory'", TagFlowLayout.class);
        target.pEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'pEdtSearch'", EditText.class);
        // The clear label is only a click source, so no activity field is set for it.
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvCancel = null;
        target.pFlHotWord = null;
        target.pFlSearchHistory = null;
        target.pEdtSearch = null;

        // Both listeners are removed so that clicks after unbind never reach the activity.
        cancelView.setOnClickListener(null);
        cancelView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
