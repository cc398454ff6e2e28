package com.quadevio.photoonphoto.util;

import android.Manifest;
import android.os.Build;

/**
 * Permissions the app asks for before a tool opens, in the form the SDK's requestPermissions takes.
 */
public class PermissionUtils {

    /**
     * Reading images needs READ_MEDIA_IMAGES from API 33 and READ_EXTERNAL_STORAGE below; up to API
     * 28 saving into the public Pictures folder also needs WRITE_EXTERNAL_STORAGE.
     */
    public static String[] getListPermissionImages() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT >= 29) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }
}
