/*
 * Shows the courses of one order and lets the user view or write a course evaluation. start passes
 * the order id as a long, and handleExtras reads it back. initData2 creates the list, builds the
 * adapter over it and asks the presenter for the order's comments. showOrderComments refills that
 * same list and refreshes the adapter. Item taps open the view or write screen for the tapped
 * entry, except when its course id is 0.
 */
package com.ai.ppye.ui.mine.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.EvaluationOrderListAdapter;
import com.ai.ppye.dto.OrderCommentDTO;
import com.ai.ppye.presenter.EvaluationOrderPresenter;
import com.ai.ppye.view.EvaluationOrderView;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;

public class EvaluationOrderActivity
        extends MBaseActivity<EvaluationOrderPresenter>
        implements EvaluationOrderView {

    @BindView(R.id.rv_evaluation_order_list)
    RecyclerView pEvaluationOrderListRv;

    /**
     * Bundle.getLong returns 0 when the key is absent, so a missing extra silently requests order
     * 0.
     */
    private long orderId;

    /**
     * This one list object is given to the adapter and is refilled in place rather than replaced.
     */
    private List<OrderCommentDTO> commentList;

    private EvaluationOrderListAdapter adapter;

    public static void start(long orderId) {
        Bundle bundle = new Bundle();
        bundle.putLong("orderId", orderId);
        ActivityNavigator.navigateTo(bundle, EvaluationOrderActivity.class);
    }

    @Override
    public void handleExtras(Bundle bundle) {
        orderId = bundle.getLong("orderId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_order;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("订单详情");

        // Must run before initAdapter so the adapter is built with a non-null list.
        initCommentList();
        initAdapter();

        presenter.loadEvaluationOrder(orderId);
    }

    @Override
    public void initListener() {
        adapter.setOnChildClickListener(new EvaluationOrderListAdapter.OnChildClickListener() {

            @Override
            public void onViewValuationClick(int position) {
                OrderCommentDTO dto = commentList.get(position);
                // A course id of 0 blocks navigation and shows a toast instead; the write path
                // below applies the same check.
                if (dto.getCourseId() == 0L) {
                    showToast("课程已删除");
                    return;
                }
                ViewEvaluationActivity.start(dto);
            }

            @Override
            public void onValuationClick(int position) {
                OrderCommentDTO dto = commentList.get(position);
                if (dto.getCourseId() == 0L) {
                    showToast("课程已删除");
                    return;
                }
                AddEvaluationActivity.launch(dto);
            }

        });
    }

    @Override
    public void showOrderComments(List<OrderCommentDTO> comments) {
        // The list is refilled first and the whole adapter is notified afterwards, because the
        // size may change arbitrarily.
        replaceComments(comments);
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        adapter = new EvaluationOrderListAdapter(commentList, R.layout.item_evaluation_order);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        pEvaluationOrderListRv.setLayoutManager(layoutManager);
        pEvaluationOrderListRv.setAdapter(adapter);
    }

    private void initCommentList() {
        // Only creates the list if none exists, so a second call keeps the current contents.
        if (commentList == null) {
            commentList = new ArrayList<>();
        }
    }

    private void replaceComments(@NonNull List<OrderCommentDTO> comments) {
        // If the list were null the incoming comments would be dropped; initCommentList guarantees
        // it is not.
        if (commentList != null) {
            commentList.clear();
            commentList.addAll(comments);
        }
    }
}
