/*
 * Paged list of question messages with pull-to-refresh and load-more, plus links to the
 * followed-questions and ask-a-question screens. Before each request to presenter.askQuestion,
 * refreshMode records why the request was made (0 for the first load, 1 for refresh, 2 for
 * load-more). showQuestionMessages reads refreshMode back to decide whether to replace or append
 * rows, whether to advance page, and whether load-more stays enabled. A String posted on EventBus
 * can start the same refresh from another screen. Tapping a row first reports the click to the
 * server and only then opens the detail screen.
 */
package com.ai.ppye.ui.message.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.ChildCareAssistantListAdapter;
import com.ai.ppye.dto.QuestionMessageDTO;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.presenter.ChildCareAssistantPresenter;
import com.ai.ppye.view.ChildCareAssistantView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.CoustomRefreshView;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import unnamed.IgnoreErrorHandler;
import org.greenrobot.eventbus.EventBus;
import com.norsarix.library.adapter.recyclerview.OnItemClickListener;
import unnamed.RefreshActions;
import unnamed.RxLifecycleBinder;
import unnamed.StringUtils2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ObjectUtils;

public class ChildCareAssistantActivity extends MBaseActivity<ChildCareAssistantPresenter> implements ChildCareAssistantView {

    @BindView(R.id.rv_child_care_assistant_list)
    public RecyclerView pChildCareAssistantListRv;
    @BindView(R.id.crv_child_care_assistant_list_refresh)
    public CoustomRefreshView pChildCareAssistantListRefreshCrv;

    //列表适配器
    public ChildCareAssistantListAdapter adapter;

    //问题列表
    public List<QuestionMessageDTO> questions;

    //刷新模式
    public int refreshMode = 0;

    //页数
    public int page = 1;

