/*
 * Plays either a list of local videos or a single intent URI full screen on a resizable surface,
 * with a controller view that calls back into this activity to play, pause, seek, scale, zoom,
 * change orientation and exit. Nothing plays until the surface exists: surfaceCreated calls
 * preparePlayer, which builds the MediaPlayer and the controller and prepares the source;
 * onPrepared then stores the video size, picks an orientation and starts playback. Next and
 * previous reuse the same player by resetting it and giving it a new source. The stored video size
 * and scaleMode are applied again on configuration and size changes. The player is paused when the
 * surface goes away and released on destroy, exit or back.
 */
package com.lorvaria.videoplayer.Activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.DisplayUtils;
import com.FileUriHelper;
import com.HistoryManager;
import com.VideoControllerView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.lorvaria.videoplayer.ModelData.VideoData;
import com.lorvaria.videoplayer.R;
import com.lorvaria.videoplayer.VideoViews.ResizeSurfaceView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoPlayerActivity extends Activity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback, VideoControllerView.MediaPlayerControl {

    ResizeSurfaceView surfaceView;
    /**
     * Null until surfaceCreated first calls preparePlayer, and null again after releasePlayer or
     * onBackPressed; the getters, seekTo, pause, start and applyZoom check for null before using
     * it.
     */
    MediaPlayer mediaPlayer;
    /**
     * Built in preparePlayer. onBackPressed sets it to null, and surfaceDestroyed reads that as
     * the signal to release the player instead of pausing it.
     */
    VideoControllerView videoController;
    /**
     * Comes from the list item's path through FileUriHelper, or from the intent data when no
     * "video_info" bundle is present.
     */
    private Uri videoUri;
    private String videoPath;
    private String videoTitle;
    private View progressBar;
    private View videoContainer;
    /**
     * Set only in onPrepared. Both stay zero before the first prepare, which makes
     * onConfigurationChanged and onVideoSizeChanged skip rescaling.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * True from onCompletion until start() or the next onPrepared clears it.
     */
    private boolean completed;
    /**
     * Position in videoList of the playing item; stays 0 when a single URI was opened.
     */
    private int currentIndex;
    /**
     * The value last passed to setScaleMode; size and configuration changes apply it again.
     */
    private String scaleMode = "Fit Screen";
    /**
     * Stays empty when the activity is opened with a plain URI, and playNext and playPrevious then
     * do nothing.
     */
    private List<VideoData> videoList = new ArrayList<>();
    /**
     * Requests a native ad with the placement id from resources. Once it loads, it is rendered
     * into a fixed 120-height template and added to the container, which is made visible; errors
     * and clicks are ignored.
     */
    private void loadNativeAd() {
        final NativeAd nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                View adView = NativeAdView.render(VideoPlayerActivity.this, nativeAd, NativeAdView.Type.HEIGHT_120);
                LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
                nativeAdContainer.setVisibility(View.VISIBLE);
                nativeAdContainer.addView(adView);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        nativeAd.loadAd();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_videoplayer);
        loadNativeAd();

        // There are two ways to start: a bundle carrying a list and an index, or only a URI in the
        // intent data.
        Bundle args = getIntent().getBundleExtra("video_info");
        if (args != null) {
            videoList = (List<VideoData>) args.getSerializable("video_list");
            currentIndex = args.getInt("video_index");
            // The item is recorded in history before its path is checked.
            HistoryManager.addVideo(this, videoList.get(currentIndex));
            videoPath = videoList.get(currentIndex).getData();
            videoTitle = videoList.get(currentIndex).getTitle();
            if (videoPath != null && !videoPath.isEmpty()) {
                videoUri = FileUriHelper.getFileUri(this, new File(videoPath));

            } else {
                // An item with no path closes the activity instead of playing.
                finish();
            }
        } else {
            videoUri = getIntent().getData();
        }
        surfaceView = findViewById(R.id.ddVideoSurface);
        videoContainer = findViewById(R.id.ddVideoContainer);
        progressBar = findViewById(R.id.ddProgress);

        // Registering this callback is what starts playback, because surfaceCreated builds the
        // player once the surface exists.
        surfaceView.getHolder().addCallback(this);
        // A tap anywhere on the container shows or hides the controls.
        videoContainer.setOnClickListener(new ControlsClickListener());

    }

    /**
     * Relies on videoController, which exists only after preparePlayer has run.
     */
    class ControlsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            videoController.toggleControlsVisibility();
        }
    }

    /**
     * Main function to initialize and prepare video player.
     */
    private void preparePlayer() {
        surfaceView.getHolder().addCallback(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnVideoSizeChangedListener(this);
        // The controller gets this activity as its MediaPlayerControl and attaches itself to the
        // surface container.
        videoController = new VideoControllerView.Builder(this, this)
                .withVideoTitle(videoTitle)
                .withVideoSurfaceView(surfaceView)
                .enableSeeking(true)
                .enableBrightnessControl(true)
                .enableVolumeControl(true)
                .build(findViewById(R.id.ddVideoSurfaceContainer));

        // If setDataSource fails, the exception is only logged. prepare() below then fails on a
        // player that has no source, and that is only logged too.
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(this, videoUri);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (mediaPlayer != null) {
            // The surface is attached before prepare so that decoded frames are drawn on it.
            mediaPlayer.setDisplay(surfaceView.getHolder());
            try {
                // prepare is the blocking form, so the UI thread waits here until the source is
                // ready.
                mediaPlayer.prepare();
            } catch (IOException | IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Loads the item at currentIndex. An existing player is reset first, because reset returns it
     * to the idle state, the only state in which setDataSource is accepted; onPrepared then reads
     * the new size and starts playback.
     */
    private void playCurrentVideo() {
        videoPath = videoList.get(currentIndex).getData();
        videoTitle = videoList.get(currentIndex).getTitle();
        videoUri = FileUriHelper.getFileUri(this, new File(videoPath));
        videoController.setVideoTitle(videoTitle);

        if (mediaPlayer == null) {
            preparePlayer();
        } else {
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(this, videoUri);
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing if there is no player. Setting the field to null lets a later surfaceCreated
     * build a fresh player.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public int getBufferPercentage() {
        // No buffering progress is reported, so the controller always gets 0.
        return 0;
    }

    /**
     * Moves forward and wraps around: with 3 videos, index 1 goes to 2, and index 2 goes back to
     * 0.
     */
    public void playNext() {
        if (videoList.size() != 0) {
            if (currentIndex + 1 < videoList.size() && videoList.size() != 0) {
                currentIndex += 1;
                playCurrentVideo();
            } else {

                currentIndex = 0;//always, index zero pr se video play hongi
                playCurrentVideo();
            }
        }

    }

    @Override
    public void seekTo(int time) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(time);
        }
    }

    @Override
    public void setScaleMode(String scaleMode) {
        this.scaleMode = scaleMode;
        surfaceView.applyScaleMode(
                DisplayUtils.getScreenWidth(this, "pixel"),
                DisplayUtils.getScreenHeight(this, "pixel"),
                this.videoWidth, this.videoHeight,
                this.scaleMode);

    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null ? mediaPlayer.isPlaying() : false;
    }

    @Override
    public int getCurrentPosition() {

        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Moves backward without wrapping: index 2 goes to 1, and index 0 stays at 0, so the first
     * video restarts.
     */
    public void playPrevious() {
        if (videoList.size() != 0) {
            if ((currentIndex - 1) >= 0) {
                currentIndex -= 1;
                playCurrentVideo();
            } else {
                currentIndex = 0;//always, index zero pr se video play hongi
                playCurrentVideo();


            }
        }
    }
    @Override
    public void applyZoom(String scaleOffset) {
        if (mediaPlayer != null) {
            surfaceView.zoomStep(
                    DisplayUtils.getScreenWidth(this, "pixel"),
                    DisplayUtils.getScreenHeight(this, "pixel"),
                    mediaPlayer.getVideoWidth(),
                    mediaPlayer.getVideoHeight(), this.scaleMode, scaleOffset);

            videoController.showZoomPercentage(surfaceView.getZoomPercentage() + "%");
        }
    }

    @Override
    public boolean isComplete() {
        return completed;
    }

    @Override
    public int getDuration() {

        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }

    }


    /**
     * Reads the requested orientation, not the actual one, so any request other than landscape
     * counts as portrait; toggleOrientation then asks for landscape.
     */
    public boolean isLandscape() {
        return getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }


    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            completed = false;
        }
    }

    @Override
    public void toggleOrientation() {
        if (isLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void exit() {
        releasePlayer();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the controls are locked, or before the controller exists.
        // Otherwise the player is stopped and released here, and the controller is set to null so
        // that surfaceDestroyed takes its release branch, which then finds nothing left to
        // release.
        if ((videoController != null) && (!videoController.isLocked())) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            videoController = null;
            super.onBackPressed();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        completed = true;
        // Marks the end so isComplete reports it, then lets the controller update its state.
        videoController.onPlaybackComplete();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skipped until onPrepared has stored a real video size, since scaling against 0 by 0 has
        // no meaning.
        if (videoWidth > 0 && videoHeight > 0) {
            surfaceView.applyScaleMode(DisplayUtils.getScreenWidth(this, "pixel"),
                    DisplayUtils.getScreenHeight(this, "pixel"),
                    this.videoWidth,
                    this.videoHeight,
                    this.scaleMode);
        }
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        progressBar.setVisibility(View.GONE);
        surfaceView.setVisibility(View.VISIBLE);

        completed = false;

        // The orientation comes from the video's shape: 1920x1080 asks for landscape, while a
        // square 720x720 asks for portrait because the width must be strictly greater.
        videoHeight = mp.getVideoHeight();
        videoWidth = mp.getVideoWidth();

        if (videoWidth > videoHeight) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Calls the player directly instead of start(); completed was already cleared above.
        mediaPlayer.start();
        videoController.onPlaybackStarted();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves touches unconsumed at activity level; taps are handled by the
        // container's click listener.
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The callback's width and height are not used. The guard reads the fields from the last
        // onPrepared, but the scaling uses the container's size and the player's current size,
        // unlike the other paths, which use the screen size.
        if (videoHeight > 0 && videoWidth > 0) {
            surfaceView.applyScaleMode(videoContainer.getWidth(),
                    videoContainer.getHeight(),
                    mediaPlayer.getVideoWidth(),
                    mediaPlayer.getVideoHeight(),
                    this.scaleMode);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // On first creation this builds the player. After a return from the background, the
        // existing player gets the new surface and resumes playing.
        if (mediaPlayer == null) {
            preparePlayer();
        } else {
            mediaPlayer.setDisplay(this.surfaceView.getHolder());
            mediaPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // A null controller means back was pressed, so the player is released; otherwise it is
        // only paused and surfaceCreated can resume it.
        if (videoController == null) {
            releasePlayer();
        } else {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        }
    }
}
