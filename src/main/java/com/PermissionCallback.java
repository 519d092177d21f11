/*
 * Receives the three possible outcomes of a permission request from PermissionActivity.
 */
package com;

public interface PermissionCallback {
    void onPermissionsGranted();
    void onPermissionsDenied();
    void onRationaleNeeded();
}
