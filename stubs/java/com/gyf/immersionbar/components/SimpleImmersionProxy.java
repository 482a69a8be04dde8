// Stand-in for ImmersionBar's SimpleImmersionProxy (ImmersionBar 3.x is served only as an AndroidX
// build). The app calls its shrunk names: a(Bundle) = onActivityCreated, b(boolean) =
// setUserVisibleHint, a(boolean) = onHiddenChanged, a(Configuration) = onConfigurationChanged,
// a() = onDestroy. The owner's onLazyInit runs whenever the fragment, its activity created, is
// visible to the user and not hidden.
package com.gyf.immersionbar.components;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public final class SimpleImmersionProxy {

    public final Fragment fragment;
    public final SimpleImmersionOwner owner;
    public boolean activityCreated;

    public SimpleImmersionProxy(Fragment fragment) {
        this.fragment = fragment;
        this.owner = (SimpleImmersionOwner) fragment;
    }

    public void a(Bundle savedInstanceState) {
        activityCreated = true;
        initIfShown();
    }

    public void b(boolean isVisibleToUser) {
        initIfShown();
    }

    public void a(boolean hidden) {
        if (!hidden) initIfShown();
    }

    public void a(Configuration newConfig) {
        initIfShown();
    }

    public void a() {
        activityCreated = false;
    }

    public void initIfShown() {
        if (activityCreated && fragment.getUserVisibleHint() && !fragment.isHidden() && owner.isLazyEnabled()) {
            owner.onLazyInit();
        }
    }
}
