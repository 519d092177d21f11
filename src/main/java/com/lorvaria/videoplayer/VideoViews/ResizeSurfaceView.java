/*
 * Sizes a video SurfaceView by working out layout dimensions from the video's pixel size, a window
 * size passed in by the caller, and the display's pixel size, then applying them as layout params.
 * applyScaleMode sizes the view for a named mode through calculateSize, records the result in
 * currentWidth/currentHeight and, on its first call, fills in the zoom bounds. zoomStep then grows
 * or shrinks that current size 60 pixels at a time, accepts a step only inside the bounds, and
 * refreshes zoomPercentage against the "100%" reference size. In every method the display's
 * orientation decides which dimension drives and which one is derived through aspectRatio.
 */
package com.lorvaria.videoplayer.VideoViews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.ViewSize;

public class ResizeSurfaceView extends SurfaceView {

    /**
     * Becomes true on the first zoom step after "Stretch" mode, which then starts from the
     * aspect-kept stretch size; nothing shown resets it, so later steps start from the current
     * size.
     */
    private boolean stretched = false;
    //The actual zoom bounds.
    private int maxHeight = -1, maxWidth = -1, minHeight = -1, minWidth = -1;
    //The dimension of the view at every zoom step.
    private int currentHeight = -1, currentWidth = -1;
    //The zoom percentage
    private int zoomPercentage = -1;

    public ResizeSurfaceView(Context context) {
        super(context);
    }

