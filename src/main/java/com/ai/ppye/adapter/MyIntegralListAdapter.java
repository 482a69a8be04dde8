/*
 * Lists point records, one PointListBean per row in the layout passed to the constructor. The
 * a(View, int) override gives every row the same ViewHolder whatever its type. The holder's a()
 * writes the record's name, its create time and a signed amount.
 */
package com.ai.ppye.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.MyPointDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

public class MyIntegralListAdapter extends RecyclerAdapter<MyPointDTO.PointListBean> {

    public MyIntegralListAdapter(List<MyPointDTO.PointListBean> dataList, int resId) {
        super(dataList, resId);
    }

    /**
     * 获取ViewHolder
     *
     * @param v     view
     * @param pType 行的类型
     * @return viewHolder
     */
    @Override
    public BaseViewHolder a(View v, int pType) {
        return new ViewHolder(v);
    }


    public class ViewHolder extends BaseViewHolder<MyPointDTO.PointListBean> {
        @BindView(R.id.tv_my_integral_list_ways_to_obtain)
        public TextView pMyIntegralListWaysToObtainTv;
        @BindView(R.id.tv_my_integral_list_amount)
        public TextView pMyIntegralListAmountTv;
        @BindView(R.id.tv_my_integral_list_time)
        public TextView pMyIntegralListTimeTv;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(MyPointDTO.PointListBean pData, int pPosition) {
            pMyIntegralListWaysToObtainTv.setText(pData.getName());
            pMyIntegralListTimeTv.setText(pData.getCreateTime());

            // Type 1 prefixes the point value with a plus and type 2 with a minus, so a point of
            // 20 shows "+20" or "-20". The create time above is shown as the raw string from the
            // record.
            if (pData.getType() == 1) {
                pMyIntegralListAmountTv.setText(String.valueOf("+" + pData.getPoint()));
            } else if (pData.getType() == 2) {
                pMyIntegralListAmountTv.setText(String.valueOf("-" + pData.getPoint()));
            }
        }


    }
}
