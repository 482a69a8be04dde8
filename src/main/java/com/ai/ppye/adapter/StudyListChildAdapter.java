/*
 * Shows course entries, one row each, with a rounded cover image, title, subtitle, price, purchase
 * count, up to three label tags and a free-trial button. Every view type inflates
 * item_studylist_child and gets a ViewHolder. The holder's single-item bind fills the views, and
 * its list bind hides the bottom divider on the last row. Trial-button taps go to a
 * TryListenListener registered through setListener, with the course type, id and purchase flag.
 */
package com.ai.ppye.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.ppye.R;
import com.ai.ppye.dto.CourseListDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.MutiRecyclerAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ImageLoader4;

/**
 * 学习列表 adapter
 */
public class StudyListChildAdapter extends MutiRecyclerAdapter<CourseListDTO.CourseClassDtosBean> {
    /**
     * Used to inflate the tag views inside each row's tag layout.
     */
    public Context context;
    /**
     * Read when a trial button is clicked, not when a row is bound, so a listener set later still
     * reaches rows already on screen.
     */
    public TryListenListener listener;

    public StudyListChildAdapter(Context context, List<CourseListDTO.CourseClassDtosBean> list) {

        super(list);
        this.context = context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same row layout; attachToRoot is false so the RecyclerView adds
        // the view itself.
        return new StudyListChildAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studylist_child, parent, false));
    }


    public class ViewHolder extends BaseViewHolder<CourseListDTO.CourseClassDtosBean> {
        @BindView(R.id.iv_image)
        public ImageView mIvImage;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_content)
        public TextView mTvContent;
        @BindView(R.id.flowlayout)
        public TagFlowLayout mFlowlayout;
        @BindView(R.id.tv_num)
        public TextView mTvNum;
        @BindView(R.id.tv_price)
        public TextView mTvPrice;
        @BindView(R.id.bt_trylisten)
        public Button mBtTrylisten;
        @BindView(R.id.view)
        public View mView;

        public ViewHolder(View itemView) {

            super(itemView);
        }


        @Override
        public void a(CourseListDTO.CourseClassDtosBean model, int position) {

            ImageLoader4.getInstance().loadRounded(model.getImg(), mIvImage, 14.0F);

            mTvTitle.setText(model.getTitle());
            mTvContent.setText(model.getSubTitle());
            mTvPrice.setText("¥" + model.getPrice());

            String label = model.getLabel();
            int purchaseAmeount = model.getPurchaseAmount();
            mTvNum.setText(purchaseAmeount + "人已购");

            // Type 2 selects the 免费试看 text; every other type gets 免费试听.
            mBtTrylisten.setText(
                    model.getType() == 2
                            ? "免费试看"
                            : "免费试听"
            );

            // split returns at least one element: an empty label becomes a single empty tag, and
            // "a;b;c;d" gives four parts that are cut below to a, b and c.
            String[] arrya = label.split(";");
            if (arrya != null && arrya.length > 0) {

                List<String> vals = new ArrayList<>(Arrays.asList(arrya));

                if (vals.size() > 3) {
                    vals = vals.subList(0, 3);
                }

                // A new tag adapter is built on every bind, replacing whatever tags a recycled row
                // showed before.
                TagAdapter adapter = new TagAdapter<String>(vals) {
                    @Override
                    public View getView(FlowLayout parent, int position, String item) {
                        View itemView = LayoutInflater.from(context).inflate(R.layout.item_coursetag, parent, false);
                        // This local shadows the holder's mTvContent and refers to the tag's own
                        // text view.
                        TextView mTvContent = itemView.findViewById(R.id.tv_content);

                        mTvContent.setText(item);
                        return itemView;
                    }
                };
                mFlowlayout.setAdapter(adapter);


            }


            // The handler captures this bind's model, so rebinding a recycled row replaces it with
            // one for the new course.
            mBtTrylisten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        listener.onTryListen(model.getType(), model.getId(), model.getIsBuy());
                    }

                }
            });

        }

        /**
         * List-aware bind: runs the base binding, then toggles the divider so only the final row
         * has none. With 5 items, position 4 hides mView and positions 0 to 3 show it; setting
         * VISIBLE explicitly undoes a hide left on a recycled holder.
         */
        @Override
        public void a(List<CourseListDTO.CourseClassDtosBean> data, int position) {
            super.a(data, position);

            if (position == data.size() - 1) {
                mView.setVisibility(View.GONE);
            } else {
                mView.setVisibility(View.VISIBLE);
            }

        }
    }


    public void setListener(TryListenListener listener) {
        this.listener = listener;
    }

    public interface TryListenListener {

        void onTryListen(int type, Long id, int isBuy);

    }

}
