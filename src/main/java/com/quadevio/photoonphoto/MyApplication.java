package com.quadevio.photoonphoto;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.flashsdk.controller.AppController;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The application. It keeps one app-open ad loaded for MainActivity to show when the app comes
 * back to the front.
 */
public class MyApplication extends Application {
    private AppOpenAd appOpenAd = null;
    private boolean isLoadingAd = false;
    private boolean isShowingAd = false;

    /**
     * Hears the end of an app-open ad attempt.
     */
    public interface OnShowAdCompleteListener {
        /** The attempt is over, whether an ad was shown or not. */
        void onShowAdComplete();

        /** An ad was shown and the user closed it. */
        void onAdDismissedFullScreenContent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Purchasers never see the ad, so nothing is requested for them.
        if (AppController.enableShowAds(this)) {
            loadAd(this);
        }
    }

    private void loadAd(Context context) {
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(context, context.getString(R.string.ad_id_app_open), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoadingAd = false;
                    }
                });
    }

    /**
     * Shows the loaded app-open ad. onShowAdComplete is called whenever the attempt ends, also at
     * once when no ad is loaded; onAdDismissedFullScreenContent only after a shown ad is closed.
     * A new ad is requested for the next time.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        if (isShowingAd) {
            onShowAdCompleteListener.onShowAdComplete();
            return;
        }
        if (appOpenAd == null) {
            onShowAdCompleteListener.onShowAdComplete();
            loadAd(activity);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                isShowingAd = false;
                onShowAdCompleteListener.onAdDismissedFullScreenContent();
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                isShowingAd = false;
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
            }
        });
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
