/*
 * Declares no behaviour of its own; all of it comes from BasePresenter.
 */
package com.ai.ppye.presenter;

import unnamed.BasePresenter;

public class MyReleasePresenter extends BasePresenter {}
