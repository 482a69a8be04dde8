// Stand-in for XUpdate's UpdateDialog (not served): the update prompt dialog. The app only names the
// type (unnamed/UpdateView) and calls none of its members.
package com.xuexiang.xupdate.widget;

import android.app.Dialog;
import android.content.Context;

public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context) {
        super(context);
    }
}
