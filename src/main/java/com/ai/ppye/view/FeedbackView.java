/*
 * Adds a single callback whose result is typed only as Object.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface FeedbackView extends LoadStateListener {

    void showFeedbackResult(Object object);
}
