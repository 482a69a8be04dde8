/*
 * Hosts UserListFragment for one of three lists chosen by listType. start puts the number in the
 * extras, restoreState reads it back, and both the title and the fragment are built from it. The
 * title falls back to 好友 for any value other than 1 or 2.
 */
package com.ai.ppye.hujz.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ai.ppye.R;
import com.ai.ppye.hujz.common.CommonTitleActivity;
import com.ai.ppye.hujz.common.UserListFragment;

import unnamed.ActivityNavigator;
import unnamed.FragmentUtil;

/**
 * The user's fans (1), following (2) or friends (3), shown by UserListFragment.
 */
public class UserListActivity extends CommonTitleActivity {
    /**
     * Must hold its value before getTitleText and bindViews run, since both read it.
     */
    public int listType;

    public static void start(int listType) {
        Bundle extras = new Bundle();
        extras.putInt("listType", listType);
        ActivityNavigator.startActivity(extras, UserListActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_list;
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        listType = savedInstanceState.getInt("listType");
    }

    @Override
    public void setListeners() {
    }

    @Override
    public CharSequence getTitleText() {
        return listType == 1 ? "粉丝" : listType == 2 ? "关注" : "好友";
    }

    @Override
    public void bindViews(@Nullable Bundle savedInstanceState, @Nullable View rootView) {
        // The fragment receives the same listType, so the title and the list always show the same
        // kind.
        FragmentUtil.addFragment(getSupportFragmentManager(), UserListFragment.newInstance(listType), R.id.fl_user_list_container, false);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }
}
