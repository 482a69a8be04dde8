/*
 * Adds two callbacks: a SalutationDto list and a no-data signal once the information is saved.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.SalutationDto;

import java.util.List;

import unnamed.LoadStateListener;

public interface PerfectInformationView extends LoadStateListener {

    void showPerfectSalutations(List<SalutationDto> infos);

    void showInformationSaved();
}
