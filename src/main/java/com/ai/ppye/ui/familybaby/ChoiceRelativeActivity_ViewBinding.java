/*
 * Binds ChoiceRelativeActivity's list and confirm button from an inflated view tree, and sends
 * confirm-button clicks to the activity's onViewClicked. The constructor fills the activity's two
 * fields and keeps the button view so that unbind can later detach its listener and clear every
 * reference. unbind may run only once per binding object.
 */
package com.ai.ppye.ui.familybaby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.widget.BGButton;

public class ChoiceRelativeActivity_ViewBinding implements Unbinder {
    /**
     * Nulled first in unbind, so a null value here marks the bindings as already cleared.
     */
    public ChoiceRelativeActivity target;
    /**
     * Kept only so that unbind can remove the click listener from the same view it was set on.
     */
    public View viewMakesure;

    @UiThread
    public ChoiceRelativeActivity_ViewBinding(final ChoiceRelativeActivity choiceRelativeActivity, View view) {
        this.target = choiceRelativeActivity;
        choiceRelativeActivity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // Looked up without a type first because the same view is both cast into mBtMakesure and
        // given a listener. The description string names both uses in the error raised when the id
        // is missing from the tree.
        View findRequiredView = Utils.findRequiredView(view, R.id.bt_makesure, "field 'mBtMakesure' and method 'onViewClicked'");
        choiceRelativeActivity.mBtMakesure = Utils.castView(findRequiredView, R.id.bt_makesure, "field 'mBtMakesure'", BGButton.class);
        this.viewMakesure = findRequiredView;
        // After a click, the debouncing listener ignores further clicks on any view bound this way
        // until a re-enable posted to the main thread has run, so a rapid double tap calls
        // onViewClicked once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                choiceRelativeActivity.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceRelativeActivity choiceRelativeActivity = this.target;
        if (choiceRelativeActivity != null) {
            this.target = null;
            choiceRelativeActivity.mRecyclerView = null;
            choiceRelativeActivity.mBtMakesure = null;
            this.viewMakesure.setOnClickListener(null);
            this.viewMakesure = null;
            return;
        }
        // Reached on a second unbind call, because the first call set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
