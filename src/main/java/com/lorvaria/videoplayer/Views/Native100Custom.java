/*
 * Starts a Facebook Audience Network native ad request from every constructor, using the placement
 * id in the fb_native string resource, so each inflated instance makes its own request. The result
 * arrives later through the listener: a loaded ad is rendered into a view and added as a child,
 * and an error hides the whole layout.
 */
package com.lorvaria.videoplayer.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.lorvaria.videoplayer.R;

public class Native100Custom extends LinearLayout {
    public Native100Custom(Context context) {
        super(context);
        initialize();
    }

    public Native100Custom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public Native100Custom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        loadNativeAd();
    }

    private void loadNativeAd() {
        // Declared final so the anonymous listener below can render this same ad object once it
        // loads.
        final NativeAd nativeAd = new NativeAd(getContext(), getResources().getString(R.string.fb_native));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // GONE also removes the view from layout, so a failed ad leaves no empty space.
                setVisibility(GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Renders the ad with the SDK's template of fixed 100 height and adds it below any
                // existing children.
                View adView = NativeAdView.render(getContext(), nativeAd, NativeAdView.Type.HEIGHT_100);
                addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Returns at once, and onAdLoaded or onError runs later, after construction has finished.
        nativeAd.loadAd();
    }
}
