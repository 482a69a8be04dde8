/*
 * Builds an XPopup popup from the agreement strings and two callbacks. Once the popup's content
 * view has run its queued work, the code fills that view's tv_content TextView. The fill is the
 * consent wording, a pink colour parsed from a hex string, and two clickable spans, one for the
 * user agreement and one for the privacy agreement.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.widget.TextView;

import com.ai.ppye.R;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class AgreementDialog {

    public static void showAgreement(LifecycleOwner lifecycleOwner, Context context) {
        // One callback sets the first-show privacy flag to false. The other calls
        // ActivityNavigator.finishAll.
        BasePopupView popupView = new XPopup.Builder(context).a(
                "用户协议与隐私协议",
                "用户协议与隐私协议",
                "暂不使用",
                "同意",
                () -> PrivacyPopupPrefs.setFirstShowPrivacyPopup(false),
                () -> ActivityNavigator.finishAll(), false).r();
        // Posting to the content view defers the span setup until after this method returns.
        popupView.getPopupContentView().post(() -> {

            SpanUtils spanUtils = SpanUtils.a((TextView) popupView.getPopupContentView().findViewById(R.id.tv_content));
            spanUtils.a("请你务必审慎阅读、充分理解“用户协议”和“隐私协议”各条款,包括但不限于为了向你提供内容分享等服务我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置“中查看、变更、删除个人信息并管理你的授权你可阅读");
            spanUtils.a("《用户协议》");
            spanUtils.e(ColorUtils.parseColor("#FE7D93"));
            // Each span keeps the lifecycle owner, which it hands to RxLifecycleBinder when it is
            // clicked.
            spanUtils.a(new UserAgreementLinkSpan(lifecycleOwner));
            spanUtils.a("和");
            spanUtils.a("《隐私协议》");
            spanUtils.e(ColorUtils.parseColor("#FE7D93"));
            spanUtils.a(new PrivacyLinkSpan(lifecycleOwner));
            spanUtils.a("了解详细信息。如你同意,请点击同意开始接受我们的服务。");
            spanUtils.c();
        });

    }


}
