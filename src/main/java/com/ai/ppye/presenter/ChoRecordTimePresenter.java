package com.ai.ppye.presenter;

import unnamed.BasePresenter;

/**
 * Adds no behaviour of its own; everything comes from BasePresenter.
 */
public class ChoRecordTimePresenter extends BasePresenter {
}
