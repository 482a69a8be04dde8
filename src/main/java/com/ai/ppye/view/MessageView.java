/*
 * Adds one callback that receives a GetMessageNumber from the hujz http api dto package.
 */
package com.ai.ppye.view;

import com.ai.ppye.hujz.http.api.dto.GetMessageNumber;

import unnamed.LoadStateListener;

public interface MessageView extends LoadStateListener {

    void showMessageCount(GetMessageNumber getMessageNumber);
}
