package com;

import android.support.v7.app.AppCompatActivity;

/**
 * The common parent of the app's AppCompat screens, so they can use a Toolbar as action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
