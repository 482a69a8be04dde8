/*
 * Screen for writing and posting an answer to one question. start puts the avatar, title and
 * question id into a bundle, and handleExtras reads them back under the same keys. initData2 then
 * shows the avatar and title, so it relies on handleExtras having run first. Tapping the
 * right-hand title-bar text sends the trimmed input and the id to the presenter, which replies
 * through showAnswerResult.
 */
package com.ai.ppye.ui.message.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.presenter.AddAnswerPresenter;
import com.ai.ppye.view.AddAnswerView;
import com.norsarix.library.activity.MBaseActivity;
import com.norsarix.library.utils.CircleImageView;

import unnamed.ActivityNavigator;
import unnamed.ImageLoader2;
import unnamed.StringUtils2;

public class AddAnswerActivity extends MBaseActivity<AddAnswerPresenter> implements AddAnswerView {

    @BindView(R.id.tv_right)
    public TextView pRightTv;
    @BindView(R.id.et_add_answer_input)
    public EditText pAddAnswerInputEt;
    @BindView(R.id.civ_add_answer_avatar)
    public CircleImageView pAddAnswerAvatarCiv;
    @BindView(R.id.tv_add_answer_title)
    public TextView pAddAnswerTitleTv;

    //话题id
    public long questionId;
    public String avatar;
    public String title;

    /**
     * The keys written here must match the ones read in handleExtras; with a mismatch, getLong
     * yields 0 and getString yields null.
     */
    public static void start(String avatar, String title, long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("questionId", id);
        bundle.putString("avatar", avatar);
        bundle.putString("title", title);
        ActivityNavigator.startWithBundle(bundle, AddAnswerActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_answer;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void showAnswerResult(Object object) {
        showToast("发布成功");
        finish();
    }

    @Override
    public void handleExtras(Bundle savedInstanceState) {
        questionId = savedInstanceState.getLong("questionId");
        avatar = savedInstanceState.getString("avatar");
        title = savedInstanceState.getString("title");

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("添加回答");
        // The shared title bar's right-hand text is reused as the publish button.
        pRightTv.setText("发布");
        pRightTv.setTextColor(Color.parseColor("#3399FF"));
        ImageLoader2.load(avatar, pAddAnswerAvatarCiv);
        pAddAnswerTitleTv.setText(title);

    }


    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Trimming means input made only of whitespace counts as empty and gets the prompt
                // instead of being posted.
                String trim = pAddAnswerInputEt.getText().toString().trim();
                if (StringUtils2.isEmpty(trim)) {
                    showToast("请输入你的观点");
                } else {
                    presenter.addAnswer(trim, questionId);
                }
                break;
        }

    }
}
