// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.util;

import java.io.File;
import java.util.Locale;

public class FileSizeUtils {
    /** A file's size for people, such as "512 B", "12.5 KB" or "2.3 MB". */
    public static String getFileSizeString(File file) {
        double size = file.length();
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        if (unit == 0) {
            return String.format(Locale.US, "%d %s", (long) size, units[unit]);
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }
}
