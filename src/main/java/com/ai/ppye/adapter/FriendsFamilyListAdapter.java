/*
 * Builds rows of a family and relatives list, each showing an avatar, the relation with a "（我）"
 * (me) marker for the signed-in user, and a line describing that member's edit and upload rights.
 * The constructor reads the current user id and scans the list once to decide whether that user's
 * own entry has type 1. convert then uses both fields to show the per-row action button only on
 * other members' rows, and only when the viewer qualifies. Taps on that button reach the host
 * through the adapter's child-click listener.
 */
package com.ai.ppye.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.dto.BabyFamilyDTO;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import unnamed.ImageLoader4;
import unnamed.SpUtils;

/**
 * 亲友家人列表Adapter
 */
public class FriendsFamilyListAdapter extends BaseQuickAdapter<BabyFamilyDTO.BabyFamilyListBean, BaseViewHolder> {

    /**
     * Read from SpUtils under the key "USER_ID", with 0L passed as the fallback, and compared
     * against each item's user id.
     */
    public long currentUserId;
    /**
     * Set once in the constructor, so replacing the data later does not recompute it.
     */
    public boolean isOwner;

    public FriendsFamilyListAdapter(List<BabyFamilyDTO.BabyFamilyListBean> data) {
        super(R.layout.item_friendrelative, data);
        currentUserId = SpUtils.get("USER_ID", 0L);
        // data must be non-null because it is iterated here. The loop stops at the first entry
        // matching currentUserId; if none matches, isOwner keeps its default false.
        for (BabyFamilyDTO.BabyFamilyListBean e : data) {
            if (currentUserId != e.getUserId()) continue;
            if (e.getType() == 1) {
                isOwner = true;
            } else {
                isOwner = false;
            }
            break;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, BabyFamilyDTO.BabyFamilyListBean item) {
        ImageLoader4.getInstance().loadAvatar(item.getAvatar(), (ImageView) helper.getView(R.id.civ_friends_family_avatar));
        String own = "";
        if (currentUserId == item.getUserId())
            own = "（我）";
        // powerEdit 1 means edit and 2 means view; powerUpload 1 means upload and 2 means view
        // photos. For example, edit 2 with upload 1 picks the third text, and any other value
        // leaves the line empty.
        String permission = "";
        if (item.getPowerEdit() == 1 && item.getPowerUpload() == 1 ) {
            permission = "当前权限：可编辑信息；可上传照片";
        }
        if (item.getPowerEdit() == 1 && item.getPowerUpload() == 2 ) {
            permission = "当前权限：可编辑信息；可查看照片";
        }
        if (item.getPowerEdit() == 2 && item.getPowerUpload() == 1 ) {
            permission = "当前权限：可查看信息；可上传照片";
        }
        if (item.getPowerEdit() == 2 && item.getPowerUpload() == 2 ) {
            permission = "当前权限：可查看信息；可查看照片";
        }
        // The relation, the marker and a line break form the first part and the permission text
        // the second, handed to SpanUtils in this order together with their sizes and colours.
        SpanUtils spanUtils = SpanUtils.a((TextView) helper.getView(R.id.tv_friends_family_relation));
        spanUtils.a(item.getRelation());
        spanUtils.a(own);
        spanUtils.a("\n");
        spanUtils.a(15, true);
        spanUtils.e(Color.parseColor("#333333"));
        spanUtils.a();
        spanUtils.d(20);
        spanUtils.a(permission);
        spanUtils.a(13, true);
        spanUtils.e(Color.parseColor("#999999"));
        spanUtils.c();

        // setGone(id, true) shows the button. It is visible only when the viewer's own entry had
        // type 1 and this row belongs to someone else; otherwise it is hidden.
        if (isOwner) {
            if (currentUserId != item.getUserId()) {
                //不是自己，可以编辑
                helper.setGone(R.id.btn_friends_family_action, true);
            } else {
                helper.setGone(R.id.btn_friends_family_action, false);
            }
        } else {
            helper.setGone(R.id.btn_friends_family_action, false);
        }
        //设置点击事件
        helper.addOnClickListener(R.id.btn_friends_family_action);
    }
}
