/*
 * Drives VideoStartActivity under Robolectric with a temporary folder as storage, checking what
 * the user sees and what happens to files, media rows and history. Each test writes zero-filled
 * videos; startWithStorage then installs the media store over that folder, grants storage, builds
 * the activity, waits for the folder list and lays it out so rows have bounds for touches.
 * Gestures are sent as MotionEvents at row centres, and the main looper is idled past the tap or
 * long-press timeout; dialog buttons are found by id and action-bar items by their visible text.
 * holdBackground queues AsyncTask work that runBackground later drains, so tests can act before a
 * deletion or scan finishes. The static VideoStartActivity.videos and folders lists are read
 * directly to tell when a reload has ended.
 */
package com.lorvaria.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.HistoryManager;
import com.InterstitialAdHelper;
import com.facebook.ads.InterstitialAd;
import com.lorvaria.videoplayer.Activities.VideoPlayerActivity;
import com.lorvaria.videoplayer.Activities.VideoPlayerInfoActivity;
import com.lorvaria.videoplayer.Activities.VideoStartActivity;
import com.lorvaria.videoplayer.ModelData.VideoData;
import com.lorvaria.videoplayer.Views.Native100Custom;
import com.lorvaria.videoplayer.device.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A fixed screen size gives the lists a known height; the tests treat child counts as item counts,
 * so every row must fit on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h860dp")
