// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;

/**
 * The folder where finished photos are saved.
 */
public class FileController {
    private static final String PREFS = "flashsdk_file";
    private static final String KEY_SAVED_LOCATION = "saved_location";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Stores the saved folder, replacing any earlier one. */
    public static void updateSavedLocation(Context context, String path) {
        prefs(context).edit().putString(KEY_SAVED_LOCATION, path).apply();
    }

    /** Stores the saved folder only when none is stored yet. */
    public static void setSavedLocation(Context context, String path) {
        if (!prefs(context).contains(KEY_SAVED_LOCATION)) {
            updateSavedLocation(context, path);
        }
    }

    /** The saved folder's path; the public Pictures folder until one is set. */
    public static String getSavedLocation(Context context) {
        return prefs(context).getString(KEY_SAVED_LOCATION,
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
    }

    public static File getSavedFolder(Context context) {
        return new File(getSavedLocation(context));
    }
}
