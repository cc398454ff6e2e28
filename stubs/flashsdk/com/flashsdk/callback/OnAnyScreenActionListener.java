// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.callback;

/**
 * Events of a screen or sheet: it closed (on every path), or the user did a countable action.
 */
public interface OnAnyScreenActionListener {
    void onDismiss();

    void anyAction();
}
