/*
 * Serves two list modes from one adapter. A row backed by fans data gets a follow button, and a
 * row backed by user data gets a selection checkbox. Selection lives in each item's checked flag:
 * the checkbox writes it, and getSelectedUserIds, isAllSelected, getSelectedCount and
 * setAllSelected read or set it across mData. updateFocusState flips a fans row's follow state and
 * fan count, then redraws that row.
 */
package com.ai.ppye.hujz.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.http.api.dto.FansList;
import com.ai.ppye.hujz.http.api.dto.UserList;
import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader4;
import unnamed.ObjectUtils;
import unnamed.UserItem;

public class UserListAdapter extends BaseQuickAdapter<UserItem, BaseViewHolder> {


    public UserListAdapter(int layoutResId, @Nullable List<UserItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserItem item) {
        FansList fansList = item.getFansList();
        UserList userItem = item.getUserList();

        String userName = "";
        String avatar = "";
        int fans = 0;

        // If both parts are present, the user data below overwrites name, fans and avatar. Which
        // controls are visible is decided at the end of convert.
        if (ObjectUtils.isNotEmpty(fansList)) {
            userName = fansList.getUserName();
            fans = ObjectUtils.getOrDefault(fansList.getFansNumber(), 0);
            avatar = fansList.getAvatar();
            // 获取是否已经关注的状态，默认为未关注
            int isSupport = ObjectUtils.getOrDefault(fansList.getIsSupport(), 1);
            helper.setGone(R.id.tv_user_list_focus, true);
            // With isSupport 2 the button is selected and reads 已关注; with 1 it is cleared and
            // reads 关注. Any other value leaves the text and selection the reused view already had.
            if (isSupport == 2) {
                helper.getView(R.id.tv_user_list_focus).setSelected(true);
                helper.setText(R.id.tv_user_list_focus, "已关注");
            }
            if (isSupport == 1) {
                helper.getView(R.id.tv_user_list_focus).setSelected(false);
                helper.setText(R.id.tv_user_list_focus, "关注");
            }
            helper.addOnClickListener(R.id.tv_user_list_focus);
        }
        if (ObjectUtils.isNotEmpty(userItem)) {
            userName = userItem.getUserName();
            fans = ObjectUtils.getOrDefault(userItem.getFansNumber(), 0);
            avatar = userItem.getAvatar();

            // The listener is removed before setChecked so that restoring a reused checkbox cannot
            // fire the previous row's listener and overwrite that item's flag.
            helper.setOnCheckedChangeListener(R.id.cb_user_list_choose, null);
            helper.setChecked(R.id.cb_user_list_choose, item.isChecked());
            helper.setOnCheckedChangeListener(R.id.cb_user_list_choose, (buttonView, isChecked) -> {
                item.setChecked(isChecked);
            });
            helper.addOnClickListener(R.id.cb_user_list_choose);
        }

        SuperTextView stvUserList = helper.getView(R.id.stv_user_list);
        stvUserList.b(userName);
        stvUserList.a("粉丝：" + fans);
        ImageLoader4.getInstance().loadAvatar(avatar, stvUserList.getLeftIconIV());

        // Visibility follows which part exists, so a user row hides the follow button and a fans
        // row hides the checkbox.
        helper.setGone(R.id.tv_user_list_focus, ObjectUtils.isNotEmpty(fansList));
        helper.setGone(R.id.cb_user_list_choose, ObjectUtils.isNotEmpty(userItem));

        helper.addOnClickListener(R.id.stv_user_list);
    }

    /**
     * Collects the user ids of checked items in list order; an empty or unchecked list gives an
     * empty result.
     */
    public List<Long> getSelectedUserIds() {
        List<Long> idList = new ArrayList<>(mData.size());
        for (UserItem item : mData) {
            if (item.isChecked()) {
                idList.add(item.getUserList().getUserId());
            }
        }
        return idList;
    }

    /**
     * Returns true for an empty list, since no item is unchecked.
     */
    public boolean isAllSelected() {
        for (UserItem item : mData) {
            if (!item.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * position must index both mData and the adapter row. For example, isSupport 1 with 10 fans
     * becomes 2 with 11, and isSupport 2 with 10 fans becomes 1 with 9. A null state counts as 1,
     * so it becomes followed. The visible change comes from notifyItemChanged, which reruns
     * convert with the new values.
     */
    public void updateFocusState(RecyclerView recyclerView, int position) {
        TextView tvFocus = (TextView) getViewByPosition(recyclerView, position, R.id.tv_user_list_focus);
        // 获取是否已经关注的状态
        int isSupport = ObjectUtils.getOrDefault(mData.get(position).getFansList().getIsSupport(), 1);
        // 获取粉丝数
        int fans = ObjectUtils.getOrDefault(mData.get(position).getFansList().getFansNumber(), 0);

        if (isSupport == 2) {
            mData.get(position).getFansList().setIsSupport(1);
            mData.get(position).getFansList().setFansNumber(fans - 1);
        } else if (isSupport == 1) {
            mData.get(position).getFansList().setIsSupport(2);
            mData.get(position).getFansList().setFansNumber(fans + 1);
        }
        notifyItemChanged(position);
    }

    /**
     * Sets the flag on every item, fans rows included, then redraws all rows so the checkboxes
     * match.
     */
    public void setAllSelected(boolean isAllSelected) {
        for (UserItem item : mData) {
            item.setChecked(isAllSelected);
        }
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        int count = 0;
        for (UserItem item : mData) {
            if (item.isChecked()) {
                count++;
            }
        }
        return count;
    }

}
