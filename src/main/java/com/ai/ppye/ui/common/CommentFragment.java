/*
 * Shows a paged list of comments or replies for one object inside a SmartRefreshLayout, and lets
 * the user reply, delete, open the full reply thread or open a user's page. The arguments set by
 * newInstance are read only once the fragment is both set up and visible. loadComments then asks
 * the presenter for a page, and the presenter answers through the CommentView callbacks. Each
 * callback branches on loadState, which pull-down (onResult) and pull-up (onEvent) set before
 * their request, so every callback has to be read with the state that started it. Rows can also be
 * added or removed by EventBus events; registration happens in initData3 and is undone in
 * onDestroy.
 */
package com.ai.ppye.ui.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.CommentListAdapter;
import com.ai.ppye.dto.CommentDTO;
import com.ai.ppye.ppw.CommentPopup;
import com.ai.ppye.presenter.CommentPresenter;
import com.ai.ppye.ui.home.AllCommentActivity;
import com.ai.ppye.view.CommentView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.library.activity.MBaseFragment;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CommentItem;
import unnamed.CommentPosition;
import unnamed.LoginHelper;
import unnamed.RefreshComponentListener;
import unnamed.RefreshLayoutConfig;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ObjectUtils;

/**
 * desc:评论列表页面
 * 可以作为一个fragment来使用
 */
