/*
 * Handles the login screen's requests: fetching a verification code (5), logging in (4),
 * refreshing the user (2) and loading an article (3). Each result goes to a matching LoginView
 * callback; code 1 is ignored.
 */
package com.ai.ppye.presenter;

import com.ai.ppye.dto.ArticleDTO;
import com.ai.ppye.dto.UserInfoDTO;
import com.ai.ppye.view.LoginView;

import unnamed.ApiRequests;
import unnamed.BasePresenter;

public class LoginPresenter extends BasePresenter {
	public void verifyCode(String mobile, int type) {
		request(5, ApiRequests.accountApi.getVerifyCode(mobile, type), null);
	}

	public void login(String mobile, String password) {
		request(4, ApiRequests.accountApi.loginByCode(mobile, password), null);
	}

	public void refreshUser(String mobile, String defPassword, String userPassword, int referWay) {
		request(2, ApiRequests.accountApi.authLogin(mobile, defPassword, userPassword, referWay), null);
	}

	public void loadArticle(int articleCode) {
		// articleCode is passed as args so onNext can hand it back with the ArticleDTO, letting
		// the view tell which article arrived.
		request(3, ApiRequests.accountApi.getArticle(articleCode), articleCode);
	}

	@Override
	public <T> void onNext(int requestCode, T t, Object args) {
		super.onNext(requestCode, t, args);
		switch (requestCode) {
			case 1:
				return;
			case 2:
				((LoginView) view).showUserRefreshed((UserInfoDTO) t);
				break;
			case 3:
				((LoginView) view).showLoginArticle((ArticleDTO) t, (Integer) args);
				break;
			case 4:
				((LoginView) view).showLoginUser((UserInfoDTO) t);
				break;
			case 5:
				((LoginView) view).showLoginFailed();
				break;
		}
	}
}
