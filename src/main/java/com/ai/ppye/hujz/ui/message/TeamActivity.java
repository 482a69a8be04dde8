package com.ai.ppye.hujz.ui.message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.TeamListAdapter;
import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.dto.TeamMessageDTO;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.presenter.TeamPresenter;
import com.ai.ppye.ui.home.WebViewActivity;
import com.ai.ppye.ui.message.activity.FeedbackActivity;
import com.ai.ppye.ui.message.activity.OperationsCenterActivity;
import com.ai.ppye.ui.message.ppw.TeamHelpCenterPopupWindow;
import com.ai.ppye.view.TeamView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import org.greenrobot.eventbus.EventBus;
import unnamed.ObjectUtils;
import unnamed.RefreshActions;
import unnamed.RxLifecycleBinder;

public class TeamActivity extends MBaseActivity<TeamPresenter> implements TeamView , TeamHelpCenterPopupWindow.WindowItemClickListener{

    @BindView(R.id.tv_team_help_center)
    public TextView pTeamContentHelpCenter;

    @BindView(R.id.rv_refresh_single_list_layout_list)
    public RecyclerView pTeamListRv;

    @BindView(R.id.crv_refresh_single_list_layout_refresh)
    public CoustomRefreshView pTeamListRefreshCrv;

    public TeamListAdapter teamAdapter;
    public List<TeamMessageDTO> teamList;
    // 0: 首次加载, 1: 下拉刷新, 2: 加载更多
    public int refreshType = 0;
    public int pageIndex = 1;
    public TeamHelpCenterPopupWindow helpCenterPopup;


    public static void startTeamActivity(){
        ActivityNavigator.startActivity(TeamActivity.class);

    }
    @Override
    public void showTeamMessages(List<TeamMessageDTO> data) {
        addTeamMessages(data);
        teamAdapter.notifyDataSetChanged();
        if(refreshType == 1 || refreshType == 2){
            if(refreshType == 1){
                pTeamListRefreshCrv.setEnableLoadmore(true);
            }
            if(refreshType == 2){
                if(data.size() < 15){
                    pTeamListRefreshCrv.setEnableLoadmore(false);
                }else {
                    pageIndex = pageIndex + 1;
                    pTeamListRefreshCrv.setEnableLoadmore(true);
                }
            }
            pTeamListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onComplete2() {
        pTeamListRefreshCrv.finishRefreshAndLoadMore();
        super.onComplete2();
    }

    @Override
    public void onLoading() {
        pTeamListRefreshCrv.finishRefreshAndLoadMore();
        super.onLoading();
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_team;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("示例团队");
        initList();
        initAdapter();
        presenter.loadTeamList(15,pageIndex);
        helpCenterPopup = new TeamHelpCenterPopupWindow(activity);
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public void initListener() {
        helpCenterPopup.setOnWindowItemClickListener(this);
        teamAdapter.setOnItemClickListener((view, position) -> {
            //更新消息状态
            long msgId = ObjectUtils.getOrDefault(teamList.get(position).getMsgId(), 0L);
            ApiHelper.getInstance().messageClick(msgId)
                    .doOnSubscribe(disposable -> showLoadingDialog(false))
                    .doFinally(TeamActivity.this::dismissLoadingDialog)
                    .as(RxLifecycleBinder.bindUntilDestroyDeferred(TeamActivity.this))
                    .subscribe(response ->
                            WebViewActivity.start("消息详情",null,teamList.get(position).getContent(),false)
                            , error -> {
                                // 忽略错误
                            });
        });
        pTeamListRefreshCrv.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                refreshType = 2;
                int index = pageIndex + 1;
                presenter.loadTeamList(15,index);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshType = 1;
                pageIndex = 1;
                presenter.loadTeamList(15,pageIndex);
            }
        });
    }



    @OnClick({R.id.tv_team_help_center, R.id.tv_team_school })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_team_help_center:
                helpCenterPopup.showAbove(v);

                break;
            case R.id.tv_team_school:
                ActivityNavigator.finishActivity(TeamActivity.this);
                EventBus.getDefault().post(RefreshActions.studyFragmentAction);
                break;

            default:
                break;
        }
    }

    @Override
    public void onOperationsCenterClick() {
        OperationsCenterActivity.start();
    }

    @Override
    public void onFeedbackClick() {
        FeedbackActivity.start();
    }

    @Override
    public void onAboutUsClick() {
        presenter.loadTeamArticle(5);
    }

    public final void addTeamMessages(@NonNull List<TeamMessageDTO> data) {
        if (teamList != null) {
            if (refreshType == 1 || refreshType == 2 || refreshType == 0) {
                if (refreshType == 1)
                    teamList.clear();
                teamList.addAll(data);
            }
        }
    }

    public final void initAdapter() {
        teamAdapter = new TeamListAdapter(activity, teamList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        pTeamListRv.setLayoutManager(mLayoutManager);
        pTeamListRv.setAdapter(teamAdapter);
    }

    public final void initList() {
        if (teamList == null) {
            if (refreshType == 0) {
                teamList = new ArrayList<>();
            }
        }
    }

    @Override
    public void onNetworkError() {
        pTeamListRefreshCrv.finishRefreshAndLoadMore();
        super.onNetworkError();
    }

    @Override
    public void onFailure2(int ret, String message, String detailMsg) {
        pTeamListRefreshCrv.finishRefreshAndLoadMore();
        super.onFailure2(ret, message, detailMsg);
    }

    @Override
    public void showTeamArticle(ArticleDTO articleDTO, int code) {
        WebViewActivity.start("关于我们",null,articleDTO.getContent(),false);
    }

    /** Errors are only shown by OnErrorImpl. */
    public static void handleError(OnErrorImpl error) {
    }
}
