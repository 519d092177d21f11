/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): every load
 * answers on the main thread with a blank ad, and nothing is ever shown or fetched.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends BlankAd {
    /**
     * How many interstitials show() has accepted in this process; nothing is drawn for them.
     */
    public static int shownCount;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        setListener(listener);
    }

    /**
     * Draws nothing, unlike the SDK's full-screen ad.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        shownCount++;
        return true;
    }
}
