// Stand-in for XPopup's BasePopupView (not served): a full-screen layer added to
// the activity's decor view that holds the popup content, dims what is behind it and closes on a
// touch outside or the back key as its PopupInfo (the app's copy of XPopup's settings holder, filled
// by XPopup.Builder) says. Names as the app calls them: n() = onCreate, r() = show, c() = dismiss,
// m() = isShow, s() = toggle.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lxj.xpopup.enums.PopupAnimation;

import unnamed.PopupInfo;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected View contentView;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) c();
        });
    }

    /** The layout of the content; popups that build their content in code override createContentView. */
    public int getImplLayoutId() {
        return 0;
    }

    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Where the content sits on the layer. */
    protected LayoutParams contentParams() {
        return params(Gravity.CENTER);
    }

    /** The content's own size and margins (from its layout, else wrapping it) at this gravity. */
    protected LayoutParams params(int gravity) {
        MarginLayoutParams own = (MarginLayoutParams) contentView.getLayoutParams();
        LayoutParams params = own == null
                ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) : new LayoutParams(own);
        params.gravity = gravity;
        return params;
    }

    /** onCreate: runs once, when the content has been put in place. */
    public void n() {
    }

    public View getPopupContentView() {
        return contentView;
    }

    public BasePopupView r() {
        if (m()) return this;
        final boolean created = contentView == null;
        if (created) {
            contentView = createContentView();
            contentView.setClickable(true);
            addView(contentView, contentParams());
            n();
        } else {
            contentView.setLayoutParams(contentParams());
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        popupInfo.decorView = (ViewGroup) activityOf(getContext()).getWindow().getDecorView();
        popupInfo.decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        EditText input = popupInfo.isAutoFocus ? firstInput(contentView) : null;
        if (input != null && input.requestFocus()) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
        if (popupInfo.customAnimator != null) {
            popupInfo.customAnimator.targetView = contentView;
            popupInfo.customAnimator.animateShow();
        } else if (popupInfo.popupAnimation != PopupAnimation.NoAnimation) {
            contentView.setAlpha(0f);
            if (popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromCenter) {
                contentView.setScaleX(0.8f);
                contentView.setScaleY(0.8f);
            }
            if (popupInfo.popupAnimation == PopupAnimation.TranslateFromBottom) contentView.setTranslationY(200f);
            contentView.animate().alpha(1f).scaleX(1f).scaleY(1f).translationY(0f).setDuration(200).start();
        }
        // The callback hears of it once the caller has the shown popup in hand.
        post(() -> {
            if (popupInfo.popupListener == null) return;
            if (created) popupInfo.popupListener.a();
            popupInfo.popupListener.b();
        });
        return this;
    }

    public BasePopupView show() {
        return r();
    }

    public void c() {
        if (!m()) return;
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindowToken(), 0);
        if (popupInfo.customAnimator != null) popupInfo.customAnimator.animateDismiss();
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.popupListener != null) popupInfo.popupListener.onDismiss();
    }

    protected void onDismiss() {
    }

    public boolean m() {
        return getParent() != null;
    }

    public void s() {
        if (m()) c();
        else r();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP
                && (popupInfo.popupListener == null || !popupInfo.popupListener.c())
                && popupInfo.isDismissOnBackPressed) {
            c();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contentView != null && popupInfo.maxHeight > 0 && contentView.getMeasuredHeight() > popupInfo.maxHeight) {
            contentView.measure(MeasureSpec.makeMeasureSpec(contentView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(popupInfo.maxHeight, MeasureSpec.EXACTLY));
        }
    }

    /** A text view for popups that build their content in code; idName names an id of the app's R. */
    protected TextView textView(CharSequence text, float sizeSp, String idName) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        view.setId(getResources().getIdentifier(idName, "id", getContext().getPackageName()));
        int pad = dp(12);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    protected int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static EditText firstInput(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstInput(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
