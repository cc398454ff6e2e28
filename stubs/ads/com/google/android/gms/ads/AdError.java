// Stand-in for Google Mobile Ads (no served version has this API): only what the app and the
// com.flashsdk stand-in call. No ads are served here: every load reports "no fill".
package com.google.android.gms.ads;

/**
 * An error reported by the ads service.
 */
public class AdError {
}
