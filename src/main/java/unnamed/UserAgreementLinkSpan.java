/*
 * A clickable span that, when tapped, requests article 1 through ApiHelper and opens its content
 * in WebViewActivity under the title 用户协议. The request is passed through RxLifecycleBinder with
 * the owner, and any error is ignored.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.http.error.OnError;
import com.ai.ppye.ui.home.WebViewActivity;

/***
 ***********************
 *用户协议点击
 ***********************
 **/
public final class UserAgreementLinkSpan extends ClickableSpan {

    /**
     * The owner is used only when the span is clicked.
     */
    private final LifecycleOwner owner;

    public UserAgreementLinkSpan(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull View view) {
        ApiHelper.getInstance().article(1).as(RxLifecycleBinder.bindUntilDestroyDeferred(owner))
                .subscribe(articleDTO -> WebViewActivity.start("用户协议", null, articleDTO.getContent(), false), (OnError) error -> {
                });

    }
}
