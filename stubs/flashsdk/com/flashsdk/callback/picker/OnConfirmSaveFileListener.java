// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.callback.picker;

import java.io.File;

/**
 * Choice made in the confirm-save dialog; the file is the target in the saved folder.
 */
public interface OnConfirmSaveFileListener {
    void onSaveFile(File file);

    void onWhatAnAdAndSaveFile(File file);

    void onRemoveAds();
}
