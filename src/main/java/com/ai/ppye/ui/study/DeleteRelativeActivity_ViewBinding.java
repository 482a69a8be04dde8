/*
 * Wires DeleteRelativeActivity's views by id. The select-all check box and the delete button both
 * route clicks through a debouncing listener to onViewClicked. Both are also kept in fields so
 * unbind can detach those listeners. unbind clears target first, so calling it twice throws, and
 * then it nulls every bound field.
 */
package com.ai.ppye.ui.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.widget.BGButton;

@SuppressWarnings("ALL")
public class DeleteRelativeActivity_ViewBinding implements Unbinder {

    public DeleteRelativeActivity target;

    /**
     * These fields exist only so unbind can reach the two clicked views after the activity's own
     * fields are nulled.
     */
    public View selectAllView;
    public View deleteView;

    @UiThread
    public DeleteRelativeActivity_ViewBinding(DeleteRelativeActivity target, View source) {
        this.target = target;

        target.pRlDeleteRelativeBottomBar = Utils.findRequiredViewAsType(source, R.id.rl_delete_relative_bottom_bar, "field 'pRlDeleteRelativeBottomBar'", RelativeLayout.class);
        target.pSrlDeleteRelativeRefresh = Utils.findRequiredViewAsType(source, R.id.srl_delete_relative_refresh, "field 'pSrlDeleteRelativeRefresh'", SmartRefreshLayout.class);

        View view;
        // The view is first found as a plain View so it can take a listener, then cast for the
        // typed field. The description names both the field and the method, so an error for a
        // missing view says what needed it.
        view = Utils.findRequiredView(source, R.id.cb_delete_relative_select_all, "field 'pCbDeleteRelativeSelectAll' and method 'onViewClicked'");
        target.pCbDeleteRelativeSelectAll = Utils.castView(view, R.id.cb_delete_relative_select_all, "field 'pCbDeleteRelativeSelectAll'", CheckBox.class);
        selectAllView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.gbtn_delete_relative_delete, "field 'pGbtnDeleteRelativeDelete' and method 'onViewClicked'");
        target.pGbtnDeleteRelativeDelete = Utils.castView(view, R.id.gbtn_delete_relative_delete, "field 'pGbtnDeleteRelativeDelete'", BGButton.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.pRvDeleteRelativeList = Utils.findRequiredViewAsType(source, R.id.rv_delete_relative_list, "field 'pRvDeleteRelativeList'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DeleteRelativeActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pRlDeleteRelativeBottomBar = null;
        target.pSrlDeleteRelativeRefresh = null;
        target.pCbDeleteRelativeSelectAll = null;
        target.pGbtnDeleteRelativeDelete = null;
        target.pRvDeleteRelativeList = null;

        // The anonymous listeners capture the activity. Removing them drops that reference, since
        // the views may outlive the binding.
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
