/*
 * Shows the users who praised one target as a paged list loaded through the presenter. It follows
 * the same paging scheme as the comment list: a bottom pull asks for page + 1, and showPraisers
 * moves page forward only when results arrive. EventBus registration in initData3 is undone in
 * onDestroyView. While registered, a "Refresh_praise" string event clears the list and reloads
 * page 1.
 */
package com.ai.ppye.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.PostPraiseAdapter;
import com.ai.ppye.dto.PraiseUserDTO;
import com.ai.ppye.presenter.PostPraisePresenter;
import com.ai.ppye.view.PostPraiseView;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.refreshlayout.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.PullEdge;
import org.greenrobot.eventbus.Subscribe;

/**
 * Built through newInstance, which supplies the "type" and "id" arguments.
 */
public class PostPraiseFragment extends MBaseFragment<PostPraisePresenter> implements PostPraiseView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public List<PraiseUserDTO> users;
    public PostPraiseAdapter adapter;
    @BindView(R.id.ref_layout)
    public RefreshLayout ref_layout;

    /**
     * The last page whose results were appended.
     */
    public int page=1;
    /**
     * The page in flight; it is copied into page when its results arrive.
     */
    private int requestedPage=1;
    /**
     * Fifteen users per request.
     */
    public int pageSize=15;
    public long targetId;
    public int type;
    @Override
    public void initData3(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        users = new ArrayList<>();
        // The adapter shares users, so appends and clears show up after notifyDataSetChanged.
        adapter = new PostPraiseAdapter(activity, users);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The arguments are read before the first load, which needs type and targetId.
        Bundle bundle=getArguments();
        type = bundle.getInt("type");
        targetId = bundle.getLong("id");
        presenter.loadPraiseList(type, targetId, page,pageSize

        );


    }

    @Override
    public void initListener() {
        // Pulling at the bottom loads the next page
        ref_layout.setDirection(PullEdge.BOTTOM);
        ref_layout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // page is advanced only when the requested page arrives, so a failed page is
                // requested again on the next pull.
                requestedPage = page + 1;
                presenter.loadPraiseList(type, targetId, requestedPage,pageSize

                );
            }

            @Override
            public void onLoadMore() {

            }
        });


    }

    @Override
    public int getLayoutId() {
        // Uses the comment list's layout, which provides the recyclerView and ref_layout ids bound
        // here.
        return R.layout.fragment_postcommit;
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    public static PostPraiseFragment newInstance(Long id, int type){
        PostPraiseFragment fragment=new PostPraiseFragment();
        Bundle extras = new Bundle();
        extras.putLong("id",id);
        extras.putInt("type",type);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void showPraisers(List<PraiseUserDTO> praiseUserDTOS) {
        // Commits the requested page only now that its data has arrived.
        page = requestedPage;
        users.addAll(praiseUserDTOS);
        adapter.notifyDataSetChanged();
        // Each result callback stops the pull indicator.
        ref_layout.setRefreshing(false);
    }

    @Override
    public void onFailure2(int code, String message, String msg) {
        handleRequestError(message,msg);
        ref_layout.setRefreshing(false);
    }

    @Override
    public void onComplete2() {
        showContentState();
        showToast("连接服务器异常");
        ref_layout.setRefreshing(false);
    }

    @Override
    public void onNetworkError() {
        showContentState();
        showToast("网络异常");
        ref_layout.setRefreshing(false);

    }

    @Override
    public void onLoading() {
        showErrorState();
        showToast("数据异常");
        ref_layout.setRefreshing(false);

    }
    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, pairing with initData3.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(String str){
        if (str.equals("Refresh_praise")){
            users.clear();
            page=1;
            requestedPage=1;
            presenter.loadPraiseList(type, targetId, page,pageSize

            );

        }
    }
}
