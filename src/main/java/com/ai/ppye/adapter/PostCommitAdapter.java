/*
 * Shows CommentDTO items as rows with an avatar, name, text, time and reply count, and forwards
 * row actions to a CommentActionListener. The adapter stores the author id and the listener, and
 * the row holder reads both through the static getters. Clicks on the avatar or name open that
 * commenter's home page. Delete, reply and reply-count clicks report the row position to the
 * listener if one is set.
 */
package com.ai.ppye.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.CommentDTO;
import com.blankj.utilcode.util.SpanUtils;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.norsarix.library.utils.CircleImageView;

import java.util.List;

import unnamed.ColorUtils;
import unnamed.ImageLoader4;
import unnamed.LoginHelper;
import unnamed.SpUtils;

public class PostCommitAdapter extends MutiRecyclerAdapter<CommentDTO> {

    /**
     * May stay null; every click handler checks for null before calling it.
     */
    public CommentActionListener listener;

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Rows whose user id equals this value get an extra "作者" tag after the name.
     */
    public long authorId;

    /**
     * The activity argument is not kept.
     */
    public PostCommitAdapter(long authorId, MBaseActivity activity, List<CommentDTO> list) {
        super(list);
        this.authorId = authorId;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_postcommit, parent, false));
    }

    public class ViewHolder extends BaseViewHolder<CommentDTO> {
        @BindView(R.id.ci_head)
        public CircleImageView mCiHead;
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_content)
        public TextView mTvContent;
        @BindView(R.id.tv_commit)
        public TextView mTvCommit;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.iv_delete)
        public ImageView mIvDelete;
        @BindView(R.id.iv_commit)
        public ImageView mIvCommit;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void a(CommentDTO data, final int position) {
            String pAvatar = data.getAvatar();
            String pUserName = data.getUserName();
            final Long userId = data.getUserId();
            // The delete icon shows only on comments whose user id matches the value stored under
            // "USER_ID". The else branch hides it again on recycled rows.
            if (userId == SpUtils.getLong("USER_ID")) {
                mIvDelete.setVisibility(View.VISIBLE);
            } else {
                mIvDelete.setVisibility(View.GONE);
            }
            ImageLoader4.getInstance().display(pAvatar, mCiHead);//头像
            SpanUtils spanUtils = SpanUtils.a(mTvName);
            spanUtils.f(2);
            spanUtils.a(pUserName);
            // On an author match, an extra "作者" segment is appended after the name; other rows
            // show only the name.
            if (getAuthorId(PostCommitAdapter.this) == userId) {
                spanUtils.b(20).a("作者").d(24).e(ColorUtils.parseColor("#FFC871"));
            }
            spanUtils.c();//昵称
            mTvContent.setText(data.getCommentContent());//内容
            mTvTime.setText(data.getCommentTime());//时间
            int commentCount = data.getCommentNum();
            // Zero replies hide the count; for 3 replies the text reads " 共3条回复>".
            if (commentCount > 0) {
                mTvCommit.setVisibility(View.VISIBLE);
                mTvCommit.setText(" 共" + commentCount + "条回复>");
            } else {
                mTvCommit.setVisibility(View.GONE);
            }
            // Listeners are replaced on each bind and capture this bind's userId and position, so
            // a recycled row reports the item it currently shows.
            mCiHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginHelper.openUserHomePage(userId);
                }
            });
            mTvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginHelper.openUserHomePage(userId);
                }
            });
            mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the listener at click time rather than at bind time, so a listener set
                    // after binding still receives the click.
                    if (getListener(PostCommitAdapter.this) != null) {
                        getListener(PostCommitAdapter.this).onDelete(position);
                    }
                }
            });
            mIvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getListener(PostCommitAdapter.this) != null) {
                        getListener(PostCommitAdapter.this).onReplyClick(position);
                    }
                }
            });
            mTvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getListener(PostCommitAdapter.this) != null) {
                        getListener(PostCommitAdapter.this).onCommentCountClick(position);
                    }
                }
            });
        }
    }

    /**
     * Static accessors that the inner holder uses to read the adapter's fields.
     */
    public static long getAuthorId(PostCommitAdapter adapter) {
        return adapter.authorId;
    }

    public static CommentActionListener getListener(PostCommitAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Each callback gets the adapter position the row had when it was last bound.
     */
    public interface CommentActionListener {
        void onDelete(int position);

        void onCommentCountClick(int position);

        void onReplyClick(int position);
    }
}
