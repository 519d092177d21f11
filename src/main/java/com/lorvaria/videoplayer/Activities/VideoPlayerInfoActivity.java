/*
 * Shows the app name and the installed version name in one centered TextView built in code, with
 * no layout file.
 */
package com.lorvaria.videoplayer.Activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.BaseActivity;
import com.lorvaria.videoplayer.R;

/**
 * About screen: the app's name and version.
 */
public class VideoPlayerInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup throws, the screen still opens, with an empty version.
            version = "";
        }
        TextView info = new TextView(this);
        info.setGravity(Gravity.CENTER);
        // The version string resource takes the version name as its format argument.
        info.setText(getString(R.string.app_name) + "\n" + getString(R.string.version, version));
        setContentView(info);
    }
}
