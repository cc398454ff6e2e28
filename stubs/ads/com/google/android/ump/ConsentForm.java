// Stand-in for the User Messaging Platform (not served here): only what the app's consent
// manager calls. It reports that no consent needs gathering.
package com.google.android.ump;

/**
 * The consent form. The stand-in never needs to show one.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
