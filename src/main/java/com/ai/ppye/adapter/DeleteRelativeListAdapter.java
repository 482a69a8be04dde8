/*
 * Lists album permission entries, each with an always-visible checkbox, a relation label and an
 * avatar. Selection lives in each AlbumPowDTO's selected flag rather than in the views. The
 * checkbox shows that flag, and taps on it go to the adapter's child click listener. The other
 * methods query the flags, and setAllSelected changes them in bulk and then rebinds every row.
 */
package com.ai.ppye.adapter;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.dto.AlbumPowDTO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader4;

public class DeleteRelativeListAdapter extends BaseQuickAdapter<AlbumPowDTO, BaseViewHolder> {

  public DeleteRelativeListAdapter() {
    super(R.layout.item_delete_relative, null);
  }

  @Override
  public void convert(BaseViewHolder helper, AlbumPowDTO item) {
    helper.setVisible(R.id.cb_friend_layout_select, true);
    helper.setChecked(R.id.cb_friend_layout_select, item.isSelected());
    helper.setText(R.id.tv_friend_layout_name, item.getRelation());
    ImageLoader4.getInstance().loadImage(item.getAvatar(), (ImageView) helper.getView(R.id.civ_friend_layout_avatar));
    helper.addOnClickListener(R.id.cb_friend_layout_select);
  }

  /**
   * Stops at the first selected entry; an empty list gives false.
   */
  public boolean hasSelected() {
    List<AlbumPowDTO> data = getData();
    for (AlbumPowDTO albumPowDTO : data) {
      if (albumPowDTO.isSelected()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Ids come back in list order. For example, with entries selected as true, false, true, the
   * result holds the first and third ids. With none selected, the result is an empty array.
   */
  public Long[] getSelectedPowIds() {
    List<AlbumPowDTO> data = getData();
    List<Long> powIds = new ArrayList<>();
    for (AlbumPowDTO datum : data) {
      if (datum.isSelected()) {
        powIds.add(datum.getAlbumPersonPowId());
      }
    }
    return powIds.toArray(new Long[0]);
  }

  /**
   * Returns false at the first unselected entry, so an empty list counts as all selected.
   */
  public boolean isAllSelected() {
    List<AlbumPowDTO> data = getData();
    for (AlbumPowDTO datum : data) {
      if (!datum.isSelected()) {
        return false;
      }
    }
    return true;
  }

  public void setAllSelected(boolean isAllSelected) {
    List<AlbumPowDTO> data = getData();
    for (AlbumPowDTO datum : data) {
      // Only entries whose flag differs are changed, and then every row is refreshed once.
      if (datum.isSelected() == isAllSelected) {
        continue;
      }
      datum.setSelected(isAllSelected);
    }
    notifyDataSetChanged();
  }
}
