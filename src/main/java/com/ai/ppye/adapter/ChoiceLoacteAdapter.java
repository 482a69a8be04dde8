/*
 * Lists address entries. Each row inflates item_locate and shows the entry's title, then province,
 * city, area and detail address run together, and shows the marker image only when the entry's
 * isselect flag is set.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.LocateDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;

import java.util.List;

public class ChoiceLoacteAdapter extends MutiRecyclerAdapter<LocateDTO> {


    /**
     * mContext is not stored; only the list is passed to the base adapter.
     */
    public ChoiceLoacteAdapter(Context mContext, List<LocateDTO> list) {
        super(list);
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row to parent itself.
        return new ChoiceLoacteAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_locate, parent, false));
    }

    public class ViewHolder extends BaseViewHolder<LocateDTO> {

        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_content)
        public TextView tv_content;

        @BindView(R.id.iv_image)
        public ImageView iv_image;
        public ViewHolder(View itemView) {
            super(itemView);

        }
        @Override
        public void a(LocateDTO data, final int position) {
            String provinceName=data.getProvinceName();
            String cityName=data.getCityName();
            String area=data.getArea();
            String detailaddress=data.getDetailaddress();
            String title=data.getTitle();

            tv_title.setText(title);
            // The parts are concatenated without separators, so "A", "B", "C" and "D" become
            // "ABCD". A null part appears as the text "null".
            tv_content.setText(provinceName+cityName+area+detailaddress);
            // Both branches set the visibility because holders are reused: without the GONE
            // branch, a row bound earlier to a selected entry would keep showing the marker.
            if (data.isIsselect()){
                iv_image.setVisibility(View.VISIBLE);
            }else {
                iv_image.setVisibility(View.GONE);
            }

        }

    }

}
