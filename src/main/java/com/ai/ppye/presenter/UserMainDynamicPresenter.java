/*
 * Presenter with an empty body, so all of its behaviour comes from BasePresenter.
 */
package com.ai.ppye.presenter;

import unnamed.BasePresenter;

public class UserMainDynamicPresenter extends BasePresenter {
}
