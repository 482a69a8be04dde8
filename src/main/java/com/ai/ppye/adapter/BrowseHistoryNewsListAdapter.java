/*
 * Shows a browse-history list of news items in either a plain layout or an edit layout, and tracks
 * which rows are marked. getItemViewType returns the shared editMode for every row, so
 * onCreateViewHolder inflates one layout for the whole list. The edit holder reads the adapter's
 * selectedItems to choose its mark icon. selectItem, deselectItem, selectAll and clearSelection
 * refresh the whole list. toggleSelection, selectAll and clearSelection also post the new selected
 * count as an Integer on the default EventBus. deleteSelected removes the marked items from the
 * list and then clears the marks.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.BrowseHistoryNewsDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.norsarix.library.utils.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader2;
import org.greenrobot.eventbus.EventBus;

public class BrowseHistoryNewsListAdapter extends MutiRecyclerAdapter<BrowseHistoryNewsDTO> {
         public Context context;
/**
 * The same reference is passed to super. Selection and deletion index into this list by position.
 */
public List<BrowseHistoryNewsDTO> browseHistoryList;
// 0 = normal list, 1 = edit list with selection marks
public int editMode =0;

    public BrowseHistoryNewsListAdapter(Context context, List<BrowseHistoryNewsDTO> browseHistoryList) {
        super(browseHistoryList);
        this.context = context;
        this.browseHistoryList = browseHistoryList;
    }


    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so plain and edit rows never appear together.
        // setEditMode does not refresh anything, so after changing the mode the adapter has to be
        // notified before rows are recreated.
        return editMode;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // viewType is the editMode value: 0 inflates the plain row and 1 inflates the edit row
        // with its selection mark.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_browse_history_news, parent, false);
            holder = new NewsViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_browse_history_news_edit, parent, false);
            holder = new NewsEditViewHolder(view);
        }
        return holder;
    }

    public class NewsViewHolder extends BaseViewHolder<BrowseHistoryNewsDTO> {
        @BindView(R.id.civ_news_layout_avatar)
        public CircleImageView pNewsLayoutAvatarCiv;
        @BindView(R.id.tv_news_layout_name)
        public TextView pNewsLayoutNameTv;
        @BindView(R.id.tv_news_layout_signature)
        public TextView pNewsLayoutSignatureTv;
        @BindView(R.id.rv_news_layout_img)
        public RecyclerView pNewsLayoutImgRv;
        @BindView(R.id.tv_news_layout_location)
        public TextView pNewsLayoutLocationTv;
        @BindView(R.id.tv_news_layout_read_number)
        public TextView pNewsLayoutReadNumberTv;
        @BindView(R.id.tv_news_layout_like)
        public TextView pNewsLayoutLikeTv;
        @BindView(R.id.tv_news_layout_message)
        public TextView pNewsLayoutMessageTv;

        public NewsViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(BrowseHistoryNewsDTO browseHistoryNewsDTO, int pos) {
            // Fills the avatar, name, title and the reply and support counts. The location view
            // and image list are bound but not set here, and the read label is fixed text rather
            // than a number.
            ImageLoader2.loadImage(browseHistoryNewsDTO.getAvatar(), pNewsLayoutAvatarCiv);
            pNewsLayoutNameTv.setText(browseHistoryNewsDTO.getUserName());
            pNewsLayoutSignatureTv.setText(browseHistoryNewsDTO.getInformationTitle());
            pNewsLayoutReadNumberTv.setText("阅读");

            pNewsLayoutMessageTv.setText(String.valueOf(browseHistoryNewsDTO.getReplyNum()));
            pNewsLayoutLikeTv.setText(String.valueOf(browseHistoryNewsDTO.getSupportNum()));

        }
    }

    public class NewsEditViewHolder extends BaseViewHolder<BrowseHistoryNewsDTO> {
        @BindView(R.id.civ_news_layout_avatar)
        public CircleImageView pNewsLayoutAvatarCiv;
        @BindView(R.id.tv_news_layout_name)
        public TextView pNewsLayoutNameTv;
        @BindView(R.id.tv_news_layout_signature)
        public TextView pNewsLayoutSignatureTv;
        @BindView(R.id.rv_news_layout_img)
        public RecyclerView pNewsLayoutImgRv;
        @BindView(R.id.tv_news_layout_location)
        public TextView pNewsLayoutLocationTv;
        @BindView(R.id.tv_news_layout_read_number)
        public TextView pNewsLayoutReadNumberTv;
        @BindView(R.id.tv_news_layout_like)
        public TextView pNewsLayoutLikeTv;
        @BindView(R.id.tv_news_layout_message)
        public TextView pNewsLayoutMessageTv;
        @BindView(R.id.iv_select)
        public ImageView ivSelect;

        public NewsEditViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(BrowseHistoryNewsDTO browseHistoryNewsDTO, int pos) {
            ImageLoader2.loadImage(browseHistoryNewsDTO.getAvatar(), pNewsLayoutAvatarCiv);
            pNewsLayoutNameTv.setText(browseHistoryNewsDTO.getUserName());
            pNewsLayoutSignatureTv.setText(browseHistoryNewsDTO.getInformationTitle());
            pNewsLayoutReadNumberTv.setText("阅读");

            pNewsLayoutMessageTv.setText(String.valueOf(browseHistoryNewsDTO.getReplyNum()));
            pNewsLayoutLikeTv.setText(String.valueOf(browseHistoryNewsDTO.getSupportNum()));

            // Selection is keyed by adapter position, so the mark follows the row index. For
            // example, with positions 0 and 2 selected, rows 0 and 2 show the filled icon and
            // every other row shows the plain one.
            if (getSelectedItems().indexOfKey(pos) >= 0) {
                ivSelect.setImageResource(R.drawable.b9_ic_round_s);
            } else {
                ivSelect.setImageResource(R.drawable.b9_ic_round);
            }

        }
    }


    public void setEditMode(int editMode) {
        // Only 0 and 1 map to a holder in onCreateViewHolder. This setter does not notify the
        // adapter.
        this.editMode = editMode;
    }

    // position -> id of the selected item
    public LongSparseArray<Long> selectedItems = new LongSparseArray<>();

    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * 全选
     */
    public void selectAll() {
        // Adds every index that is not yet present and keeps existing entries. Afterwards the
        // count equals the list size; a five-item list with two already selected ends with five.
        for (int i = 0; i < browseHistoryList.size(); i++) {
            if (selectedItems.indexOfKey(i) < 0) {
                selectedItems.put(i, browseHistoryList.get(i).getId());

            }
        }

        notifyDataSetChanged();
        // The count is boxed as an Integer, so subscribers receive it as Integer.
        EventBus.getDefault().post(getSelectedCount());
    }




    public LongSparseArray<Long> getSelectedItems() {
        return selectedItems;
    }

    public void toggleSelection(int pos) {
        // indexOfKey returns a negative value when pos is absent. An unselected row is therefore
        // selected and a selected row deselected, and both paths redraw the whole list.
        if (selectedItems.indexOfKey(pos) < 0) {
            selectItem(pos);
        } else {
            deselectItem(pos);
        }
        EventBus.getDefault().post(getSelectedCount());
    }

    public void selectItem(int pos) {
        // Stores the item's id under its position. Selecting a position that is already selected
        // overwrites the same entry. No count is posted here; toggleSelection posts it.
        selectedItems.put(pos, browseHistoryList.get(pos).getId());

        notifyDataSetChanged();
    }

    public void deselectItem(int pos) {
        selectedItems.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * 删除选中的items
     */
    public void deleteSelected() {
        LongSparseArray<Long> array = getSelectedItems();
        List<BrowseHistoryNewsDTO> selectBrowseHistoryList = new ArrayList<>();
        // The objects are gathered first and removed in one call, because removing by index one at
        // a time would shift later positions. Example: if positions 1 and 3 of five are selected,
        // both objects are collected and removeAll leaves three items. The selection is then
        // cleared so no old positions remain.
        for (int i = 0; i < array.size(); i++) {
            // Keys are positions stored as long, and List.get needs the int cast back.
            int pos = (int) array.keyAt(i);
            selectBrowseHistoryList.add(browseHistoryList.get(pos));
        }
        browseHistoryList.removeAll(selectBrowseHistoryList);
        clearSelection();
    }

    public void clearSelection() {
        // Posts 0 after clearing, so listeners see the count reset even when nothing was selected.
        selectedItems.clear();
        notifyDataSetChanged();
        EventBus.getDefault().post(getSelectedCount());
    }




}