    public ResizeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /*
     * The aspect ratio for a given context.
     */
    private float aspectRatio(int videoWidth, int videoHeight) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // A portrait display gives width/height and a landscape or square display gives
        // height/width. For a 1920x1080 video that is 1.777 in portrait and 0.5625 in landscape,
        // which is why the landscape formulas get a height by multiplying a width by the ratio.
        if (width < height) {
            return (float) videoWidth / videoHeight;
        } else {
            return (float) videoHeight / videoWidth;
        }
    }

    /*
     * the dimension that will fit in the given screen.
     */
    private ViewSize findFitInScreenDimension(float windowWidth, float windowHeight, int videoWidth, int videoHeight) {
        // "100%" is sized as Fit Screen and then shrunk at the end of calculateSize, giving the
        // reference size that zoomPercentage is measured against.
        return calculateSize(windowWidth, windowHeight, videoWidth, videoHeight, "100%", false);

    } //end findFitInScreenDimension

    /**
     * Utility function to calculate the dimension of the view with support for several zoom modes.
     */
    private ViewSize calculateSize(float windowWidth, float windowHeight, int videoWidth, int videoHeight, String zoom, boolean keepAspectRatio) {
        ViewSize viewSize = new ViewSize();
        String zoomRequested;
        // "100%" is swapped for "Fit Screen" so the orientation branches size it as fit-to-screen,
        // and zoomRequested keeps the original request so the shrink step at the end still runs.
        if (zoom == "100%") {
            zoom = "Fit Screen";
            zoomRequested = "100%";
        } else {
            zoomRequested = null;
        }
        // Returns the ViewSize as constructed before any division by the video dimensions, so a
        // zero or negative size never reaches the ratio math.
        if (videoWidth <= 0 || videoHeight <= 0) {
            return viewSize;
        }
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        int safeAreaMargin = (int) (0 * getContext().getResources().getDisplayMetrics().density);
        float aspectRatio = aspectRatio(videoWidth, videoHeight);

        // Stretch fills the display. With keepAspectRatio, a landscape video keeps the display
        // height and derives its width; anything else keeps the width and derives its height. For
        // example, a 1920x1080 video on a 1080x1920 display becomes 3413x1920.
        if (zoom == "Stretch") {
            viewSize.height = height;
            viewSize.width = width;
            if (keepAspectRatio) {
                //Keep the aspect ratio of the video, whichever way the display is held
                float videoRatio = (float) videoWidth / videoHeight;
                if (videoWidth > videoHeight) {
                    viewSize.width = (int) (viewSize.height * videoRatio);
                } else {
                    viewSize.height = (int) (viewSize.width / videoRatio);
                }
            }
        } else {
            //Case 1: Phone Portrait
            if (width < height) {
                //Sub-Case 1.1 Video Landscape
                if (videoWidth > videoHeight) {
                    if (zoom == "Fit Screen") {
                        // Fits to height when the height at full window width would overflow the
                        // window. For example, a 1920x1080 video in a 1080x1920 window gives
                        // 1080/1.777 = 607, which fits, so the size is 1080x607.
                        if (windowWidth / aspectRatio > windowHeight) {
                            //Fit to height
                            viewSize.height = (int) windowHeight;
                            viewSize.width = (int) (windowHeight * aspectRatio);
                        } else {
                            //Fit to width
                            viewSize.height = (int) (windowWidth / aspectRatio);
                            viewSize.width = (int) windowWidth;
                        }
                    } else {
                        //Size for Full Screen
                        viewSize.height = height;
                        viewSize.width = (int) (height * aspectRatio);
                    }
                } else {  //Sub-Case 1.2 Video Portrait or Square
                    if (videoWidth <= videoHeight) { //Video square and portrait behave the same
                        if (zoom == "Fit Screen") {
                            // Here the ratio is below 1. For example, a 720x1280 video in a
                            // 1080x1920 window gives 1920*0.5625 = 1080, which does not exceed
                            // 1080, so it fits to height at 1080x1920.
                            if (windowHeight * aspectRatio > windowWidth) {
                                //Fit to width
                                viewSize.height = (int) (windowWidth / aspectRatio);
                                viewSize.width = (int) windowWidth;
                            } else {
                                //Fit to Height
                                viewSize.height = (int) windowHeight;
                                viewSize.width = (int) (windowHeight * aspectRatio);
                            }
                        } else {
                            //Full Screen
                            viewSize.height = height;
                            viewSize.width = (int) (height * aspectRatio);
                        }
                    }
                }
            } else if (width > height) { //Case 2 Phone landscape
                //Sub-Case 2.1 Video Landscape
                if (videoWidth > videoHeight) {
                    // Because the ratio here is height/width, fitHeight is the video height at
                    // full display width, and dif is negative when that height overflows the
                    // display.
                    int fitHeight = (int) (width * aspectRatio);
                    int dif = height - fitHeight;
                    if (zoom == "Fit Screen") {
                        // When the height at full display width is taller than the display, the
                        // height is fitted instead.
                        if (width * aspectRatio > height) {
                            //Fit to Height
                            viewSize.height = height - safeAreaMargin;
                            viewSize.width = (int) ((height - safeAreaMargin) / aspectRatio);
                        } else if (fitHeight < height) {
                            //Fit to width
                            viewSize.height = (int) (width * aspectRatio);
                            viewSize.width = width;
                        } else {
                            viewSize.width = width + dif;
                            viewSize.height = (int) (dif * 1.5 + fitHeight);
                        }
                    } else {
                        //Size for Full Screen
                        double deltaSize = dif * (1.5 * (dif < 0 ? -1 : 1));
                        viewSize.height = (int) (deltaSize + fitHeight);
                        viewSize.width = (int) (viewSize.height / aspectRatio);
                    }

                } else {  //Sub-Case 2.2 Video Portrait / Square
                    // The outer branch already has width <= height, so this test holds only for a
                    // square video, which takes the full display height in every mode.
                    if (videoWidth >= videoHeight) { //Video Square
                        viewSize.height = height - safeAreaMargin;
                        viewSize.width = viewSize.height;
                    } else {
                        // The ratio is above 1 here, so fitting to height divides by it, while the
                        // full-screen case fills the width and comes out taller than the display.
                        if (zoom == "Fit Screen") {
                            //Fit to Height
                            viewSize.height = height - safeAreaMargin;
                            viewSize.width = (int) ((height - safeAreaMargin) / aspectRatio);
                        } else {
                            //Video Portrait Full Screen
                            //Fit to width
                            viewSize.height = (int) (width * aspectRatio);
                            viewSize.width = width;
                        }
                    }
                }
            }
            // The 100% size halves the driving dimension on a landscape display, or uses the
            // window dimension divided by 1.5 on a portrait one. For example, a landscape video in
            // a 1080-wide portrait window becomes 720x405.
            if (zoomRequested == "100%") {
                //In case of 100%, shrink the size to leave room for zooming in and out
                //Video Landscape
                if (videoWidth > videoHeight) {
                    if (width > height) {
                        //Landscape Phone
                        viewSize.width = (viewSize.width / 2);
                        viewSize.height = (int) (viewSize.width * aspectRatio);
                    } else {
                        //Portrait Phone
                        viewSize.width = (int) (windowWidth / 1.5);
                        viewSize.height = (int) (viewSize.width / aspectRatio);
                    }
                } else {
                    if (width > height) {
                        //Landscape Phone
                        viewSize.height = (viewSize.height / 2);
                        viewSize.width = (int) (viewSize.height / aspectRatio);
                    } else {
                        //Portrait Phone
                        viewSize.height = (int) (windowHeight / 1.5);
                        viewSize.width = (int) (viewSize.height * aspectRatio);
                    }
                }
            }
        }
        return viewSize;
    } //end calculateSize

    /**
     * Compares the current size with the 100% reference along the dimension that drives zooming
     * for this orientation pair, using integer division that truncates. For example, a current
     * width of 1080 against a reference of 720 gives 150. A zero reference dimension makes the
     * division throw.
     */
    public void updateZoomPercentage(float windowWidth, float windowHeight, int videoWidth, int videoHeight) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        ViewSize fitInScreenViewSize = findFitInScreenDimension(windowWidth, windowHeight, videoWidth, videoHeight);
        //zoom percentage
        if (videoWidth > videoHeight) {
            //video Landscape
            if (width > height) {
                //phone landscape
                zoomPercentage = currentWidth * 100 / fitInScreenViewSize.width;
            } else {
                //phone portrait
                zoomPercentage = currentHeight * 100 / fitInScreenViewSize.height;
            }
        } else {
            //video Portrait
            if (width > height) {
                //phone landscape
                zoomPercentage = currentHeight * 100 / fitInScreenViewSize.height;
            } else {
                //phone portrait
                zoomPercentage = currentWidth * 100 / fitInScreenViewSize.width;
            }
        }
    }


    /**
     * The bounds are computed only once, from the orientation at that first call. setFixedSize
     * keeps the surface buffer at the video's own pixel size, so the system scales it to whatever
     * layout size is set. The view's existing layout params are changed in place and then handed
     * back through setLayoutParams so that a new layout is requested.
     */
    public void applyScaleMode(float windowWidth, float windowHeight, int videoWidth, int videoHeight, String scaleMode) {
        //compute the zoom bounds if not done yet
        if (minHeight < 0 || maxHeight < 0 || minWidth < 0 || maxWidth < 0) {
            computeZoomBounds(videoWidth, videoHeight);
        }
        ViewSize toApplyScaleSize = calculateSize(windowWidth, windowHeight, videoWidth, videoHeight, scaleMode, false);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = toApplyScaleSize.height;
        params.width = toApplyScaleSize.width;
        currentWidth = toApplyScaleSize.width;
        currentHeight = toApplyScaleSize.height;
        setLayoutParams(params);
        getHolder().setFixedSize(videoWidth, videoHeight);
        setVisibility(View.VISIBLE);
    }

    /**
     * Helper function that apply the zoom out and zoom in for a video.
     */
    public void zoomStep(float windowWidth, float windowHeight, int videoWidth, int videoHeight, String lastScaleMode, String direction) {
        //Get the videoRatio
        float aspectRatio = aspectRatio(videoWidth, videoHeight);
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        ViewGroup.LayoutParams params = getLayoutParams();
        // Only the first step after Stretch starts from the stretch size with the aspect ratio
        // kept; every other step starts from the last accepted size.
        if ((lastScaleMode == "Stretch") && (!stretched)) {
            ViewSize stretchSize = calculateSize(windowWidth, windowHeight, videoWidth, videoHeight, "Stretch", true);
            params.height = stretchSize.height;
            params.width = stretchSize.width;
            stretched = true;
        } else {
            //Normal behavior
            params.height = currentHeight;
            params.width = currentWidth;
        }
        // "z_in" adds 60 pixels to the driving dimension and any other direction subtracts 60, and
        // the second dimension is re-derived through the ratio. For example, a landscape video
        // 1080 wide on a portrait display grows to 1140x641.
        if (direction == "z_in") {
            //Video Landscape
            if (videoWidth > videoHeight) {
                //Phone landscape
                if (width > height) {
                    params.width += 60;
                    params.height = (int) (params.width * aspectRatio);
                } else {
                    //Phone portrait
                    params.width += 60;
                    params.height = (int) (params.width / aspectRatio);
                }

            } else {
                //Video Portrait
                //Phone landscape
                if (width > height) {
                    params.height += 60;
                    params.width = (int) (params.height / aspectRatio);
                    //Phone portrait
                } else {
                    params.height += 60;
                    params.width = (int) (params.height * aspectRatio);
                }
            }
        } else {
            //Video Landscape
            if (videoWidth > videoHeight) {
                //Phone landscape
                if (width > height) {
                    params.width -= 60;
                    params.height = (int) (params.width * aspectRatio);
                    //Phone portrait
                } else {
                    params.width -= 60;
                    params.height = (int) (params.width / aspectRatio);
                }
            } else {
                //Video Portrait
                //Phone landscape
                if (width > height) {
                    params.height -= 60;
                    params.width = (int) (params.height / aspectRatio);
                    //Phone portrait
                } else {
                    params.height -= 60;
                    params.width = (int) (params.height * aspectRatio);
                }
            }
        }
        //check the borders
        if (params.height <= maxHeight && params.height >= minHeight && params.width <= maxWidth && params.width >= minWidth) {
            //Apply the dimensions only while within the zoom bounds
            currentHeight = params.height;
            currentWidth = params.width;
            //Compute zoom percentage
            updateZoomPercentage(windowWidth, windowHeight, videoWidth, videoHeight);
            setLayoutParams(params);
            getHolder().setFixedSize(videoWidth, videoHeight);
            setVisibility(View.VISIBLE);
        } else {
            // params is the view's own object: a step past a bound must leave it as it was.
            params.height = currentHeight;
            params.width = currentWidth;
        }
    }

    /**
     * Returns -1 until computeZoomBounds has run, which is also true of the other three bound
     * getters.
     */
    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getMinWidth() {
        return minWidth;
    }

    /**
     * @param videoWidth  video width
     * @param videoHeight video height
     */
    public void computeZoomBounds(int videoWidth, int videoHeight) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int win_width = metrics.widthPixels;
        int win_height = metrics.heightPixels;
        float aspectRatio = aspectRatio(videoWidth, videoHeight);
        if (videoWidth > videoHeight) {
            //Phone landscape
            if (win_width > win_height) {
                maxWidth = win_width * 3;
                minWidth = videoWidth / 3;
                minHeight = (int) (minWidth * aspectRatio);
                maxHeight = (int) (maxWidth * aspectRatio);
            } else {
                //Phone portrait
                maxHeight = win_height * 4;
                minHeight = videoHeight / 3;
                minWidth = (int) (minHeight * aspectRatio);
                maxWidth = (int) (maxHeight * aspectRatio);
            }
        } else {
            //Phone landscape
            if (win_width > win_height) {
                maxHeight = win_height * 4;
                minHeight = videoHeight / 3;
                minWidth = (int) (minHeight / aspectRatio);
                maxWidth = (int) (maxHeight / aspectRatio);
            } else {
                //Phone portrait
                maxWidth = win_width * 3;
                //the minimal size is the video size / 3
                minWidth = videoWidth / 3;
                minHeight = (int) (minWidth / aspectRatio);
                maxHeight = (int) (maxWidth / aspectRatio);
            }
        }
    }

    /**
     * Returns the value from the last accepted zoom step, or -1 if none has happened.
     */
    public int getZoomPercentage() {
        return zoomPercentage;
    }
}
