/*
 * Lets a newly registered user pick interest tags from a three-column grid and save them.
 * handleExtras supplies the UserInfoDTO, and initData2 builds the adapter and asks the presenter
 * for tags, which arrive in showTags. Each tap toggles a tag's selected flag and its id in
 * selectedTagIds. When saving succeeds, the user's details are stored through SpUtils, the session
 * id is set on HttpHelper, analytics and the push alias are set from the user id, and MainActivity
 * opens; going back instead returns to LoginActivity.
 */
package com.ai.ppye.ui.auth;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.ai.ppye.R;
import com.ai.ppye.adapter.CompleteTagAdapter;
import com.ai.ppye.dto.TagDTO;
import com.ai.ppye.dto.UserInfoDTO;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.presenter.SelectInterestTagPresenter;
import com.ai.ppye.view.SelectInterestTagView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.http.HttpHelper;
import com.norsarix.library.widget.BGButton;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import com.norsarix.library.adapter.recyclerview.OnItemClickListener;
import unnamed.PushConfig;
import unnamed.SpUtils;

public class SelectInterestTagActivity extends MBaseActivity<SelectInterestTagPresenter> implements SelectInterestTagView {

    @BindView(R.id.recyclerView) public RecyclerView mRecyclerView;
    @BindView(R.id.bt_makesure) public BGButton mBtMakesure; // 确定按钮

    public CompleteTagAdapter tagAdapter; // 兴趣标签集合适配器
    /**
     * Keyed by adapter position and valued by tag id; the key is removed when the same position is
     * tapped off.
     */
    public SparseArray<Long> selectedTagIds = new SparseArray<>(); // 选中的兴趣标签集合

    public List<TagDTO> tagList;
    public UserInfoDTO userInfo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_tag;
    }

    public static void startWithUser(UserInfoDTO userInfo) {
        // The user object travels under parcelableKey, the same key handleExtras reads back.
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelableKey", userInfo);
        ActivityNavigator.startActivity(bundle, SelectInterestTagActivity.class);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("选择标签");

        tagList = new ArrayList<>();
        tagAdapter = new CompleteTagAdapter(activity, tagList);
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(tagAdapter);

        presenter.loadInterestTags();
    }

    @Override
    public void showTags(List<TagDTO> tagList) {
        // Appends rather than replaces, so the adapter, built around this same list, sees the new
        // tags.
        this.tagList.addAll(tagList);
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveSuccess() {
        showToast("设置成功");
        // 存储用户信息到sp
        SpUtils.put("nick_name", userInfo.getNickname());
        SpUtils.put("sessionId", userInfo.getSessionId());
        SpUtils.put("USER_ID", userInfo.getId());
        SpUtils.put("phone", userInfo.getPhone());
        SpUtils.put("loginOrSignOut", true);
        // Sex is stored only when it is not 3; otherwise any earlier value under sex is left as it
        // is.
        if (userInfo.getSex() != 3) {
            SpUtils.put("sex", userInfo.getSex());
        }
        // Sets the static session id on HttpHelper as well as persisting it.
        HttpHelper.sessionId = userInfo.getSessionId();

        MobclickAgent.onProfileSignIn(userInfo.getId() + "");
        JPushInterface.setAlias(activity, PushConfig.aliasSequence, userInfo.getId() + "");

        MainActivity.launch();
        ActivityNavigator.finishActivity(this);

    }

    @Override
    public void initListener() {
        // The title-bar back icon and the system back button both open LoginActivity and finish
        // this screen.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.launch();
                ActivityNavigator.finishActivity(SelectInterestTagActivity.this);
            }
        });
        // tagAdapter is created in initData2, so that method must already have run before this
        // listener is set.
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TagDTO tag = tagList.get(position);
                if (tag.isIsselect()) {
                    // Example: tapping positions 4 then 1 stores entries for keys 1 and 4; tapping
                    // 4 again removes only that entry and clears its flag.
                    selectedTagIds.remove(position);
                    tag.setIsselect(false);
                } else {
                    selectedTagIds.put(position, tag.getId());
                    tag.setIsselect(true);
                }
                tagAdapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    public void handleExtras(Bundle arguments) {
        userInfo = arguments.getParcelable("parcelableKey");
    }

    @Override
    public void onBackPressed() {
        LoginActivity.launch();
        ActivityNavigator.finishActivity(this);
    }

    @OnClick(R.id.bt_makesure)
    public void onViewClicked() {
        if (0 == selectedTagIds.size()) {
            showToast("请选择一个标签");
        } else {
            long[] ids = new long[selectedTagIds.size()];
            // SparseArray iterates in ascending key order, so ids follow grid position, not tap
            // order: taps on 4 then 1 put the tag at position 1 first.
            for (int i = 0; i < selectedTagIds.size(); i++) {
                ids[i] = selectedTagIds.valueAt(i);
            }
            showLoading();
            presenter.saveInterestTags(ids); // 保存兴趣标签
        }
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }
}
