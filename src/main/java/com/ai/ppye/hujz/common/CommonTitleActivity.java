/*
 * Activity template that places the subclass's content inside a shared title layout. It installs
 * that layout's toolbar as the action bar, with an up arrow and a custom title view, and wraps the
 * content frame in a Gloading holder whose retry calls onRetry. setContentLayout has to run first,
 * since it looks up the toolbar and content frame that the other methods use.
 */
package com.ai.ppye.hujz.common;

import android.annotation.SuppressLint;
import android.support.annotation.LayoutRes;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ai.ppye.R;
import com.ai.ppye.hujz.base.BaseActivity;
import com.billy.android.loading.Gloading;

public abstract class CommonTitleActivity extends BaseActivity {
  public Toolbar toolbar;
  public TextView titleView;
  public CheckBox rightCheckBox;
  public FrameLayout contentLayout;

  @Override
  public void initLoadingHolder() {
    // The holder is built only once, around contentLayout, so loading and error views cover the
    // content area while the toolbar stays visible.
    if (loadingHolder == null) {
      loadingHolder = Gloading.getDefault().wrap(contentLayout).withRetry(this::onRetry);
    }
  }

  public final void initToolbar() {
    setSupportActionBar(toolbar);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      // The bar's own title is hidden; the text from getTitleText goes into titleView instead.
      actionBar.setDisplayShowTitleEnabled(false);
      titleView.setText(getTitleText());
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The up arrow closes the activity; the result of super is still returned.
      finish();
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * 设置内容布局文件id
   *
   * @param contentLayoutRes 布局id
   */
  @Override
  @SuppressLint("ResourceType")
  public void setContentLayout(@LayoutRes int contentLayoutRes) {
    super.setContentLayout(R.layout.common_title);

    // Views are looked up and the content inflated only for a positive id; the toolbar setup below
    // runs either way.
    if (contentLayoutRes > 0) {
      toolbar = findViewById(R.id.tl_common_toolbar);
      titleView = findViewById(R.id.tv_common_title);
      rightCheckBox = findViewById(R.id.cb_common_right);

      contentLayout = findViewById(R.id.fl_common_content);
      LayoutInflater.from(this).inflate(contentLayoutRes, contentLayout);
    }

    initToolbar();
  }

  public abstract CharSequence getTitleText();
}
