// Stand-in for noober BackgroundLibrary's BLCheckBox (not served): a plain
// CheckBox whose background comes from its bl_ layout attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.noober.background.BackgroundLibrary;

public class BLCheckBox extends CheckBox {
    public BLCheckBox(Context context) {
        super(context);
    }

    public BLCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        BackgroundLibrary.setBackground(this, attrs);
    }
}
