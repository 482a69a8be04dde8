/*
 * Sets up a vertical post list with spacing between rows for a user's main-page dynamic tab. Setup
 * happens in handleExtras, while initData3 and initListener do nothing. No presenter call is made
 * here, so the adapter shows only its initial empty list.
 */
package com.ai.ppye.ui.home.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.PostListAdapter;
import com.ai.ppye.dto.PostListDTO;
import com.ai.ppye.presenter.UserMainDynamicPresenter;
import com.ai.ppye.view.UserMainDynamicView;
import com.norsarix.library.activity.MBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页-动态
 */
public class UserMainDynamicFragment extends MBaseFragment<UserMainDynamicPresenter> implements UserMainDynamicView {
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public PostListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.usermaindyn_fragment;
    }

    @Override
    public void initData3(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    /**
     * The list is set up here rather than in initData3. The adapter starts with an empty list.
     */
    @Override
    public void handleExtras(Bundle extras) {
        List<PostListDTO.AppDynamicListBean> list = new ArrayList<>();

        // The list is local to this method, so nothing outside the adapter keeps a reference to
        // it.
        adapter = new PostListAdapter(activity, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Adds 20 pixels below each row and no other offset.
                outRect.set(0, 0, 0, 20);
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }
}
