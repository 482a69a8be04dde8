/*
 * Lets the user type or pick an anniversary tag and saves it through the presenter. Earlier tags
 * live as a list under the "search_history" preference key: initData2 loads them into tagList,
 * which backs the flow layout, and a tapped tag is copied into the input. The confirm text sends
 * the trimmed input to the presenter; showAnniversaryDate then appends it, posts it on EventBus in
 * a TextHolder, writes the list back and closes. The clear button empties both the list and the
 * stored copy.
 */
package com.ai.ppye.ui.study;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.presenter.AnniversaryTagPresenter;
import com.ai.ppye.view.AnniversaryView;
import com.norsarix.library.activity.MBaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import org.greenrobot.eventbus.EventBus;
import unnamed.SpUtils;
import unnamed.TextHolder;

public class AnniversaryTagActivity extends MBaseActivity<AnniversaryTagPresenter> implements AnniversaryView {


    @BindView(R.id.et_content) EditText mEtContent;
    @BindView(R.id.tagFlowLayout) TagFlowLayout mTagFlowLayout;
    @BindView(R.id.tv_clear) TextView mTvClear;
    private TagAdapter<String> tagAdapter;
    private List<String> tagList;

    @Override
    public void handleExtras(Bundle extras) {

    }

    public static void start() {
        ActivityNavigator.startActivity(AnniversaryTagActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anniversary_tag;
    }

    @OnClick({R.id.tv_right,R.id.tv_clear})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only tv_clear is handled here; tv_right clicks reach this method but fall through.
        if(id == R.id.tv_clear){
            tagList.clear();
            // Stores the empty list so the history stays cleared the next time the screen opens.
            SpUtils.put("search_history", tagList);
            tagAdapter.notifyDataChanged();
        }

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("纪念标签");
        setRightText("确认");
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mEtContent.getText().toString().trim();
                // Input made only of spaces trims to empty and is rejected with a toast.
                if(TextUtils.isEmpty(content)){
                    showToast("请输入内容");
                }else {
                    presenter.saveAnniversaryTag(content);
                }
            }
        });
        tagList = new ArrayList<>();
        // An empty list is the default when nothing has been stored yet.
        List<String> search_history = SpUtils.get("search_history", new ArrayList());
        tagList.addAll( search_history);
        tagAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View historyTagView =
                        LayoutInflater.from(activity).inflate(R.layout.item_historytag, parent, false);
                TextView tv = historyTagView.findViewById(R.id.tv_tag);
                tv.setText(tagList.get(position));
                return historyTagView;
            }
        };
        mTagFlowLayout.setAdapter(tagAdapter);
        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                // Copies the tapped tag into the input so confirm can save it again.
                mEtContent.setText(tagList.get(i));
                return false;
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void showAnniversaryDate(String date) {
        showToast("添加成功");
        // Appended without a duplicate check, so saving an existing tag lists it twice.
        tagList.add(date);
        TextHolder textHolder = new TextHolder();
        textHolder.setText(date);
        // Subscribers receive the new tag wrapped in a TextHolder.
        EventBus.getDefault().post(textHolder);
        SpUtils.put("search_history", tagList);
        finish();
    }



}
