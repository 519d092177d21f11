/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): every load
 * answers on the main thread with a blank ad, and nothing is ever shown or fetched.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty; the SDK's shows the ad's media.
     */
    public void setNativeAd(NativeAd ad) {
    }
}
