// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.view.actionsheet.callback;

/**
 * End of a colour sheet: the confirmed colour, or on cancel the starting colour so the caller can undo its preview.
 */
public interface OnColorPickedListener {
    void onPickSuccess(int color);

    void onPickCancel(int color);
}
