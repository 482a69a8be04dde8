/*
 * Shows anniversary tags in a three-column grid. Tags come from the presenter's TimeTagDTO, with
 * common labels first and then personal ones. Tapping any tag or the right title text opens
 * PublishTimeActivity.start(2).
 */
package com.ai.ppye.ui.study;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.AddAnniverTagAdapter;
import com.ai.ppye.adapter.TagItemDecoration;
import com.ai.ppye.dto.TimeTagDTO;
import com.ai.ppye.presenter.AddAnniversaryTagPresenter;
import com.ai.ppye.view.AddAnniversaryView;
import com.norsarix.library.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import com.norsarix.library.adapter.recyclerview.OnItemClickListener;

/*
function:添加纪念签
*/
public class AddAnniversaryTagActivity extends MBaseActivity<AddAnniversaryTagPresenter> implements AddAnniversaryView{
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public List<TimeTagDTO.CommonLabelBean> tagList;
    public AddAnniverTagAdapter tagAdapter;

    /**
     * Starts with no extras, which matches handleExtras doing nothing.
     */
    public static void launch() {
        ActivityNavigator.startActivity(AddAnniversaryTagActivity.class);
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addanniversary_tag;
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("\u7eaa\u5ff5\u7b7e");
        setRightText("\u6dfb\u52a0");
        tagList = new ArrayList<>();
        // initListener uses tagAdapter, so it relies on initData2 having created it first.
        tagAdapter = new AddAnniverTagAdapter(activity,tagList);
        GridLayoutManager layoutManager = new GridLayoutManager(activity,3);
        TagItemDecoration decoration = new TagItemDecoration();
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(tagAdapter);

        // The request is sent only after the adapter is attached, so showTimeTag can show its
        // result.
        presenter.requestAnniversaryTag();
    }

    @Override
    public void initListener() {
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //点击跳转到发布时光轴界面
                PublishTimeActivity.start(2);
            }
        });
    }


    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        //点击跳转到发布时光轴界面
        PublishTimeActivity.start(2);
    }

    @Override
    public void showTimeTag(TimeTagDTO timeTagDTO) {
        // Either label list may be null and is then skipped; tagList is never cleared, so a second
        // reply would be appended after the first.
        List<TimeTagDTO.CommonLabelBean> commonLable = timeTagDTO.getCommonLabel();
        List<TimeTagDTO.CommonLabelBean> personLable = timeTagDTO.getPersonLabel();
        if(commonLable != null){
            tagList.addAll(commonLable);
        }
        if(personLable != null){
            tagList.addAll(personLable);
        }
        tagAdapter.notifyDataSetChanged();
    }
}
