// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

public class DialogUtils {
    /**
     * A new full-screen dialog without a title, not shown yet and without content: the caller sets
     * the content and shows it.
     */
    public static Dialog getNewDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Material_Light_NoActionBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    /** True when no fragment with this tag is shown, so a dialog with the tag may be shown. */
    public static boolean enableShowDialogFragment(FragmentManager fragmentManager, String tag) {
        return fragmentManager.findFragmentByTag(tag) == null;
    }
}
