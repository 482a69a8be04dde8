/*
 * Binds the friends-and-family screen's header, refresh layout, list and invite button to the
 * activity's fields, and sends invite-button clicks to the activity's onViewClicked(). The
 * constructor must run on the UI thread, with the inflated layout as source. unbind() clears every
 * field and the listener, and it can be called only once.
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
import com.norsarix.library.utils.CircleImageView;
import com.norsarix.library.widget.BGButton;

public class FriendsFamilyActivity_ViewBinding implements Unbinder {
    public FriendsFamilyActivity target;

    /**
     * Only the invite button has a listener, so it is the one view kept for unbind() to detach.
     */
    public View inviteView;

    @UiThread
    public FriendsFamilyActivity_ViewBinding(final FriendsFamilyActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class throws at bind time, here and in each
        // findRequiredViewAsType call below.
        view = Utils.findRequiredView(source, R.id.btn_friends_family_invite, "field 'pBtnFriendsFamilyBabyInvite' and method 'onViewClicked'");
        target.pBtnFriendsFamilyBabyInvite = Utils.castView(view, R.id.btn_friends_family_invite, "field 'pBtnFriendsFamilyBabyInvite'", BGButton.class);
        inviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The call takes no arguments to match the activity's onViewClicked(), which needs
                // no view because only one button is bound to it.
                target.onViewClicked();
            }
        });
        target.pCivFriendsFamilyBabyAvatar = Utils.findRequiredViewAsType(source, R.id.civ_friends_family_baby_avatar, "field 'pCivFriendsFamilyBabyAvatar'", CircleImageView.class);
        target.pTvFriendsFamilyBabyName = Utils.findRequiredViewAsType(source, R.id.tv_friends_family_baby_name, "field 'pTvFriendsFamilyBabyName'", TextView.class);
        target.pTvFriendsFamilyBaby = Utils.findRequiredViewAsType(source, R.id.tv_friends_family_baby, "field 'pTvFriendsFamilyBaby'", TextView.class);
        target.pSrlFriendsFamilyListRefresh = Utils.findRequiredViewAsType(source, R.id.srl_friends_family_list_refresh, "field 'pSrlFriendsFamilyListRefresh'", SmartRefreshLayout.class);
        target.pRvFriendsFamilyList = Utils.findRequiredViewAsType(source, R.id.rv_friends_family_list, "field 'pRvFriendsFamilyList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendsFamilyActivity target = this.target;
        // A second unbind() finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pBtnFriendsFamilyBabyInvite = null;
        target.pCivFriendsFamilyBabyAvatar = null;
        target.pTvFriendsFamilyBabyName = null;
        target.pTvFriendsFamilyBaby = null;
        target.pSrlFriendsFamilyListRefresh = null;
        target.pRvFriendsFamilyList = null;

        inviteView.setOnClickListener(null);
        inviteView = null;
    }
}
