// Stand-in for the User Messaging Platform (not served here): only what the app's consent
// manager calls. It reports that no consent needs gathering.
package com.google.android.ump;

/**
 * An error from the consent service or its form.
 */
public class FormError {
}
