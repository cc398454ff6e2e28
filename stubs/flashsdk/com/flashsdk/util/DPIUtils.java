// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.util;

import android.content.Context;

public class DPIUtils {
    /** dp to whole pixels at the screen's density (5 dp is 15 px at 3x). */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
