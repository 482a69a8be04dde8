/*
 * Shows a user's PersonInformation and signals follow and unfollow success.
 */
package com.ai.ppye.view;

import com.ai.ppye.hujz.http.api.dto.PersonInformation;

import unnamed.LoadStateListener;

public interface UserHomePageView extends LoadStateListener {

    void showPersonInfo(PersonInformation personInformation);

    void onFollowSuccess();

    void onUnfollowSuccess();
}
