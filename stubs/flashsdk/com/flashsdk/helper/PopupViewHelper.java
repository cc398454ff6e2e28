// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.helper;

import android.app.Activity;

import com.flashsdk.R;
import com.flashsdk.view.popup.PopupView;

/**
 * Message popups with an OK button.
 */
public class PopupViewHelper {
    public static void showMessage(Activity activity, String message) {
        PopupView popupView = new PopupView(activity);
        popupView.show();
        popupView.setDone(message);
    }

    public static void showMessageErrorGeneral(Activity activity) {
        showMessage(activity, activity.getString(R.string.error_general));
    }

    public static void showMessageErrorStorage(Activity activity) {
        showMessage(activity, activity.getString(R.string.error_storage));
    }

    public static void showMessageErrorRAM(Activity activity) {
        showMessage(activity, activity.getString(R.string.not_enough_RAM));
    }
}
