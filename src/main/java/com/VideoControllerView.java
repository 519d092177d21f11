/*
 * Lays the player's controls over the video and turns taps, seek-bar drags and touches on the two
 * vertical bars into calls on MediaPlayerControl, AudioManager or the window's brightness. A
 * Builder collects the options, and build() constructs the view, which inflates its layout, binds
 * the widgets, wires the listeners and is then added to the container. While the controls are
 * shown and the player plays, a Runnable on a main-thread Handler refreshes the seek bar and
 * times; show() restarts that chain, and hiding or exit stops it. The owner calls
 * onPlaybackStarted and onPlaybackComplete so the labels and keep-screen-on follow playback.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorvaria.videoplayer.R;
import com.lorvaria.videoplayer.Widgets.VerticalProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's on-screen controls, laid over the video: title, seek bar with times, play/pause,
 * previous/next, scale mode, zoom, orientation, lock, exit, and vertical bars for brightness and
 * volume. Every action goes to the player through MediaPlayerControl.
 */
public class VideoControllerView extends FrameLayout {

    /**
     * ResizeSurfaceView compares modes by reference, so these literals are the ones handed on.
     */
    private static final String[] SCALE_MODES = {"Fit Screen", "Full Screen", "Stretch", "100%"};
    /**
     * Milliseconds between progress refreshes, in the form postDelayed takes.
     */
    private static final int PROGRESS_INTERVAL = 1000;

    private final Activity activity;
    private final MediaPlayerControl player;
    private final SurfaceView surfaceView;
    private final AudioManager audioManager;
    /**
     * Bound to the main looper so the posted updater runs on the UI thread, where views may be
     * touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView titleView;
    private final TextView zoomView;
    private final TextView currentTimeView;
    private final TextView endTimeView;
    private final SeekBar seekBar;
    private final Button playButton;
    private final Button lockButton;
    private final Button scaleButton;
    private final Button rotateButton;
    private final VerticalProgressBar brightnessBar;
    private final VerticalProgressBar volumeBar;
    /**
     * Filled once in the constructor; setLocked shows or hides exactly these views. The lock
     * button is never added, so a locked screen can still be unlocked.
     */
    private final List<View> lockableViews = new ArrayList<>();
    private boolean locked;
    /**
     * Index into SCALE_MODES. It starts at 0, so the button first shows the first mode.
     */
    private int scaleIndex;

    /**
     * Refreshes once, then reschedules itself only while the view is shown and the player plays.
     * After a pause or a hide the chain ends until show() starts it again.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (isShown() && player.isPlaying()) {
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    /**
     * Private, so controls come only from Builder.build, which also attaches them to a container.
     */
    private VideoControllerView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        player = builder.player;
        surfaceView = builder.surfaceView;
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Attaching to this view makes the layout's widgets its children, which the findViewById
        // calls below depend on.
        LayoutInflater.from(activity).inflate(R.layout.video_controller, this, true);

        titleView = findViewById(R.id.controller_title);
        zoomView = findViewById(R.id.controller_zoom);
        currentTimeView = findViewById(R.id.controller_time_current);
        endTimeView = findViewById(R.id.controller_time_end);
        seekBar = findViewById(R.id.controller_seek);
        playButton = findViewById(R.id.controller_play);
        lockButton = findViewById(R.id.controller_lock);
        scaleButton = findViewById(R.id.controller_scale);
        rotateButton = findViewById(R.id.controller_rotate);
        brightnessBar = findViewById(R.id.controller_brightness);
        volumeBar = findViewById(R.id.controller_volume);

        titleView.setText(builder.title);
        scaleButton.setText(SCALE_MODES[scaleIndex]);
        // The seek bar is disabled unless the builder asked for seeking, but it still shows
        // progress either way.
        seekBar.setEnabled(builder.seeking);
        seekBar.setOnSeekBarChangeListener(new SeekListener());
        brightnessBar.setVisibility(builder.brightness ? VISIBLE : GONE);
        volumeBar.setVisibility(builder.volume ? VISIBLE : GONE);
        // Both bars are set up even when hidden, so their values are ready. A GONE bar receives no
        // touches.
        setupBrightness();
        setupVolume();

