package com.ai.ppye.view;

import com.ai.ppye.dto.InvitationCardDTO;

import java.util.List;

import unnamed.AlbumSectionEntity;
import unnamed.LoadStateListener;

/**
 * There are three callbacks: the invitation card, the member list, and a deletion confirmation with no
 * data.
 */
public interface AlbumSettingView extends LoadStateListener {

    void showInvitationCard(InvitationCardDTO dto);

    void showAlbumMembers(List<AlbumSectionEntity> list);

    void showAlbumDeleted();
}
