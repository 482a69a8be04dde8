/*
 * An empty layout that starts GONE, so it takes no space and draws nothing.
 */
package com.ai.ppye.hujz.widget.gloading;

import android.content.Context;
import android.widget.LinearLayout;

public class GlobalSuccessView extends LinearLayout {
    public GlobalSuccessView(Context context) {
        super(context);
        setVisibility(GONE);
    }
}
