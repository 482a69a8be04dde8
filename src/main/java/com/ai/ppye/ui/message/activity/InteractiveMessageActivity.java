/*
 * Shows a paged list of interactive messages, asking the presenter for 15 items per request and
 * getting them back through showInteractiveMessages. loadMode records which request is in flight:
 * 0 for the first load, 1 for pull-to-refresh, 2 for load-more. That value decides whether the
 * shared messages list is cleared or appended to, and whether load-more stays enabled. page only
 * advances after a load-more returns a full page. Tapping an item reports the click to the server,
 * and only on success opens a screen chosen by the message type.
 */
package com.ai.ppye.ui.message.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.InteractiveMessageListAdapter;
import com.ai.ppye.dto.InteractiveMessageDTO;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.presenter.InteractiveMessagePresenter;
import com.ai.ppye.ui.familybaby.TimeAxisDetailsActivity;
import com.ai.ppye.ui.mine.activity.RearingRecordActivity;
import com.ai.ppye.ui.study.AlbumDetailActivity;
import com.ai.ppye.ui.study.GrowthRecordActivity;
import com.ai.ppye.view.InteractiveMessageView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.CoustomRefreshView;

import java.util.ArrayList;
import java.util.List;

import unnamed.RxLifecycleBinder;
import unnamed.ActivityNavigator;
import unnamed.ObjectUtils;

/**
 * 互动信息界面
 */
public class InteractiveMessageActivity extends MBaseActivity<InteractiveMessagePresenter> implements InteractiveMessageView {

    /**
     * 加载模式：0 初始加载，1 刷新，2 加载更多
     */
    public int loadMode = 0;

    //互动信息列表
    @BindView(R.id.rv_refresh_single_list_layout_list)
    public RecyclerView pInteractiveMessageListRv;
    //互动信息刷新
    @BindView(R.id.crv_refresh_single_list_layout_refresh)
    public CoustomRefreshView pInteractiveMessageListRefreshCrv;

    /**
     * Backing list for the adapter and the click handler; addMessages changes it in place and
     * never reassigns it.
     */
    public List<InteractiveMessageDTO> messages;
    //互动信息适配器
    public InteractiveMessageListAdapter interactiveMessageAdapter;
    //当前页
    public int page = 1;

    /**
     * Opens this screen with no extras.
     */
    public static void start() {
        ActivityNavigator.start(InteractiveMessageActivity.class);
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interactive_message;
    }

    @Override
    public void initListener() {
        pInteractiveMessageListRefreshCrv.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh mode makes addMessages clear the list, so page 1 replaces what is shown
                // instead of being appended.
                loadMode = 1;
                page = 1;
                presenter.loadMessages(15, page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Mode 2 makes addMessages append, and showInteractiveMessages uses the size of
                // the result to decide whether more pages remain.
                loadMode = 2;
                // 当前页只在加载成功且数据满页后才递增
                presenter.loadMessages(15, page + 1);
            }
        });
    }


    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("互动信息");
        // initMessages must run before initRecyclerView, which hands the list to the adapter and
        // needs it non-null.
        initMessages();
        initRecyclerView();
        // The first load runs in mode 0, so its result is appended to the empty list and load-more
        // is left in its default state.
        presenter.loadMessages(15, page);
    }

    @Override
    public void handleExtras(Bundle savedInstanceState) {
    }

    /**
     * 初始化互动信息列表
     */
    public final void initMessages() {
        // initData2 runs before any refresh or load-more, so loadMode is still 0 here.
        if (messages == null && loadMode == 0) {
            messages = new ArrayList<>();
        }
    }

    public final void initRecyclerView() {
        interactiveMessageAdapter = new InteractiveMessageListAdapter(messages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        pInteractiveMessageListRv.setLayoutManager(layoutManager);
        pInteractiveMessageListRv.setAdapter(interactiveMessageAdapter);

        interactiveMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            InteractiveMessageDTO msg = messages.get(position);
            long msgId = ObjectUtils.orDefault(msg.getMsgId(), 0L);

            // The click is reported first; navigation happens only in the success callback, so a
            // failed request opens nothing because the error handler is empty. The loading dialog
            // stays up from subscription until the request ends either way.
            ApiHelper.getInstance().messageClick(msgId)
                    .doOnSubscribe(disposable -> showLoadingDialog(false))
                    .doFinally(this::dismissLoadingDialog)
                    .as(RxLifecycleBinder.bindUntilDestroy(this))
                    .subscribeOnNextError(response -> {
                        String type = msg.getType();
                        long objId = ObjectUtils.orDefault(msg.getObjId(), 0L);
                        // Type "2" opens the timeline detail with the remark type and object id,
                        // "3" the album by name and id, and "4" and "5" open screens that take no
                        // id. Any other type does nothing. The type must be non-null, because a
                        // switch on a null String throws.
                        switch (type) {
                            case "2":
                                TimeAxisDetailsActivity.start(ObjectUtils.orDefault(msg.getRemarkType(), 0), objId);
                                break;
                            case "3":
                                AlbumDetailActivity.launchAlbumDetail(msg.getAlbumName(), objId);
                                break;
                            case "4":
                                GrowthRecordActivity.start();
                                break;
                            case "5":
                                RearingRecordActivity.start();
                                break;
                        }
                    }, (OnError) (OnErrorImpl error) -> {
                    });
        });
    }

    @Override
    public void onNetworkError() {
        // Each status callback below stops both the refresh and the load-more animation before
        // deferring to the base class.
        pInteractiveMessageListRefreshCrv.finishRefreshAndLoadMore();
        super.onNetworkError();
    }

    @Override
    public void onLoading() {
        pInteractiveMessageListRefreshCrv.finishRefreshAndLoadMore();
        super.onLoading();
    }

    @Override
    public void onComplete2() {
        pInteractiveMessageListRefreshCrv.finishRefreshAndLoadMore();
        super.onComplete2();
    }

    @Override
    public void onFailure2(int errorCode, String message, String description) {
        pInteractiveMessageListRefreshCrv.finishRefreshAndLoadMore();
        super.onFailure2(errorCode, message, description);
    }

    @Override
    public void showInteractiveMessages(List<InteractiveMessageDTO> msgs) {
        addMessages(msgs);
        interactiveMessageAdapter.notifyDataSetChanged();
        if (loadMode == 1 || loadMode == 2) {
            if (loadMode == 1) {
                pInteractiveMessageListRefreshCrv.setEnableLoadmore(true);
            }
            if (loadMode == 2) {
                if (msgs.size() < 15) {
                    pInteractiveMessageListRefreshCrv.setEnableLoadmore(false);
                } else {
                    page++;
                    pInteractiveMessageListRefreshCrv.setEnableLoadmore(true);
                }
            }

            pInteractiveMessageListRefreshCrv.finishRefreshAndLoadMore();
        }
    }

    /**
     * 添加数据到{@link #messages}中。
     *
     * @param msgs 需要添加的数据集合
     */
    public final void addMessages(@NonNull List<InteractiveMessageDTO> msgs) {
        // The list is null only if initMessages has not run; results arriving then are dropped.
        if (messages == null)
            return;

        // The condition covers all three modes, so any other loadMode value adds nothing.
        if (loadMode == 1 || loadMode == 2 || loadMode == 0) {
            if (loadMode == 1) {
                messages.clear();
            }
            messages.addAll(msgs);
        }
    }
}
