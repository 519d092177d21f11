package com;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's size, in pixels for the unit "pixel" and in dp for any other unit.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int getScreenWidth(Context context, String unit) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return toUnit(metrics.widthPixels, metrics, unit);
    }

    public static int getScreenHeight(Context context, String unit) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return toUnit(metrics.heightPixels, metrics, unit);
    }

    private static int toUnit(int pixels, DisplayMetrics metrics, String unit) {
        // Any unit other than "pixel", null included, gives dp. The cast truncates, so 1080 px at
        // density 2.625 gives 411 dp.
        return "pixel".equals(unit) ? pixels : (int) (pixels / metrics.density);
    }
}
