/*
 * Hosts the vaccination list as a titled screen whose layout holds one container; bindViews puts a
 * new VaccinationFragment there, and that fragment does all the loading and interaction.
 */
package com.ai.ppye.hujz.ui.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.ai.ppye.R;
import com.ai.ppye.hujz.common.CommonTitleActivity;

import unnamed.ActivityNavigator;
import unnamed.FragmentUtil;

/**
 * 接种信息列表
 */
public class VaccinationActivity extends CommonTitleActivity {

    /**
     * Opens this screen with no extras, so restoreState has nothing to read.
     */
    public static void start() {

        ActivityNavigator.start(VaccinationActivity.class);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_vaccination;
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public CharSequence getTitleText() {

        return "接种信息列表";
    }

    @Override
    public void bindViews(@Nullable Bundle savedInstanceState, @Nullable View rootView) {

        FrameLayout flVaccinationContainer = findViewById(R.id.fl_vaccination_container);
        // A new fragment is created on every bindViews call and placed in
        // fl_vaccination_container, the id just looked up. The activity keeps no reference to the
        // fragment.
        FragmentUtil.addFragment(getSupportFragmentManager(), VaccinationFragment.newInstance(), R.id.fl_vaccination_container, false);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
