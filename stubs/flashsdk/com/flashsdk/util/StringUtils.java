// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.util;

import android.content.Context;

import com.flashsdk.R;

public class StringUtils {
    /** Why the app asks for access to the photos on storage. */
    public static String getPermissionInfoStorage(Context context) {
        return context.getString(R.string.sdk_permission_info_storage);
    }
}
