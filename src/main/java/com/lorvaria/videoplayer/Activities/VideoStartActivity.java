/*
 * This is the home screen. A navigation drawer switches between history, all videos and folders,
 * and also offers store and about entries. It asks for storage permissions first, then scans for
 * videos on a background task; the results go into public static lists, and the folder list
 * fragment is shown once the first scan ends. Back closes the drawer, leaves an open folder, or
 * shows a rate-or-exit dialog. A native ad is loaded and bound into a custom layout in the
 * screen's ad container.
 */
package com.lorvaria.videoplayer.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.FolderItem;
import com.FolderListFragment;
import com.PermissionActivity;
import com.PermissionCallback;
import com.VideoFileManager;
import com.VideoListFragment;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.lorvaria.videoplayer.ModelData.VideoData;
import com.lorvaria.videoplayer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VideoStartActivity extends PermissionActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Each scan replaces these lists on a background thread; folders are then sorted by name.
     */
    public static List<FolderItem> folders = new ArrayList<>();
    public static List<VideoData> videos = new ArrayList<>();
    /**
     * Follows onPause and onResume; this file does not read it.
     */
    public boolean paused;
    /**
     * Set by the dialog's rate and exit buttons. Once it is true, the next back press goes to the
     * default handling, which leaves the screen.
     */
    private final boolean[] exitConfirmed = {false};
    private LinearLayout adContainer;
    String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private LinearLayout adView;
    private NativeAd nativeAd;
    private NavigationView navigationView;
    private ProgressBar progressBar;

    /**
     * When the ad loads, any earlier view registration is dropped, the ad layout is inflated into
     * the container, and the title, social context, body, call to action, icon and media are
     * filled in. The ad-choices view is added, and only the title and the button are registered as
     * clickable. Each load adds another view to the container.
     */
    private void loadAds() {
        nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (nativeAd != null) {
                    nativeAd.unregisterView();
                }
                adContainer = findViewById(R.id.native_ad_container);
                adView = (LinearLayout) LayoutInflater.from(VideoStartActivity.this).inflate(R.layout.native_ad_layout, adContainer, false);
                adContainer.addView(adView);
                ImageView adIcon = adView.findViewById(R.id.native_ad_icon);
                TextView adTitle = adView.findViewById(R.id.native_ad_title);
                MediaView adMedia = adView.findViewById(R.id.native_ad_media);
                TextView adSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView adBody = adView.findViewById(R.id.native_ad_body);
                Button adCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                adTitle.setText(nativeAd.getAdTitle());
                adSocialContext.setText(nativeAd.getAdSocialContext());
                adBody.setText(nativeAd.getAdBody());
                adCallToAction.setText(nativeAd.getAdCallToAction());
                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), adIcon);
                adMedia.setNativeAd(nativeAd);
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(VideoStartActivity.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(adTitle);
                clickableViews.add(adCallToAction);
                nativeAd.registerViewForInteraction(adContainer, clickableViews);

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeAd.loadAd(NativeAd.MediaCacheFlag.ALL);
    }


    /**
     * Makes the toolbar the action bar and wires the drawer toggle. When the theme defines
     * actionBarSize, the drawer's top margin is that height in pixels minus a fixed 70; otherwise
     * the margin stays 0.
     */
    private void setupDrawer() {
        Toolbar toolbar = findViewById(R.id.ddToolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawerLayout = findViewById(R.id.ddDrawerLayout);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
        TypedValue typedValue = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            params.topMargin = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics()) - 70;
        }
        drawerLayout.setLayoutParams(params);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        // Makes the toggle icon match the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();

        navigationView = findViewById(R.id.ddNavigationView);
        navigationView.setNavigationItemSelectedListener(this);
    }


    // Updates Toolbar title
    public void setActionBarTitle(String title) {
        // The action bar exists only after setupDrawer has set the toolbar.
        getSupportActionBar().setTitle(title);
    }


    /**
     * A refresh reloads the lists but keeps the current fragment; only a non-refresh load installs
     * the folder list.
     */
    public void loadVideos(boolean refresh) {
        new LoadVideosTask().execute(refresh);
    }

    @Override
    @SuppressLint("InlinedApi")
    public boolean onNavigationItemSelected(MenuItem item) {
        // Unknown items fall through to the folder list.
        Class fragmentClass = null;
        String tag = "folders";
        switch (item.getItemId()) {
            case R.id.nav_history:
                fragmentClass = VideoListFragment.class;
                tag = "history";
                break;
            case R.id.nav_all_videos:
                fragmentClass = VideoListFragment.class;
                tag = "videos";
                break;
            case R.id.nav_folders:
                fragmentClass = FolderListFragment.class;
                tag = "folders";
                break;
            case R.id.nav_five_stars:
                // Opens the store app's listing and falls back to the web listing when no app
                // handles the market scheme. It returns without changing the fragment or closing
                // the drawer.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anf) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));

                }
                return true;
            case R.id.nav_about:
                startActivity(new Intent(VideoStartActivity.this, VideoPlayerInfoActivity.class));
                return true;
            default:
                fragmentClass = FolderListFragment.class;
                tag = "folders";
                break;
        }
        Fragment fragment = null;
        try {
            // Reflection needs a public no-argument constructor; if that fails, the exception is
            // only logged.
            fragment = (Fragment) fragmentClass.newInstance();
            // tag only ever holds string literals from this method, and Java interns literals, so
            // comparing references matches here. Only the history screen gets the "history"
            // argument, which tells it apart from the all-videos list.
            if (tag == "history") {
                Bundle extras = new Bundle();
                extras.putString("history", tag);
                fragment.setArguments(extras);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fragment replaces the frame's contents under its tag, so findFragmentByTag can find
        // it later; only the new fragment fades in.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.animator.fade_in, 0)
                .replace(R.id.ddFrameFragment, fragment, tag)
                .commit();
        ((DrawerLayout) findViewById(R.id.ddDrawerLayout)).closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Maps a tag to a menu position: "home" is 0, "videos" is 1 and "folders" is 2. Any other tag,
     * including "history", leaves the checked item as it was, and the mapping depends on the
     * menu's order.
     */
    public void checkNavItem(String tag) {
        switch (tag) {
            case "home":
                navigationView.setCheckedItem(navigationView.getMenu().getItem(0).getItemId());
                break;
            case "videos":
                navigationView.setCheckedItem(navigationView.getMenu().getItem(1).getItemId());
                break;
            case "folders":
                navigationView.setCheckedItem(navigationView.getMenu().getItem(2).getItemId());
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // The checks run in order: an open drawer closes first, then an open folder is left, and
        // only then does the exit flow run.
        DrawerLayout drawer = findViewById(R.id.ddDrawerLayout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (getFragmentManager().findFragmentByTag("open_folder") != null) {
            getFragmentManager().beginTransaction()
                    .remove(getFragmentManager().findFragmentById(R.id.ddFrameFragment))
                    .commit();
            getFragmentManager().popBackStack();

        } else {

        // The first back press shows the dialog. Rate opens the store and then exits, exit just
        // exits, and cancel only dismisses. The first two set the flag and call onBackPressed
        // again, which now reaches the default handling.
        if (exitConfirmed[0]) {
            super.onBackPressed();
        } else {
            View view = LayoutInflater.from(VideoStartActivity.this).inflate(R.layout.dialog_rate_app, null);
            Button btnOk = view.findViewById(R.id.ddButtonOk);
            Button btnExit = view.findViewById(R.id.ddButtonExit);
            Button btnCancel = view.findViewById(R.id.ddButtonCancle);
            final Dialog dialog = new Dialog(VideoStartActivity.this, R.style.CustomDialog);
            dialog.setContentView(view);
            dialog.show();
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException anf) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));

                    }
                    exitConfirmed[0] = true;
                    VideoStartActivity.this.onBackPressed();
                    dialog.dismiss();
                }
            });
            btnExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitConfirmed[0] = true;
                    VideoStartActivity.this.onBackPressed();
                    dialog.dismiss();
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }

            });


        }
    }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupDrawer and loadAds look up their views; the progress
        // bar stays hidden until a scan starts.
        setContentView(R.layout.activity_videostart);
        setupDrawer();
        loadAds();

        progressBar = findViewById(R.id.ddProgress);
        progressBar.setVisibility(View.INVISIBLE);

        // Granted loads the videos for the first time. Denied shows a toast and goes through the
        // same back handling, so the exit dialog can appear.
        askForPermissions(storagePermissions, new PermissionCallback() {
            @Override
            public void onPermissionsGranted() {
                loadVideos(false);
            }

            @Override
            public void onPermissionsDenied() {
                Toast.makeText(VideoStartActivity.this, "Allow Permission First !", Toast.LENGTH_SHORT).show();
                VideoStartActivity.this.onBackPressed();
            }

            @Override
            public void onRationaleNeeded() {
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }


    /**
     * doInBackground runs on a worker thread, while onPreExecute and onPostExecute run on the UI
     * thread. refresh is written during the background step and read afterwards in onLoadFinished.
     */
    class LoadVideosTask extends AsyncTask<Boolean, Void, Void> {
        boolean refresh;
        @Override
        protected Void doInBackground(Boolean... params) {
            refresh = params[0];
            VideoFileManager videoManager = new VideoFileManager(VideoStartActivity.this);
            // Both static lists are replaced, not filled in place.
            videos = videoManager.getVideos();
            folders = videoManager.getFolders();

            // String.compareTo is case-sensitive, so "Zed" sorts before "apps" because uppercase
            // letters have lower character codes.
            Collections.sort(folders, new NameComparator());
            return null;
        }
        @Override
        protected void onPreExecute ()
        {
            progressBar.setVisibility(View.VISIBLE); //visible
        }
        @Override
        protected void onPostExecute (Void result)
        {
            onLoadFinished(result);
        }
        /**
         * Raw comparator that casts both arguments to FolderItem; anything else in the list throws
         * ClassCastException.
         */
        class NameComparator implements Comparator {
            public int compareByName(FolderItem obj1, FolderItem obj2) {
                return obj1.getName().compareTo(obj2.getName());
            }

            @Override
            public int compare(Object obj1, Object obj2) {
                return compareByName((FolderItem) obj1, (FolderItem) obj2);
            }
        }
        /**
         * Hides the progress bar and, only for the first load, installs the folder list. A refresh
         * leaves the visible fragment in place.
         */
        protected void onLoadFinished(Void result) {
            progressBar.setVisibility(View.INVISIBLE);
            if (!refresh) {
                // A load that finishes while the activity is in the background still adds the
                // fragment, so the folders are shown on return.
                try{
                // A plain commit throws IllegalStateException after the state has been saved, and
                // this variant does not.
                getFragmentManager().beginTransaction()
                        .replace(R.id.ddFrameFragment, FolderListFragment.newInstance(), "folders")
                        .commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            }
        }
    }
}
