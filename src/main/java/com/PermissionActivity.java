/*
 * Base activity that asks for a set of runtime permissions and reports the outcome to a
 * PermissionCallback. askForPermissions stores the callback and requests only the permissions not
 * yet held, reporting success at once when none are missing. The system's answer arrives in
 * onRequestPermissionsResult, which sorts it into all granted, denied, or denied with no rationale
 * left to show.
 */
package com;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PermissionActivity extends BaseActivity {

    private String[] permissions;
    private PermissionCallback listener;
    /**
     * Tags requests from this activity, so results that carry any other request code are ignored.
     */
    private final int requestCode = 200;

    private void requestMissingPermissions(String[] permissions) {
        ArrayList<String> missingPermissions = new ArrayList<>();

        for (int i = 0; i < permissions.length; i++) {
            if (!isPermissionGranted(this, permissions[i])) {
                missingPermissions.add(permissions[i]);
            }
        }
        // When nothing needs requesting, the callback fires synchronously, inside
        // askForPermissions.
        if (missingPermissions.isEmpty()) {
            if (listener != null) {
                listener.onPermissionsGranted();
            }
        } else {
            ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[missingPermissions.size()]), requestCode);
        }
    }

    /**
     * Must be called before any result arrives, because the result handler reports to the listener
     * stored here.
     */
    public void askForPermissions(String[] permissions, PermissionCallback listener) {
        this.permissions = permissions;
        this.listener = listener;

        requestMissingPermissions(this.permissions);
    }

    public boolean isPermissionGranted(Context context, String permissionName) {
        // Before Android 6.0 permissions are granted at install time, so every check passes there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {

        if (requestCode == this.requestCode) {

            List<String> deniedPermissions = new LinkedList<>();
            // An interrupted request delivers no results, which grants nothing.
            boolean allGranted = grantResults.length > 0;

            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // permissions and grantResults are parallel arrays, so index i names the
                    // permission for result i.
                    deniedPermissions.add(permissions[i]);
                    allGranted = false;
                }
            }

            if (listener != null) {
                if (allGranted) {
                    listener.onPermissionsGranted();
                } else {
                    // A denied permission that no longer shows a rationale was denied for good
                    for (String permission : deniedPermissions) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                            listener.onRationaleNeeded();
                            return;
                        }
                    }
                    // Reached only when every denied permission can still show a rationale.
                    listener.onPermissionsDenied();
                }
            }
        }
    }
}
