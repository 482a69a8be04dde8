// Stand-in for ImmersionBar's SimpleImmersionOwner (ImmersionBar 3.x is served only as an AndroidX
// build), under the member names the app gives it: a fragment whose bars are set up (onLazyInit,
// = initImmersionBar) each time it is shown, while isLazyEnabled (= immersionBarEnabled).
package com.gyf.immersionbar.components;

public interface SimpleImmersionOwner {

    boolean isLazyEnabled();

    void onLazyInit();
}
