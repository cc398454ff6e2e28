// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.helper.photo;

import android.content.Context;
import android.widget.ImageView;

import com.flashsdk.util.ScreenUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Loads a photo file into an ImageView in the background (Picasso); callbacks come on the main
 * thread.
 */
public class PhotoLoadHelper {

    /**
     * @param fitScreen true: at most the screen width on each side; false: at most twice that.
     *                  Neither waits for the view to be measured, so an off-screen view works.
     */
    public static void loadPhoto(Context context, File file, ImageView imageView, boolean fitScreen) {
        loadPhoto(context, file, imageView, fitScreen, null);
    }

    public static void loadPhoto(Context context, File file, ImageView imageView, boolean fitScreen, Callback callback) {
        int maxSize = ScreenUtils.getScreenWidth(context) * (fitScreen ? 1 : 2);
        // Files are rewritten under the same path (crops, caches), so nothing is kept in memory.
        Picasso.get().load(file)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(maxSize, maxSize)
                .centerInside()
                .onlyScaleDown()
                .into(imageView, callback);
    }
}
