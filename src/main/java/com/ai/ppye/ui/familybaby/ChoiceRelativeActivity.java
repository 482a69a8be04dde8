/*
 * Lists salutations from the presenter in a three-column grid with single selection. The list is
 * filtered by the stored sex when one is saved, and ends with a 自定义 entry whenever babyId is set.
 * Picking that last entry opens CustomNameDialog, whose name and sex go to
 * presenter.loadRelativesByName. Presenter results come back through showRelatives,
 * showSelectionDone and showRelativeEmpty. relatives is one list shared with the adapter; it is
 * changed in place, and each change is followed by notifyDataSetChanged.
 */
package com.ai.ppye.ui.familybaby;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.adapter.ChoiceRelativeAdapter;
import com.ai.ppye.dto.SalutationDto;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.presenter.ChoiceRelativePresenter;
import com.ai.ppye.view.ChoiceRelativeView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.CustomNameDialog;
import unnamed.RefreshActions;
import unnamed.SpUtils;
import unnamed.StringUtils2;
import org.greenrobot.eventbus.EventBus;
import unnamed.ObjectUtils;

/**
 * Salutation picker. With babyId and an invite code the choice is sent to the server. Otherwise
 * the chosen entry is posted through EventBus and the screen closes.
 */
public class ChoiceRelativeActivity extends MBaseActivity<ChoiceRelativePresenter> implements ChoiceRelativeView {

    @BindView(R.id.bt_makesure)
    BGButton mBtMakesure;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ChoiceRelativeAdapter relativeAdapter;
    /**
     * The same instance is given to the adapter, so it is never reassigned here, only cleared and
     * refilled.
     */
    private List<SalutationDto> relatives = new ArrayList<>();

    private String inviteCode;

    //创建者选择的称呼
    @Nullable
    private Long babyId;
    private CustomNameDialog customNameDialog;

    /**
     * 选择称呼有两种情景，分别是家主选择和被邀请的人选择
     *
     * @param activity
     */
    public static void start(MBaseActivity activity, @Nullable Long babyId, String inviteCode) {
        Bundle bundle = new Bundle();
        bundle.putString("code", inviteCode);
        if (ObjectUtils.isNotEmpty(babyId))
            bundle.putLong("babyId", babyId);
        ActivityNavigator.startWithExtras(bundle, ChoiceRelativeActivity.class);
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("亲友团");
        relativeAdapter = new ChoiceRelativeAdapter(activity, relatives);
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(relativeAdapter);
        // babyId may be null here when the screen was opened without one.
        presenter.loadRelatives(babyId);
    }

    @Override
    public void initListener() {
        //重写item点击事件
        relativeAdapter.setListener(new ChoiceRelativeAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int i) {
                // All flags are cleared before the tapped one is set, so at most one entry is
                // selected at a time.
                SalutationDto salutationDto = relatives.get(i);
                for (int j = 0; j < relatives.size(); j++) {
                    relatives.get(j).setIsselect(false);
                }
                salutationDto.setIsselect(true);
                relativeAdapter.notifyDataSetChanged();
                //如果点击了"自定义"按钮，则弹出对话框
                if (ObjectUtils.isNotEmpty(babyId) && i == relatives.size() - 1) {
                    // The dialog is made once; its listener is set again on each tap and reads
                    // babyId when the user confirms.
                    if (customNameDialog == null) {
                        customNameDialog = new CustomNameDialog(activity);
                    }
                    customNameDialog.setOnNameConfirmListener(new CustomNameDialog.OnNameConfirmListener() {
                        @Override
                        public void onConfirm(int sex, String customName) {
                            //请求服务器 获取新的salutationDto
                            presenter.loadRelativesByName(babyId, customName, sex);
                        }
                    });
                    customNameDialog.show();
                }
            }
        });
    }

    @Override
    public void handleExtras(Bundle extras) {
        inviteCode = extras.getString("code");
        // start puts babyId only when it is non-empty, and getLong reads a missing key as 0, so an
        // id of 0 is treated the same as no id.
        babyId = extras.getLong("babyId") == 0L ? null : extras.getLong("babyId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choicerelative;
    }


    @OnClick(R.id.bt_makesure)
    public void onViewClicked() {
        // Acts on the first selected entry found; if its id is 0, a toast shows and nothing else
        // happens.
        if (relatives == null || relatives.size() <= 0)
            return;
        for (int j = 0; j < relatives.size(); j++) {
            SalutationDto relative = relatives.get(j);
            if (relative.isIsselect()) {
                if (relative.getId() == 0) {
                    showToast("请选择称呼");
                    return;
                }
                // The server path needs both babyId and a non-empty inviteCode; if either is
                // missing the entry is posted instead. For example, babyId 12 with an empty code
                // posts the entry and closes.
                if (ObjectUtils.isNotEmpty(babyId) && !StringUtils2.isEmpty(inviteCode)) {
                    presenter.addRelative(babyId, relative.getNamed(), relative.getId());
                    return;
                }
                EventBus.getDefault().post(relative);
                ActivityNavigator.finish(this);
                break;
            }
        }
    }

    @Override
    public void showRelatives(List<SalutationDto> list) {
        // A null or empty result leaves the current list untouched.
        if (!ObjectUtils.isNotEmpty(list)) return;
        relatives.clear();
        if (SpUtils.contains("sex")) {
            // The cast assumes sex is stored as an Integer; a stored 1 keeps only the entries
            // whose getSex() is 1.
            int sex = (Integer) SpUtils.get("sex");
            List<SalutationDto> tempList = new ArrayList<>();
            for (SalutationDto dto : list) {
                if (dto.getSex() == sex) {
                    tempList.add(dto);
                }
            }
            relatives.addAll(tempList);
        } else {
            relatives.addAll(list);
        }
        if (ObjectUtils.isNotEmpty(babyId)) {
            //是否需要添加自定义这个条目
            SalutationDto salutationDto = new SalutationDto("自定义");
            relatives.add(salutationDto);
        }
        relativeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSelectionDone() {
        showToast("添加成功");
        //重新更新称呼列表
        presenter.loadRelatives(babyId);
    }

    /**
     * 绑定家庭后台数据并跳转至主界面
     */
    @Override
    public void showRelativeEmpty() {
        showToast("绑定成功");
        // The refresh is posted before leaving, so screens listening for familyBabyRefreshAction
        // update while this screen closes back to MainActivity.
        EventBus.getDefault().post(RefreshActions.familyBabyRefreshAction);
        ActivityNavigator.finishTo(MainActivity.class);
    }
}
