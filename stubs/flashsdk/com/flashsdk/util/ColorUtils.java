// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorUtils {
    /** The colour of a colour resource. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
