// Stand-in for noober BackgroundLibrary's BLImageButton (not served): a plain
// ImageButton whose background comes from its bl_ layout attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.noober.background.BackgroundLibrary;

public class BLImageButton extends ImageButton {
    public BLImageButton(Context context) {
        super(context);
    }

    public BLImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        BackgroundLibrary.setBackground(this, attrs);
    }
}
