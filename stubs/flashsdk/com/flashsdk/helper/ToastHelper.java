// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.helper;

import android.content.Context;
import android.widget.Toast;

import com.flashsdk.R;

public class ToastHelper {
    public static void toastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void toastErrorGeneral(Context context) {
        toastLong(context, context.getString(R.string.error_general));
    }
}
