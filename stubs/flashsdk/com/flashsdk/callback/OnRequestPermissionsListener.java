// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.callback;

/**
 * Answer of a permission request, granted or not.
 */
public interface OnRequestPermissionsListener {
    void onAllPermissionGranted(boolean allPermissionGranted);
}
