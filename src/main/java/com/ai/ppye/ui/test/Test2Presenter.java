package com.ai.ppye.ui.test;

import unnamed.BasePresenter;

/**
 * Presenter of the music service test screen, which sends no requests.
 */
public class Test2Presenter extends BasePresenter {
}
