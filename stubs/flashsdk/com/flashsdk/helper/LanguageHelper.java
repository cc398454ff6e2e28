// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.helper;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app's own language, kept apart from the system's.
 */
public class LanguageHelper {
    private static final String PREFS = "flashsdk_language";
    private static final String KEY_LANGUAGE = "language";

    /** The chosen language code, "" when none has been chosen. */
    public static String getLanguage(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "");
    }

    public static void setLanguage(Context context, String language) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, language).apply();
    }

    /**
     * A context whose resources use the given language, or the stored one when language is empty.
     * With neither, the context is returned as it is (system language).
     */
    public static Context updateResources(Context context, String language) {
        if (language == null || language.isEmpty()) {
            language = getLanguage(context);
        }
        if (language.isEmpty()) {
            return context;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
