/*
 * Adds three callbacks: a no-data empty signal, a SalutationDto list, and a no-data signal once
 * the selection is done.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.SalutationDto;

import java.util.List;

import unnamed.LoadStateListener;

public interface ChoiceRelativeView extends LoadStateListener {

    void showRelativeEmpty();

    void showRelatives(List<SalutationDto> list);

    void showSelectionDone();
}
