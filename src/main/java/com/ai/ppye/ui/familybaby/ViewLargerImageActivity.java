/*
 * Shows one image at full size and, when the caller marks the viewer as its creator, offers a
 * confirmed delete. handleExtras fills imageUrl, picId and isCreator from the launch bundle, and
 * initData2 reads those fields, so it relies on the extras being handled first. A tap on the right
 * title text opens a confirm dialog. Confirming shows a loading dialog and asks the presenter to
 * delete picId. The presenter reports back through showSaveResult, which ends the screen with a
 * result.
 */
package com.ai.ppye.ui.familybaby;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.ppye.R;
import com.ai.ppye.presenter.ViewLargerImagePresenter;
import com.ai.ppye.view.ViewLargerImageView;
import com.lxj.xpopup.XPopup;
import com.norsarix.library.activity.MBaseActivity;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.ImageLoader4;

/**
 * 查看大图
 */
public class ViewLargerImageActivity extends MBaseActivity<ViewLargerImagePresenter> implements ViewLargerImageView {


    @BindView(R.id.iv_view_larger_image)
    public ImageView pIvViewLargerImage;

    public String imageUrl;
    public long picId;
    public int isCreator;


    @Override
    public int getLayoutId() {
        return R.layout.activity_view_larger_image;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);
        setTitleText2("查看大图");
        // Only isCreator equal to 1 shows the delete text; any other value hides it, including the
        // 0 that getInt returns when the extra is absent.
        if (isCreator == 1) {
            setRightText("删除");
            rightText.setVisibility(View.VISIBLE);
        }else {
            rightText.setVisibility(View.GONE);
        }
        ImageLoader4.getInstance().loadImage(imageUrl, R.drawable.default_image, pIvViewLargerImage);
    }

    @Override
    public void handleExtras(Bundle bundle) {
        imageUrl = bundle.getString("imageUrl");
        // picId is read only by the delete request; a missing extra reads as 0.
        picId = bundle.getLong("picId");
        isCreator = bundle.getInt("isCreator");
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        showDeleteDialog();
    }

    /**
     * 显示删除图片的对话框
     */
    public final void showDeleteDialog() {
        new XPopup.Builder(activity).a("提示", "确认删除此图片？", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                showLoadingDialog(false);
                // The dialog built above must be shown by r() before this confirm callback can
                // ever run.
                presenter.deletePicture(picId);
            }
        }).r();
    }

    @Override
    public void showSaveResult() {
        // Reached after the delete request. It finishes with a result rather than a plain finish,
        // so the opener can receive one.
        finishWithResult();
    }
}
