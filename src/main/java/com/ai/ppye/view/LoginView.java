/*
 * Adds four callbacks: refreshed and logged-in UserInfoDTO results, a no-data failure signal, and
 * an ArticleDTO paired with its int position.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.dto.UserInfoDTO;

import unnamed.LoadStateListener;

public interface LoginView extends LoadStateListener {

    void showUserRefreshed(UserInfoDTO object);

    void showLoginFailed();

    void showLoginArticle(ArticleDTO dto, int position);

    void showLoginUser(UserInfoDTO data);
}
