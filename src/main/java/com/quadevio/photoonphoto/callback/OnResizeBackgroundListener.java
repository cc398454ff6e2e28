package com.quadevio.photoonphoto.callback;

/**
 * Reports the size picked for a background, as each change happens.
 */
public interface OnResizeBackgroundListener {
    void onUpdateSize(int size);
}
