/*
 * Shows interest tags from the presenter in a three-column grid where taps toggle each tag, then
 * posts the chosen ones. initData2 creates tagList, selectedTags and the adapter before asking the
 * presenter to load tags, and initListener relies on that adapter. showTags appends the delivered
 * tags to tagList. Confirm gathers every selected tag into selectedTags, posts them in a
 * TagSelectEvent and finishes. If none is selected, it asks the user to choose.
 */
package com.ai.ppye.ui.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.CompleteTagAdapter;
import com.ai.ppye.dto.TagDTO;
import com.ai.ppye.presenter.SelectInterestTagPresenter;
import com.ai.ppye.view.SelectInterestTagView;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import com.norsarix.library.adapter.recyclerview.OnItemClickListener;
import unnamed.TagSelectEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * 选择标签
 */
public class ChoiceTag2Activity extends MBaseActivity<SelectInterestTagPresenter> implements SelectInterestTagView {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Shared with the adapter; showTags appends to it rather than replacing it, so repeated
     * deliveries accumulate.
     */
    public List<TagDTO> tagList;
    public CompleteTagAdapter adapter;
    /**
     * Reused across confirms: it is cleared each time, and this same list object is passed to
     * setTags.
     */
    public List<TagDTO> selectedTags;


    @Override
    public void showTags(List<TagDTO> tagList) {
        if (tagList != null) {
            if (tagList.size() > 0) {
                this.tagList.addAll(tagList);
            }
        }
        // The adapter is notified even when nothing was added, for example on a null or empty
        // delivery.
        adapter.notifyDataSetChanged();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_tag2;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TagDTO tagDTO = tagList.get(position);
                // Each tap flips only the tapped tag, so several tags can be selected at once.
                if (tagDTO.isIsselect()) {
                    tagDTO.setIsselect(false);
                } else {
                    tagDTO.setIsselect(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("选择标签");
        setRightText("确认");
        selectedTags = new ArrayList<>();
        tagList = new ArrayList<>();
        adapter = new CompleteTagAdapter(activity, tagList);
        // The grid uses three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Loading starts after the adapter is attached, because showTags writes into tagList and
        // notifies the adapter.
        presenter.loadInterestTags();
    }

    @Override
    public void handleExtras(Bundle bundle) {
    }


    public static void start() {
        ActivityNavigator.start(ChoiceTag2Activity.class);
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        // An empty tag list makes confirm do nothing, not even the toast.
        if (tagList.size() > 0) {
            selectedTags.clear();
            boolean flag = false;
            for (int i = 0; i < tagList.size(); i++) {
                TagDTO tagDTO = tagList.get(i);
                if (tagDTO.isIsselect()) {
                    selectedTags.add(tagDTO);
                    flag = true;
                }
            }
            // flag is true when at least one tag was selected; for example, two selected tags out
            // of five posts a list of two.
            if (flag) {
                TagSelectEvent selectTags = new TagSelectEvent();
                selectTags.setTags(selectedTags);
                EventBus.getDefault().post(selectTags);
                finish();

            } else {
                showToast("请选择标签");
            }
        }
    }

    @Override
    public void onSaveSuccess() {

    }
}
