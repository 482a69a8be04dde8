/*
 * Adds five callbacks: a SalutationDto list, a BadyInfoDto, no-data signals for saved and updated,
 * and a separate no-data signal for empty baby information.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.BadyInfoDto;
import com.ai.ppye.dto.SalutationDto;

import java.util.List;

import unnamed.LoadStateListener;

public interface BabyInformationView extends LoadStateListener {

    void showSalutations(List<SalutationDto> infos);

    void showBabyInfo(BadyInfoDto badyInfoDto);

    void showBabySaved();

    void showBabyUpdated();

    void showEmptyBabyInfo();
}
