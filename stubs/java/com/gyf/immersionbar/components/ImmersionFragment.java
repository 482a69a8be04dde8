// Stand-in for ImmersionBar's ImmersionFragment (ImmersionBar 3.x is served only as an AndroidX
// build, extending androidx's Fragment): a support fragment whose initImmersionBar runs each time it
// is shown, while immersionBarEnabled.
package com.gyf.immersionbar.components;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class ImmersionFragment extends Fragment implements SimpleImmersionOwner {

    public final SimpleImmersionProxy immersionProxy = new SimpleImmersionProxy(this);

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
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        immersionProxy.b(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        immersionProxy.a(hidden);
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
