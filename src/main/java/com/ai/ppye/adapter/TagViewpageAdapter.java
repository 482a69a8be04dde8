/*
 * Pages a list of labels through a ViewPager, nine per page, each page a TagFlowLayout built from
 * the matching slice of tags. Selecting a tag restyles it and, when it is the last tag of the last
 * page, calls onLastTagSelected; unselecting restores the grey style. Clicking any tag passes that
 * label to onTagClick2. Both callbacks go through the one TagSelectionListener set with
 * setListener, read at event time.
 */
package com.ai.ppye.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.dto.TimeTagDTO;
import com.norsarix.library.activity.MBaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import unnamed.LogUtils2;

public class TagViewpageAdapter extends PagerAdapter {
    public MBaseActivity activity;
    /**
     * Full label list; getCount, instantiateItem and onSelected all derive page slices from its
     * current size.
     */
    public List<TimeTagDTO.CommonLabelBean> tags;
    public TagSelectionListener listener;


    public TagViewpageAdapter(MBaseActivity activity, List<TimeTagDTO.CommonLabelBean> tags) {
        this.tags = tags;
        this.activity = activity;
    }


    /**
     *销毁position位置的界面
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Works because instantiateItem returns the page view itself as the key object, which
        // isViewFromObject then matches by identity.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Ceiling of size / 9: 20 tags give 2 with remainder 2, so 3 pages; 18 tags give exactly
        // 2; an empty list gives 0.
        int pageCount = (tags.size() % 9 != 0 ? tags.size() / 9 + 1 : tags.size() / 9);

        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * 初始化
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View inflate = View.inflate(activity, R.layout.viewpage_tag,null);
        List<TimeTagDTO.CommonLabelBean> commonLabelBeans = null;
        // The slice is [position*9, min((position+1)*9, size)); for 20 tags, page 2 checks 27 > 20
        // and takes indices 18 to 19, while page 1 takes 9 to 17.
        if ((position + 1) * 9 > tags.size()) {
            commonLabelBeans = tags.subList(position * 9, tags.size());
        } else {
            commonLabelBeans = tags.subList(position * 9, (position + 1) * 9);

        }

        TagFlowLayout tagFlowLayout = inflate.findViewById(R.id.tagFlowLayout);

        // commonLabelBeans is assigned in two branches, so it is not effectively final; this copy
        // lets the click listener capture the slice.
        List<TimeTagDTO.CommonLabelBean> finalCommonLabelBeans = commonLabelBeans;

        TagAdapter<TimeTagDTO.CommonLabelBean> commonLabelBeanTagAdapter = new TagAdapter<TimeTagDTO.CommonLabelBean>(commonLabelBeans) {
            @Override
            public View getView(FlowLayout parent, int position, TimeTagDTO.CommonLabelBean item) {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_timetag2, parent, false);

                TextView textView = view.findViewById(R.id.tv_tag);
                textView.setText(item.getLabelName());

                return view;
            }

            // Here position is instantiateItem's page index, not the tag index i, so the slice
            // below repeats the one built for this page.
            @Override
            public void onSelected(int i, View view) {

                TextView textView = view.findViewById(R.id.tv_tag);
                textView.setTextColor(0xFFFFCC66);
                textView.setBackground(activity.getResources().getDrawable(R.drawable.shape_yellowwithe3));


                List<TimeTagDTO.CommonLabelBean> commonLabelBeans = null;
                if ((position + 1) * 9 > tags.size()) {
                    commonLabelBeans = tags.subList(position * 9, tags.size());
                } else {
                    commonLabelBeans = tags.subList(position * 9, (position + 1) * 9);
                }

                int pageCount = (tags.size() % 9 != 0 ? tags.size() / 9 + 1 : tags.size() / 9);

                // Fires only for the final tag of the final page; with 20 tags that is page 2 with
                // i == 1.
                if (position == (pageCount - 1) && i == commonLabelBeans.size() - 1) {
                    LogUtils2.log("aaaa");
                    if (listener != null) {
                        listener.onLastTagSelected();
                    }

                } else {
                    LogUtils2.log("bbbb");
                }

                LogUtils2.log("position" + position + "getCount()-1" + (getCount() - 1) + "pos" + i + "commonLabelBeans.size()-1" + (commonLabelBeans.size() - 1));
                super.onSelected(i, view);
            }

            @Override
            public void unSelected(int i, View view) {

                TextView textView = view.findViewById(R.id.tv_tag);
                textView.setTextColor(0xFF999999);
                textView.setBackground(activity.getResources().getDrawable(R.drawable.shape_graywithe3));

                super.unSelected(i, view);
            }
        };



        tagFlowLayout.setAdapter(commonLabelBeanTagAdapter);

        // Here position is the tag index within this page, so it indexes the page slice, not the
        // full list; tag 3 on page 1 is tags[12].
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                TimeTagDTO.CommonLabelBean commonLabelBean = finalCommonLabelBeans.get(position);

                if (listener != null){

                    listener.onTagClick2(commonLabelBean);
                }

                return false;
            }
        });


        // The page is added before being returned so the ViewPager can show it and later remove it
        // in destroyItem.
        container.addView(inflate);
        return inflate;
    }



    public interface TagSelectionListener {


        void onTagClick2(TimeTagDTO.CommonLabelBean commonLabelBean);

        void onLastTagSelected();


    }


    public void setListener(TagSelectionListener listener) {
        this.listener = listener;
    }
}
