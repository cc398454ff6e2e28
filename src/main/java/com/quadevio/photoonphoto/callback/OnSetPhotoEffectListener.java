package com.quadevio.photoonphoto.callback;

/**
 * onChangeEffect reports each effect picked (0 = none) while the sheet stays open; onDismiss comes
 * when the sheet closes.
 */
public interface OnSetPhotoEffectListener {
    void onChangeEffect(int effect);

    void onDismiss();
}
