/*
 * Connects a DynamicNewsFragment to its inflated layout. The constructor looks up four required
 * views, stores them in the fragment's fields, and wires a debounced click on the attention "more"
 * row to the fragment's onViewClicked(). unbind() undoes this once.
 */
package com.ai.ppye.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicNewsFragment_ViewBinding implements Unbinder {
    public DynamicNewsFragment target;
    /**
     * Held so unbind() can detach the click listener it set, since the fragment keeps no field for
     * this view.
     */
    public View attentionMoreView;

    @UiThread
    public DynamicNewsFragment_ViewBinding(final DynamicNewsFragment target, View source) {
        this.target = target;
        target.pSrlDynamicNewsRefresh = Utils.findRequiredViewAsType(source, R.id.srl_dynamic_news_refresh, "field 'pSrlDynamicNewsRefresh'", SmartRefreshLayout.class);
        target.pRvDynamicNewsList = Utils.findRequiredViewAsType(source, R.id.rv_dynamic_news_list, "field 'pRvDynamicNewsList'", RecyclerView.class);
        target.pLlDynamicNewsAttention = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_news_attention, "field 'pLlDynamicNewsAttention'", LinearLayout.class);
        target.pRvDynamicNewsAttention = Utils.findRequiredViewAsType(source, R.id.rv_dynamic_news_attention, "field 'pRvDynamicNewsAttention'", RecyclerView.class);
        View view;
        // findRequiredView throws if the id is absent, so the layout must contain this row.
        view = Utils.findRequiredView(source, R.id.ll_dynamic_news_attention_more, "method 'onViewClicked'");
        attentionMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper public void unbind() {
        DynamicNewsFragment target = this.target;
        // A second unbind() throws because the first one nulled the target. The target is copied
        // into a local first so its fields can still be cleared after this.target is reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.pSrlDynamicNewsRefresh = null;
        target.pRvDynamicNewsList = null;
        target.pLlDynamicNewsAttention = null;
        target.pRvDynamicNewsAttention = null;
        attentionMoreView.setOnClickListener(null);
        attentionMoreView = null;
    }
}
