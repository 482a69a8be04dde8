// Stand-in for the Ximalaya open SDK's Advertis (not served): an audio ad. The stand-in player plays
// no ads, so none is ever made.
package com.ximalaya.ting.android.opensdk.model.advertis;

public class Advertis {
}
