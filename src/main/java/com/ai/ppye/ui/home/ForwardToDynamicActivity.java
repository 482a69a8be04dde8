/*
 * Lets the user forward an image or video item with their own text. A caller launches the screen
 * through startForwardImage or startForwardVideo, which pack the item id, page type and preview
 * data into a Bundle. handleExtras reads those values back under the same keys, initData2 then
 * uses them for the title bar, cover image and caption, and a text watcher keeps forwardContent in
 * step with the input. Tapping the right title-bar text submits through the presenter, which
 * reports success through showForwardDone.
 */
package com.ai.ppye.ui.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.presenter.ForwardToDynamicPresenter;
import com.ai.ppye.view.ForwardToDynamicView;
import com.norsarix.library.activity.MBaseActivity;

import unnamed.ActivityNavigator;
import unnamed.ImageLoader4;
import unnamed.StringUtils2;

public class ForwardToDynamicActivity extends MBaseActivity<ForwardToDynamicPresenter> implements ForwardToDynamicView {
    @BindView(R.id.et_forward_to_dynamic_input)
    public EditText pEtForwardToDynamicInput;
    @BindView(R.id.iv_forward_to_dynamic_cover)
    public ImageView pIvForwardToDynamicCover;
    @BindView(R.id.tv_forward_to_dynamic_title)
    public TextView pTvForwardToDynamicTitle;

    public long objId;
    public String imageUrl;
    public String videoCoverUrl;
    public String title;
    public String userName;
    /**
     * Latest text of the input box; stays null until the first edit fires afterTextChanged.
     */
    public String forwardContent;
    public int pageType;//跳转类型 1视频，2图片

    @Override
    public void initData2(Bundle savedInstanceState) {
        setTitleText2("转发");
        setRightText("发布");
        // startForwardVideo can pass both an image URL and a video cover, and in that case the
        // video cover load is issued second into the same ImageView.
        if (!StringUtils2.isEmpty((CharSequence) imageUrl))
            ImageLoader4.getInstance().load(imageUrl, R.drawable.default_image, pIvForwardToDynamicCover);
        if (!StringUtils2.isEmpty((CharSequence) videoCoverUrl))
            ImageLoader4.getInstance().load(videoCoverUrl, R.drawable.default_image, pIvForwardToDynamicCover);
        // A non-empty title is shown as is; otherwise the caption is userName plus a fixed suffix,
        // and the video form is applied last when both URLs exist. For example, userName "abc"
        // with only a video cover gives "abc:" followed by the video suffix.
        if (!StringUtils2.isEmpty((CharSequence) title))
            pTvForwardToDynamicTitle.setText(title);
        else {
            if (!StringUtils2.isEmpty((CharSequence) imageUrl))
                pTvForwardToDynamicTitle.setText(String.format("%s:分享图片", userName));
            if (!StringUtils2.isEmpty((CharSequence) videoCoverUrl)) {
                pTvForwardToDynamicTitle.setText(String.format("%s:分享视频", userName));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forward_to_dynamic;
    }

    @Override
    public void handleExtras(Bundle extras) {
        // Keys must match those written by the two start methods; as with any Bundle, a missing
        // long or int reads as 0 and a missing string reads as null.
        objId = extras.getLong("objIdKey");
        imageUrl = extras.getString("imageUrl");
        videoCoverUrl = extras.getString("videoCoverUrlKey");
        title = extras.getString("titleKey");
        pageType = extras.getInt("PageType");
        userName = extras.getString("userNameKey");
    }

    @Override
    public void initListener() {
        // Only afterTextChanged does any work, copying the whole current text on each change.
        pEtForwardToDynamicInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                forwardContent = editable.toString();
            }
        });
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        submitForward();
    }

    /**
     * 提交转发
     */
    public final void submitForward() {
        // Checked before the loading dialog is shown, so empty input gets a toast and no request
        // is sent.
        if (StringUtils2.isEmpty(forwardContent)) {
            showToast("请输入转发内容");
            return;
        }
        showLoadingDialog(false);
        // The request carries the item id, the page type (1 or 2 from the start methods) and the
        // typed text; the result returns through showForwardDone.
        presenter.forwardToDynamic(objId, pageType, forwardContent);
    }

    @Override
    public void showForwardDone() {
        showToast("转发成功");
        // On success the toast is shown first, then this screen is closed.
        ActivityNavigator.finishActivity(this);
    }

    /**
     * 处理可以转发类型
     */
    public static void startForwardImage(long objId, String imageUrl, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("PageType", 2);
        bundle.putLong("objIdKey", objId);
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("titleKey", title);
        ActivityNavigator.startActivity(bundle, ForwardToDynamicActivity.class);
    }

    /**
     * Launches the screen for a video item with page type 1, storing the image URL, the video
     * cover, the title and the user name.
     */
    public static void startForwardVideo(long objId, String imageUrl, String videoCoverUrl, String title, String userName) {
        Bundle bundle = new Bundle();
        bundle.putInt("PageType", 1);
        bundle.putLong("objIdKey", objId);
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("videoCoverUrlKey", videoCoverUrl);
        bundle.putString("titleKey", title);
        bundle.putString("userNameKey", userName);
        ActivityNavigator.startActivity(bundle, ForwardToDynamicActivity.class);
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }
}
