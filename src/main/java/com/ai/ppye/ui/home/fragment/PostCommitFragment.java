/*
 * Shows the comments on one target as a paged list and lets the user reply to or delete a comment
 * through the presenter. The initial load, bottom pulls and resets all call
 * presenter.loadCommitList, and results come back through showCommitComments or one of the error
 * callbacks. page holds the last page shown and requestedPage holds the page in flight, so the
 * page number advances only when data arrives. The fragment registers with EventBus in initData3
 * and unregisters in onDestroyView. While registered, a "Refresh_commit" string event clears the
 * list and reloads from page 1.
 */
package com.ai.ppye.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.adapter.PostCommitAdapter;
import com.ai.ppye.dialog.CommitDialog;
import com.ai.ppye.dto.CommentDTO;
import com.ai.ppye.presenter.PostCommitPresenter;
import com.ai.ppye.ui.home.AllCommentActivity;
import com.ai.ppye.view.PostCommitView;
import com.norsarix.library.activity.MBaseFragment;
import com.norsarix.library.widget.refreshlayout.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.PullEdge;
import org.greenrobot.eventbus.Subscribe;

/**
 * Built through newInstance, which supplies the "type", "id" and "authorUserId" arguments that
 * initData3 reads.
 */
public class PostCommitFragment extends MBaseFragment<PostCommitPresenter> implements PostCommitView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public List<CommentDTO>comments;
    public PostCommitAdapter adapter;
    @BindView(R.id.ref_layout)
    public RefreshLayout ref_layout;
    /**
     * The last page whose results were appended; all requests for the next page are computed from
     * it.
     */
    public int page=1;
    /**
     * The page most recently asked for; it is copied into page only when its results arrive.
     */
    private int requestedPage=1;
    public int pageSize=20;
    public long targetId;
    public int type;
    /**
     * Created on the first reply tap and reused for later replies.
     */
    public CommitDialog commitDialog;
    public long authorUserId;


    @Override
    public void initData3(Bundle savedInstanceState) {
        // This must stay paired with the unregister in onDestroyView, or initData3 would register
        // the same fragment again when the view is rebuilt.
        EventBus.getDefault().register(this);
        // Arguments come from newInstance; getInt and getLong return 0 for a missing key.
        Bundle bundle=getArguments();
        type = bundle.getInt("type");

        targetId = bundle.getLong("id");
        authorUserId = bundle.getLong("authorUserId");

        comments = new ArrayList<>();
        // The adapter holds the same list object, so each change to comments followed by
        // notifyDataSetChanged updates the rows.
        adapter = new PostCommitAdapter(authorUserId,activity, comments);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Loads page 1 with the same fixed arguments that every reload in this fragment uses.
        presenter.loadCommitList(type,1,targetId,0l,page,pageSize);

    }

    @Override
    public void initListener() {
        adapter.setListener(new PostCommitAdapter.CommentActionListener() {
            @Override
            public void onCommentCountClick(int position) {
                CommentDTO comment = comments.get(position);
                AllCommentActivity.start(authorUserId,2,targetId,comment.getCommentId(),comment.getUserId());
            }

            @Override
            public void onReplyClick(final int position) {
                if (null == commitDialog){
                    commitDialog = new CommitDialog(activity);
                }
                // The listener is replaced on every tap so the dialog's captured position matches
                // the comment tapped last.
                commitDialog.setListener(new CommitDialog.CommitListener() {
                    @Override
                    public void onCommit(String content) {
                        // The comment is looked up when the text is submitted, not when the dialog
                        // opens.
                        CommentDTO comment = comments.get(position);
                        presenter.submitCommit(type,2,targetId,comment.getCommentId(),
                                comment.getUserId(),content,position);


                    }
                });
                commitDialog.show();


            }

            @Override
            public void onDelete(int position) {
                CommentDTO comment = comments.get(position);
                // The row is not removed here; showCommitState removes it once the presenter
                // reports back with the same position.
                presenter.loadCommitCount(comment.getCommentId(),position);
            }


        });

        // Pulling at the bottom loads the next page
        ref_layout.setDirection(PullEdge.BOTTOM);
        ref_layout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // page is advanced only when the requested page arrives, so a failed page is
                // requested again on the next pull.
                requestedPage = page + 1;
                // For example, with page 2 shown this requests page 3; if that fails, page stays 2
                // and the next pull asks for 3 again.
                presenter.loadCommitList(type,1,targetId,0l,requestedPage,pageSize);
            }

            @Override
            public void onLoadMore() {

            }
        });


    }

    @Override
    public void showCommitComments(List<CommentDTO> commentList) {
        // After the initial load both values are 1, so page stays 1.
        page = requestedPage;
        // Results are appended; the reset paths clear the list before asking for page 1.
        comments.addAll(commentList);
        adapter.notifyDataSetChanged();
        // Each of these result callbacks stops the pull indicator, so a finished request never
        // leaves it spinning.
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
    public void showCommitRetry(int isSuccess) {
        showToast("评论成功");
        page=1;
        requestedPage=1;
        comments.clear();
        presenter.loadCommitList(type,1,targetId,0l,page,pageSize);
    }

    /**
     * id is a boxed Long, so passing null throws when it is unboxed for putLong.
     */
    public static PostCommitFragment newInstance(long authorUserId, Long id,int type){
        PostCommitFragment fragment=new PostCommitFragment();
        Bundle extras = new Bundle();
        extras.putLong("id",id);
        extras.putInt("type",type);
        extras.putLong("authorUserId",authorUserId);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_postcommit;
    }

    @Override
    public void handleExtras(Bundle extras) {

    }


    @Override
    public void onDestroyView() {
        // This pairs with register in initData3 and runs before the view is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshdata(String str){
        if (str.equals("Refresh_commit")){
            comments.clear();
            page=1;
            requestedPage=1;
            presenter.loadCommitList(type,1,targetId,0l,page,pageSize);

        }
    }

    @Override
    public void showCommitState(int position) {
        comments.remove(position);
        adapter.notifyDataSetChanged();
        // The posted string is not "Refresh_commit", so this fragment does not reload itself in
        // response.
        EventBus.getDefault().post("Refrsh_removeCommit");
    }
}
