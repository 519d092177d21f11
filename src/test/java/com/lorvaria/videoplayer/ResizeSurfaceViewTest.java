package com.lorvaria.videoplayer;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.lorvaria.videoplayer.VideoViews.ResizeSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The sizes the surface takes for each scale mode and zoom step, on a 1080x1920 phone held either
 * way, for a 1280x720 and a 720x1280 video.
 */
@RunWith(RobolectricTestRunner.class)
public class ResizeSurfaceViewTest {

    /**
     * "100%" stays last: sizes() leaves the surface in it, and zoom() steps from there.
     */
    private static final String[] MODES = {"Fit Screen", "Full Screen", "Stretch", "100%"};

    private ResizeSurfaceView surface;
    private int windowWidth;
    private int windowHeight;

    private String sizes(int videoWidth, int videoHeight) {
        StringBuilder sizes = new StringBuilder();
        for (String mode : MODES) {
            // A fresh surface for each mode, so no size carries over from the mode before.
            surface = new ResizeSurfaceView(RuntimeEnvironment.getApplication());
            surface.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Read on every pass, since a test may change the display between calls to sizes().
            windowWidth = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
            windowHeight = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
            surface.applyScaleMode(windowWidth, windowHeight, videoWidth, videoHeight, mode);
            sizes.append(sizes.length() > 0 ? " " : "").append(size());
        }
        return sizes.toString();
    }

    private String size() {
        return surface.getLayoutParams().width + "x" + surface.getLayoutParams().height;
    }

    /**
     * Zooms the surface left by sizes() ("100%" mode) and gives the size after each step.
     */
    private String zoom(int videoWidth, int videoHeight, String... directions) {
        StringBuilder sizes = new StringBuilder();
        for (String direction : directions) {
            surface.zoomStep(windowWidth, windowHeight, videoWidth, videoHeight, "100%", direction);
            sizes.append(sizes.length() > 0 ? " " : "").append(size()).append("@").append(surface.getZoomPercentage());
        }
        return sizes.toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void portraitPhone() {
        assertEquals("1080x607 3413x1920 1080x1920 720x405", sizes(1280, 720));
        // Each step adds 60 px to the video's longer side and scales the other, truncated: 780 *
        // 720 / 1280 = 438.75 gives 438.
        assertEquals("780x438@108 720x405@100 660x371@91", zoom(1280, 720, "z_in", "z_out", "z_out"));
        assertEquals("1080x1920 1080x1920 1080x1920 720x1280", sizes(720, 1280));
        assertEquals("753x1340@104", zoom(720, 1280, "z_in"));
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-xxhdpi")
    public void landscapePhone() {
        assertEquals("1920x1080 1920x1080 1920x1080 960x540", sizes(1280, 720));
        assertEquals("1020x573@106", zoom(1280, 720, "z_in"));
        assertEquals("607x1080 1920x3413 1920x1080 303x540", sizes(720, 1280));
        assertEquals("337x600@111", zoom(720, 1280, "z_in"));
    }

    /**
     * Fit Screen keeps the video's shape within the display: on a wider display it fills the
     * height, on a taller one the width.
     */
    @Test
    @Config(qualifiers = "w800dp-h360dp-xxhdpi")
    public void otherLandscapeDisplays() {
        assertEquals("1920x1080 3120x1755 2400x1080 960x540", sizes(1280, 720));
        // The display becomes 1920x1200, taller than 16:9, so Fit Screen fills the width.
        RuntimeEnvironment.setQualifiers("w640dp-h400dp-xxhdpi");
        assertEquals("1920x1080 2240x1260 1920x1200 960x540", sizes(1920, 1080));
    }

    /**
     * The first zoom step in Stretch starts from the display's height at the video's shape.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void stretchZoomKeepsTheVideoShape() {
        sizes(1280, 720);
        surface.applyScaleMode(windowWidth, windowHeight, 1280, 720, "Stretch");
        // Starts from Full Screen's 3413x1920 and adds 60 px of width: 3473 * 720 / 1280 = 1953.5,
        // truncated.
        surface.zoomStep(windowWidth, windowHeight, 1280, 720, "Stretch", "z_in");
        assertEquals("3473x1953", size());
    }

    /**
     * The smallest size is a third of the video's; a step below it changes nothing.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void zoomStopsAtItsBounds() {
        sizes(1280, 720);
        String[] steps = new String[6];
        java.util.Arrays.fill(steps, "z_out");
        // 720 steps down by 60 to 480. 420 would be under the 426 minimum (1280 / 3), so the last
        // two steps do nothing. The regex keeps only the last size.
        assertEquals("480x270@66", zoom(1280, 720, steps).replaceAll(".* ", ""));
        assertEquals(426, surface.getMinWidth());
        assertEquals("480x270@66", zoom(1280, 720, "z_out"));
    }
}
