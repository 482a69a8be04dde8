/*
 * Adds three callbacks: a no-data empty signal, a page of AlbumPhotoItem with int paging counts
 * and a String month, and an uploaded picture as UploadPicDTO.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.UploadPicDTO;

import java.util.List;

import unnamed.AlbumPhotoItem;
import unnamed.LoadStateListener;

public interface AlbumDetailView extends LoadStateListener {

    void showEmpty();

    void showAlbumPics(int maxPage, int currentPage, int total, String month, List<AlbumPhotoItem> list);

    void showUploadedPic(UploadPicDTO dto);

}
