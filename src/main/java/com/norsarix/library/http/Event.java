/*
 * Six callbacks, one for each page lifecycle step from creation to destruction.
 */
package com.norsarix.library.http;

/**
 * Lifecycle events of the page a Request serves; each drops the requests filed under it.
 */
public interface Event {

    void onCreated();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
