// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.subscription.controller;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Purchase flags (yearly, monthly, lifetime) kept in SharedPreferences. Nothing is purchased until
 * the app reports a purchase from Play. The setters may run on billing threads.
 */
public class SubscriptionController {
    private static final String PREFS = "flashsdk_subscription";
    private static final String KEY_YEARLY = "purchased_yearly";
    private static final String KEY_MONTHLY = "purchased_monthly";
    private static final String KEY_LIFETIME = "purchased_lifetime";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setPurchasedYearly(Context context, boolean purchased) {
        prefs(context).edit().putBoolean(KEY_YEARLY, purchased).apply();
    }

    public static void setPurchasedMonthly(Context context, boolean purchased) {
        prefs(context).edit().putBoolean(KEY_MONTHLY, purchased).apply();
    }

    public static void setPurchasedLifetime(Context context, boolean purchased) {
        prefs(context).edit().putBoolean(KEY_LIFETIME, purchased).apply();
    }

    /** True when any of the three purchases is held. */
    public static boolean isPurchased(Context context) {
        SharedPreferences prefs = prefs(context);
        return prefs.getBoolean(KEY_YEARLY, false) || prefs.getBoolean(KEY_MONTHLY, false)
                || prefs.getBoolean(KEY_LIFETIME, false);
    }
}
