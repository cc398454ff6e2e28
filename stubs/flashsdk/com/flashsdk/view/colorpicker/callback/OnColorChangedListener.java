// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.view.colorpicker.callback;

/**
 * Live colour change (ARGB) of a colour picker.
 */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
