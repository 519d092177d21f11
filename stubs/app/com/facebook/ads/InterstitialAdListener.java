/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): every load
 * answers on the main thread with a blank ad, and nothing is ever shown or fetched.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