public class HomeScreenTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    /**
     * Tasks caught by holdBackground, kept in the order they were submitted.
     */
    private final List<Runnable> background = new ArrayList<>();

    private File video(String folder, String name, int bytes) throws IOException {
        File dir = new File(storage.getRoot(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /**
     * Without allowStorage the activity asks for permission instead of listing folders, as
     * deniedStorageShowsToastThenExitDialog shows; the folder list is polled for because it may
     * not exist right after setup.
     */
    private VideoStartActivity startWithStorage() throws InterruptedException {
        Phone.installMediaStore(storage.getRoot());
        Phone.allowStorage();
        final VideoStartActivity activity = Robolectric.buildActivity(VideoStartActivity.class).setup().get();
        Phone.idleUntil(() -> activity.findViewById(R.id.rv_folders) != null);
        // Layout gives the rows positions, which touch() needs to aim at their centres.
        Phone.layOut(activity);
        return activity;
    }

    /**
     * Waits for the background deletion and the reload it starts, which leaves that many videos.
     */
    private static void awaitReload(VideoStartActivity activity, int videosLeft) throws InterruptedException {
        final View progress = activity.findViewById(R.id.ddProgress);
        // Matching on the video count alone could end the wait while the progress view is still
        // shown; requiring INVISIBLE as well means the reload has fully ended.
        Phone.idleUntil(() -> VideoStartActivity.videos.size() == videosLeft && progress.getVisibility() == View.INVISIBLE);
        Phone.layOut(activity);
    }

    /**
     * Background tasks wait until runBackground(), as on a busy phone.
     */
    private void holdBackground() {
        // Each execute() now only adds its runnable to the list, so no background work runs until
        // runBackground.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
    }

    private void runBackground() {
        // Runs the oldest task, then idles the main looper so its results reach the UI before the
        // next task starts; the emptiness check runs on each pass, so tasks queued during the loop
        // also run.
        while (!background.isEmpty()) {
            background.remove(0).run();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String text(View parent, int viewId) {
        return ((TextView) parent.findViewById(viewId)).getText().toString();
    }

    /**
     * Aims at the row's centre in the list's coordinates; DOWN and UP share one downTime so the
     * list treats them as one gesture.
     */
    private static void touch(RecyclerView list, int row, int action, long downTime) {
        View child = list.getChildAt(row);
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
                child.getLeft() + child.getWidth() / 2f, child.getTop() + child.getHeight() / 2f, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A finger down and up on the row, then the wait that tells a single tap from a double tap.
     */
    private static void tap(Activity activity, RecyclerView list, int row) {
        long down = SystemClock.uptimeMillis();
        touch(list, row, MotionEvent.ACTION_DOWN, down);
        touch(list, row, MotionEvent.ACTION_UP, down);
        // The extra 50 ms puts the wait past the timeout, so a pending single tap is delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));
        Phone.layOut(activity);
    }

    private static void longPress(Activity activity, RecyclerView list, int row) {
        long down = SystemClock.uptimeMillis();
        touch(list, row, MotionEvent.ACTION_DOWN, down);
        // The finger stays down past the long-press timeout before UP, so the list sees a long
        // press rather than a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        touch(list, row, MotionEvent.ACTION_UP, down);
        shadowOf(Looper.getMainLooper()).idle();
        Phone.layOut(activity);
    }

    /**
     * The shown view with that text, such as an item of the action mode's bar.
     */
    private static View findByText(View view, String text) {
        // Hidden views and everything under them are skipped, so the title of an item that is not
        // shown never matches; the search is depth first and returns the first match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void clickAction(Activity activity, String title) {
        // If no visible view has that title, the null result throws here and fails the test.
        findByText(activity.getWindow().getDecorView(), title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog clickInDialog(int buttonId) {
        // Acts on the most recent dialog and returns it so the caller can check whether it closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static void selectInDrawer(VideoStartActivity activity, int itemId) {
        ((NavigationView) activity.findViewById(R.id.ddNavigationView)).getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Phone.layOut(activity);
    }

    /**
     * Counts every row in the external video table, to show that deleted files also left the media
     * store.
     */
    private static int mediaRows() {
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void startShowsToolbarDrawerAndFoldersSortedByName() throws Exception {
        video("Movies", "trip.mp4", 3000);
        // Camera holds an .mp4 and an .mkv and clips holds a .webm, so all three extensions must
        // count as videos for the counts below.
        video("Camera", "a.mp4", 1000);
        video("Camera", "b.mkv", 1000);
        video("clips", "c.webm", 1000);
        VideoStartActivity activity = startWithStorage();

        assertEquals("Folders", activity.getSupportActionBar().getTitle());
        Menu menu = ((NavigationView) activity.findViewById(R.id.ddNavigationView)).getMenu();
        // The drawer holds five items, with history first and about last, and opens on the folders
        // item.
        assertEquals(5, menu.size());
        assertEquals(R.id.nav_history, menu.getItem(0).getItemId());
        assertEquals(R.id.nav_about, menu.getItem(4).getItemId());
        assertTrue(menu.findItem(R.id.nav_folders).isChecked());

        RecyclerView list = list(activity, R.id.rv_folders);
        assertEquals(3, list.getChildCount());
        assertEquals("Camera", text(list.getChildAt(0), R.id.ddFolderName));
        // The label keeps "Videos" even for one video, as "1 Videos" shows.
        assertEquals("2 Videos", text(list.getChildAt(0), R.id.ddTotalVideos));
        assertEquals("Movies", text(list.getChildAt(1), R.id.ddFolderName));
        assertEquals("1 Videos", text(list.getChildAt(1), R.id.ddTotalVideos));
        // Upper case sorts before lower case.
        assertEquals("clips", text(list.getChildAt(2), R.id.ddFolderName));
    }

    @Test
    public void deniedStorageShowsToastThenExitDialog() {
        Phone.installMediaStore(storage.getRoot());
        // Storage is not granted in this test; rationale is set to true for the read permission.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        VideoStartActivity activity = Robolectric.buildActivity(VideoStartActivity.class).setup().get();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Two permissions are requested together, so the results below carry one value for each.
        assertEquals(2, asked.length);

        // An interrupted request delivers no results and grants nothing.
        activity.onRequestPermissionsResult(200, asked, new int[0]);
        assertEquals("Allow Permission First !", ShadowToast.getTextOfLatestToast());

        // One denial is enough: with the first denied and the second granted, the toast shows
        // again, the exit dialog opens and no folder list is built.
        activity.onRequestPermissionsResult(200, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});

        assertEquals("Allow Permission First !", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.ddButtonExit));
        assertNull(activity.findViewById(R.id.rv_folders));
    }

    @Test
    public void tapOnFolderListsItsVideosAndBackReturns() throws Exception {
        video("Camera", "a.mp4", 1000);
        video("Movies", "trip.mp4", 3000);
        video("Movies", "party.mp4", 2000);
        video("Movies/old", "first.mp4", 2000);
        VideoStartActivity activity = startWithStorage();

        // Rows sort as Camera, Movies, old, so row 1 is Movies; its list shows only its own two
        // videos, not the one in Movies/old.
        tap(activity, list(activity, R.id.rv_folders), 1);

        assertEquals("Movies", activity.getSupportActionBar().getTitle());
        RecyclerView videos = list(activity, R.id.ddRowVideos);
        assertEquals(2, videos.getChildCount());
        assertNull(activity.findViewById(R.id.rv_folders));

        // Back from a folder's videos returns to the folder list instead of opening the exit
        // dialog.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Phone.layOut(activity);

        assertEquals("Folders", activity.getSupportActionBar().getTitle());
        assertEquals(3, list(activity, R.id.rv_folders).getChildCount());
        assertNull(activity.findViewById(R.id.ddRowVideos));
    }

    @Test
    public void folderSelectionTogglesAndShowsDetails() throws Exception {
        video("Camera", "a.mp4", 1000);
        video("Camera", "b.mp4", 1048);
        video("Movies", "trip.mp4", 3000);
        VideoStartActivity activity = startWithStorage();
        RecyclerView list = list(activity, R.id.rv_folders);

        // A long press starts the selection with the Camera row.
        longPress(activity, list, 0);
        assertNotNull(findByText(activity.getWindow().getDecorView(), "1 selected"));
        clickAction(activity, "Details");
        View details = ShadowDialog.getLatestDialog().findViewById(R.id.ddButtonOk).getRootView();
        assertEquals("Camera", text(details, R.id.folder_name));
        assertEquals(new File(storage.getRoot(), "Camera").getPath(), text(details, R.id.folder_path));
        assertEquals("2", text(details, R.id.total_videos));
        // a.mp4 and b.mp4 add up to 1000 + 1048 = 2048 bytes, exactly 2.0 KiB.
        assertEquals("2.0 KiB", text(details, R.id.size));
        clickInDialog(R.id.ddButtonOk);

        // During a selection a tap adds the row instead of opening it.
        tap(activity, list, 1);
        assertNotNull(findByText(activity.getWindow().getDecorView(), "2 selected"));
        clickAction(activity, "Details");
        details = ShadowDialog.getLatestDialog().findViewById(R.id.ddButtonOk).getRootView();
        assertEquals("2", text(details, R.id.total_selected));
        // Adding the 3000 bytes of Movies gives 5048 bytes, and 5048 / 1024 ≈ 4.93 shows as 4.9
        // KiB.
        assertEquals("4.9 KiB", text(details, R.id.video_size));
        clickInDialog(R.id.ddButtonOk);

        // Untoggling both rows ends the selection.
        tap(activity, list, 0);
        tap(activity, list, 1);
        assertNull(findByText(activity.getWindow().getDecorView(), "0 selected"));
        tap(activity, list, 0);
        assertEquals("Camera", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void folderDeleteAsksThenRemovesRowsFilesAndMediaRows() throws Exception {
        File a = video("Camera", "a.mp4", 1000);
        File trip = video("Movies", "trip.mp4", 3000);
        File clip = video("clips", "c.mp4", 1000);
        VideoStartActivity activity = startWithStorage();
        RecyclerView list = list(activity, R.id.rv_folders);
        // Selects Camera and clips and leaves Movies, the middle row, unselected.
        longPress(activity, list, 0);
        tap(activity, list, 2);

        clickAction(activity, "Delete");
        assertEquals("Delete folder", text(ShadowDialog.getLatestDialog().findViewById(R.id.ddButtonOk).getRootView(), R.id.ddTitleText));
        // Cancel closes the dialog, and the rows and files stay as they were.
        assertFalse(clickInDialog(R.id.ddButtonCancle).isShowing());
        assertEquals(3, list.getChildCount());
        assertTrue(a.exists() && clip.exists());

        clickAction(activity, "Delete");
        clickInDialog(R.id.ddButtonOk);
        // Only trip.mp4 should remain once the background deletion and its reload are done.
        awaitReload(activity, 1);

        assertEquals(1, list.getChildCount());
        assertEquals("Movies", text(list.getChildAt(0), R.id.ddFolderName));
        assertFalse(a.exists());
        assertFalse(clip.exists());
        assertTrue(trip.exists());
        // The media store and the static folder list shrink along with the files.
        assertEquals(1, mediaRows());
        assertEquals(1, VideoStartActivity.folders.size());
    }

    @Test
    public void drawerOpensHistoryAllVideosFoldersRateAndAbout() throws Exception {
        video("Camera", "a.mp4", 1000);
        video("Movies", "trip.mp4", 3000);
        VideoStartActivity activity = startWithStorage();

        selectInDrawer(activity, R.id.nav_history);
        assertEquals("History", activity.getSupportActionBar().getTitle());
        // With nothing played yet, the history list has no rows.
        assertEquals(0, list(activity, R.id.ddRowVideos).getChildCount());

        // Adds one of the scanned videos to history; reopening the history item then shows it with
        // its title.
        HistoryManager.addVideo(activity, VideoStartActivity.videos.get(1));
        selectInDrawer(activity, R.id.nav_history);
        assertEquals(1, list(activity, R.id.ddRowVideos).getChildCount());
        assertEquals(VideoStartActivity.videos.get(1).getTitle(), text(list(activity, R.id.ddRowVideos).getChildAt(0), R.id.ddTextTitle));

        selectInDrawer(activity, R.id.nav_all_videos);
        assertEquals("All Videos", activity.getSupportActionBar().getTitle());
        assertEquals(2, list(activity, R.id.ddRowVideos).getChildCount());

        selectInDrawer(activity, R.id.nav_folders);
        assertEquals("Folders", activity.getSupportActionBar().getTitle());
        assertEquals(2, list(activity, R.id.rv_folders).getChildCount());

        // With checkActivities on, starting an intent that no activity handles fails, so the rate
        // item only reaches the web link while just that link resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.lorvaria.videoplayer"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        selectInDrawer(activity, R.id.nav_five_stars);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());

        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorvaria.videoplayer"));
        // Once the store link also resolves, the rate item opens it instead of the web link.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(store, browser);
        selectInDrawer(activity, R.id.nav_five_stars);
        assertEquals(store.getData(), shadowOf(activity).getNextStartedActivity().getData());

        selectInDrawer(activity, R.id.nav_about);
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerInfoActivity.class.getName(), about.getComponent().getClassName());
        // Builds the about activity from the intent that was started; the first child of its
        // content shows the name and version text.
        Activity info = Robolectric.buildActivity(VideoPlayerInfoActivity.class, about).setup().get();
        assertEquals("Video Player\nVersion 1.0", ((TextView) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }

    @Test
    public void videoTapPlaysOnlyWhileSettingsMayBeWritten() throws Exception {
        video("Movies", "trip.mp4", 3000);
        video("Movies", "party.mp4", 2000);
        VideoStartActivity activity = startWithStorage();
        selectInDrawer(activity, R.id.nav_all_videos);
        RecyclerView list = list(activity, R.id.ddRowVideos);

        // Tapping row 1 sends its index, 1, and the whole list of two videos to the player.
        tap(activity, list, 1);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        Bundle info = play.getBundleExtra("video_info");
        assertEquals(1, info.getInt("video_index"));
        assertEquals(2, ((List<?>) info.getSerializable("video_list")).size());

        // With the write-settings operation refused, a tap opens the system screen for granting
        // that permission to this package instead of the player.
        shadowOf((AppOpsManager) activity.getSystemService(Activity.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        tap(activity, list, 0);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:com.lorvaria.videoplayer", settings.getDataString());
    }

    @Test
    public void videoSelectionPlaysDeletesAndShowsDetails() throws Exception {
        File trip = video("Movies", "trip.mp4", 3000);
        video("Movies", "party.mp4", 2000);
        video("Movies", "walk.mp4", 1000);
        VideoStartActivity activity = startWithStorage();
        // Gives trip a duration of 83000 ms and a resolution; 83 s shows as 1:23 on its row.
        ContentValues known = new ContentValues();
        known.put(MediaStore.Video.Media.DURATION, 83000);
        known.put(MediaStore.Video.Media.RESOLUTION, "1280x720");
        activity.getContentResolver().update(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, known,
                MediaStore.Video.Media.TITLE + " = ?", new String[]{"trip"});
        tap(activity, list(activity, R.id.rv_folders), 0);
        RecyclerView list = list(activity, R.id.ddRowVideos);
        // The row order of the videos is not fixed, so trip's row is found by title, falling back
        // to 2 when neither of the first two matches.
        int tripRow = "trip".equals(text(list.getChildAt(0), R.id.ddTextTitle)) ? 0 : 
                "trip".equals(text(list.getChildAt(1), R.id.ddTextTitle)) ? 1 : 2;
        assertEquals("1:23", text(list.getChildAt(tripRow), R.id.ddTextDuration));
        assertEquals("1280x720", text(list.getChildAt(tripRow), R.id.ddTextResolution));

        longPress(activity, list, tripRow);
        clickAction(activity, "Details");
        View details = ShadowDialog.getLatestDialog().findViewById(R.id.ddButtonOk).getRootView();
        assertEquals("trip", text(details, R.id.video_title));
        assertEquals("trip.mp4", text(details, R.id.video_name));
        assertEquals(trip.getPath(), text(details, R.id.video_path));
        assertEquals("video/mp4", text(details, R.id.video_mime));
        // 3000 / 1024 ≈ 2.93, shown as 2.9 KiB.
        assertEquals("2.9 KiB", text(details, R.id.video_size));
        clickInDialog(R.id.ddButtonOk);

        clickAction(activity, "Play");
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(tripRow, play.getBundleExtra("video_info").getInt("video_index"));

        int other = tripRow == 0 ? 1 : 0;
        // With a second video selected, Play is no longer shown among the actions.
        tap(activity, list, other);
        assertNull(findByText(activity.getWindow().getDecorView(), "Play"));
        clickAction(activity, "Details");
        assertEquals("2", text(ShadowDialog.getLatestDialog().findViewById(R.id.ddButtonOk).getRootView(), R.id.total_selected));
        clickInDialog(R.id.ddButtonOk);

        // The deleted video stands below its list position in history.
        for (String path : new String[]{trip.getPath(), "/a", "/b", "/c"}) {
            VideoData played = new VideoData();
            played.setData(path);
            HistoryManager.addVideo(activity, played);
        }
        // Tapping the other row again deselects it, so only trip is deleted.
        tap(activity, list, other);
        clickAction(activity, "Delete");
        clickInDialog(R.id.ddButtonOk);
        awaitReload(activity, 2);

        assertEquals(2, list.getChildCount());
        assertFalse(trip.exists());
        assertEquals(2, mediaRows());
        List<String> history = new ArrayList<>();
        for (VideoData played : HistoryManager.loadHistory(activity)) {
            history.add(played.getData());
        }
        // Deleting trip drops it from history and keeps the order of the other three entries.
        assertEquals(Arrays.asList("/c", "/b", "/a"), history);
    }

    /**
     * A deletion still running when the user leaves its screen finishes and reloads the lists.
     */
    @Test
    public void leavingDuringADeleteStillDeletesAndReloads() throws Exception {
        File a = video("Camera", "a.mp4", 1000);
        video("Movies", "trip.mp4", 3000);
        video("Movies", "party.mp4", 2000);
        VideoStartActivity activity = startWithStorage();
        // From here on, deletions wait until runBackground, so the user can leave the screen
        // first.
        holdBackground();

        longPress(activity, list(activity, R.id.rv_folders), 0);
        clickAction(activity, "Delete");
        clickInDialog(R.id.ddButtonOk);
        // Leaving for all videos before the deletion runs; afterwards a.mp4 is gone and the reload
        // leaves two videos.
        selectInDrawer(activity, R.id.nav_all_videos);
        runBackground();
        assertFalse(a.exists());
        assertEquals(2, VideoStartActivity.videos.size());

        selectInDrawer(activity, R.id.nav_folders);
        // Only Movies is left, so row 0 opens it.
        tap(activity, list(activity, R.id.rv_folders), 0);
        longPress(activity, list(activity, R.id.ddRowVideos), 0);
        clickAction(activity, "Delete");
        clickInDialog(R.id.ddButtonOk);
        // Back leaves the videos screen before the second deletion runs, and the reload still
        // brings the count down to one.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        runBackground();
        assertEquals(1, VideoStartActivity.videos.size());
    }

    /**
     * A first scan that ends while the app is in the background shows the folders on return.
     */
    @Test
    public void scanEndingInTheBackgroundShowsFoldersOnReturn() throws Exception {
        video("Camera", "a.mp4", 1000);
        Phone.installMediaStore(storage.getRoot());
        Phone.allowStorage();
        // The first scan is held, so the activity is paused, saves its state and stops before the
        // scan finishes.
        holdBackground();
        ActivityController<VideoStartActivity> controller = Robolectric.buildActivity(VideoStartActivity.class).setup();
        controller.pause().saveInstanceState(new Bundle()).stop();

        runBackground();
        // Back in the foreground, the activity shows the single folder that the scan found while
        // it was stopped.
        controller.restart().resume();
        Phone.layOut(controller.get());

        assertEquals(1, list(controller.get(), R.id.rv_folders).getChildCount());
    }

    @Test
    public void backAtRootAsksToExit() throws Exception {
        video("Camera", "a.mp4", 1000);
        VideoStartActivity activity = startWithStorage();

        // Back at the folder list opens the exit dialog; cancelling closes it and leaves the
        // activity running.
        activity.onBackPressed();
        assertFalse(clickInDialog(R.id.ddButtonCancle).isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        clickInDialog(R.id.ddButtonExit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateInExitDialogOpensStoreAndExits() throws Exception {
        VideoStartActivity activity = startWithStorage();
        activity.onBackPressed();
        // In the exit dialog the Ok button opens the store page and also finishes the activity.
        clickInDialog(R.id.ddButtonOk);
        assertEquals("market://details?id=com.lorvaria.videoplayer", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsFillTheirContainersAndEveryFourthTapShowsAnInterstitial() throws Exception {
        video("Camera", "a.mp4", 1000);
        video("Movies", "trip.mp4", 1000);
        // Both counters are static, so they are set here; starting the ad counter at 3 makes the
        // first counted tap show an interstitial.
        InterstitialAdHelper.adCounter = 3;
        InterstitialAd.shownCount = 0;
        VideoStartActivity activity = startWithStorage();
        LinearLayout container = activity.findViewById(R.id.native_ad_container);
        // The native ad container is filled with one view that includes a call-to-action button.
        assertEquals(1, container.getChildCount());
        assertNotNull(container.findViewById(R.id.native_ad_call_to_action));

        RecyclerView list = list(activity, R.id.rv_folders);
        longPress(activity, list, 0);
        // This tap, made during the selection, shows the first interstitial.
        tap(activity, list, 1);
        assertEquals(1, InterstitialAd.shownCount);
        // The next three taps on rows show no further interstitial, including the last one, which
        // opens Camera.
        tap(activity, list, 1);
        tap(activity, list, 0);
        assertEquals(1, InterstitialAd.shownCount);
        tap(activity, list, 0);
        assertEquals(1, InterstitialAd.shownCount);

        // The first child of the video list's parent is a Native100Custom banner holding one view.
        Native100Custom banner = (Native100Custom) ((ViewGroup) list(activity, R.id.ddRowVideos).getParent()).getChildAt(0);
        assertEquals(1, banner.getChildCount());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The fourth tap after the first interstitial shows the second.
        tap(activity, list(activity, R.id.rv_folders), 0);
        assertEquals(2, InterstitialAd.shownCount);
    }
}
