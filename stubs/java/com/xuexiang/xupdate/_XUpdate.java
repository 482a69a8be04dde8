// Stand-in for XUpdate's _XUpdate (not served). The app calls its shrunk name a(code, message) =
// onUpdateError: the error goes to XUpdate's failure listener, when one is set.
package com.xuexiang.xupdate;

import com.xuexiang.xupdate.entity.UpdateError;

public final class _XUpdate {

    public static void a(int code, String message) {
        if (XUpdate.get().onUpdateFailureListener != null) {
            XUpdate.get().onUpdateFailureListener.onUpdateError(new UpdateError(code, message));
        }
    }
}
