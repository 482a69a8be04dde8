/*
 * No members are declared; it relies wholly on BasePresenter's inherited behaviour.
 */
package com.ai.ppye.presenter;

import unnamed.BasePresenter;

public class MoreToolsPresenter extends BasePresenter {}
