// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.helper;

import android.content.res.ColorStateList;
import android.widget.ImageView;

public class ColorHelper {
    /** Tints the icon with the colour. */
    public static void setTintColor(ImageView imageView, int color) {
        imageView.setImageTintList(ColorStateList.valueOf(color));
    }
}
