/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): every load
 * answers on the main thread with a blank ad, and nothing is ever shown or fetched.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
