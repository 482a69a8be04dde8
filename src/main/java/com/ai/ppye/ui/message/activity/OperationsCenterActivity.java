/*
 * Shows three rows for the platform operations center. A click on a row asks the presenter for an
 * article by type code: 1 for the user agreement, 2 for privacy and 6 for punishment publicity.
 * The presenter answers through showOperationArticle with the article and the same code. That
 * method opens the article's content in WebViewActivity under a matching title.
 */
package com.ai.ppye.ui.message.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.presenter.OperationsCenterPresenter;
import com.ai.ppye.ui.home.WebViewActivity;
import com.ai.ppye.view.OperationsCenterView;
import com.norsarix.library.activity.MBaseActivity;

import unnamed.ActivityNavigator;

public class OperationsCenterActivity extends MBaseActivity<OperationsCenterPresenter> implements OperationsCenterView {

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_operations_center;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("平台运营中心");
    }

    @Override
    public void handleExtras(Bundle savedInstanceState) {
    }

    @OnClick({R.id.rl_operations_center_user_agreement, R.id.rl_operations_center_privacy_agreement, R.id.rl_operations_center_punishment_publicity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_operations_center_user_agreement:
                // Type codes sent here must match the cases in showOperationArticle, or the loaded
                // article is never shown.
                presenter.loadArticle(1);
                break;
            case R.id.rl_operations_center_privacy_agreement:
                presenter.loadArticle(2);
                break;
            case R.id.rl_operations_center_punishment_publicity:
                presenter.loadArticle(6);
                break;
            default:
                break;
        }
    }

    @Override
    public void showOperationArticle(ArticleDTO article, int operationType) {
        // A code other than 1, 2 or 6 opens nothing.
        switch (operationType) {
            case 1://用户协议
                WebViewActivity.start("用户协议", null, article.getContent(), false);
                break;
            case 2://隐私协议
                WebViewActivity.start("隐私协议", null, article.getContent(), false);
                break;
            case 6://处罚公示
                WebViewActivity.start("处罚公示", null, article.getContent(), false);
                break;
            default:
                break;
        }
    }

    /**
     * Opens this screen with no extras.
     */
    public static void start() {
        ActivityNavigator.start(OperationsCenterActivity.class);
    }
}
