/*
 * What a phone does around the app under Robolectric (the device here): the media store stand-in
 * filled from a folder, the storage permissions granted as a user tapping Allow would, the main
 * thread run until the app's background work has landed, and the screen drawn to a PNG.
 */
package com.lorvaria.videoplayer.device;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

public final class Phone {

    private Phone() {
    }

    public static void installMediaStore(File videoFolder) {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MediaStoreProvider.scan(RuntimeEnvironment.getApplication().getContentResolver(), videoFolder);
    }

    public static void allowStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Runs the main thread's due work until the condition holds; background tasks post their
     * results there.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // A phone has no such limit; a state not reached within 10 s fails the run.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in 10 s");
            }
            Thread.sleep(10);
        }
    }

    /**
     * Measures and lays out the window as a frame would, so lists have their rows.
     */
    public static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        return root;
    }

    public static void savePng(Activity activity, File file) throws IOException {
        View root = layOut(activity);
        // Only the app's window is drawn, without a phone's status bar.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
