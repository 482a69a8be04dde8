// Stand-in for noober BackgroundLibrary's BLTextView (not served): a plain
// TextView whose background comes from its bl_ layout attributes.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.noober.background.BackgroundLibrary;

public class BLTextView extends TextView {
    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BackgroundLibrary.setBackground(this, attrs);
    }
}
