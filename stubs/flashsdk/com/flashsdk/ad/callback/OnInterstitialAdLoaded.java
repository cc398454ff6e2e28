// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.ad.callback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * An interstitial ad has loaded (never called when the load fails).
 */
public interface OnInterstitialAdLoaded {
    void onAdLoaded(InterstitialAd interstitialAd);
}
