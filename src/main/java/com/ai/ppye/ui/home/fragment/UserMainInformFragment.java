/*
 * Inflates the dynamic tab's layout for the main-page info tab. It binds no views and makes no
 * presenter calls, and all three setup hooks are empty.
 */
package com.ai.ppye.ui.home.fragment;

import android.os.Bundle;

import com.ai.ppye.R;
import com.ai.ppye.presenter.UserMainDynamicPresenter;
import com.ai.ppye.view.UserMainDynamicView;
import com.norsarix.library.activity.MBaseFragment;

/**
 * 主页-资料
 */
public class UserMainInformFragment extends MBaseFragment<UserMainDynamicPresenter> implements UserMainDynamicView {

    @Override
    public int getLayoutId() {
        // Reuses the dynamic tab's layout, though nothing here reads its views.
        return R.layout.usermaindyn_fragment;
    }

    @Override
    public void initData3(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void handleExtras(Bundle extras) {

    }

}
