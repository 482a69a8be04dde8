/*
 * Declares a presenter that adds nothing to BasePresenter.
 */
package com.ai.ppye.presenter;

import unnamed.BasePresenter;

public class GrindingEarsFirstLevelPresenter extends BasePresenter {}
