// Stand-in for ImmersionBar's ImmersionFragment (ImmersionBar 3.x is served only as an AndroidX
// build, extending androidx's Fragment): a support fragment whose initImmersionBar runs each time it
// is shown, while immersionBarEnabled. Its ImmersionOwner hooks go by the shrunk names the app
// overrides: e0 = onLazyBeforeView, b0 = onLazyAfterView, c0 = onVisible, d0 = onInvisible.
package com.gyf.immersionbar.components;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class ImmersionFragment extends Fragment implements SimpleImmersionOwner {

    public final SimpleImmersionProxy immersionProxy = new SimpleImmersionProxy(this);
    public boolean lazyBeforeViewDone;
    public boolean lazyAfterViewDone;

    public void e0() {
    }

    public void b0() {
    }

    public void c0() {
    }

    public void d0() {
    }

    public boolean isShownToUser() {
        return getUserVisibleHint() && !isHidden();
    }

    public void onShownChanged(boolean shown) {
        if (!shown) {
            d0();
            return;
        }
        if (!lazyBeforeViewDone) {
            lazyBeforeViewDone = true;
            e0();
        }
        if (immersionProxy.activityCreated && !lazyAfterViewDone) {
            lazyAfterViewDone = true;
            b0();
        }
        if (immersionProxy.activityCreated) {
            c0();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isShownToUser() && !lazyBeforeViewDone) {
            lazyBeforeViewDone = true;
            e0();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isShownToUser()) {
            c0();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isShownToUser()) {
            d0();
        }
    }

    public void initImmersionBar() {
    }

    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public boolean isLazyEnabled() {
        return immersionBarEnabled();
    }

    @Override
    public void onLazyInit() {
        initImmersionBar();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        immersionProxy.a(savedInstanceState);
        if (isShownToUser() && !lazyAfterViewDone) {
            lazyAfterViewDone = true;
            b0();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        immersionProxy.b(isVisibleToUser);
        if (isResumed() || !isVisibleToUser) {
            onShownChanged(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        immersionProxy.a(hidden);
        onShownChanged(!hidden && getUserVisibleHint());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        immersionProxy.a(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        immersionProxy.a();
    }
}
