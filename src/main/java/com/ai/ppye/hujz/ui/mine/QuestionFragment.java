/*
 * A lazily loaded, paged list of the user's released questions. createDataSource asks
 * apiHelper.myRelease for the QUESTION type, using the base class's pageIndex and pageSize.
 * createAdapter wraps each page's items in a QuestionListAdapter over item_question rows.
 */
package com.ai.ppye.hujz.ui.mine;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ai.ppye.R;
import com.ai.ppye.hujz.adapter.QuestionListAdapter;
import com.ai.ppye.hujz.common.CommonLazyPageListFragment;
import com.ai.ppye.hujz.http.api.ApiParamValue;

import java.util.List;

import io.reactivex.Observable;
import unnamed.QuestionItem;

/**
 * The questions the user released, page by page, with their review status.
 */
public class QuestionFragment extends CommonLazyPageListFragment<QuestionListAdapter, QuestionItem> {

    public static QuestionFragment newInstance() {
        return new QuestionFragment();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @NonNull
    @Override
    public Observable<List<QuestionItem>> createDataSource() {
        // Argument order here is page index, page size, then type, unlike myCoupon, where the type
        // comes first.
        return apiHelper.myRelease(pageIndex, pageSize, ApiParamValue.MyReleaseType.QUESTION);
    }

    @NonNull
    @Override
    public QuestionListAdapter createAdapter(List<QuestionItem> data) {
        return new QuestionListAdapter(R.layout.item_question, data);
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }
}
