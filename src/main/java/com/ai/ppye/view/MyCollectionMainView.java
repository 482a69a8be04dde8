/*
 * Adds a callback that receives the delete result typed only as Object, and a separate callback
 * that receives a MyCollectionDTO list.
 */
package com.ai.ppye.view;

import com.ai.ppye.dto.MyCollectionDTO;

import java.util.List;

import unnamed.LoadStateListener;

public interface MyCollectionMainView extends LoadStateListener {

    void showCollectionResult(Object delete);

    void showCollections(List<MyCollectionDTO> collections);
}
