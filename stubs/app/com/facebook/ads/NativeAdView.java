/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): every load
 * answers on the main thread with a blank ad, and nothing is ever shown or fetched.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NativeAdView {

    public enum Type {
        HEIGHT_100(100), HEIGHT_120(120);

        final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    /**
     * A blank view of the type's height in dp.
     */
    public static View render(Context context, NativeAd ad, Type type) {
        // A blank view; the SDK's shows the ad.
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (type.heightDp * context.getResources().getDisplayMetrics().density)));
        return view;
    }
}
