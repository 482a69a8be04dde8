/*
 * Lets the user pick hobby labels from a three-column grid and save them. Setup creates one label
 * list, hands that same list to the adapter, then asks the presenter to load labels.
 * onLabelsLoaded refills that list in place and refreshes the grid. Tapping the right title text
 * gathers the labels whose status is 1 and sends their ids to the presenter. On save success the
 * same selected labels are posted as LabelBean objects on the default EventBus, and the screen
 * closes.
 */
package com.ai.ppye.ui.mine.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.HobbyListAdapter;
import com.ai.ppye.dto.PersonalDataDTO;
import com.ai.ppye.dto.UserLabelDTO;
import com.ai.ppye.presenter.HobbyPresenter;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import org.greenrobot.eventbus.EventBus;
import unnamed.HobbyView;
import unnamed.ListUtils2;

/**
 * 兴趣爱好界面
 */
public class HobbyActivity extends MBaseActivity<HobbyPresenter> implements HobbyView {

    /**
     * 启动本界面
     */
    public static void start() {
        ActivityNavigator.navigate(HobbyActivity.class);
    }

    @BindView(R.id.rv_hobby_list)
    public RecyclerView pHobbyListRv;//兴趣爱好列表

    /**
     * Created once by ensureLabelList and shared by reference with hobbyAdapter, so it must be
     * changed in place, never reassigned.
     */
    public List<UserLabelDTO> labels;//兴趣爱好列表
    /**
     * Rebuilt by collectSelected on every confirm tap, together with selectedIds; onSaveSuccess
     * reads it from the latest tap.
     */
    public List<UserLabelDTO> selectedLabels;//选中的兴趣爱好列表
    public long[] selectedIds;//选中的兴趣爱好id
    public HobbyListAdapter hobbyAdapter;//兴趣爱好适配器

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void handleExtras(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hobby;
    }

    @Override
    public void initData2(Bundle bundle) {
        setTitleText2("兴趣爱好");
        setRightText("确认");
        // Must run before initRecyclerView, or the adapter would receive a null list.
        ensureLabelList();
        initRecyclerView();
        presenter.loadHobbies();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onLabelsLoaded(List<UserLabelDTO> dto) {
        replaceLabels(dto);
        hobbyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveSuccess(Object dto) {
        showToast("保存成功");
        List<PersonalDataDTO.LabelBean> nexSelectedLabels = new ArrayList<>();
        ListUtils2.forEach(selectedLabels, (index, dto1) -> {
            PersonalDataDTO.LabelBean bean = new PersonalDataDTO.LabelBean();
            bean.setId(dto1.getId());
            bean.setLabelName(dto1.getLabelName());
            nexSelectedLabels.add(bean);
        });
        EventBus.getDefault().post(nexSelectedLabels);
        finish();
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        collectSelected();
        // With no selected labels this shows a toast and sends no save request.
        if (selectedIds.length == 0) {
            showToast("请选择兴趣爱好");
            return;
        }
        presenter.saveHobbies(selectedIds);
    }

    /**
     * Copies into the existing list instead of replacing the field, so the adapter's reference
     * stays valid; if the list was never created, nothing happens.
     */
    public final void replaceLabels(@NonNull List<UserLabelDTO> labels) {
        if (this.labels != null) {
            this.labels.clear();
            this.labels.addAll(labels);
        }
    }

    /**
     * Example: labels with ids 5, 8, 9 and statuses 1, 0, 1 give selectedLabels holding the first
     * and third, and selectedIds {5, 9}, in list order.
     */
    public final void collectSelected() {
        if (selectedLabels == null) selectedLabels = new ArrayList<>();
        selectedLabels.clear();
        for (UserLabelDTO dto : labels) {
            if (dto.getStatus() == 1)
                selectedLabels.add(dto);
        }
        selectedIds = new long[selectedLabels.size()];
        for (int i = 0; i < selectedLabels.size(); i++) {
            selectedIds[i] = selectedLabels.get(i).getId();
        }
    }

    public final void initRecyclerView() {
        hobbyAdapter = new HobbyListAdapter(labels, R.layout.item_hobby_label);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(activity, 3);
        pHobbyListRv.setLayoutManager(linearLayoutManager);
        pHobbyListRv.setAdapter(hobbyAdapter);
    }

    public final void ensureLabelList() {
        if (labels == null) labels = new ArrayList<>();
    }
}
