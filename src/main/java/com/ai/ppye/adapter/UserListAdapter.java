/*
 * Binds UserListDTO items into item_user_list rows through BaseQuickAdapter: name, fan count, an
 * attention button whose selected state follows isSupport, and the avatar image.
 */
package com.ai.ppye.adapter;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.dto.UserListDTO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import unnamed.ImageLoader4;

public class UserListAdapter extends BaseQuickAdapter<UserListDTO, BaseViewHolder> {

    public UserListAdapter() {

        super(R.layout.item_user_list, null);

    }

    @Override
    public void convert(BaseViewHolder helper, UserListDTO item) {

        if (null != item) {

            helper.setText(R.id.tv_friend_layout_name, item.getUserName());
            helper.setText(R.id.tv_friend_layout_fan_number, "粉丝：" + item.getFansNumber());
            // Only isSupport == 2 marks the button selected; every other value clears it, which
            // also resets recycled rows.
            helper.getView(R.id.ib_friend_layout_attention).setSelected(item.getIsSupport() == 2);
            ImageLoader4.getInstance().load(item.getAvatar(), (ImageView) helper.getView(R.id.civ_friend_layout_avatar));
        }

        // Registered even for a null item, so taps on the attention button and the avatar reach
        // the adapter's child-click callback on every row.
        helper.addOnClickListener(R.id.ib_friend_layout_attention, R.id.civ_friend_layout_avatar);

    }

}
