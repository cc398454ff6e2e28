package com.quadevio.photoonphoto.callback;

/**
 * Lets a helper show and hide the spinner of the dialog that owns it around a background decode.
 */
public interface OnShowHideSpinnerListener {
    void onShow();

    void onHide();
}
