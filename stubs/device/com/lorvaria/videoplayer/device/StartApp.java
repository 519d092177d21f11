/*
 * The start: runs the app on the device (Robolectric) as a phone would. It fills the media store
 * stand-in from the video files of the folder named by -Dvideos, grants the storage permissions,
 * starts the launcher activity, lets the scan finish, prints the title and each row as shown and
 * saves the screen as a PNG (-Dscreen, default target/start-screen.png). It is not a test: surefire
 * runs it only by name.
 */
package com.lorvaria.videoplayer.device;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvaria.videoplayer.Activities.VideoStartActivity;
import com.lorvaria.videoplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        String videos = System.getProperty("videos");
        if (videos == null || !new File(videos).isDirectory()) {
            throw new IllegalArgumentException("Name a folder of videos: -Dvideos=<folder>");
        }
        Phone.installMediaStore(new File(videos));
        // Granted before launch, so the app already holds them and shows no permission dialog, as
        // a phone would on a first run.
        Phone.allowStorage();
        final VideoStartActivity activity = Robolectric.buildActivity(VideoStartActivity.class).setup().get();
        Phone.idleUntil(() -> activity.getFragmentManager().findFragmentByTag("folders") != null
                && activity.findViewById(R.id.rv_folders) != null);
        Phone.layOut(activity);

        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.rv_folders);
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("Row: " + rowText((ViewGroup) list.getChildAt(i)));
        }
        File screen = new File(System.getProperty("screen", "target/start-screen.png"));
        Phone.savePng(activity, screen);
        System.out.println("Screen: " + screen.getAbsolutePath());
    }

    private static String rowText(ViewGroup row) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof ViewGroup) {
                text.append(rowText((ViewGroup) row.getChildAt(i)));
            } else if (row.getChildAt(i) instanceof TextView) {
                text.append(text.length() > 0 ? " | " : "").append(((TextView) row.getChildAt(i)).getText());
            }
        }
        return text.toString();
    }
}
