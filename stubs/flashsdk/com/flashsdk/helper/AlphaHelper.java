// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.helper;

import android.view.View;

public class AlphaHelper {
    /** Full alpha for an enabled view, dimmed for a disabled one. */
    public static void setAlpha(View view) {
        view.setAlpha(view.isEnabled() ? 1f : 0.4f);
    }
}
