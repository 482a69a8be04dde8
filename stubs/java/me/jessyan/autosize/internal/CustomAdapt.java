// Stand-in for AndroidAutoSize's CustomAdapt (not served): a screen's own design size; isBaseOnWidth
// false adapts by the screen height, and a size of 0 takes the global design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
