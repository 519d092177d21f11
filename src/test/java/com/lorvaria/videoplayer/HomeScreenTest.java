package com.lorvaria.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.widget.TextView;

import com.lorvaria.videoplayer.Activities.VideoStartActivity;
import com.lorvaria.videoplayer.device.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private File video(String folder, String name, int bytes) throws IOException {
        File dir = new File(storage.getRoot(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private VideoStartActivity startWithStorage() throws InterruptedException {
        Phone.installMediaStore(storage.getRoot());
        Phone.allowStorage();
        final VideoStartActivity activity = Robolectric.buildActivity(VideoStartActivity.class).setup().get();
        Phone.idleUntil(() -> activity.findViewById(R.id.rv_folders) != null);
        Phone.layOut(activity);
        return activity;
    }

    private static String rowText(RecyclerView list, int row, int viewId) {
        return ((TextView) list.getChildAt(row).findViewById(viewId)).getText().toString();
    }

    @Test
    public void startShowsToolbarDrawerAndFolders() throws Exception {
        video("Movies", "trip.mp4", 3000);
        video("Camera", "a.mp4", 1000);
        video("Camera", "b.mkv", 1000);
        VideoStartActivity activity = startWithStorage();

        assertEquals("Folders", activity.getSupportActionBar().getTitle());
        Menu menu = ((NavigationView) activity.findViewById(R.id.ddNavigationView)).getMenu();
        assertEquals(5, menu.size());
        assertEquals(R.id.nav_history, menu.getItem(0).getItemId());
        assertEquals(R.id.nav_about, menu.getItem(4).getItemId());
        assertTrue(menu.findItem(R.id.nav_folders).isChecked());

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_folders);
        assertEquals(2, list.getChildCount());
        assertEquals("Camera", rowText(list, 0, R.id.ddFolderName));
        assertEquals("2 Videos", rowText(list, 0, R.id.ddTotalVideos));
        assertEquals("Movies", rowText(list, 1, R.id.ddFolderName));
        assertEquals("1 Videos", rowText(list, 1, R.id.ddTotalVideos));
    }
}
