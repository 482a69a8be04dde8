/*
 * Lets the user pick people from a user list fragment and invite them to answer the question whose
 * id arrives as an extra. Text typed in the search box is posted to LiveEventBus on the user list
 * search channel. The select-all box turns the fragment's load-more on or off and updates the
 * count on the confirm button. Confirm sends the selected users with the question id. On success
 * it resets the checkbox, the label and load-more, then shows a toast.
 */
package com.ai.ppye.ui.message.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.common.CommonTitleActivity;
import com.ai.ppye.hujz.common.UserListFragment;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ToastHelper;
import unnamed.FragmentUtil;
import unnamed.BroadcastActions;
import unnamed.ObjectUtils;

/**
 * 邀请回答
 */
public class InvitationAnswerActivity extends CommonTitleActivity {
    /**
     * 问题id
     */
    public long questionId;

    //邀请回答搜索框
    public EditText searchInput;
    //选择全部
    public CheckBox selectAllCheck;
    //确认选择
    public TextView confirmView;

    public UserListFragment userListFragment;

    /**
     * The id is stored under "questionId", the same key restoreState reads back.
     */
    public static void start(long questionId) {
        Bundle bundle = new Bundle();
        bundle.putLong("questionId", questionId);
        ActivityNavigator.startWithExtras(bundle, InvitationAnswerActivity.class);
    }

    @Override
    public void restoreState(@Nullable Bundle state) {
        // If the key is absent the id falls back to 0.
        questionId = state.getLong("questionId", 0);
        // The fragment is created here; bindViews adds it to the container, so it relies on this
        // having run first.
        userListFragment = UserListFragment.newInstance(4);
    }

    @Override
    public void bindViews(@Nullable Bundle savedInstanceState, @Nullable View contentView) {
        searchInput = findViewById(R.id.et_invitation_answer_search);
        FrameLayout flContainer = findViewById(R.id.fl_invitation_answer_container);
        selectAllCheck = findViewById(R.id.cb_invitation_answer_select_all);
        confirmView = findViewById(R.id.tv_invitation_answer_select_confirm);

        FragmentUtil.add(getSupportFragmentManager(), userListFragment, R.id.fl_invitation_answer_container);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit posts the full current text, including an empty string after the box
                // is cleared.
                LiveEventBus.get().with(BroadcastActions.userListSearchAction, String.class).post(s.toString());
            }
        });

        bindClickListeners(selectAllCheck, confirmView);
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {
        // Checking select-all shows the fragment's current selected count; unchecking shows 0 and
        // turns the fragment's load-more off.
        if (ObjectUtils.isSame(v, selectAllCheck)) {
            if (selectAllCheck.isChecked()) {
                userListFragment.enableLoadMore();

                updateConfirmText(userListFragment.getSelectedCount());
            } else {
                userListFragment.disableLoadMore();
                updateConfirmText(0);
            }
        }

        if (ObjectUtils.isSame(v, confirmView)) {
            List selectedUsers = userListFragment.getSelectedUsers();
            // With no users selected, no request is sent.
            if (ObjectUtils.isNotEmpty(selectedUsers)) {
                ApiHelper instance = ApiHelper.getInstance();
                instance.wrapDialogLoading(this, instance.toUserforQuestion(selectedUsers, questionId))
                        .subscribeOnNextError(response -> {
                            // After a successful invite the screen returns to its starting state:
                            // select-all unchecked, plain label, load-more off.
                            setSelectAll(false);
                            updateConfirmText(0);
                            userListFragment.disableLoadMore();
                            ToastHelper.show("邀请成功！");
                        }, (OnError) (OnErrorImpl error) -> {
                        });
            }
        }
    }

    /**
     * 更新确认选择的文字
     */
    public void updateConfirmText(int count) {
        // For example, a count of 3 gives "邀请（3）" and a count of 0 gives just "邀请".
        String text = count == 0 ? "邀请" : "邀请" + "（" + count + "）";
        confirmView.setText(text);
    }

    public void setSelectAll(boolean isAll) {
        selectAllCheck.setChecked(isAll);
    }

    @Override
    public CharSequence getTitleText() {
        return "邀请回答";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_answer;
    }

    @Override
    public void setListeners() {
    }
}
