/*
 * Shows collected items in one of three row layouts: news, course or song. The layout is chosen
 * once for the whole list by the itemViewType given to the constructor. onCreateViewHolder
 * inflates the layout for that type and wraps it in the matching inner holder, whose a() override
 * fills the views from a MyCollectionDTO. All holders read the shared editMode flag to decide
 * whether their checkbox shows. A checkbox click reports the row's current layout position and new
 * checked state to the registered OnChildCheckedListener.
 */
package com.ai.ppye.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.MyCollectionDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

import java.util.List;

import unnamed.DateUtils;
import unnamed.ImageLoader2;

/**
 * 我的收藏主页面 Adapter
 */
public class MyCollectionMainListAdapter extends MutiRecyclerAdapter<MyCollectionDTO> {

    /**
     * Receives checkbox clicks from every holder; it stays null until setOnChildClickListener is
     * called, and while it is null clicks are ignored.
     */
    public OnChildCheckedListener childClickListener;
    /**
     * Row type returned for every position: 1 is news, 2 is course, 3 is song, matching the switch
     * in onCreateViewHolder.
     */
    public int itemViewType;

    //编辑模式
    public boolean editMode;

    /**
     * The adapter never writes the new checked state back into the DTO. The listener must update
     * the item's select flag if a later rebind is to keep the box checked, since each bind resets
     * it from dto.isSelect().
     */
    public interface OnChildCheckedListener {
        /**
         * 子选中
         *
         * @param position 项目位置
         * @param check    是否选中
         */
        void onChildChecked(int position, boolean check);
    }

    /**
     * getItemViewType returns this value for every position, so one adapter shows a single kind of
     * row.
     */
    public MyCollectionMainListAdapter(List<MyCollectionDTO> pList, int itemViewType) {
        super(pList);
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewType;
    }

    //设置点击监听
    public void setOnChildClickListener(OnChildCheckedListener listener) {
        childClickListener = listener;
    }

    /**
     * Only stores the flag. Rows already bound keep their checkbox shown or hidden until they are
     * bound again, for example after the adapter's data is refreshed.
     */
    public void setEditMode(boolean isEdit) {
        editMode = isEdit;
    }

