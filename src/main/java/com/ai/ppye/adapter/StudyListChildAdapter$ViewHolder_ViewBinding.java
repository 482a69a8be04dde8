/*
 * Binds the study-list row's views into a StudyListChildAdapter.ViewHolder by id and later clears
 * them; the constructor fills every field before the holder uses it, and unbind releases them
 * once.
 */
package com.ai.ppye.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class StudyListChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
     */
    public StudyListChildAdapter.ViewHolder target;

    @UiThread
    public StudyListChildAdapter$ViewHolder_ViewBinding(StudyListChildAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, if the id is absent from source or the view
        // is not of the given class, so the row must define all eight ids.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowlayout'", TagFlowLayout.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mBtTrylisten = Utils.findRequiredViewAsType(source, R.id.bt_trylisten, "field 'mBtTrylisten'", Button.class);
        // mView is only used as a plain View, so no class is checked here.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    }

    @CallSuper
    @Override
    public void unbind() {
        StudyListChildAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields marks the binding as released, so any later unbind
        // call throws above.
        this.target = null;

        target.mIvImage = null;
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mFlowlayout = null;
        target.mTvNum = null;
        target.mTvPrice = null;
        target.mBtTrylisten = null;
        target.mView = null;
    }
}
