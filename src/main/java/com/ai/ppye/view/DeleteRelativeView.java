/*
 * Adds two callbacks: a list of AlbumPowDTO and a no-data signal once the delete is done.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.AlbumPowDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface DeleteRelativeView extends LoadStateListener {

    void showDeletableRelatives(List<AlbumPowDTO> list);

    void showDeleteDone();
}
