// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.helper;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * File work: folders, new file names, delete, copy, media scan. Safe on worker threads.
 */
public class FileHelper {

    public static void createFolder(File folder) {
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    /**
     * A new file in the folder (created when missing) with a name no file there has yet, such as
     * IMG_20240131_120000_123.jpg. The file itself is not created: its writer creates it.
     */
    public static synchronized File createFile(Context context, String folderPath, String extension) {
        File folder = new File(folderPath);
        createFolder(folder);
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file = new File(folder, name + "." + extension);
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, name + "_" + i + "." + extension);
        }
        return file;
    }

    /** Deletes a file, or a folder with everything in it. */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /** Registers a new file with the media scanner so galleries list it. */
    public static void scanAddedFile(Context context, File file) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getPath()}, null, null);
    }

    /** Copies src to dst byte for byte; true when it worked. */
    public static boolean copyFile(File src, File dst) {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
