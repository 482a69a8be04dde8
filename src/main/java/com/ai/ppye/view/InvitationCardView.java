/*
 * Adds two callbacks, shared and saved, each of which receives the InvitationCardDTO involved.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.InvitationCardDTO;

import unnamed.LoadStateListener;

public interface InvitationCardView extends LoadStateListener {

    void showCardShared(InvitationCardDTO dto);

    void showCardSaved(InvitationCardDTO dto);
}
