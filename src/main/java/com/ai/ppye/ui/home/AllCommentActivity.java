/*
 * Lists all comments for one object in an embedded CommentFragment and sends new comments from an
 * input box. start packs the author, list type, object, parent and user ids into a bundle under
 * fixed keys. handleExtras reads those keys back, and initData2 passes the values to the fragment.
 * Sending checks the text, shows a loading dialog and passes the ids to the presenter. On success,
 * showComment clears the input and posts a CommentPosition event carrying this activity's hash
 * code and the new comment.
 */
package com.ai.ppye.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dto.CommentDTO;
import com.ai.ppye.presenter.AllCommentPresenter;
import com.ai.ppye.ui.common.CommentFragment;
import com.ai.ppye.view.AllCommentView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;

import unnamed.ActivityNavigator;
import unnamed.CommentPosition;
import unnamed.FragmentUtil;
import unnamed.KeyboardHelper;
import unnamed.StringUtils2;
import org.greenrobot.eventbus.EventBus;

/**
 * 全部评论
 */
public class AllCommentActivity extends MBaseActivity<AllCommentPresenter> implements AllCommentView {


    @BindView(R.id.et_all_comment_input)
    public EditText pEtAllCommentInput;
    @BindView(R.id.btn_all_comment_send)
    public BGButton pBtnAllCommentSend;

    public int commentListType;
    public long objId;
    public long parentId;
    public long userId;
    public long authorUserId;

    /**
     * Each bundle key written here must match the key read in handleExtras; the list type travels
     * under getCommentListTypeKey.
     */
    public static void start(long authorUserId,int getCommentListType, long objId, long parentId, long userId) {
        Bundle bundle = new Bundle();
        bundle.putLong("authorUserId",authorUserId);
        bundle.putInt("getCommentListTypeKey", getCommentListType);
        bundle.putLong("objIdKey", objId);
        bundle.putLong("parentIdKey", parentId);
        bundle.putLong("userId", userId);
        ActivityNavigator.startWithExtras(bundle, AllCommentActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_comment;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("全部评论");
        // The fragment receives the same ids as the send path, so the comments it lists belong to
        // the object this screen comments on.
        FragmentUtil.addFragment(getSupportFragmentManager(), CommentFragment.newInstance(authorUserId,commentListType, 2, objId, parentId), R.id.fl_all_comment_container);
    }

    @Override
    public void handleExtras(Bundle bundle) {
        commentListType = bundle.getInt("getCommentListTypeKey");
        objId = bundle.getLong("objIdKey");
        parentId = bundle.getLong("parentIdKey");
        userId = bundle.getLong("userId");
        authorUserId = bundle.getLong("authorUserId");
    }


    @OnClick({R.id.btn_all_comment_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all_comment_send:
                String commentText = pEtAllCommentInput.getText().toString();
                // Empty input only shows a toast, and no request or loading dialog is started.
                if (StringUtils2.isEmpty(commentText)) {
                   showToast("请输入评论内容");
                } else {
                    sendComment(commentText);
                }
                break;

        }
    }

    public final void sendComment(String commentText) {
        showLoadingDialog(false);
        // commentType copies commentListType only for 1 and 2; any other list type, such as 3,
        // sends 0.
        int commentType = 0;
        if (commentListType == 1) {
            commentType = 1;
        }
        if (commentListType == 2) {
            commentType = 2;
        }
        // Arguments go in this order: the comment type, a fixed 2, the object id, the text, the
        // parent id and the user id.
        presenter.addComment(commentType, 2, objId, commentText, parentId, userId);
    }

    @Override
    public void showComment(CommentDTO comment) {
        showToast("评论成功！");
        KeyboardHelper.hideSoftInput(this);
        // The input is cleared only after the presenter reports success, so a failed send leaves
        // the typed text in place.
        pEtAllCommentInput.setText(null);
        // The event is tagged with this instance's hash code alongside the returned comment.
        EventBus.getDefault().post(new CommentPosition(this.hashCode(), comment));
    }
}
