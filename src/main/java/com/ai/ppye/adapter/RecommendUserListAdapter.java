/*
 * Shows recommended users grouped under section headers, with header rows from
 * item_recommend_user_section_header and user rows from item_recommend_user. Each user row shows
 * name, remark, avatar and an attention button whose selected state follows the item's isSupport
 * value: 2 selected, 1 not selected. isSupported and setSupported read and write that same value
 * in mData, and the write refreshes the row.
 */
package com.ai.ppye.adapter;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.dto.RecommendUserDTO;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import unnamed.ImageLoader4;
import unnamed.RecommendUserSection;

public class RecommendUserListAdapter extends BaseSectionQuickAdapter<RecommendUserSection, BaseViewHolder> {

    public RecommendUserListAdapter() {
        super(R.layout.item_recommend_user, R.layout.item_recommend_user_section_header, null);
    }

    @Override
    public void convertHead(BaseViewHolder helper, RecommendUserSection item) {
        helper.setText(R.id.tv_recommend_user_section_header_name, item.header);
        // Every header except one at adapter position 0 shows the spacer above it.
        if (helper.getAdapterPosition() != 0) {
            helper.setVisible(R.id.sp_recommend_user_section_header_space, true);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendUserSection item) {
        RecommendUserDTO.UserFansDtoListBean userFansDtoList = item.t;

        helper.setText(R.id.tv_friend_layout_name, userFansDtoList.getUserName());
        helper.setText(R.id.tv_friend_layout_fan_number, userFansDtoList.getRemark());

        helper.addOnClickListener(R.id.ib_friend_layout_attention);
        // setGone with true makes the button visible; its click goes through the base adapter's
        // child click handling registered just above.
        helper.setGone(R.id.ib_friend_layout_attention, true);

        // Values other than 1 or 2 leave the selected state untouched, so a reused row keeps
        // whatever state it had before.
        if (userFansDtoList.getIsSupport() == 2) {
            helper.getView(R.id.ib_friend_layout_attention).setSelected(true);
        } else if (userFansDtoList.getIsSupport() == 1) {
            helper.getView(R.id.ib_friend_layout_attention).setSelected(false);
        }

        ImageView imageView = helper.getView(R.id.civ_friend_layout_avatar);
        ImageLoader4.getInstance().load(userFansDtoList.getAvatar(), imageView);
    }

    /**
     * Any value other than 2 counts as not supported.
     */
    public boolean isSupported(int position) {
        if (mData.get(position).t.getIsSupport() == 2) {
            return true;
        } else if (mData.get(position).t.getIsSupport() == 1) {
            return false;
        }
        return false;
    }

    public void setSupported(int position, boolean isSupported) {
        // Writing 2 or 1 makes convert draw the matching selected state when notifyItemChanged
        // rebinds this position.
        if (isSupported) {
            mData.get(position).t.setIsSupport(2);
        } else {
            mData.get(position).t.setIsSupport(1);
        }
        notifyItemChanged(position);
    }
}
