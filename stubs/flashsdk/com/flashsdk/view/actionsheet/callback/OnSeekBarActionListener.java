// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.view.actionsheet.callback;

/**
 * Seek bar sheet events; values are in [min, max]. Cancel reports the starting value.
 */
public interface OnSeekBarActionListener {
    void onProgressChanged(int progress);

    void onStopTrackingTouch(int progress);

    void onPickSuccess(int progress);

    void onPickCancel(int progress);
}
