// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.callback;

import com.flashsdk.adapter.MenuAdapter;

/**
 * Changes made in the general settings, so the caller can repaint.
 */
public interface OnUpdateSettingsListener {
    void onThemeChanged(int themeMode);

    void onColorChanged(MenuAdapter menuAdapter, int mainColor);
}
