/*
 * Shows one baby vaccine detail or a no-data state.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.BabyVaccineDetail;

import unnamed.LoadStateListener;

public interface VaccineDetailsView extends LoadStateListener {

    void showVaccineDetail(BabyVaccineDetail detail);

    void showNoData();
}
