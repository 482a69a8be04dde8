// Stand-in for allen SuperTextView (not served): a row with a left icon, a left
// upper and lower text and a right text, set from the sLeftIconRes / sLeftTextString /
// sLeftTopTextString / sLeftBottomTextString / sRightTextString layout attributes or in code, under
// the app's names: b(String) = left (upper) text, a(String) = left lower text, a(boolean) = show the
// left icon.
package com.allen.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a left icon, two stacked left texts and a right text, filled from five layout attributes;
 * the library's other attributes, such as sCenterTextString or sRightIconRes, are not read here
 * and have no effect.
 */
public class SuperTextView extends LinearLayout {
    public final ImageView leftIcon;
    public final TextView leftTopText, leftBottomText, rightText;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int gap = (int) (10 * getResources().getDisplayMetrics().density);
        leftIcon = new ImageView(context);
        leftIcon.setPadding(0, 0, gap, 0);
        addView(leftIcon);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        leftTopText = new TextView(context);
        leftTopText.setTextColor(Color.parseColor("#333333"));
        leftBottomText = new TextView(context);
        leftBottomText.setTextColor(Color.parseColor("#999999"));
        texts.addView(leftTopText);
        texts.addView(leftBottomText);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightText = new TextView(context);
        addView(rightText);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int res = attrs.getAttributeResourceValue(i, 0);
            CharSequence text = res != 0 && name.endsWith("String") ? context.getText(res) : attrs.getAttributeValue(i);
            if (name.equals("sLeftTextString") || name.equals("sLeftTopTextString")) b(String.valueOf(text));
            if (name.equals("sLeftBottomTextString")) a(String.valueOf(text));
            if (name.equals("sRightTextString")) rightText.setText(text);
            if (name.equals("sLeftIconRes") && res != 0) leftIcon.setImageResource(res);
        }
        leftBottomText.setVisibility(leftBottomText.length() == 0 ? GONE : VISIBLE);
    }

    public ImageView getLeftIconIV() {
        return leftIcon;
    }

    public SuperTextView b(String text) {
        leftTopText.setText(text);
        return this;
    }

    public SuperTextView a(String text) {
        leftBottomText.setText(text);
        leftBottomText.setVisibility(VISIBLE);
        return this;
    }

    public SuperTextView a(boolean showLeftIcon) {
        leftIcon.setVisibility(showLeftIcon ? VISIBLE : GONE);
        return this;
    }
}
