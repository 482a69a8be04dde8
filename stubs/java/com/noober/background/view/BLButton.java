// Stand-in for noober BackgroundLibrary's BLButton (not served): a plain
// Button whose background comes from its bl_ layout attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.noober.background.BackgroundLibrary;

public class BLButton extends Button {
    public BLButton(Context context) {
        super(context);
    }

    public BLButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        BackgroundLibrary.setBackground(this, attrs);
    }
}
