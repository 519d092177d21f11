/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): every load
 * answers on the main thread with a blank ad, and nothing is ever shown or fetched.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The loading both ad kinds share: the listener hears onAdLoaded on the main thread, unless the ad
 * was destroyed before.
 */
abstract class BlankAd implements Ad {
    private AdListener listener;
    private boolean destroyed;
    boolean loaded;

    void setListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds; the SDK fetches and can call onError.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    loaded = true;
                    listener.onAdLoaded(BlankAd.this);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
