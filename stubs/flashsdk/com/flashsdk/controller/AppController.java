// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.controller;

import android.content.Context;
import android.content.SharedPreferences;

import com.flashsdk.subscription.controller.SubscriptionController;

/**
 * App-wide settings kept in SharedPreferences: theme mode, main colour and the first-run language
 * flag. Ads follow the purchase state.
 */
public class AppController {
    public static final int THEME_LIGHT = 0;
    public static final int THEME_DARK = 1;

    private static final String PREFS = "flashsdk_app";
    private static final String KEY_THEME_MODE = "theme_mode";
    private static final String KEY_MAIN_COLOR = "main_color";
    private static final String KEY_SET_APP_LANGUAGE = "set_app_language";
    private static final int DEFAULT_MAIN_COLOR = 0xFF2F80ED;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Ads are shown to everyone who has not purchased. */
    public static boolean enableShowAds(Context context) {
        return !SubscriptionController.isPurchased(context);
    }

    /** True until a language has been chosen (first run). */
    public static boolean getSetAppLanguage(Context context) {
        return prefs(context).getBoolean(KEY_SET_APP_LANGUAGE, true);
    }

    public static void setSetAppLanguage(Context context, boolean value) {
        prefs(context).edit().putBoolean(KEY_SET_APP_LANGUAGE, value).apply();
    }

    public static int getThemeMode(Context context) {
        return prefs(context).getInt(KEY_THEME_MODE, THEME_LIGHT);
    }

    public static void setThemeMode(Context context, int themeMode) {
        prefs(context).edit().putInt(KEY_THEME_MODE, themeMode).apply();
    }

    public static boolean isLightMode(Context context) {
        return getThemeMode(context) == THEME_LIGHT;
    }

    /** The accent colour, an opaque ARGB int. */
    public static int getAppMainColor(Context context) {
        return prefs(context).getInt(KEY_MAIN_COLOR, DEFAULT_MAIN_COLOR);
    }

    public static void setAppMainColor(Context context, int color) {
        prefs(context).edit().putInt(KEY_MAIN_COLOR, color).apply();
    }
}
