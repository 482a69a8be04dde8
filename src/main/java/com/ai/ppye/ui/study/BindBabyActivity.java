/*
 * This screen asks for an invitation code and passes it to BindBabyPresenter. When the bind
 * succeeds, it opens ChoiceRelativeActivity with the returned family id and the same code.
 */
package com.ai.ppye.ui.study;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.presenter.BindBabyPresenter;
import com.ai.ppye.ui.familybaby.ChoiceRelativeActivity;
import com.ai.ppye.view.BindBabyView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.widget.BGButton;

import unnamed.ActivityNavigator;

/**
 * Description: 绑定宝宝
 */
public class BindBabyActivity extends MBaseActivity<BindBabyPresenter> implements BindBabyView {
    /**
     * This field stores the trimmed code when the button is clicked. showBabyBound reads it later,
     * so it must not change between the request and the callback.
     */
    public String code;

    @BindView(R.id.et_code)
    public EditText mEtCode;
    @BindView(R.id.bt_next)
    public BGButton mBtNext;

    /**
     * The activity is started through ActivityNavigator with no extras. The activity argument is
     * not read.
     */
    public static void start(MBaseActivity activity) {
        ActivityNavigator.startActivity(BindBabyActivity.class);
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void handleExtras(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_baby;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("绑定宝宝");
    }

    @OnClick(R.id.bt_next)
    public void onViewClicked() {
        // Trimming whitespace before the check means input made only of spaces counts as empty.
        code = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入邀请码");
            return;
        }

        // The request is sent only after the empty check passes. The result comes back through
        // showBabyBound.
        presenter.bindBaby(code);
    }

    @Override
    public void showBabyBound(Long familyId) {
        // This forwards the code kept at click time, together with the family id from the
        // presenter.
        ChoiceRelativeActivity.start(activity, familyId, code);
    }
}
