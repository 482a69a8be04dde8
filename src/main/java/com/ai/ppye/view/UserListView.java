/*
 * Receives a list of any element type, plus updated fan and follow counts.
 */
package com.ai.ppye.view;

import java.util.List;

import unnamed.LoadStateListener;

public interface UserListView extends LoadStateListener {

    void showUserList(List<?> users);

    void updateFansCount(int fansCount);

    void updateFollowCount(int followCount);
}
