// Stand-in for the User Messaging Platform (not served here): only what the app's consent
// manager calls. It reports that no consent needs gathering.
package com.google.android.ump;

/**
 * Parameters of a consent update request. The stand-in carries nothing in them.
 */
public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
