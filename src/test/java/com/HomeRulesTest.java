/*
 * Checks the rules behind the home screen against a real temporary folder under Robolectric: how
 * VideoFileManager groups videos into folders and sums their sizes, how FileSizeFormatter and
 * formatDuration write sizes and times, how HistoryManager orders and drops entries, and how
 * VideoFolderAdapter reports its selection. The folder test writes zero-filled files, passes the
 * temporary root to Phone.installMediaStore before building the manager, then reads folders,
 * deletes one and reads again. The history test makes each call through the same application
 * context, so each load returns what the earlier calls stored.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.lorvaria.videoplayer.ModelData.VideoData;
import com.lorvaria.videoplayer.device.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * The rules the home screen rests on: folders and their sizes, size units, durations,
 * history and selection.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    /**
     * JUnit creates this directory before each test and deletes it afterwards, so files written by
     * one test never reach another.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes the given number of zero bytes at a path below the temporary root, creating missing
     * parent directories first; these byte counts are what folder sizes later add up, e.g. one.mp4
     * and two.mp4 give 1000 + 2000 = 3000.
     */
    private void video(String path, int bytes) throws IOException {
        File file = new File(storage.getRoot(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void foldersAreTheDirectoriesHoldingVideosWithTheirCountsAndSizes() throws IOException {
        video("a/Trips/one.mp4", 1000);
        video("a/Trips/two.mp4", 2000);
        video("a/Trips/old/three.mp4", 4000);
        video("b/Trips/four.mp4", 8000);
        // A non-video file directly in b: b never appears in the expected list, so it is not
        // counted as a folder.
        video("b/notes.txt", 16000);
        Phone.installMediaStore(storage.getRoot());
        VideoFileManager manager = new VideoFileManager(context);

        List<String> folders = new ArrayList<>();
        for (FolderItem folder : manager.getFolders()) {
            // Strips the temporary root from each path so the expected strings stay fixed across
            // runs, e.g. root + "/a/Trips" becomes "/a/Trips Trips 2 3000".
            folders.add(folder.getPath().substring(storage.getRoot().getPath().length()) + " "
                    + folder.getName() + " " + folder.getVideoCount() + " " + folder.getSize());
        }
        // The order of getFolders is not checked, so the lines are sorted before the comparison.
        Collections.sort(folders);
        // Each folder counts only the videos directly inside it: a/Trips has two files of 3000
        // bytes in total, three.mp4 belongs to a/Trips/old alone, and the two Trips folders stay
        // separate entries because their paths differ.
        assertEquals(Arrays.asList("/a/Trips Trips 2 3000", "/a/Trips/old old 1 4000", "/b/Trips Trips 1 8000"), folders);

        String trips = new File(storage.getRoot(), "a/Trips").getPath();
        assertEquals(2, manager.getVideosInFolder(trips).size());
        // Deleting a/Trips removes its two videos but leaves the old subfolder on disk, which is
        // the one entry left in the directory listing, and three.mp4 and four.mp4 are still
        // listed.
        manager.deleteFolders(Collections.singletonList(trips));
        assertEquals(0, manager.getVideosInFolder(trips).size());
        assertEquals(2, manager.getVideos().size());
        assertEquals(1, new File(trips).list().length);

        // Folders equal by name are one entry in a set.
        FolderItem[] named = {new FolderItem(), new FolderItem()};
        for (FolderItem folder : named) {
            folder.setName("Trips");
        }
        // Two items with no path and the same name must also hash alike, or the set would hold
        // both.
        assertEquals(1, new HashSet<>(Arrays.asList(named)).size());
    }

    @Test
    public void sizesUseBinaryOrDecimalUnits() {
        // Binary mode steps at 1024 and decimal mode at 1000, so 1000 bytes stays "1000 B" with
        // false but becomes "1.0 kB" with true; 6442450944 is 6 × 1024³, giving "6.0 GiB".
        assertEquals("999 B", FileSizeFormatter.format(999, false));
        assertEquals("1.0 KiB", FileSizeFormatter.format(1024, false));
        assertEquals("1000 B", FileSizeFormatter.format(1000, false));
        assertEquals("1.0 kB", FileSizeFormatter.format(1000, true));
        assertEquals("1.0 MB", FileSizeFormatter.format(1000000, true));
        assertEquals("6.0 GiB", FileSizeFormatter.format(6442450944L, false));
    }

    @Test
    public void durationsShowHoursOnlyFromAnHourOn() {
        // 59999 ms is 59.999 s and shows as 0:59, so seconds are cut rather than rounded; 3599000
        // ms still fits in minutes as 59:59, while 3605000 ms is 1 h 0 min 5 s and gains the hour
        // field.
        assertEquals("0:59", VideoFileManager.formatDuration(59999));
        assertEquals("59:59", VideoFileManager.formatDuration(3599000));
        assertEquals("1:00:05", VideoFileManager.formatDuration(3605000));
    }

    /**
     * Only the path is set, because the history finds duplicates and removes entries by path.
     */
    private static VideoData played(String path) {
        VideoData video = new VideoData();
        video.setData(path);
        return video;
    }

    @Test
    public void historyIsKeptNewestFirstAndDropsByPath() {
        // The store starts with nothing in it, so loading gives null rather than an empty list.
        assertNull(HistoryManager.loadHistory(context));
        HistoryManager.addVideo(context, played("/one"));
        HistoryManager.addVideo(context, played("/two"));
        // Adding /one again moves it to the front instead of adding a second copy, giving [/one,
        // /two]; removing /three, which was never added, changes nothing.
        HistoryManager.addVideo(context, played("/one"));
        HistoryManager.removeFromHistory(context, "/three");

        List<VideoData> history = HistoryManager.loadHistory(context);
        assertEquals(2, history.size());
        assertEquals("/one", history.get(0).getData());
        HistoryManager.removeFromHistory(context, "/one");
        assertEquals("/two", HistoryManager.loadHistory(context).get(0).getData());
        assertEquals(1, HistoryManager.loadHistory(context).size());
    }

    @Test
    public void selectionComesBackInAscendingPositions() {
        List<FolderItem> folders = new ArrayList<>(Arrays.asList(new FolderItem(), new FolderItem(), new FolderItem()));
        VideoFolderAdapter adapter = new VideoFolderAdapter(context, folders);
        // Toggling position 1 twice leaves it unselected, and the positions come back ascending as
        // [0, 2] although 2 was toggled first.
        adapter.toggleSelection(2);
        adapter.toggleSelection(0);
        adapter.toggleSelection(1);
        adapter.toggleSelection(1);
        assertEquals(Arrays.asList(0, 2), adapter.getSelectedItems());

        // Removing the higher position first keeps 0 pointing at the same item; removing 0 first
        // would shift the last item down to position 1.
        adapter.removeItem(2);
        adapter.removeItem(0);
        assertEquals(1, adapter.getItemCount());
        adapter.clearSelection();
        assertEquals(0, adapter.getSelectedCount());
    }
}
