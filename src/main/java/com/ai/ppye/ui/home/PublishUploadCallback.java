/*
 * Turns the result of a Qiniu batch upload into a post request for PushLishPostActivity. When
 * upload ids come back, it joins the selected tags into semicolon-separated id and name strings
 * and requests one Logo per uploaded file from ApiHelper, using the width and height stored at the
 * same index in imageSizes. When those requests complete, it joins each id (adding "?" and the
 * logo for images) and hands everything to the presenter's publishPost. When no ids come back, it
 * shows one of two toasts depending on errorExists and then calls the activity's onRetry.
 */
package com.ai.ppye.ui.home;

import com.ai.ppye.dto.TagDTO;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.http.api.dto.Logo;
import com.ai.ppye.hujz.http.error.OnErrorImpl;
import com.ai.ppye.utils.QiniuUtils;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

import unnamed.PublishPostErrorHandler;
import unnamed.RxLifecycleBinder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PublishUploadCallback implements QiniuUtils.UploadCallback2 {

    public final PushLishPostActivity activity;
    /**
     * Raw list holding QiniuUtils.ImageSize entries, built in the same order as the uploaded paths
     * so that index i matches imageIds index i.
     */
    public final List imageSizes;

    public PublishUploadCallback(PushLishPostActivity activity, List imageSizes) {
        this.activity = activity;
        this.imageSizes = imageSizes;
    }


    @Override
    public void onUploadFinished(List<String> imageIds, boolean errorExists) {
        // A null or empty id list means nothing can be published, so control falls through to the
        // toasts below.
        if (imageIds != null && imageIds.size() > 0) {
            String content = activity.et_content.getText().toString().trim();

            String ids = "";
            String names = "";
            // Only the last tag gets no trailing separator: tags with ids 4 and 7 give "4;7", and
            // no tags give "".
            for (int i = 0; i < PushLishPostActivity.getTags(activity).size(); i++) {
                TagDTO tag = PushLishPostActivity.getTags(activity).get(i);
                if (i != PushLishPostActivity.getTags(activity).size() - 1) {
                    ids = ids + tag.getId() + ";";
                    names = names + tag.getLabelName() + ";";
                } else {
                    ids = ids + tag.getId();
                    names = names + tag.getLabelName();
                }
            }

            String location = "";
            // Without a chosen location, an empty string is sent.
            if (PushLishPostActivity.getLocate(activity) != null) {
                location = PushLishPostActivity.getLocate(activity).getTitle();
            }
            final String finalIds = ids;
            final String finalNames = names;
            final String finalLocation = location;
            ApiHelper instance = ApiHelper.getInstance();
            List<Observable<Logo>> logoObservables = new ArrayList<>();
            // imageSizes must hold at least as many entries as imageIds, otherwise get(i) throws.
            for (int i = 0; i < imageIds.size(); i++) {
                QiniuUtils.ImageSize imageSize = (QiniuUtils.ImageSize) imageSizes.get(i);
                logoObservables.add(instance.getLogo(imageSize.getWidth(), imageSize.getHeight()));
            }
            // 第一步 调接口获取图片参数
            List<Logo> logoList = new ArrayList<>();
            // concat subscribes to the logo requests one after another, so logoList fills in the
            // same order as imageIds. doFinally calls onRetry after completion, error or disposal,
            // and the chain is disposed when the activity is destroyed.
            Observable.concat(logoObservables)
                    .doOnSubscribe(d -> activity.showLoadingDialog(false))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> activity.onRetry())
                    .as(RxLifecycleBinder.bindUntilDestroyDeferred(activity))
                    .subscribe(logoList::add,
                            PublishPostErrorHandler.INSTANCE, () -> {
                                // The join runs only on completion, after every Logo has arrived.
                                StringBuilder sb = new StringBuilder();
                                for (int i = 0; i < logoList.size(); i++) {
                                    Logo logo = logoList.get(i);
                                    String logogram = logo.getLogo();
                                    if (i != logoList.size() - 1) {
                                        // The mime type of the first selected item decides the
                                        // format for every entry. For images with ids a, b and
                                        // logos x, y the result is "a?x;b?y"; for a video id a it
                                        // is just "a".
                                        if (PushLishPostActivity.getLocalMedia(activity).get(0).getMimeType() == PictureMimeType.ofImage()) {
                                            sb.append(imageIds.get(i))
                                                    .append("?")
                                                    .append(logogram)
                                                    .append(";");
                                        } else {
                                            sb.append(imageIds.get(i)).append(";");
                                        }
                                    } else {
                                        if (PushLishPostActivity.getLocalMedia(activity).get(0).getMimeType() == PictureMimeType.ofImage()) {
                                            sb.append(imageIds.get(i))
                                                    .append("?")
                                                    .append(logogram);
                                        } else {
                                            sb.append(imageIds.get(i));
                                        }
                                    }
                                }
                                // The tag and location strings were fixed into final copies before
                                // the async chain, so later changes to the activity's tags or
                                // location do not affect this request.
                                PushLishPostActivity.getPresenter(activity).publishPost(sb.toString(),
                                        content, finalLocation, PushLishPostActivity.getAgeType(activity), finalIds, finalNames, PushLishPostActivity.getMediaType(activity));
                            });
            // Returning here skips the onRetry call below, because doFinally already calls it for
            // this path.
            return;
        } else if (errorExists) {
            activity.showToast("图片违规，请重新上传！");
        } else {
            activity.showToast("上传失败！");
        }
        // Reached only after one of the two toasts, when no ids came back.
        activity.onRetry();
    }

    /** Errors of the logo requests: OnErrorImpl has already shown them. */
    public static void ignoreError(OnErrorImpl error) {
    }

}
