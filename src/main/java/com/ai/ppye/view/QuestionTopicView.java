/*
 * Adds one callback, which receives an untyped result when a question is added.
 */
package com.ai.ppye.view;

import unnamed.LoadStateListener;

public interface QuestionTopicView extends LoadStateListener {

    void showQuestionAdded(Object obj);
}
