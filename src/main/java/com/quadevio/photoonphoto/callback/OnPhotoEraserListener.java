package com.quadevio.photoonphoto.callback;

/**
 * Result of the eraser opened on an added photo: the path of the erased image file, which the
 * caller loads as the photo's current path.
 */
public interface OnPhotoEraserListener {
    void onSuccessful(String originPath);
}
