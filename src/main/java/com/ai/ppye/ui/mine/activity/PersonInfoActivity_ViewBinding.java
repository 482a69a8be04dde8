/*
 * Binds the activity's view fields and click handlers to a given root view. The constructor looks
 * up nine display views into the activity's fields and nine row views. Each row gets a debounced
 * listener that forwards to the activity's single onClick, and the rows are kept so unbind can
 * detach them. unbind clears everything once, and a second call throws.
 */
package com.ai.ppye.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.ppye.R;
import com.norsarix.library.utils.CircleImageView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
    @UiThread
    public PersonInfoActivity_ViewBinding(PersonInfoActivity target, View source) {
        this.target = target;

        View view;
        target.pPersonInfoAvatarCiv = Utils.findRequiredViewAsType(source, R.id.iv_person_info_avatar, "field 'pPersonInfoAvatarCiv'", CircleImageView.class);
        target.pPersonInfoDateOfBirthTv = Utils.findRequiredViewAsType(source, R.id.tv_person_info_date_of_birth, "field 'pPersonInfoDateOfBirthTv'", TextView.class);
        target.pPersonInfoSexTv = Utils.findRequiredViewAsType(source, R.id.tv_person_info_sex, "field 'pPersonInfoSexTv'", TextView.class);
        target.pPersonInfoCityTv = Utils.findRequiredViewAsType(source, R.id.tv_person_info_city, "field 'pPersonInfoCityTv'", TextView.class);
        target.pPersonInfoHobbyTv = Utils.findRequiredViewAsType(source, R.id.tv_person_info_hobby, "field 'pPersonInfoHobbyTv'", TextView.class);
        target.pPersonInfoModifyMobileNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_person_info_modify_mobile_number, "field 'pPersonInfoModifyMobileNumberTv'", TextView.class);
        target.pPersonInfoModifyTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_person_info_modify_time, "field 'pPersonInfoModifyTimeTv'", TextView.class);
        target.pPersonInfoNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_person_info_nick_name, "field 'pPersonInfoNickNameTv'", TextView.class);
        target.pPersonInfoSignatureTv = Utils.findRequiredViewAsType(source, R.id.tv_person_info_signature, "field 'pPersonInfoSignatureTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_person_info_signature, "method 'onClick'");
        signatureLayout = view;
        // The debouncing listener drops rapid repeat clicks, so one tap gives at most one onClick
        // call. The clicked view is passed on so the activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Same pattern as the signature row; every row forwards to the same onClick.
        view = Utils.findRequiredView(source, R.id.rl_person_info_nick_name, "method 'onClick'");
        nickNameLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_person_info_avatar, "method 'onClick'");
        avatarLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_person_info_sex, "method 'onClick'");
        sexLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_person_info_modify_mobile_number, "method 'onClick'");
        modifyMobileNumberLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_person_info_modify_login_password, "method 'onClick'");
        modifyLoginPasswordLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_person_info_hobby, "method 'onClick'");
        hobbyLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_person_info_city, "method 'onClick'");
        cityLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_person_info_date_of_birth, "method 'onClick'");
        dateOfBirthLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and clearing the field first makes a second unbind fail at
        // once instead of clearing fields again.
        PersonInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding.
        target.pPersonInfoAvatarCiv = null;
        target.pPersonInfoDateOfBirthTv = null;
        target.pPersonInfoSexTv = null;
        target.pPersonInfoCityTv = null;
        target.pPersonInfoHobbyTv = null;
        target.pPersonInfoModifyMobileNumberTv = null;
        target.pPersonInfoModifyTimeTv = null;
        target.pPersonInfoNickNameTv = null;
        target.pPersonInfoSignatureTv = null;

        // Removing each listener drops the view's reference back to the activity; a row is nulled
        // only after its listener is detached.
        signatureLayout.setOnClickListener(null);
        signatureLayout = null;
        nickNameLayout.setOnClickListener(null);
        nickNameLayout = null;
        avatarLayout.setOnClickListener(null);
        avatarLayout = null;
        sexLayout.setOnClickListener(null);
        sexLayout = null;
        modifyMobileNumberLayout.setOnClickListener(null);
        modifyMobileNumberLayout = null;
        modifyLoginPasswordLayout.setOnClickListener(null);
        modifyLoginPasswordLayout = null;
        hobbyLayout.setOnClickListener(null);
        hobbyLayout = null;
        cityLayout.setOnClickListener(null);
        cityLayout = null;
        dateOfBirthLayout.setOnClickListener(null);
        dateOfBirthLayout = null;
    }

    /**
     * Non-null while the binding is live and null after unbind; unbind checks it.
     */
    public PersonInfoActivity target;

    /**
     * Row views are kept only so unbind can remove their listeners.
     */
    public View signatureLayout;

    public View nickNameLayout;

    public View avatarLayout;

    public View sexLayout;

    public View modifyMobileNumberLayout;

    public View modifyLoginPasswordLayout;

    public View hobbyLayout;

    public View cityLayout;

    public View dateOfBirthLayout;
}
