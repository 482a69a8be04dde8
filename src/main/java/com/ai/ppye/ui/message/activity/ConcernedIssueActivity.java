/*
 * Paged list of the questions the user follows, using the same refresh, load-more and EventBus
 * pattern as the assistant screen. refreshMode and page are set before each call to
 * presenter.loadConcernedIssues. showFollowedQuestion unwraps the list from FollowQuestionDTO and
 * uses refreshMode to replace or append rows and to decide whether load-more stays on. Tapping a
 * row opens the question detail directly.
 */
package com.ai.ppye.ui.message.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.ConcernedIssueListAdapter;
import com.ai.ppye.dto.FollowQuestionDTO;
import com.ai.ppye.presenter.ConcernedIssuePresenter;
import com.ai.ppye.view.ConcernedIssueView;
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
import org.greenrobot.eventbus.EventBus;
import com.norsarix.library.adapter.recyclerview.OnItemClickListener;
import unnamed.RefreshActions;
import unnamed.StringUtils2;
import org.greenrobot.eventbus.Subscribe;

public class ConcernedIssueActivity extends MBaseActivity<ConcernedIssuePresenter> implements ConcernedIssueView {

    @BindView(R.id.rv_concerned_issue_list)
    public RecyclerView pConcernedIssueListRv;
    @BindView(R.id.crv_concerned_issue_list_refresh)
    public CoustomRefreshView pConcernedIssueListRefreshCrv;

    //适配器
    public ConcernedIssueListAdapter adapter;

    //问题列表
    public List<FollowQuestionDTO.FollowQuestionListBean> issues;

    //刷新模式
    public int refreshMode = 0;

    //加载页数
    public int page = 1;

    public static void startActivity() {
        ActivityNavigator.start(ConcernedIssueActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_concerned_issue;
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
        // This relies on initData2 having created the adapter before initListener runs.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Unlike the assistant list, no click is reported to the server before detail
                // opens.
                QaDetailsActivity.launch(issues.get(position).getId());
            }
        });
        pConcernedIssueListRefreshCrv.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                refreshMode = 2;
                // The field is left unchanged here; showFollowedQuestion advances it only when a
                // full page of 15 arrives, so a short or failed page does not skip ahead.
                int page = ConcernedIssueActivity.this.page + 1;
                presenter.loadConcernedIssues(15, page);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshMode = 1;
                page = 1;
                presenter.loadConcernedIssues(15, page);
            }
        });
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // The title text is the same string the assistant screen sets.
        setTitleText2("育儿小助手");
        // EventBus throws on a duplicate registration, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initIssueList();
        initAdapter();
        //请求数据
        presenter.loadConcernedIssues(15, page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autoRefresh(String mess) {
        // Only the followed-questions refresh action is acted on; every other posted String is
        // ignored.
        if (StringUtils2.isEqual(mess, RefreshActions.concernedIssueRefreshAction)) {
            refreshMode = 1;
            page = 1;
            // The literal 1 equals the page just reset, so the request and the field agree.
            presenter.loadConcernedIssues(15, 1);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /***
     * 初始化适配器
     */
    public final void initAdapter() {
        adapter = new ConcernedIssueListAdapter(issues, R.layout.item_concerned_issue_list);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        pConcernedIssueListRv.setLayoutManager(manager);
        pConcernedIssueListRv.setAdapter(adapter);
        pConcernedIssueListRv.addItemDecoration(new IssueDividerDecoration(activity));
    }

    /***
     * 初始化问题列表
     */
    public final void initIssueList() {
        // A new list is made only on the first load, while issues is still null and refreshMode is
        // 0.
        if (issues == null && refreshMode == 0)
            issues = new ArrayList<>();
    }

    @Override
    public void showFollowedQuestion(FollowQuestionDTO data) {
        // The same list is used both to fill the rows and to test whether the page was full.
        List<FollowQuestionDTO.FollowQuestionListBean> followQuestionList = data.getFollowQuestionList();
        appendIssues(followQuestionList);
        adapter.notifyDataSetChanged();
        if (refreshMode == 1 || refreshMode == 2) {
            if (refreshMode == 1) {
                pConcernedIssueListRefreshCrv.setEnableLoadmore(true);
            }
            if (refreshMode == 2) {
                // Fewer than the 15 requested rows is taken as the end of the data, so load-more
                // is turned off.
                if (followQuestionList.size() < 15) {
                    pConcernedIssueListRefreshCrv.setEnableLoadmore(false);
                } else {
                    page++;
                    pConcernedIssueListRefreshCrv.setEnableLoadmore(true);
                }
            }
            pConcernedIssueListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    /**
     * Each outcome callback ends the refresh view's animations before the base handling, so the
     * header or footer does not keep spinning after an error or completion.
     */
    @Override
    public void onNetworkError() {
        pConcernedIssueListRefreshCrv.finishRefreshAndLoadMore();
        super.onNetworkError();
    }

    @Override
    public void onLoading() {
        pConcernedIssueListRefreshCrv.finishRefreshAndLoadMore();
        super.onLoading();
    }

    @Override
    public void onFailure2(int code, String msg, String info) {
        pConcernedIssueListRefreshCrv.finishRefreshAndLoadMore();
        super.onFailure2(code, msg, info);
    }

    @Override
    public void onComplete2() {
        pConcernedIssueListRefreshCrv.finishRefreshAndLoadMore();
        super.onComplete2();
    }

    /***
     * 添加关注问题
     */
    public final void appendIssues(@NonNull List<FollowQuestionDTO.FollowQuestionListBean> list) {
        // Refresh (mode 1) clears the old rows before adding; the first load and load-more add to
        // the end. Nothing is added while issues is null.
        if (issues != null) {
            if (refreshMode == 1 || refreshMode == 2 || refreshMode == 0) {
                if (refreshMode == 1) {
                    issues.clear();
                }
                issues.addAll(list);
            }
        }
    }

    public class IssueDividerDecoration extends Y_DividerItemDecoration {

        public IssueDividerDecoration(Context context) {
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
