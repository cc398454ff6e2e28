package com.quadevio.photoonphoto.effect.callback;

import com.quadevio.photoonphoto.effect.model.EffectParentInfo;

/**
 * Reports the effect group picked in the effect picker.
 */
public interface OnSelectEffectListener {
    void onSelectedEffect(EffectParentInfo effectParentInfo);
}
