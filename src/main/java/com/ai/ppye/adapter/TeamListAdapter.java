/*
 * Lists home messages in item_team_list rows. Each row shows a title and a formatted push date,
 * plus either an image with the message abstract as a subtitle or, when there is no image URL, the
 * abstract as plain content text. The bind first hides all three optional views, so a recycled row
 * never keeps the layout of the message it showed before.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.TeamMessageDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

import java.util.List;

import unnamed.DateUtils;
import unnamed.ImageLoader2;

/**
 * 家园消息列表Adapter
 */
public class TeamListAdapter extends MutiRecyclerAdapter<TeamMessageDTO> {

    /**
     * Used to inflate every row.
     */
    public Context context;

    public TeamListAdapter(Context context, List<TeamMessageDTO> list) {

        super(list);
        this.context = context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All view types share one row layout, inflated without attaching to the parent.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_team_list, parent, false));
    }


    public class ViewHolder extends BaseViewHolder<TeamMessageDTO> {
        @BindView(R.id.tv_team_list_title)
        public TextView pTeamListTitleTv;
        @BindView(R.id.tv_team_list_subtitle)
        public TextView pTeamListSubtitleTv;
        @BindView(R.id.tv_team_list_date)
        public TextView pTeamListDataTv;
        @BindView(R.id.tv_team_list_content)
        public TextView pTeamListContentTv;
        @BindView(R.id.iv_team_list_img)
        public ImageView pTeamListImgIv;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(TeamMessageDTO model, int position) {

            //判断布局是否可见，如果已经隐藏则不作处理
            if (pTeamListSubtitleTv.getVisibility() != View.GONE) {
                pTeamListSubtitleTv.setVisibility(View.GONE);
            }
            if (pTeamListImgIv.getVisibility() != View.GONE) {
                pTeamListImgIv.setVisibility(View.GONE);
            }
            if (pTeamListContentTv.getVisibility() != View.GONE) {
                pTeamListContentTv.setVisibility(View.GONE);
            }

            //如果对象为null，直接从此方法返回，后边的代码不再执行
            if (model == null) {
                // With a null model the optional views stay hidden, while title and date keep the
                // text from the holder's previous bind.
                return;
            }


            // TextUtils.isEmpty treats null and "" alike, so both take the text-only branch.
            if (!(TextUtils.isEmpty(model.getImgUrl()))) {
                pTeamListSubtitleTv.setVisibility(View.VISIBLE);
                pTeamListImgIv.setVisibility(View.VISIBLE);
                pTeamListSubtitleTv.setText(model.getMessageAbstract());
                ImageLoader2.load(model.getImgUrl(), pTeamListImgIv);

            } else {

                pTeamListContentTv.setVisibility(View.VISIBLE);
                pTeamListContentTv.setText(model.getMessageAbstract());

            }

            pTeamListTitleTv.setText(model.getTitle());
            pTeamListDataTv.setText(DateUtils.formatChineseMonthDay(model.getPushTime()));
        }
    }


}
