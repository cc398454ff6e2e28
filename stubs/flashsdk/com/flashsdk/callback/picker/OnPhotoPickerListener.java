// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.callback.picker;

import com.flashsdk.model.MediaInfo;

import java.util.ArrayList;

/**
 * Photos picked: one in single mode, a list in pick order in multi-select mode.
 */
public interface OnPhotoPickerListener {
    void onSuccessful(MediaInfo mediaInfo);

    void onSuccessful(ArrayList<MediaInfo> list);
}
