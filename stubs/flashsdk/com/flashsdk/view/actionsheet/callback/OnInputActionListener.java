// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.view.actionsheet.callback;

/**
 * Input sheet result: the typed text, or cancel.
 */
public interface OnInputActionListener {
    void onCancel();

    void onOk(String input);
}
