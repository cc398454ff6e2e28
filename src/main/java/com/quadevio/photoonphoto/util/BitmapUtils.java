package com.quadevio.photoonphoto.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * Shape cuts for the added photos. (The SDK has a BitmapUtils too; this one is the app's own.)
 */
public class BitmapUtils {

    /**
     * Scales the path from its own bounds onto (0, 0, width, height). The path is changed in place
     * and returned.
     */
    public static Path resizePath(Path path, int width, int height) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Matrix matrix = new Matrix();
        matrix.setRectToRect(bounds, new RectF(0, 0, width, height), Matrix.ScaleToFit.FILL);
        path.transform(matrix);
        return path;
    }

    /**
     * A new bitmap the size of src holding src inside the path and transparent outside it.
     */
    public static Bitmap getCroppedBitmap(Bitmap src, Path path) {
        Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawPath(path, paint);
        // SRC_IN keeps src only where the path was drawn
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, 0, 0, paint);
        return output;
    }
}
