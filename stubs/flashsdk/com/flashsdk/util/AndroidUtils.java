// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.util;

import android.os.Build;

public class AndroidUtils {
    /** True on Android 11 (API 30) and later. */
    public static boolean isAndroid30() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
