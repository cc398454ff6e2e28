package com.quadevio.photoonphoto.util;

import android.content.Context;

import java.io.File;

/**
 * The app's private working folder for collage copies, crop outputs and resize/compress results.
 * MainActivity deletes the whole folder before each tool, so every getter makes it again.
 */
public class CacheUtils {

    private static final String FOLDER = "photo_cache";

    public static File getCacheFolder(Context context) {
        File folder = new File(context.getCacheDir(), FOLDER);
        folder.mkdirs();
        return folder;
    }

    /**
     * The same folder as getCacheFolder, as a path.
     */
    public static String getCacheLocation(Context context) {
        return getCacheFolder(context).getPath();
    }

    /**
     * A fixed file, so each crop of the background photo replaces the last one.
     */
    public static String getPathBackgroundCrop(Context context) {
        return new File(getCacheFolder(context), "background_crop.jpg").getPath();
    }

    public static String getPathPhotoResizeCompress(Context context) {
        return new File(getCacheFolder(context), "photo_resize_compress.jpg").getPath();
    }
}
