/*
 * Adds two callbacks: a list of HomeTopTagDTO and a title delivered as a String.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.HomeTopTagDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface HomeView extends LoadStateListener {

    void showHomeTags(List<HomeTopTagDTO> list);

    void showHomeTitle(String data);
}