        ClickListener clicks = new ClickListener();
        playButton.setOnClickListener(clicks);
        lockButton.setOnClickListener(clicks);
        scaleButton.setOnClickListener(clicks);
        rotateButton.setOnClickListener(clicks);
        findViewById(R.id.controller_previous).setOnClickListener(clicks);
        findViewById(R.id.controller_next).setOnClickListener(clicks);
        findViewById(R.id.controller_zoom_in).setOnClickListener(clicks);
        findViewById(R.id.controller_zoom_out).setOnClickListener(clicks);
        findViewById(R.id.controller_exit).setOnClickListener(clicks);

        // Only enabled bars are lockable, so unlocking never reveals a bar the builder turned off.
        lockableViews.add(titleView);
        lockableViews.add(zoomView);
        lockableViews.add(findViewById(R.id.controller_bottom));
        if (builder.brightness) {
            lockableViews.add(brightnessBar);
        }
        if (builder.volume) {
            lockableViews.add(volumeBar);
        }
    }

    /**
     * Brightness starts at the window's own value, or the system's when the window follows it.
     */
    private void setupBrightness() {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        // A negative value means the window follows the system setting. That setting runs from 0
        // to 255, and 128 is used when it cannot be read, so 128 gives 128/255 ≈ 0.50 and the bar
        // starts at 50.
        if (brightness < 0) {
            brightness = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) / 255f;
        }
        brightnessBar.setMax(100);
        brightnessBar.setProgress((int) (brightness * 100));
        brightnessBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Lets the bar handle the touch first so that getProgress below already reflects
                // it; returning true consumes the event.
                view.onTouchEvent(event);
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                // Maps the bar's 0–100 to a window brightness of 0.0–1.0, so 75 gives 0.75. This
                // changes only this window, not the system setting.
                params.screenBrightness = brightnessBar.getProgress() / 100f;
                activity.getWindow().setAttributes(params);
                return true;
            }
        });
    }

    private void setupVolume() {
        // The bar counts in the music stream's own volume steps, not percent, so its progress
        // passes straight to setStreamVolume. Flags 0 shows no system volume panel.
        volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                view.onTouchEvent(event);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeBar.getProgress(), 0);
                return true;
            }
        });
    }

    public void setVideoTitle(String title) {
        titleView.setText(title);
    }

    public void showZoomPercentage(String percentage) {
        zoomView.setText(percentage);
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Hiding also cancels the pending refresh, so nothing updates a view that is gone. Showing
     * goes through show() to restart it.
     */
    public void toggleControlsVisibility() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            handler.removeCallbacks(progressUpdater);
        } else {
            show();
        }
    }

    public void onPlaybackStarted() {
        updateButtons();
        if (surfaceView != null) {
            // Keeps the display awake during playback through the surface; this is skipped when
            // there is no surface view.
            surfaceView.setKeepScreenOn(true);
        }
        show();
    }

    public void onPlaybackComplete() {
        updateButtons();
        if (surfaceView != null) {
            // Lets the screen sleep again once playback ends.
            surfaceView.setKeepScreenOn(false);
        }
        show();
    }

    private void show() {
        setVisibility(VISIBLE);
        // Removing first guarantees a single chain of refreshes. run() then updates at once
        // instead of waiting an interval.
        handler.removeCallbacks(progressUpdater);
        progressUpdater.run();
    }

    private void updateProgress() {
        int duration = player.getDuration();
        int position = player.getCurrentPosition();
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        // The buffered part in the seek bar's own units: a duration of 200000 ms at 40% buffered
        // gives 80000.
        seekBar.setSecondaryProgress(duration * player.getBufferPercentage() / 100);
        currentTimeView.setText(VideoFileManager.formatDuration(position));
        endTimeView.setText(VideoFileManager.formatDuration(duration));
    }

    private void updateButtons() {
        // Shows pause while playing; otherwise replay once playback has finished, or play.
        playButton.setText(player.isPlaying() ? R.string.pause : player.isComplete() ? R.string.replay : R.string.play);
        rotateButton.setText(player.isLandscape() ? R.string.portrait : R.string.landscape);
    }

    private void setLocked(boolean locked) {
        this.locked = locked;
        for (View view : lockableViews) {
            view.setVisibility(locked ? GONE : VISIBLE);
        }
        lockButton.setText(locked ? R.string.unlock : R.string.lock);
    }

    class ClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.controller_play) {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
                updateButtons();
                show();
            } else if (id == R.id.controller_lock) {
                setLocked(!locked);
            } else if (id == R.id.controller_scale) {
                // Cycles through the modes: from index 3, (3 + 1) % 4 = 0 returns to "Fit Screen".
                scaleIndex = (scaleIndex + 1) % SCALE_MODES.length;
                scaleButton.setText(SCALE_MODES[scaleIndex]);
                player.setScaleMode(SCALE_MODES[scaleIndex]);
            } else if (id == R.id.controller_rotate) {
                player.toggleOrientation();
                // Relabels the rotate button from the player's new orientation.
                updateButtons();
            } else if (id == R.id.controller_previous) {
                player.playPrevious();
            } else if (id == R.id.controller_next) {
                player.playNext();
            } else if (id == R.id.controller_zoom_in) {
                player.applyZoom("z_in");
            } else if (id == R.id.controller_zoom_out) {
                player.applyZoom("z_out");
            } else if (id == R.id.controller_exit) {
                // Stops the refresh chain before the player exits, so no update is posted
                // afterwards.
                handler.removeCallbacks(progressUpdater);
                player.exit();
            }
        }
    }

    class SeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            // updateProgress also sets the progress, which calls this with fromUser false. Only a
            // user drag seeks, so the periodic refresh never seeks.
            if (fromUser) {
                player.seekTo(progress);
                currentTimeView.setText(VideoFileManager.formatDuration(progress));
            }
        }

        /**
         * Nothing happens when a drag starts or ends, because seeking is done on each change.
         */
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
        }
    }

    /**
     * What the controls need from the player; VideoPlayerActivity implements it.
     */
    public interface MediaPlayerControl {
        void start();

        void pause();

        /**
         * In milliseconds, since formatDuration reads it that way; it also becomes the seek bar's
         * max.
         */
        int getDuration();

        int getCurrentPosition();

        void seekTo(int time);

        boolean isPlaying();

        /**
         * A percent from 0 to 100, scaled by the duration for the secondary progress.
         */
        int getBufferPercentage();

        /**
         * True once playback has ended; it selects the replay label.
         */
        boolean isComplete();

        void setScaleMode(String scaleMode);

        void applyZoom(String scaleOffset);

        void toggleOrientation();

        boolean isLandscape();

        void playNext();

        void playPrevious();

        void exit();
    }

    /**
     * Options left unset stay null or false: no title, no surface to keep awake, seeking disabled
     * and both bars hidden.
     */
    public static class Builder {
        private final Activity activity;
        private final MediaPlayerControl player;
        private String title;
        private SurfaceView surfaceView;
        private boolean seeking;
        private boolean brightness;
        private boolean volume;

        public Builder(Activity activity, MediaPlayerControl player) {
            this.activity = activity;
            this.player = player;
        }

        public Builder withVideoTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withVideoSurfaceView(SurfaceView surfaceView) {
            this.surfaceView = surfaceView;
            return this;
        }

        public Builder enableSeeking(boolean seeking) {
            this.seeking = seeking;
            return this;
        }

        public Builder enableBrightnessControl(boolean brightness) {
            this.brightness = brightness;
            return this;
        }

        public Builder enableVolumeControl(boolean volume) {
            this.volume = volume;
            return this;
        }

        /**
         * Lays the controls over the whole container and returns them.
         */
        public VideoControllerView build(FrameLayout container) {
            VideoControllerView controller = new VideoControllerView(this);
            // Added at MATCH_PARENT in both directions, so the controls span the whole container.
            container.addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return controller;
        }
    }
}