    /**
     * Inflates the layout for viewType and wraps it in the holder of the same kind. With
     * getItemViewType fixed, only one branch is reached per adapter.
     */
    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 1: //新闻
                // attachToRoot is false because the RecyclerView adds the row itself. parent is
                // still passed so the layout params of the row's root are resolved against it.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collection_main_news, parent, false);
                return new NewsViewHolder(view);
            case 2://课程
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collection_main_course, parent, false);
                return new CourseViewHolder(view);
            case 3: //歌曲
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_collection_main_song, parent, false);
                return new SongViewHolder(view);
        }
        return null;
    }


    /**
     * 新闻holder
     */
    public class NewsViewHolder extends BaseViewHolder<MyCollectionDTO> {
        @BindView(R.id.cb_my_collection_main_select)
        public CheckBox pCbMyCollectionMainSelect;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_create_time)
        public TextView tvCreateTime;
        @BindView(R.id.tv_nick_name)
        public TextView tvNickName;
        @BindView(R.id.tv_news_layout_message)
        public TextView tvNewsLayoutMessage;
        @BindView(R.id.tv_news_layout_like)
        public TextView tvNewsLayoutLike;
        @BindView(R.id.iv_cover)
        public ImageView ivCover;


        public NewsViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Fills a news row from dto. The checkbox shows only in edit mode and starts from
         * dto.isSelect(); then the title, formatted create time, user name, reply count, support
         * count and cover image are written.
         */
        @Override
        public void a(MyCollectionDTO dto, int pPosition) {
            pCbMyCollectionMainSelect.setVisibility(editMode ? View.VISIBLE : View.GONE);
            pCbMyCollectionMainSelect.setChecked(dto.isSelect());
            tvTitle.setText(dto.getInformationTitle());
            tvCreateTime.setText(DateUtils.formatDateTime(dto.getCreateTime()));
            tvNickName.setText(dto.getUserName());
            tvNewsLayoutMessage.setText(String.valueOf(dto.getReplyNum()));
            tvNewsLayoutLike.setText(String.valueOf(dto.getSupportNum()));

            ImageLoader2.loadImage(dto.getInformationPic(), ivCover);

            pCbMyCollectionMainSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (childClickListener != null) {
                        // CheckBox toggles itself before its click listener runs, so isChecked()
                        // already holds the new state. The position is read at click time rather
                        // than taken from pPosition, so it reflects the row's place when tapped.
                        childClickListener.onChildChecked(getLayoutPosition(), pCbMyCollectionMainSelect.isChecked());
                    }
                }
            });



        }
    }

    /**
     * 课程
     */
    public class CourseViewHolder extends BaseViewHolder<MyCollectionDTO> {
        @BindView(R.id.cb_my_collection_course_edit_select)
        public CheckBox cbMyCollectionCourseEditSelect;
        @BindView(R.id.tv_course_layout_subtitle)
        public TextView tvCourseLayoutSubtitle;
        @BindView(R.id.tv_course_layout_price)
        public TextView tvCourseLayoutPrice;
        @BindView(R.id.tv_course_layout_title)
        public TextView tvCourseLayoutTitle;
        @BindView(R.id.iv_course_layout_map)
        public ImageView ivCover;


        public CourseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Fills a course row the same way: checkbox visibility and state, then subtitle, price,
         * title and the image from dto.getImg().
         */
        @Override
        public void a(MyCollectionDTO dto, int pPosition) {
            cbMyCollectionCourseEditSelect.setVisibility(editMode ? View.VISIBLE : View.GONE);
            cbMyCollectionCourseEditSelect.setChecked(dto.isSelect());
            tvCourseLayoutSubtitle.setVisibility(View.VISIBLE);
            tvCourseLayoutSubtitle.setText(dto.getSubTitle());
            tvCourseLayoutPrice.setVisibility(View.VISIBLE);
            // The price is written with String.valueOf and no currency text, so a price of 99
            // reads "99".
            tvCourseLayoutPrice.setText(String.valueOf(dto.getPrice()));
            tvCourseLayoutTitle.setText(dto.getTitle());

            ImageLoader2.loadImage(dto.getImg(), ivCover);

            cbMyCollectionCourseEditSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (childClickListener != null) {
                        childClickListener.onChildChecked(getLayoutPosition(), cbMyCollectionCourseEditSelect.isChecked());
                    }
                }
            });

        }


    }

    /**
     * 歌曲
     */
    public class SongViewHolder extends BaseViewHolder<MyCollectionDTO> {
        @BindView(R.id.tv_song_layout_name)
        public TextView tvSongLayoutName;
        @BindView(R.id.tv_song_layout_duration)
        public TextView tvSongLayoutDuration;
        @BindView(R.id.ll_song_layout_right)
        public LinearLayout llSongLayoutRight;
        @BindView(R.id.cb_my_collection_song_edit_select)
        public CheckBox cbSongSelect;


        public SongViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Fills a song row: checkbox visibility and state, the name and a duration line. This
         * holder loads no image.
         */
        @Override
        public void a(MyCollectionDTO dto, int pPosition) {
            cbSongSelect.setVisibility(editMode ? View.VISIBLE : View.GONE);
            cbSongSelect.setChecked(dto.isSelect());
            tvSongLayoutName.setText(dto.getName());
            // The duration is formatted by DateUtils and placed after the label 时长. For example, a
            // formatted value of 03:25 gives "时长 03:25".
            tvSongLayoutDuration.setText(String.format("时长 %s", DateUtils.formatDuration(dto.getDuration())));


            cbSongSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (childClickListener != null) {
                        childClickListener.onChildChecked(getLayoutPosition(), cbSongSelect.isChecked());
                    }
                }
            });

        }


    }

}
