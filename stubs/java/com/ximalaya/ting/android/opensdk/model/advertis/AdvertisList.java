// Stand-in for the Ximalaya open SDK's AdvertisList (not served): the ads fetched for a sound. The
// stand-in player plays no ads, so none is ever made.
package com.ximalaya.ting.android.opensdk.model.advertis;

public class AdvertisList {
}
