/*
 * Shows the users who praised a post as RecyclerView rows. onCreateViewHolder inflates
 * item_postpraise for every view type. Each ViewHolder fills avatar, name and a description line
 * from a PraiseUserDTO, then wires both avatar and name to open that user's home page. The
 * description falls back from the signature to the baby age text.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.PraiseUserDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.norsarix.library.utils.CircleImageView;

import java.util.List;

import unnamed.ImageLoader4;
import unnamed.LoginHelper;
import unnamed.ObjectUtils;

public class PostPraiseAdapter extends MutiRecyclerAdapter<PraiseUserDTO> {
    public PostPraiseAdapter(Context context, List<PraiseUserDTO> data) {
        super(data);

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it, which the recycler does itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_postpraise, parent, false));
    }

    public class ViewHolder extends BaseViewHolder<PraiseUserDTO> {
        @BindView(R.id.ci_head)
        public CircleImageView mCiHead;
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_desc)
        public TextView mTvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(PraiseUserDTO data, int p) {
            // When ObjectUtils.isEmpty returns true for the item, nothing below runs. A reused row then keeps the
            // text and listeners of the item it showed before.
            if (ObjectUtils.isEmpty(data)) {
                return;
            }
            ImageLoader4.getInstance().load(data.getAvatar(), mCiHead);
            mTvName.setText(data.getUserName());
            String signature = data.getSignature();
            // TextUtils.isEmpty treats null and "" alike, so a user with either gets the baby age
            // in the same text view instead.
            if (TextUtils.isEmpty(signature)) {
                signature = data.getBabyAge();
                mTvDesc.setText(signature);
            } else {
                mTvDesc.setText(signature);
            }

            // A null user id becomes 0, so a tap still calls openUserHomePage, with 0, rather than
            // failing on unboxing. The final local lets both listeners capture the id of this
            // bind.
            final long userId = ObjectUtils.getOrDefault(data.getUserId(), Long.valueOf(0L)).longValue();
            // Listeners are replaced on every non-empty bind, so a recycled row opens the user it
            // currently shows.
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
        }
    }
}
