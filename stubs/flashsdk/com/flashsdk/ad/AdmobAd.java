// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.ad;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.flashsdk.R;
import com.flashsdk.ad.callback.OnInterstitialAdLoaded;
import com.flashsdk.controller.AppController;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Banner and interstitial loading. Nothing is loaded for purchasers, and a failed banner leaves
 * its container empty.
 */
public class AdmobAd {

    /** The home banner, with the app's ad_id_banner. */
    public static void loadAdmobBanner(Activity activity, FrameLayout layoutAd) {
        loadAdmobBanner(activity, layoutAd, activity.getString(R.string.ad_id_banner));
    }

    /** An adaptive banner for the screen width. */
    public static void loadAdmobBanner(Activity activity, FrameLayout layoutAd, String adUnitId) {
        loadAdmobBanner(activity, layoutAd, getAdSize(activity), adUnitId, false, null, false);
    }

    /**
     * Loads a banner into layoutAd.
     *
     * @param reserveHeight   keep the banner's height free in the container while it loads
     * @param adListener      also told how the load ends; may be null
     * @param hideOnFailure   hide the container when no banner comes
     */
    public static void loadAdmobBanner(Activity activity, FrameLayout layoutAd, AdSize adSize, String adUnitId,
                                       boolean reserveHeight, AdListener adListener, boolean hideOnFailure) {
        layoutAd.removeAllViews();
        if (!AppController.enableShowAds(activity)) {
            layoutAd.setVisibility(View.GONE);
            return;
        }
        if (reserveHeight) {
            layoutAd.setMinimumHeight(adSize.getHeightInPixels(activity));
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                layoutAd.removeAllViews();
                layoutAd.setMinimumHeight(0);
                if (hideOnFailure) {
                    layoutAd.setVisibility(View.GONE);
                }
                if (adListener != null) {
                    adListener.onAdFailedToLoad(loadAdError);
                }
            }
        });
        layoutAd.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** An anchored adaptive banner size for the full screen width. */
    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp);
    }

    /** Loads an interstitial; the listener hears only of a loaded ad. */
    public static void loadAdmobInterstitial(Activity activity, OnInterstitialAdLoaded onInterstitialAdLoaded) {
        if (!AppController.enableShowAds(activity)) {
            return;
        }
        InterstitialAd.load(activity, activity.getString(R.string.ad_id_interstitial), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        onInterstitialAdLoaded.onAdLoaded(interstitialAd);
                    }
                });
    }
}