    public static void startActivity() {
        ActivityNavigator.start(ChildCareAssistantActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_child_care_assistant;
    }

    @Override
    public void handleExtras(Bundle savedInstanceState) {

    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initListener() {
        // The adapter is created in initAdapter, called from initData2, so this relies on
        // initData2 having run before initListener.
        adapter.setOnItemClickListener(new QuestionClickListener(this));
        pChildCareAssistantListRefreshCrv.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                refreshMode = 2;
                // Load-more requests the next page without changing the field. page only advances
                // in showQuestionMessages when a full page of 15 arrives. For example, with page 2
                // this requests 3; 15 rows move page to 3, while 9 rows leave it at 2 and turn
                // load-more off.
                int page = ChildCareAssistantActivity.this.page + 1;
                presenter.askQuestion(15, page);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Mode 1 makes the reply replace the list rather than append to it, and page
                // restarts at 1.
                refreshMode = 1;
                page = 1;
                presenter.askQuestion(15, page);
            }
        });
    }

    @OnClick({R.id.tv_child_care_assistant_concerned_issue, R.id.tv_child_care_assistant_question})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_child_care_assistant_concerned_issue://关注的问题
                ConcernedIssueActivity.startActivity();
                break;
            case R.id.tv_child_care_assistant_question://提问题
                QuestionTopicActivity.start();
                break;
        }
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("育儿小助手");
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // in case initData2 runs again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The list is created before the adapter is built, so a non-null list is passed in and
        // appendQuestions has a list to fill.
        initQuestionList();
        initAdapter();
        //请求数据
        presenter.askQuestion(15, page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autoRefresh(String mess) {
        // Every String posted on the default bus reaches this method on the main thread, and only
        // the child-care refresh action is acted on.
        if (StringUtils2.isEqual(mess, RefreshActions.childCareRefreshAction)) {
            refreshMode = 1;
            page = 1;
            presenter.askQuestion(15, page);
        }
    }

    @Override
    public void onDestroy() {
        // This balances the register call in initData2; the subscriber is not left registered once
        // the screen is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /***
     * 初始化适配器
     */
    public final void initAdapter() {
        adapter = new ChildCareAssistantListAdapter(questions, R.layout.item_child_care_assistant_list);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        pChildCareAssistantListRv.setLayoutManager(manager);
        pChildCareAssistantListRv.setAdapter(adapter);
        pChildCareAssistantListRv.addItemDecoration(new QuestionDividerDecoration(activity));
    }

    /***
     * 初始化列表
     */
    public final void initQuestionList() {
        // A new list is made only on the first load, while questions is still null and refreshMode
        // is 0.
        if (questions == null && refreshMode == 0)
            questions = new ArrayList<>();
    }

    @Override
    public void showQuestionMessages(List<QuestionMessageDTO> list) {
        // On the first load (mode 0), rows are appended and the refresh view's load-more state is
        // left alone.
        appendQuestions(list);
        adapter.notifyDataSetChanged();
        if (refreshMode == 1 || refreshMode == 2) {
            if (refreshMode == 1) {
                pChildCareAssistantListRefreshCrv.setEnableLoadmore(true);
            }
            if (refreshMode == 2) {
                // Every request asks for 15 rows, so a shorter reply is taken as the last page and
                // load-more is switched off.
                if (list.size() < 15) {
                    pChildCareAssistantListRefreshCrv.setEnableLoadmore(false);
                } else {
                    page++;
                    pChildCareAssistantListRefreshCrv.setEnableLoadmore(true);
                }
            }
            // Ends the refresh or load-more animation that the user's gesture started.
            pChildCareAssistantListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    /**
     * Each outcome callback here ends the refresh view's animations before the base handling, so a
     * failed or finished request does not leave the header or footer spinning.
     */
    @Override
    public void onNetworkError() {
        pChildCareAssistantListRefreshCrv.finishRefreshAndLoadMore();
        super.onNetworkError();
    }

    @Override
    public void onLoading() {
        pChildCareAssistantListRefreshCrv.finishRefreshAndLoadMore();
        super.onLoading();
    }

    @Override
    public void onFailure2(int code, String msg, String info) {
        pChildCareAssistantListRefreshCrv.finishRefreshAndLoadMore();
        super.onFailure2(code, msg, info);
    }

    @Override
    public void onComplete2() {
        pChildCareAssistantListRefreshCrv.finishRefreshAndLoadMore();
        super.onComplete2();
    }

    /***
     * 添加问题
     */
    public final void appendQuestions(@NonNull List<QuestionMessageDTO> list) {
        // Nothing is added while questions is null; refresh (mode 1) clears the old rows first,
        // and the first load and load-more add to the end.
        if (questions != null) {
            if (refreshMode == 1 || refreshMode == 2 || refreshMode == 0) {
                if (refreshMode == 1) {
                    questions.clear();
                }
                questions.addAll(list);
            }
        }
    }

    /**
     * A static nested class holding an explicit reference to the activity, used for row taps.
     */
    public static class QuestionClickListener implements OnItemClickListener {

        public final ChildCareAssistantActivity activity;

        public QuestionClickListener(ChildCareAssistantActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(View view, final int position) {
            // A missing message id is sent as 0.
            long msgId = ObjectUtils.defaultIfNull(activity.questions.get(position).getMsgId(), 0L);
            // The detail screen opens only after the click report succeeds. Errors go to
            // IgnoreErrorHandler, so a failed report leaves the user on the list. The loading
            // dialog is shown on subscribe and dismissed when the call ends, and the subscription
            // is tied to the activity's destruction.
            ApiHelper.getInstance().messageClick(msgId)
                    .doOnSubscribe(disposable -> activity.showLoadingDialog(false))
                    .doFinally(() -> activity.dismissLoadingDialog())
                    .as(RxLifecycleBinder.bindUntilDestroyDeferred(activity))
                    .subscribe(response -> {
                        // Detail is opened with the question's id, not the message id that was
                        // reported.
                        QaDetailsActivity.launch(activity.questions.get(position).getId());
                    }, IgnoreErrorHandler.INSTANCE);
        }
    }

    public class QuestionDividerDecoration extends Y_DividerItemDecoration {

        public QuestionDividerDecoration(Context context) {
            super(context);
        }

        /**
         * Every row gets the same top, bottom and left lines, whatever its position.
         */
        @Override
        public Y_Divider getDivider(int position) {
            Y_DividerBuilder builder = new Y_DividerBuilder();
            builder.setTopSideLine(true, 0, 10, 0, 0);
            builder.setBottomSideLine(true, 0, 15, 0, 0);
            builder.setLeftSideLine(true, 0, 15, 0, 0);
            return builder.create();
        }

    }
}
