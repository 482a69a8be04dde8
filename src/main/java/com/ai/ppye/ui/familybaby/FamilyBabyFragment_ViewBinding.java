/*
 * Binds the family-baby screen: 21 of the fragment's view fields are filled from the inflated
 * tree, and 15 views get click listeners. Every listener calls the fragment's single
 * onViewClicked(View) with the clicked view, so the fragment tells the views apart by id. Twelve
 * of the clickable views are also stored in fragment fields, and three are bound for clicks only.
 * The binding keeps its own reference to each clicked view so that unbind can detach the listeners
 * and null the fragment's fields. unbind may run only once per binding object.
 */
package com.ai.ppye.ui.familybaby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.allen.library.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.widget.BGButton;

public class FamilyBabyFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first in unbind; a null value means the bindings were
     * already cleared.
     */
    public FamilyBabyFragment target;
    /**
     * Each of these fifteen fields holds a view that gets a listener in the constructor. unbind
     * clears each listener from exactly the view stored here, so every field must be assigned
     * before unbind runs.
     */
    public View viewEmptyBind;
    public View viewEmptyAdd;
    public View viewBind;
    public View viewAdd;
    public View viewAvatarLeftTwo;
    public View viewAvatarLeftOne;
    public View viewAvatarRightOne;
    public View viewAvatarRightTwo;
    public View viewCloudPhoto;
    public View viewCommemorativeSign;
    public View viewGrowthRecord;
    public View viewRearingRecords;
    public View viewFriends;
    public View viewTimelineRelease;
    public View viewEditBaby;

    @UiThread
    public FamilyBabyFragment_ViewBinding(final FamilyBabyFragment familyBabyFragment, View view) {
        this.target = familyBabyFragment;
        // The content frame, the status bar container and the empty-state layout are bound as
        // fields only, with no listener.
        familyBabyFragment.pFlFamilyBabyContent = Utils.findRequiredViewAsType(view, R.id.fl_family_baby_content, "field 'pFlFamilyBabyContent'", FrameLayout.class);
        familyBabyFragment.pRlFamilyBabyStatusBar = Utils.findRequiredViewAsType(view, R.id.rl_family_baby_status_bar, "field 'pRlFamilyBabyStatusBar'", RelativeLayout.class);
        familyBabyFragment.pLlFamilyBabyEmpty = Utils.findRequiredViewAsType(view, R.id.ll_family_baby_empty, "field 'pLlFamilyBabyEmpty'", LinearLayout.class);
        // First clickable view. It is looked up without a type, cast into the BGButton field,
        // stored in viewEmptyBind and then given a listener. The next eleven clickable views with
        // fields follow the same four steps.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_family_baby_empty_bind, "field 'pBtnFamilyBabyEmptyBind' and method 'onViewClicked'");
        familyBabyFragment.pBtnFamilyBabyEmptyBind = Utils.castView(findRequiredView, R.id.btn_family_baby_empty_bind, "field 'pBtnFamilyBabyEmptyBind'", BGButton.class);
        this.viewEmptyBind = findRequiredView;
        // Each listener passes view2, the clicked view, instead of a fixed id, so all fifteen
        // views share one handler on the fragment.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                familyBabyFragment.onViewClicked(view2);
            }
        });
        // The empty-state add button is handled exactly like the bind button above; only the id,
        // the field and the stored reference differ.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btn_family_baby_empty_add, "field 'pBtnFamilyBabyEmptyAdd' and method 'onViewClicked'");
        familyBabyFragment.pBtnFamilyBabyEmptyAdd = Utils.castView(findRequiredView2, R.id.btn_family_baby_empty_add, "field 'pBtnFamilyBabyEmptyAdd'", BGButton.class);
        this.viewEmptyAdd = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                familyBabyFragment.onViewClicked(view2);
            }
        });
        // The background image is bound for display only and takes no clicks.
        familyBabyFragment.pIvFamilyBabyBg = Utils.findRequiredViewAsType(view, R.id.iv_family_baby_bg, "field 'pIvFamilyBabyBg'", ImageView.class);
        // These two are TextViews rather than BGButtons, but they route to the same handler. The
        // fragment receives different View objects and ids for them than for the empty-state
        // buttons.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_family_baby_bind, "field 'pTvFamilyBabyBind' and method 'onViewClicked'");
        familyBabyFragment.pTvFamilyBabyBind = Utils.castView(findRequiredView3, R.id.tv_family_baby_bind, "field 'pTvFamilyBabyBind'", TextView.class);
        this.viewBind = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                familyBabyFragment.onViewClicked(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tv_family_baby_add, "field 'pTvFamilyBabyAdd' and method 'onViewClicked'");
        familyBabyFragment.pTvFamilyBabyAdd = Utils.castView(findRequiredView4, R.id.tv_family_baby_add, "field 'pTvFamilyBabyAdd'", TextView.class);
        this.viewAdd = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                familyBabyFragment.onViewClicked(view2);
            }
        });
        // All four side avatars (left two, left one, right one, right two) get listeners, and each
        // is cast to CircleImageView.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.civ_family_baby_avatar_left_two, "field 'pCivFamilyBabyAvatarLeftTwo' and method 'onViewClicked'");
        familyBabyFragment.pCivFamilyBabyAvatarLeftTwo = Utils.castView(findRequiredView5, R.id.civ_family_baby_avatar_left_two, "field 'pCivFamilyBabyAvatarLeftTwo'", CircleImageView.class);
        this.viewAvatarLeftTwo = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                familyBabyFragment.onViewClicked(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.civ_family_baby_avatar_left_one, "field 'pCivFamilyBabyAvatarLeftOne' and method 'onViewClicked'");
        familyBabyFragment.pCivFamilyBabyAvatarLeftOne = Utils.castView(findRequiredView6, R.id.civ_family_baby_avatar_left_one, "field 'pCivFamilyBabyAvatarLeftOne'", CircleImageView.class);
        this.viewAvatarLeftOne = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                familyBabyFragment.onViewClicked(view2);
            }
        });
        // The main avatar is bound without a listener, so taps on it never reach onViewClicked.
        familyBabyFragment.pCivFamilyBabyAvatarMain = Utils.findRequiredViewAsType(view, R.id.civ_family_baby_avatar_main, "field 'pCivFamilyBabyAvatarMain'", CircleImageView.class);
        View findRequiredView7 = Utils.findRequiredView(view, R.id.civ_family_baby_avatar_right_one, "field 'pCivFamilyBabyAvatarRightOne' and method 'onViewClicked'");
        familyBabyFragment.pCivFamilyBabyAvatarRightOne = Utils.castView(findRequiredView7, R.id.civ_family_baby_avatar_right_one, "field 'pCivFamilyBabyAvatarRightOne'", CircleImageView.class);
        this.viewAvatarRightOne = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                familyBabyFragment.onViewClicked(view2);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.civ_family_baby_avatar_right_two, "field 'pCivFamilyBabyAvatarRightTwo' and method 'onViewClicked'");
        familyBabyFragment.pCivFamilyBabyAvatarRightTwo = Utils.castView(findRequiredView8, R.id.civ_family_baby_avatar_right_two, "field 'pCivFamilyBabyAvatarRightTwo'", CircleImageView.class);
        this.viewAvatarRightTwo = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                familyBabyFragment.onViewClicked(view2);
            }
        });
        // The name text is bound for display only.
        familyBabyFragment.pTvFamilyBabyName = Utils.findRequiredViewAsType(view, R.id.tv_family_baby_name, "field 'pTvFamilyBabyName'", TextView.class);
        // Cloud photo, commemorative sign, growth record and rearing records are the four
        // clickable text entries bound in this stretch.
        View findRequiredView9 = Utils.findRequiredView(view, R.id.tv_family_baby_cloud_photo, "field 'pTvFamilyBabyCloudPhoto' and method 'onViewClicked'");
        familyBabyFragment.pTvFamilyBabyCloudPhoto = Utils.castView(findRequiredView9, R.id.tv_family_baby_cloud_photo, "field 'pTvFamilyBabyCloudPhoto'", TextView.class);
        this.viewCloudPhoto = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                familyBabyFragment.onViewClicked(view2);
            }
        });
        View findRequiredView10 = Utils.findRequiredView(view, R.id.tv_family_baby_commemorative_sign, "field 'pTvFamilyBabyCommemorativeSign' and method 'onViewClicked'");
        familyBabyFragment.pTvFamilyBabyCommemorativeSign = Utils.castView(findRequiredView10, R.id.tv_family_baby_commemorative_sign, "field 'pTvFamilyBabyCommemorativeSign'", TextView.class);
        this.viewCommemorativeSign = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                familyBabyFragment.onViewClicked(view2);
            }
        });
        // The view with id tv_family_baby_growth_record is stored in the field
        // pTvFamilyBabyFamilyBabyTimeline. The field name and the id differ, so trace this view by
        // its id.
        View findRequiredView11 = Utils.findRequiredView(view, R.id.tv_family_baby_growth_record, "field 'pTvFamilyBabyFamilyBabyTimeline' and method 'onViewClicked'");
        familyBabyFragment.pTvFamilyBabyFamilyBabyTimeline = Utils.castView(findRequiredView11, R.id.tv_family_baby_growth_record, "field 'pTvFamilyBabyFamilyBabyTimeline'", TextView.class);
        this.viewGrowthRecord = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                familyBabyFragment.onViewClicked(view2);
            }
        });
        View findRequiredView12 = Utils.findRequiredView(view, R.id.tv_family_baby_rearing_records, "field 'pTvFamilyBabyRearingRecords' and method 'onViewClicked'");
        familyBabyFragment.pTvFamilyBabyRearingRecords = Utils.castView(findRequiredView12, R.id.tv_family_baby_rearing_records, "field 'pTvFamilyBabyRearingRecords'", TextView.class);
        this.viewRearingRecords = findRequiredView12;
        findRequiredView12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                familyBabyFragment.onViewClicked(view2);
            }
        });
        // The timeline list, its refresh layout and the age text are bound without listeners.
        familyBabyFragment.pRvFamilyBabyTimeline = Utils.findRequiredViewAsType(view, R.id.rv_family_baby_timeline, "field 'pRvFamilyBabyTimeline'", RecyclerView.class);
        familyBabyFragment.pSrlFamilyBabyTimelineRefresh = Utils.findRequiredViewAsType(view, R.id.srl_family_baby_timeline_refresh, "field 'pSrlFamilyBabyTimelineRefresh'", SmartRefreshLayout.class);
        familyBabyFragment.pTvFamilyBabyAge = Utils.findRequiredViewAsType(view, R.id.tv_family_baby_age, "field 'pTvFamilyBabyAge'", TextView.class);
        // The description mentions only a method because this view has no field on the fragment.
        // viewFriends is the only reference to it and exists so that unbind can detach the
        // listener.
        View findRequiredView13 = Utils.findRequiredView(view, R.id.btn_family_baby_friends, "method 'onViewClicked'");
        this.viewFriends = findRequiredView13;
        findRequiredView13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                familyBabyFragment.onViewClicked(view2);
            }
        });
        // Same click-only pattern as the friends button: there is no fragment field, only the
        // stored reference.
        View findRequiredView14 = Utils.findRequiredView(view, R.id.btn_family_baby_timeline_release, "method 'onViewClicked'");
        this.viewTimelineRelease = findRequiredView14;
        findRequiredView14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                familyBabyFragment.onViewClicked(view2);
            }
        });
        // Last clickable view. It is also click-only and is reachable afterwards only through
        // viewEditBaby.
        View findRequiredView15 = Utils.findRequiredView(view, R.id.iv_edit_bady, "method 'onViewClicked'");
        this.viewEditBaby = findRequiredView15;
        findRequiredView15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                familyBabyFragment.onViewClicked(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyBabyFragment familyBabyFragment = this.target;
        if (familyBabyFragment != null) {
            // Nulling target before anything else makes a repeat call fail at the null check
            // instead of touching views that were already released.
            this.target = null;
            familyBabyFragment.pFlFamilyBabyContent = null;
            familyBabyFragment.pRlFamilyBabyStatusBar = null;
            familyBabyFragment.pLlFamilyBabyEmpty = null;
            familyBabyFragment.pBtnFamilyBabyEmptyBind = null;
            familyBabyFragment.pBtnFamilyBabyEmptyAdd = null;
            familyBabyFragment.pIvFamilyBabyBg = null;
            familyBabyFragment.pTvFamilyBabyBind = null;
            familyBabyFragment.pTvFamilyBabyAdd = null;
            familyBabyFragment.pCivFamilyBabyAvatarLeftTwo = null;
            familyBabyFragment.pCivFamilyBabyAvatarLeftOne = null;
            familyBabyFragment.pCivFamilyBabyAvatarMain = null;
            familyBabyFragment.pCivFamilyBabyAvatarRightOne = null;
            familyBabyFragment.pCivFamilyBabyAvatarRightTwo = null;
            familyBabyFragment.pTvFamilyBabyName = null;
            familyBabyFragment.pTvFamilyBabyCloudPhoto = null;
            familyBabyFragment.pTvFamilyBabyCommemorativeSign = null;
            familyBabyFragment.pTvFamilyBabyFamilyBabyTimeline = null;
            familyBabyFragment.pTvFamilyBabyRearingRecords = null;
            familyBabyFragment.pRvFamilyBabyTimeline = null;
            familyBabyFragment.pSrlFamilyBabyTimelineRefresh = null;
            familyBabyFragment.pTvFamilyBabyAge = null;
            // Each listener captured the fragment, so a listener left attached would keep the
            // fragment reachable from the view. The listener is removed while the reference is
            // still available, and the reference is dropped after that.
            this.viewEmptyBind.setOnClickListener(null);
            this.viewEmptyBind = null;
            this.viewEmptyAdd.setOnClickListener(null);
            this.viewEmptyAdd = null;
            this.viewBind.setOnClickListener(null);
            this.viewBind = null;
            this.viewAdd.setOnClickListener(null);
            this.viewAdd = null;
            this.viewAvatarLeftTwo.setOnClickListener(null);
            this.viewAvatarLeftTwo = null;
            this.viewAvatarLeftOne.setOnClickListener(null);
            this.viewAvatarLeftOne = null;
            this.viewAvatarRightOne.setOnClickListener(null);
            this.viewAvatarRightOne = null;
            this.viewAvatarRightTwo.setOnClickListener(null);
            this.viewAvatarRightTwo = null;
            this.viewCloudPhoto.setOnClickListener(null);
            this.viewCloudPhoto = null;
            this.viewCommemorativeSign.setOnClickListener(null);
            this.viewCommemorativeSign = null;
            this.viewGrowthRecord.setOnClickListener(null);
            this.viewGrowthRecord = null;
            this.viewRearingRecords.setOnClickListener(null);
            this.viewRearingRecords = null;
            this.viewFriends.setOnClickListener(null);
            this.viewFriends = null;
            this.viewTimelineRelease.setOnClickListener(null);
            this.viewTimelineRelease = null;
            this.viewEditBaby.setOnClickListener(null);
            this.viewEditBaby = null;
            return;
        }
        // A second call to unbind ends here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