public class CommentFragment extends MBaseFragment<CommentPresenter> implements CommentView,
        RefreshComponentListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.srl_comment_refresh)
    SmartRefreshLayout pSrlCommentRefresh;
    @BindView(R.id.rv_comment_list)
    RecyclerView pRvCommentList;

    private long authorUserId;
    //评论列表对应的类型
    private int commentListType;
    private long objId;
    //评论类型 1：一级评论的列表 2：二级评论的列表
    private Integer commentType;
    /**
     * Like commentType, this is null when newInstance got -1, and both are handed to
     * presenter.loadComments as they are.
     */
    private Long parentId;

    private CommentListAdapter adapter;
    /**
     * Last page number counted as shown. It is reset to 1 after a first load or refresh and raised
     * by one only when a load-more returns rows, so onEvent always asks for the page after it.
     */
    private int page = 1;

    /**
     * Set after the first load, so loadDataIfReady runs initData and the first request just once
     * however often visibility changes.
     */
    private boolean dataLoaded;
    //状态标志 0：loadMore 84：Empty 85Refresh
    private int loadState = STATE_EMPTY;
    private static final int STATE_MORE = 0;
    private static final int STATE_EMPTY = 84;
    private static final int STATE_REFRESH = 85;
    /**
     * Rows asked for per request; showComments treats a reply shorter than this as the last page.
     */
    private static final int PAGE_SIZE = 15;
    /**
     * Set in initData3; together with getUserVisibleHint it gates the first load.
     */
    private boolean isPrepared;

    /**
     * Rebuilt on each reply click; showCommentPosted later uses whichever popup was made last.
     */
    private CommentPopup replyPopup;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    public boolean hasStateLayout() {
        return true;
    }

    /**
     * Passing -1 as commentType or parentId makes initData turn them into null; authorUserId goes
     * to the adapter and to AllCommentActivity.
     */
    public static CommentFragment newInstance(long authorUserId, int commentListType, int commentType,
                                              long objId, long parentId) {
        Bundle args = new Bundle();
        args.putLong("authorUserId", authorUserId);
        args.putInt("getCommentListTypeKey", commentListType);
        args.putInt("commentTypeKey", commentType);
        args.putLong("objIdKey", objId);
        args.putLong("parentIdKey", parentId);
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only marks readiness here, because the load also waits for visibility: a fragment set up
     * while hidden loads later from setUserVisibleHint. The isRegistered check matters because
     * EventBus refuses to register the same subscriber twice.
     */
    @Override
    public void initData3(Bundle savedInstanceState) {
        isPrepared = true;
        //当前fragment对用户可见并且初始化好了就开始去加载数据
        loadDataIfReady();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public void initListener() {
        pSrlCommentRefresh.a(this);
    }

    /**
     * getLong and getInt return 0 for a missing key, and -1 marks null; e.g. newInstance(5, 1, -1,
     * 42, -1) gives commentType null, objId 42 and parentId null.
     */
    private void initData() {
        Bundle arguments = getArguments();
        authorUserId = arguments.getLong("authorUserId");
        commentListType = arguments.getInt("getCommentListTypeKey");
        objId = arguments.getLong("objIdKey");
        int commentTypeBundle = arguments.getInt("commentTypeKey");
        commentType = commentTypeBundle == -1 ? null : commentTypeBundle;
        long parentIdBundle = arguments.getLong("parentIdKey");
        parentId = parentIdBundle == -1 ? null : parentIdBundle;
    }

    /**
     * Reloads page 1 under whatever loadState is current at the time.
     */
    @Override
    public void onRetry3() {
        loadComments(1);
    }

    /**
     * A first load or a refresh replaces the rows, building the adapter on the very first result,
     * and sets page to 1; a load-more appends and moves page on only for a non-empty list. With
     * PAGE_SIZE 15, a reply of 7 rows, or a null list, takes the c() branch, and a full 15 rows
     * takes g(true).
     */
    @Override
    public void showComments(List<CommentItem> list) {
        if (loadState == STATE_EMPTY || loadState == STATE_REFRESH) {
            if (adapter == null) {
                initAdapter(list);
            } else {
                adapter.setNewData(list);
            }
            page = 1;
        }
        if (loadState == STATE_MORE) {
            if (list != null && list.size() > 0) {
                adapter.addData(list);
                page++;
            }
        }
        // Only the first load showed the full-screen loading layout, so only that state swaps it
        // for the content.
        if (loadState == STATE_EMPTY) {
            stateLayoutManager.showContent();
        }
        if (loadState == STATE_REFRESH) {
            pSrlCommentRefresh.h(true);
            pSrlCommentRefresh.j(true);
        }
        int size = list == null ? 0 : list.size();
        if (size < PAGE_SIZE) {
            pSrlCommentRefresh.c();
        } else {
            pSrlCommentRefresh.g(true);
        }
    }

    /**
     * Result of replyToComment. In a top-level list the replied-to row at index gets its reply
     * count raised by one and redrawn; in a reply list the new comment is appended as a type 1
     * item. replyPopup is used without a null check, so a reply click must have set it first.
     */
    @Override
    public void showCommentPosted(CommentDTO comment, int index) {
        if (commentType == 1) {
            CommentItem commentItem = adapter.getData().get(index);
            commentItem.getCommentDto().setCommentNum(commentItem.getCommentDto().getCommentNum() + 1);
            adapter.notifyItemChanged(index);
        }
        if (commentType == 2) {
            adapter.addData(new CommentItem(1, comment));
        }
        if (replyPopup.m())
            replyPopup.c();
    }

    /**
     * Answer to deleteComment: the row at index is taken out of the adapter.
     */
    @Override
    public void showCommentLikes(int index) {
        adapter.remove(index);
    }

    /**
     * Built on the first result, so authorUserId and commentType from initData are already set.
     */
    private void initAdapter(List<CommentItem> list) {
        adapter = new CommentListAdapter(list, authorUserId, commentType);
        // The adapter's own load-more is off. Paging comes from the refresh layout's onEvent.
        adapter.setEnableLoadMore(false);
        pRvCommentList.setLayoutManager(new LinearLayoutManager(activity));
        pRvCommentList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adp, View view, int position) {
        CommentDTO commentDTO = adapter.getData().get(position).getCommentDto();
        switch (view.getId()) {
            case R.id.tv_dynamic_comment_more_content://点击了更多二级评论
                CommentDTO comment = adapter.getData().get(position).getCommentDto();
                //跳转至全部评论
                AllCommentActivity.start(authorUserId, commentListType, objId,
                        comment.getCommentId(), comment.getUserId());
                break;
            // The submit callback captures position; replyToComment and then showCommentPosted use
            // it as the row index.
            case R.id.ib_dynamic_comment_reply:
                replyPopup = new CommentPopup(activity, commentDTO.getUserName());
                replyPopup.setOnClickListener(new CommentPopup.OnCommentSubmitListener() {
                    @Override
                    public void onSubmit(String content) {
                        replyToComment(content, position);
                    }
                });
                new XPopup.Builder(activity)
                        .a(replyPopup)
                        .r();
                break;
            case R.id.ib_dynamic_comment_delete:
                deleteComment(adapter.getData().get(position).getCommentDto().getCommentId(), position);
                break;
            //头像或昵称都有可能点击进入个人中心
            case R.id.iv_dynamic_comment_avatar:
            case R.id.tv_dynamic_comment_name:
                // A top-level list opens the commenter and a reply list opens the replied-to user;
                // any other commentType leaves userId null and the click is ignored.
                Long userId = null;
                if (commentType == 1) {
                    //一级评论
                    userId = commentDTO.getUserId();
                }
                if (commentType == 2) {
                    userId = commentDTO.getReplyUserId();
                }
                if (ObjectUtils.isEmpty(userId)) return;
                LoginHelper.openUserHomePage(userId);
                break;
            default:
                break;
        }
    }

    /**
     * 回复服务器上的评论
     *
     * @param replyContent
     * @param position
     */
    private void replyToComment(String replyContent, int position) {
        showLoadingDialog(false);
        //当前是一级评论 二级评论
        int type = commentListType == 1 ? 1 : 0;
        // Works out as 1 for commentListType 1, 2 for 2 and 0 for anything else; e.g. 3 gives type
        // 0 and then replyType 0. position is passed along so the answer can find the row.
        int replyType = commentListType == 2 ? 2 : type;
        CommentDTO replayComment = adapter.getData().get(position).getCommentDto();
        presenter.addCommentWithIndex(
                replyType, 2, objId, replyContent, replayComment.getCommentId(),
                replayComment.getUserId(), position);
    }

    /**
     * 删除评论
     *
     * @param commentId
     * @param index
     */
    private void deleteComment(long commentId, int index) {
        showLoadingDialog(false);
        // Hands the id and row index to the presenter; the row leaves the list only when
        // showCommentLikes comes back with that index.
        presenter.loadCommentCount(commentId, index);
    }

    /**
     * 是否是在可见状态下初始化好了 说明需要去加载数据
     */
    private void loadDataIfReady() {
        if (getUserVisibleHint() && isPrepared && !dataLoaded) {
            // initData must run before loadComments, because the request reads the fields it
            // fills.
            initData();
            loadComments(1);
            dataLoaded = true;
        }
    }

    /**
     * 通知list删除条目
     *
     * @param index
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeCommentFromList(Integer index) {
        // Any Integer posted on the default EventBus arrives here and is treated as a row index.
        adapter.remove(index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCommentToList(CommentPosition commentPosition) {
        if (adapter == null) return;
        CommentDTO commentDTO = commentPosition.getComment();
        // Only events whose position equals this activity's hashCode are taken, so posts meant for
        // another activity instance add nothing here. List types 1 and 2 make a type 1 item; all
        // other types make a type 0 item.
        if (activity.hashCode() == commentPosition.getPosition() && ObjectUtils.isNotEmpty(commentDTO)) {
            int commentItemType = (commentListType == 1 || commentListType == 2) ? 1 : 0;
            CommentItem commentItem = new CommentItem(commentItemType, commentDTO);
            adapter.addData(commentItem);
        }
    }

    /**
     * 加载评论列表数据
     */
    private void loadComments(int index) {
        // Within this class loadState only ever moves to STATE_MORE or STATE_REFRESH, so the
        // loading layout appears only before the first pull.
        if (loadState == STATE_EMPTY) {
            stateLayoutManager.showLoading();
        }
        presenter.loadComments(commentListType, commentType, objId, parentId, index, PAGE_SIZE);
    }

    @Override
    public void onEvent(@NonNull RefreshLayoutConfig refreshLayout) {
        // For example, after the first page and one successful load-more, page is 2 and this asks
        // for page 3.
        loadState = STATE_MORE;
        loadComments(page + 1);
    }

    @Override
    public void onResult(@NonNull RefreshLayoutConfig refreshLayout) {
        loadState = STATE_REFRESH;
        pSrlCommentRefresh.j(false);
        loadComments(1);
    }

    /**
     * All four failure callbacks share one pattern: in STATE_EMPTY the base class handles the
     * screen, a refresh ends with h(false) and j(true), and a load-more ends with g(false).
     */
    @Override
    public void onNetworkError() {
        if (loadState == STATE_EMPTY)
            super.onNetworkError();
        if (loadState == STATE_REFRESH) {
            showToast("网络异常");
            pSrlCommentRefresh.h(false);
            pSrlCommentRefresh.j(true);
        }
        if (loadState == STATE_MORE)
            pSrlCommentRefresh.g(false);
    }

    @Override
    public void onLoading() {
        if (loadState == STATE_EMPTY)
            super.onLoading();
        if (loadState == STATE_REFRESH) {
            showToast("数据异常");
            pSrlCommentRefresh.h(false);
            pSrlCommentRefresh.j(true);
        }
        if (loadState == STATE_MORE)
            pSrlCommentRefresh.g(false);
    }

    @Override
    public void onFailure2(int code, String msg, String error) {
        // Unlike the other callbacks, the refresh and load-more states still get the base handling
        // here, while the empty state shows the error layout.
        if (loadState != STATE_EMPTY)
            super.onFailure2(code, msg, error);
        if (loadState == STATE_EMPTY)
            super.showErrorState();
        if (loadState == STATE_REFRESH) {
            pSrlCommentRefresh.h(false);
            pSrlCommentRefresh.j(true);
        }
        if (loadState == STATE_MORE)
            pSrlCommentRefresh.g(false);
    }

    @Override
    public void onComplete2() {
        if (loadState == STATE_EMPTY)
            super.onComplete2();
        if (loadState == STATE_REFRESH) {
            showToast("连接服务器异常");
            pSrlCommentRefresh.h(false);
            pSrlCommentRefresh.j(true);
        }
        if (loadState == STATE_MORE)
            pSrlCommentRefresh.g(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Second trigger for the first load, used when the fragment becomes visible after
        // initData3 has run.
        loadDataIfReady();
    }

    @Override
    public void onDestroy() {
        // Undoes the EventBus registration made in initData3.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
