/*
 * Adds one callback that receives a list of AlbumItem, beyond LoadStateListener's methods.
 */
package com.ai.ppye.view;

import java.util.List;

import unnamed.AlbumItem;
import unnamed.LoadStateListener;

public interface CloudAlbumView extends LoadStateListener {

    void showCloudAlbums(List<AlbumItem> list);
}
