/*
 * Pages through the answers to one question in a pull-to-refresh list, using the sortType and
 * questionId passed through newInstance. The first request waits until the view is set up
 * (initData3) and the fragment is visible (setUserVisibleHint), and fires once. Refresh resets to
 * page 1 and load-more asks for page+1; each sets refreshType so showAnswer and appendAnswers know
 * whether to clear, append, or advance page. A like tap sets refreshType to 91 and asks the
 * presenter for the count, and showAnswerStatus marks that row. Every error, loading and
 * completion callback ends the refresh animation.
 */
package com.ai.ppye.ui.message.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.AnswerListAdapter;
import com.ai.ppye.dto.GetQuestionAnswerDTO;
import com.ai.ppye.presenter.AnswerPresenter;
import com.ai.ppye.view.AnswerView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.CoustomRefreshView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoginHelper;

public class AnswerFragment extends MBaseFragment<AnswerPresenter> implements AnswerView {
    @BindView(R.id.rv_refresh_single_list_layout_list)
    RecyclerView               pAnswerListRv;
    @BindView(R.id.crv_refresh_single_list_layout_refresh)
    CoustomRefreshView pAnswerListRefreshCrv;
    /**
     * Read from the arguments in onAttach; both stay 0 when no arguments are set.
     */
    private int                sortType;
    private long               questionId;
    // 0: initial load, 1: refresh, 2: load more, 91: like
    private int                refreshType   = 0;
    private List<GetQuestionAnswerDTO.GetQuestionAnswerBean> answers;
    /**
     * Last page that came back full; only showAnswer advances it.
     */
    private int                      page = 1;
    /**
     * dataLoaded makes the first request fire once; viewReady is set only after the adapter
     * exists.
     */
    private boolean dataLoaded, viewReady;
    private AnswerListAdapter answerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_top_answer;
    }

    @Override
    public void onAttach(Activity onAttach) {
        super.onAttach(onAttach);
        // onAttach runs before the view is set up, so these are in place before the first request
        // in initData3.
        Bundle b = getArguments();
        if (b != null) {
            sortType = b.getInt("sortType");
            questionId = b.getLong("questionId");
        }
    }

    @Override
    public void handleExtras(Bundle b) {
    }

    @Override
    public void initListener() {
        pAnswerListRefreshCrv.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                refreshType = 2;
                // page is not incremented here; it advances in showAnswer only after a full page
                // arrives. With page 2 this asks for 3; if 15 come back page becomes 3, if 9 come
                // back load-more is disabled and page stays 2.
                presenter.loadAnswer(15, page + 1, sortType, questionId);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshType = 1;
                // Reset before the request so appendAnswers clears and the list restarts from page
                // 1.
                page = 1;
                presenter.loadAnswer(15, page, sortType, questionId);
            }
        });
    }
    

    @Override
    public void initData3(Bundle savedInstanceState) {
        initAnswerList();
        initAdapter();
        viewReady = true;
        loadAnswersIfReady();
    }

    private void initAdapter() {
        answerAdapter = new AnswerListAdapter(R.layout.include_answer_layout, answers);
        // The adapter's own load-more is off; paging is driven by the refresh layout's callbacks.
        answerAdapter.setEnableLoadMore(false);
        LinearLayoutManager l = new LinearLayoutManager(activity);
        pAnswerListRv.setLayoutManager(l);
        pAnswerListRv.setAdapter(answerAdapter);
        pAnswerListRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity).color(Color.parseColor("#f7f7f7")).build());
        answerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_answer_layout_like) {
                // The position is sent along with replyId so showAnswerStatus can mark the same
                // row.
                long replyId = answerAdapter.getData().get(position).getReplyId();
                refreshType = 0x5B;
                presenter.loadAnswerCount(replyId, position);
            }
            if (view.getId() == R.id.civ_answer_layout_avatar) {
                LoginHelper.openUserHomePage(answerAdapter.getData().get(position).getUserId());
            }
        });
    }

    private void initAnswerList() {
        // Creates the list only when none exists yet, so running setup again keeps the loaded
        // answers.
        if (answers == null && refreshType == 0) {
            answers = new ArrayList<>();
        }
    }

    private void loadAnswersIfReady() {
        // Called from both setUserVisibleHint and initData3 because visibility can change before
        // or after the view is ready; the first call that finds both true sends the request.
        if (getUserVisibleHint() && viewReady && !dataLoaded) {
            presenter.loadAnswer(15, page, sortType, questionId);
            dataLoaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadAnswersIfReady();
    }

    @Override
    public void showAnswerStatus(int position) {
        answerAdapter.markLiked(pAnswerListRv, position);
    }

    @Override
    public void showAnswer(GetQuestionAnswerDTO dto) {
        List<GetQuestionAnswerDTO.GetQuestionAnswerBean> answer = dto.getGetQuestionAnswer();
        appendAnswers(answer);
        // appendAnswers changed the list given to the adapter, so the whole list is redrawn.
        answerAdapter.notifyDataSetChanged();
        // Only refresh and load-more end the pull animation here; an initial load leaves the
        // layout alone.
        if (refreshType == 1 || refreshType == 2) {
            if (refreshType == 1) {
                pAnswerListRefreshCrv.setEnableLoadmore(true);
            }

            if (refreshType == 2) {
                // Fewer than the 15 requested means the last page was reached.
                if (answer.size() < 15) {
                    pAnswerListRefreshCrv.setEnableLoadmore(false);
                } else {
                    page++;
                    pAnswerListRefreshCrv.setEnableLoadmore(true);
                }
            }
            pAnswerListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    private void appendAnswers(@NonNull List<GetQuestionAnswerDTO.GetQuestionAnswerBean> list) {
        if (answers != null) {
            // A response that arrives while refreshType is 91 from a like tap is not appended.
            if (refreshType == 1 || refreshType == 2 || refreshType == 0) {
                if (refreshType == 1) {
                    answers.clear();
                }
                answers.addAll(list);
            }
        }
    }

    @Override
    public void onLoading() {
        // Every presenter lifecycle callback stops the refresh indicator before the base class
        // handles it.
        pAnswerListRefreshCrv.finishRefreshAndLoadMore();
        super.onLoading();
    }

    @Override
    public void onFailure2(int errorNo, String strMsg, String rawStr) {
        pAnswerListRefreshCrv.finishRefreshAndLoadMore();
        super.onFailure2(errorNo, strMsg, rawStr);
    }

    @Override
    public void onNetworkError() {
        pAnswerListRefreshCrv.finishRefreshAndLoadMore();
        super.onNetworkError();
    }

    @Override
    public void onComplete2() {
        pAnswerListRefreshCrv.finishRefreshAndLoadMore();
        super.onComplete2();
    }

    /**
     * The arguments set here are read back in onAttach.
     */
    public static AnswerFragment newInstance(int s, long questionId) {
        Bundle b = new Bundle();
        b.putInt("sortType", s);
        b.putLong("questionId", questionId);
        AnswerFragment answerFragment = new AnswerFragment();
        answerFragment.setArguments(b);
        return answerFragment;
    }
}
