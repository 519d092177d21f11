/*
 * Counts user actions in shared static state. On every fourth call it loads an interstitial ad,
 * which shows itself once loaded and is destroyed when dismissed or when loading fails.
 */
package com;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lorvaria.videoplayer.R;

public class InterstitialAdHelper {
    /**
     * Starts at 3, so the first countAndShowAd call brings it to 4 and shows an ad.
     */
    public static int adCounter = 3;

    public static void showInterstitialAd(final Context context) {

        // Create an instance of the InterstitialAd
        final InterstitialAd interstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.fb_interestial_id));

        // Set a listener to get notified on changes or when the user interact
        // with the ad.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Cleanup
                if (interstitialAd != null) {
                    // Each ad object is used for one display and then released.
                    interstitialAd.destroy();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Cleanup
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (interstitialAd != null) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
        });

        // Loading happens asynchronously; the ad is shown in onAdLoaded.
        interstitialAd.loadAd();
    }


    public static void countAndShowAd(Context context) {
        // Increments before testing, so the counts 4, 8, 12 and so on trigger an ad: after the
        // first ad, three calls pass before the next.
        adCounter = adCounter + 1;
        if (adCounter % 4 == 0) {
            showInterstitialAd(context);
        }
    }
}
