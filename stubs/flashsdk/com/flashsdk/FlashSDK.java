// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.flashsdk.callback.OnRequestPermissionsListener;
import com.flashsdk.controller.AppController;
import com.flashsdk.helper.PopupViewHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.view.popup.PopupView;

import java.util.Map;

/**
 * Screen setup, runtime permissions and the exit question.
 */
public final class FlashSDK {
    private static final String TAG_PERMISSIONS = "FlashSDKPermissions";

    private FlashSDK() {
    }

    /**
     * Paints the status and navigation bars for the current theme. Called before setContentView.
     *
     * @param value the app's setup option (the app passes 3); every value gets the same setup here
     */
    public static void setupScreen(Activity activity, int value) {
        Window window = activity.getWindow();
        int barColor = ThemeHelper.getBarColor(activity);
        window.setStatusBarColor(barColor);
        window.setNavigationBarColor(barColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Dark bar icons on the light bars of the light theme.
            int flags = window.getDecorView().getSystemUiVisibility();
            if (AppController.isLightMode(activity)) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(flags);
        }
    }

    /** Asks whether to leave the app; OK finishes the activity. */
    public static void confirmExit(Activity activity) {
        PopupView popupView = new PopupView(activity);
        popupView.show();
        popupView.setDone(activity.getString(R.string.sdk_confirm_exit), activity.getString(R.string.cancel),
                activity.getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupView.dismiss();
                        activity.finish();
                    }
                });
    }

    /**
     * Asks Android for the permissions that are not granted yet. The listener is called once, on
     * the main thread, with whether all of them are granted: at once when they already are,
     * otherwise after the system's answer. On a refusal, info is shown when showInfo is true.
     */
    public static void requestPermissions(Activity activity, FragmentManager fragmentManager, String info, boolean showInfo,
                                          String[] permissions, OnRequestPermissionsListener onRequestPermissionsListener) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            onRequestPermissionsListener.onAllPermissionGranted(true);
            return;
        }
        PermissionFragment permissionFragment = new PermissionFragment();
        permissionFragment.permissions = permissions;
        permissionFragment.onResult = new OnRequestPermissionsListener() {
            @Override
            public void onAllPermissionGranted(boolean granted) {
                if (!granted && showInfo) {
                    PopupViewHelper.showMessage(activity, info);
                }
                onRequestPermissionsListener.onAllPermissionGranted(granted);
            }
        };
        fragmentManager.beginTransaction().add(permissionFragment, TAG_PERMISSIONS).commitNow();
    }

    /**
     * A fragment without a view that owns the permission request, since the activity does not
     * handle permission results itself. It removes itself once answered.
     */
    public static class PermissionFragment extends Fragment {
        private String[] permissions;
        private OnRequestPermissionsListener onResult;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        getParentFragmentManager().beginTransaction().remove(PermissionFragment.this).commitAllowingStateLoss();
                        if (onResult != null) {
                            onResult.onAllPermissionGranted(!result.isEmpty() && !result.containsValue(false));
                        }
                    }
                });

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system after the request was lost: nobody waits for it.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (savedInstanceState == null) {
                launcher.launch(permissions);
            }
        }
    }
}
