/*
 * Runs VideoPlayerActivity end to end under Robolectric on a 360x640dp xxhdpi screen, which is
 * 1080x1920 pixels in portrait. Before each test, makeVideos creates three empty files and
 * registers each with ShadowMediaPlayer as a 60-second clip, and a create listener records every
 * MediaPlayer the activity makes. Each test then calls play(), which starts the activity on one
 * list entry and raises the surface callbacks by hand, because playback waits for them. The test
 * then clicks, drags or sends keys, and checks the newest player together with the controller's
 * texts and the surface's layout sizes.
 */
package com.lorvaria.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.HistoryManager;
import com.lorvaria.videoplayer.Activities.VideoPlayerActivity;
import com.lorvaria.videoplayer.ModelData.VideoData;
import com.lorvaria.videoplayer.VideoViews.ResizeSurfaceView;
import com.lorvaria.videoplayer.device.Phone;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PlayerTest {

    /**
     * Every registered video is 60000 ms long, so the seek bar's maximum equals this value, the
     * end time reads "1:00", and one key step of DURATION / 20 is 3000 ms.
     */
    private static final int DURATION = 60000;

    /**
     * The files only need to exist, so that the Uri.fromFile used to register them matches the Uri
     * the activity builds from each VideoData path.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    /**
     * Every MediaPlayer created during the current test, in creation order, as filled by the
     * create listener; next and previous make new players, so player() reads the last one.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * The list handed to the activity as "video_list"; index 0, 1 and 2 hold the titles one, two
     * and three, unless a test inserts an entry ahead of them.
     */
    private final ArrayList<VideoData> videos = new ArrayList<>();
    /**
     * Set by play() so that a test can later drive the lifecycle through configurationChange or
     * destroy; dataUriIsPlayedWithoutHistory builds its own controller and leaves this one
     * untouched.
     */
    private ActivityController<VideoPlayerActivity> controller;

    /**
     * Three 1280x720 videos the media player knows, as a device's decoder would, and a player that
     * fails calls in the wrong state as a device's does.
     */
    @Before
    public void makeVideos() throws IOException {
        // The listener is registered before any activity starts, so even the first player the
        // activity creates is sized and recorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // Writing the shadow's private size fields makes the activity see a 1280x720 video;
            // Fit Screen on a 1080-pixel-wide screen then gives a height of 1080*720/1280 = 607.5,
            // truncated to 607.
            ReflectionHelpers.setField(shadow, "videoWidth", 1280);
            ReflectionHelpers.setField(shadow, "videoHeight", 720);
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(player);
        });
        for (String title : new String[]{"one", "two", "three"}) {
            File file = storage.newFile(title + ".mp4");
            // The data source must come from the same file Uri the activity will pass, or the
            // shadow has no info for it; MediaInfo(DURATION, 0) sets a 60 s length and no
            // preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(file)),
                    new ShadowMediaPlayer.MediaInfo(DURATION, 0));
            VideoData video = new VideoData();
            video.setTitle(title);
            video.setData(file.getPath());
            videos.add(video);
        }
    }

    /**
     * Wraps the list and the start index in a Bundle stored under "video_info", the extra the
     * activity reads; setup() creates, starts and resumes it before the surface comes up.
     */
    private VideoPlayerActivity play(int index) {
        Bundle info = new Bundle();
        info.putSerializable("video_list", videos);
        info.putInt("video_index", index);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("video_info", info);
        controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        return showSurface(controller.get());
    }

    /**
     * The surface comes up as on a device: the holder tells its callbacks.
     */
    private static VideoPlayerActivity showSurface(VideoPlayerActivity activity) {
        ResizeSurfaceView surface = activity.findViewById(R.id.ddVideoSurface);
        SurfaceHolder holder = surface.getHolder();
        // The callbacks are copied first, so a callback that adds or removes callbacks does not
        // disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(surface).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // Runs the work the callbacks posted to the main thread, so a player is already playing
        // when the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
        Phone.layOut(activity);
        return activity;
    }

    private MediaPlayer player() {
        // Throws IndexOutOfBoundsException if the activity has not created any player yet.
        return players.get(players.size() - 1);
    }

    private static void click(VideoPlayerActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click lets any work the handler posted finish before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(VideoPlayerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sends down, move and up events at one point, centred horizontally and at the given fraction
     * of the bar's height, where 0 is the top.
     */
    private static void drag(View bar, float fractionFromTop) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, bar.getWidth() / 2f, bar.getHeight() * fractionFromTop, 0);
            bar.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void listEntryIsWrittenToHistoryPlayedAndTitled() {
        VideoPlayerActivity activity = play(1);

        // History comes back newest first, so entry 0 is the title just played, and index 1 gives
        // "two".
        assertEquals("two", HistoryManager.loadHistory(activity).get(0).getTitle());
        assertTrue(player().isPlaying());
        assertEquals(Uri.fromFile(new File(videos.get(1).getData())), shadowOf(player()).getSourceUri());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals("two", text(activity, R.id.controller_title));
        assertEquals("Pause", text(activity, R.id.controller_play));
        // 60000 ms formats as one minute and zero seconds.
        assertEquals("1:00", text(activity, R.id.controller_time_end));
        ViewGroup ad = activity.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // The ad stub's blank rendered view is the container's only child.
        assertEquals(1, ad.getChildCount());
    }

    @Test
    public void dataUriIsPlayedWithoutHistory() {
        Uri uri = Uri.fromFile(new File(videos.get(2).getData()));
        VideoPlayerActivity activity = showSurface(Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent(Intent.ACTION_VIEW, uri)).setup().get());

        assertEquals(uri, shadowOf(player()).getSourceUri());
        assertTrue(player().isPlaying());
        // A video opened from a bare Uri, with no list, leaves history unwritten, so loadHistory
        // returns null rather than an empty list.
        assertEquals(null, HistoryManager.loadHistory(activity));
    }

    @Test
    public void playPauseAndPlayAgainAfterCompletion() {
        VideoPlayerActivity activity = play(0);

        click(activity, R.id.controller_play);
        assertFalse(player().isPlaying());
        assertEquals("Play", text(activity, R.id.controller_play));
        click(activity, R.id.controller_play);
        assertTrue(player().isPlaying());

        // This is the shadow's way of reaching the end of the clip; afterwards the play button
        // offers a replay.
        shadowOf(player()).invokeCompletionListener();
        assertTrue(activity.isComplete());
        assertEquals("Replay", text(activity, R.id.controller_play));
        click(activity, R.id.controller_play);
        assertTrue(player().isPlaying());
        assertFalse(activity.isComplete());
        assertEquals("Pause", text(activity, R.id.controller_play));
    }

    @Test
    public void seekBarSeeksAndShowsTimes() {
        VideoPlayerActivity activity = play(0);
        SeekBar seekBar = activity.findViewById(R.id.controller_seek);
        assertEquals(DURATION, seekBar.getMax());

        // The test pauses first so the player's position stays put and before is still exact when
        // the seek lands.
        click(activity, R.id.controller_play);
        int before = seekBar.getProgress();
        // SeekBar's default key step is max/20 rounded, 60000/20 = 3000, so the activity must seek
        // the player by exactly 3000 ms, which reads "0:03".
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before + DURATION / 20, player().getCurrentPosition());
        assertEquals("0:03", text(activity, R.id.controller_time_current));
    }

    @Test
    public void nextAndPreviousMoveThroughTheList() {
        VideoPlayerActivity activity = play(2);

        // Next from the last entry (index 2) wraps round to the first.
        click(activity, R.id.controller_next);
        assertEquals("one", text(activity, R.id.controller_title));
        assertEquals(Uri.fromFile(new File(videos.get(0).getData())), shadowOf(player()).getSourceUri());
        assertTrue(player().isPlaying());

        // Previous from the first entry does not wrap and stays on "one"; two nexts then reach
        // index 2, and previous gives index 1, "two".
        click(activity, R.id.controller_previous);
        assertEquals("one", text(activity, R.id.controller_title));
        click(activity, R.id.controller_next);
        click(activity, R.id.controller_next);
        click(activity, R.id.controller_previous);
        assertEquals("two", text(activity, R.id.controller_title));
        assertEquals(Uri.fromFile(new File(videos.get(1).getData())), shadowOf(player()).getSourceUri());
    }

    /**
     * The scale button cycles Fit Screen, Full Screen, Stretch, 100% and back; each label names
     * the current mode, and each size comes from the 1080x1920 screen and the 1280x720 video.
     */
    @Test
    public void scaleModesCycleAndZoomShowsPercentage() {
        VideoPlayerActivity activity = play(0);
        ResizeSurfaceView surface = activity.findViewById(R.id.ddVideoSurface);
        Button scale = activity.findViewById(R.id.controller_scale);
        assertEquals("Fit Screen", scale.getText().toString());

        click(activity, R.id.controller_scale);
        assertEquals("Full Screen", scale.getText().toString());
        assertEquals(1920, surface.getLayoutParams().height);
        click(activity, R.id.controller_scale);
        assertEquals("Stretch", scale.getText().toString());
        assertEquals(1080, surface.getLayoutParams().width);
        click(activity, R.id.controller_scale);
        assertEquals("100%", scale.getText().toString());
        assertEquals(720, surface.getLayoutParams().width);
        click(activity, R.id.controller_scale);
        assertEquals("Fit Screen", scale.getText().toString());
        assertEquals(607, surface.getLayoutParams().height);

        // From Fit Screen, one zoom step moves the width by 60 px, 1080 to 1140 and back, and the
        // label always shows the surface's own getZoomPercentage.
        click(activity, R.id.controller_zoom_in);
        assertEquals(1140, surface.getLayoutParams().width);
        assertEquals(surface.getZoomPercentage() + "%", text(activity, R.id.controller_zoom));
        assertEquals("158%", text(activity, R.id.controller_zoom));
        click(activity, R.id.controller_zoom_out);
        assertEquals(1080, surface.getLayoutParams().width);
        assertEquals("149%", text(activity, R.id.controller_zoom));
    }

    @Test
    public void orientationToggles() {
        VideoPlayerActivity activity = play(0);
        // The rotate button names the orientation it will switch to, not the current one.
        assertEquals("Portrait", text(activity, R.id.controller_rotate));

        click(activity, R.id.controller_rotate);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals("Landscape", text(activity, R.id.controller_rotate));
        click(activity, R.id.controller_rotate);
        assertTrue(activity.isLandscape());
    }

    @Test
    public void lockSwallowsBackUntilUnlocked() {
        VideoPlayerActivity activity = play(0);

        // While locked, the bottom controls are hidden and back is swallowed without pausing
        // playback.
        click(activity, R.id.controller_lock);
        assertEquals(View.GONE, activity.findViewById(R.id.controller_bottom).getVisibility());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(player().isPlaying());

        click(activity, R.id.controller_lock);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.controller_bottom).getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void brightnessAndVolumeFollowTheirBars() {
        VideoPlayerActivity activity = play(0);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        View brightness = activity.findViewById(R.id.controller_brightness);
        View volume = activity.findViewById(R.id.controller_volume);

        // The bars run with their maximum at the top, so a drag a quarter of the way down sets
        // brightness 0.75 and progress 75.
        drag(brightness, 0.25f);
        assertEquals(0.75f, activity.getWindow().getAttributes().screenBrightness, 0.01f);
        assertEquals(75, ((android.widget.ProgressBar) brightness).getProgress());

        // The top of the volume bar gives the stream's maximum, and the bottom gives 0.
        drag(volume, 0f);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        drag(volume, 1f);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void exitOrDestroyReleasesThePlayer() {
        VideoPlayerActivity activity = play(0);
        MediaPlayer player = player();

        // The exit button must release the player (END state) as well as finish the activity.
        click(activity, R.id.controller_exit);

        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(activity.isFinishing());

        // A second run shows that destroying through the lifecycle alone, with no exit click, also
        // releases the newer player.
        play(1);
        player = player();
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void unreadableVideoWaitsUntilBack() throws IOException {
        File broken = storage.newFile("broken.mp4");
        // Setting this file as the data source throws, so the activity never gets a playable
        // player.
        ShadowMediaPlayer.addException(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(broken)),
                new IOException("unreadable"));
        VideoData video = new VideoData();
        video.setTitle("broken");
        video.setData(broken.getPath());
        // The broken entry goes first, so play(0) opens it and the other three shift to indices 1
        // to 3.
        videos.add(0, video);
        VideoPlayerActivity activity = play(0);

        assertFalse(player().isPlaying());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ddProgress).getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rotationRescalesFromTheVideoSize() {
        VideoPlayerActivity activity = play(0);
        ResizeSurfaceView surface = activity.findViewById(R.id.ddVideoSurface);

        // The "+land" qualifier turns the display to 1920x1080; the 16:9 video then fits it
        // exactly after the configuration change.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();

        assertEquals(1920, surface.getLayoutParams().width);
        assertEquals(1080, surface.getLayoutParams().height);
    }

    @Test
    public void tapOnVideoShowsAndHidesControls() {
        VideoPlayerActivity activity = play(0);
        View controls = activity.findViewById(R.id.controller_title).getRootView().findViewById(R.id.controller_bottom);
        // The view that shows and hides is the parent of controller_bottom's parent, so this tests
        // the whole controller rather than one bar.
        View controller = (View) ((View) controls.getParent());
        assertEquals(View.VISIBLE, controller.getVisibility());

        activity.findViewById(R.id.ddVideoContainer).performClick();
        assertEquals(View.GONE, controller.getVisibility());
        activity.findViewById(R.id.ddVideoContainer).performClick();
        assertEquals(View.VISIBLE, controller.getVisibility());
        // A nonzero height shows the controller was laid out again after being shown, not just
        // marked visible.
        assertNotEquals(0, controller.getHeight());
    }
}
