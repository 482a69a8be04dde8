/*
 * Adds one no-data callback that signals an album was created.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface NewAlbumView extends LoadStateListener {

    void showAlbumCreated();
}
