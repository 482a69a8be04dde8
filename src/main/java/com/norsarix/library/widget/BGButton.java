/*
 * Adds nothing to AppCompatButton beyond the two usual constructors; its look comes from the XML
 * attributes the framework already reads.
 */
package com.norsarix.library.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button whose look (background, colours) comes from its layout attributes.
 */
public class BGButton extends AppCompatButton {

    public BGButton(Context context) {
        super(context);
    }

    public BGButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
