/*
 * Shows baby interest labels as checkboxes and keeps each label's status in step with its box. The
 * holder's a checks the box for status 1 and unchecks it for status 2. onCheckedChanged writes 1
 * or 2 back to the item at the holder's layout position. The checkbox listener is attached by the
 * binding class, so a status is written both on user taps and when binding changes the checked
 * state.
 */
package com.ai.ppye.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.ai.ppye.R;
import com.ai.ppye.dto.UserLabelDTO;
import com.norsarix.library.adapter.recyclerview.BaseViewHolder;
import com.norsarix.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

/**
 * @Desc “宝宝兴趣标签列表”适配器
 */
public class HobbyListAdapter extends RecyclerAdapter<UserLabelDTO> {

    public HobbyListAdapter(List<UserLabelDTO> data, int itemRes) {
        super(data, itemRes);
    }

    @Override
    public BaseViewHolder a(View view, int type) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder<UserLabelDTO> {
        @BindView(R.id.cb_hobby_label)
        public CheckBox pHobbyLabelCb;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void a(UserLabelDTO item, int position) {
            pHobbyLabelCb.setText(item.getLabelName());
            // Any status other than 1 or 2 leaves the checkbox as the row last showed it.
            switch (item.getStatus()) {
                case 1:
                    pHobbyLabelCb.setChecked(true);
                    break;
                case 2:
                    pHobbyLabelCb.setChecked(false);
                    break;
            }
        }

        /**
         * Checked maps to status 1 and unchecked to status 2, the same codes that a reads back.
         * For example, unticking the row at layout position 2 sets that item's status to 2.
         */
        @OnCheckedChanged({R.id.cb_hobby_label})
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                c.get(getLayoutPosition()).setStatus(1);
            } else {
                c.get(getLayoutPosition()).setStatus(2);
            }
        }
    }
}
