package com.quadevio.photoonphoto.callback;

/**
 * Live changes of the collage background: its colour, and its padding in dp.
 */
public interface OnSetPhotoCollageBackgroundListener {
    void onChangeColor(int color);

    void onChangePadding(int padding);
}
