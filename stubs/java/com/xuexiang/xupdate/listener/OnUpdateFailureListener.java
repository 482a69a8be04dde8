// Stand-in for XUpdate's OnUpdateFailureListener (not served), under the member name the app's
// listener (unnamed/UpdateErrorListener) gives it: told every update error.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onUpdateError(UpdateError error);
}
