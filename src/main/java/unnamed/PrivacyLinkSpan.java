/*
 * A clickable span that, when tapped, requests article 2 through ApiHelper and opens its content
 * in WebViewActivity under the title 隐私协议. The request is passed through RxLifecycleBinder with
 * the owner, and errors are ignored.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.ui.home.WebViewActivity;

/**
 * 弹窗链接点击
 */
public final class PrivacyLinkSpan extends ClickableSpan {

    private final LifecycleOwner owner;

    public PrivacyLinkSpan(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull View v) {
        ApiHelper.getInstance().article(2).as(RxLifecycleBinder.bindUntilDestroyDeferred(owner))
                .subscribe(articleDTO -> WebViewActivity.start("隐私协议", null, articleDTO.getContent(), false), (OnError) error -> {
                });
    }
}
