/*
 * Displays a list of orders. Each row shows the order number, an amount line and a status label,
 * shows cancel and pay buttons for status 1 or an evaluate button for status 4, and hosts a nested
 * course list. Taps on a course or a button are forwarded with the order row's layout position to
 * an optional OnChildClickListener, and with none set they do nothing. The holder's fields and
 * button clicks are wired by MyOrderMainListAdapter$ViewHolder_ViewBinding.
 */
package com.ai.ppye.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dto.MyOrderDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;

import java.math.BigDecimal;
import java.util.List;

import com.norsarix.library.adapter.recyclerview.OnItemClickListener;

public class MyOrderMainListAdapter extends RecyclerAdapter<MyOrderDTO>{

    public interface OnChildClickListener {
        void onItemClick(int pPosition);
        void onEvaluateClick(int pPosition);
        void onCancelClick(int pPosition);
        void onPayClick(int pPosition);
    }

    /**
     * Stays null until setOnChildClickListener is called; ViewHolder checks for null on every tap,
     * and passing null turns forwarding off again.
     */
    private OnChildClickListener onChildClickListener;

    public void setOnChildClickListener(OnChildClickListener pOnChildClickListener) {
        this.onChildClickListener = pOnChildClickListener;
    }

    public MyOrderMainListAdapter(List<MyOrderDTO> pData, int pLayoutId) {
        super(pData, pLayoutId);
    }

    /**
     * Every item view gets the same ViewHolder type; pViewType is not used.
     */
    @Override
    public BaseViewHolder a(View pitemView, int pViewType) {
        return new ViewHolder(pitemView);
    }

    /**
     * Implementing OnItemClickListener lets the holder receive taps from its nested course
     * adapter.
     */
    public class ViewHolder extends BaseViewHolder<MyOrderDTO> implements OnItemClickListener{

        @BindView(R.id.rv_order_course_list)
        RecyclerView pRvOrderCourseList;

        @BindView(R.id.tv_order_amount)
        TextView pTvOrderAmount;

        @BindView(R.id.tv_order_status)
        TextView pTvOrderStatus;

        @BindView(R.id.tv_order_number)
        TextView pTvOrderNumber;

        @BindView(R.id.tv_order_cancel)
        TextView pTvOrderCancel;

        @BindView(R.id.tv_order_pay)
        TextView pTvOrderPay;

        @BindView(R.id.tv_order_evaluation)
        TextView pTvOrderEvaluation;

        @BindView(R.id.ll_order_operating)
        LinearLayout pMyOrderOperatingLl;

        private MyOrderMainCourseAdapter courseAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void a(MyOrderDTO myOrder, int position) {
            // 设置按钮为默认隐藏状态
            if(pTvOrderCancel.getVisibility() != View.GONE)pTvOrderCancel.setVisibility(View.GONE);
            if(pTvOrderPay.getVisibility() != View.GONE)pTvOrderPay.setVisibility(View.GONE);
            if(pTvOrderEvaluation.getVisibility() != View.GONE)pTvOrderEvaluation.setVisibility(View.GONE);
            // The container is hidden too, so rows with status 2, 3 or any other value show no
            // empty button bar; holders are reused, which is why every call resets all four.
            if(pMyOrderOperatingLl.getVisibility() != View.GONE)pMyOrderOperatingLl.setVisibility(View.GONE);

            // 设置订单号
            pTvOrderNumber.setText(String.format("订单号：%s", myOrder.getOrderSn()));

            // 设置订单金额
            if(myOrder.getStatus() == 1) {
                // For example, 2 courses and 99.50 give 共2个课程 订单金额：￥99.50; toPlainString prints a
                // value such as 1E+2 as 100, and a null amount throws here.
                int courseNum = myOrder.getCourseNum();
                BigDecimal realAmount = myOrder.getRealAmount();
                pTvOrderAmount.setText(String.format("共%d个课程 订单金额：￥%s", courseNum, realAmount.toPlainString()));
            }else {
                BigDecimal realAmount = myOrder.getRealAmount();
                // Other statuses show only the amount, so getRealAmount must not return null on
                // this path either.
                pTvOrderAmount.setText(String.format("订单金额：￥%s", realAmount.toPlainString()));
            }

            // 设置状态文字
            switch (myOrder.getStatus()) {
                case 1:
                    pTvOrderStatus.setText("待付款");
                    pMyOrderOperatingLl.setVisibility(View.VISIBLE);
                    pTvOrderCancel.setVisibility(View.VISIBLE);
                    pTvOrderPay.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    pTvOrderStatus.setText("已完成");
                    break;
                case 3:
                    pTvOrderStatus.setText("已取消");
                    break;
                case 4:
                    pTvOrderStatus.setText("待评价");
                    pMyOrderOperatingLl.setVisibility(View.VISIBLE);
                    pTvOrderEvaluation.setVisibility(View.VISIBLE);
                    break;
            }

            // 设置课程列表
            List<MyOrderDTO.CourseListBean> courseList = myOrder.getCourseList();
            // A new course adapter is built on each bind rather than updating the old one, so a
            // reused holder never shows another order's courses.
            courseAdapter = new MyOrderMainCourseAdapter(courseList, R.layout.item_my_order_main_course);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            pRvOrderCourseList.setLayoutManager(linearLayoutManager);
            pRvOrderCourseList.setAdapter(courseAdapter);
            // Course taps come back to onItemClick below, which reports the order row, not the
            // course.
            courseAdapter.setOnItemClickListener(this);
        }


        /**
         * The tapped view and course position are ignored; getLayoutPosition gives the order row's
         * position in this adapter.
         */
        @Override
        public void onItemClick(View pView, int pPosition) {
            if(onChildClickListener != null){
                onChildClickListener.onItemClick(getLayoutPosition());
            }
        }

        @OnClick({R.id.tv_order_cancel, R.id.tv_order_pay, R.id.tv_order_evaluation})
        public void onClick(View view) {
            if(onChildClickListener != null){
                // The view id picks which callback runs; any other id is ignored.
                switch (view.getId()){
                    case R.id.tv_order_cancel:
                        onChildClickListener.onCancelClick(getLayoutPosition());
                        break;
                    case R.id.tv_order_pay:
                        onChildClickListener.onPayClick(getLayoutPosition());
                        break;
                    case R.id.tv_order_evaluation:
                        onChildClickListener.onEvaluateClick(getLayoutPosition());
                        break;
                }
            }
        }
    }
}
