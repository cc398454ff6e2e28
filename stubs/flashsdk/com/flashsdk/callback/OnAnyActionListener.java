// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.callback;

/**
 * Result of an app screen: a job finished (or failed).
 */
public interface OnAnyActionListener {
    void onSuccessful();

    void onFailure();
}
