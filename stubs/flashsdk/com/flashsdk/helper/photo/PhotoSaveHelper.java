// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.helper.photo;

import android.content.Context;
import android.graphics.Bitmap;

import com.flashsdk.controller.FileController;
import com.flashsdk.helper.FileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes bitmaps as JPEG or PNG files. Runs on worker threads; each method returns the written
 * path, or null when nothing was written.
 */
public class PhotoSaveHelper {
    private static final int JPEG_QUALITY = 95;

    /**
     * Saves into the saved folder under fileName: PNG when the name ends in .png, JPEG otherwise.
     */
    public static String savePhoto(Context context, String fileName, Bitmap bitmap) {
        File folder = FileController.getSavedFolder(context);
        FileHelper.createFolder(folder);
        File file = new File(folder, fileName);
        boolean png = fileName.toLowerCase().endsWith(".png");
        return write(bitmap, file, png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG);
    }

    /** Saves as a new JPEG file in the folder. */
    public static String savePhotoToFolder(Context context, File folder, Bitmap bitmap) {
        return write(bitmap, FileHelper.createFile(context, folder.getPath(), "jpg"), Bitmap.CompressFormat.JPEG);
    }

    /** Saves as a new PNG file in the folder (keeps transparency). */
    public static String savePhotoPNGToFolder(Context context, File folder, Bitmap bitmap) {
        return write(bitmap, FileHelper.createFile(context, folder.getPath(), "png"), Bitmap.CompressFormat.PNG);
    }

    private static String write(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, JPEG_QUALITY, out)) {
                file.delete();
                return null;
            }
        } catch (IOException e) {
            file.delete();
            return null;
        }
        return file.getPath();
    }
}
