// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * A fixed list of colour effects, chosen by index; 0 is none.
 */
public class BitmapEffectUtils {
    /** Number of entries, "none" included: valid indexes are 0 .. EFFECT_COUNT - 1. */
    public static final int EFFECT_COUNT = 9;

    /**
     * The bitmap with effect number effect applied: 1 grey, 2 sepia, 3 invert, 4 warm, 5 cool,
     * 6 vivid, 7 faded, 8 black and white. 0 (or an unknown index) returns the bitmap unchanged.
     */
    public static Bitmap getBitmapEffect(Context context, Bitmap bitmap, int effect) {
        if (bitmap == null) {
            return null;
        }
        ColorMatrix colorMatrix = new ColorMatrix();
        switch (effect) {
            case 1:
                colorMatrix.setSaturation(0);
                break;
            case 2:
                colorMatrix.setSaturation(0);
                ColorMatrix sepia = new ColorMatrix();
                sepia.setScale(1f, 0.89f, 0.71f, 1f);
                colorMatrix.postConcat(sepia);
                break;
            case 3:
                colorMatrix.set(new float[]{
                        -1, 0, 0, 0, 255,
                        0, -1, 0, 0, 255,
                        0, 0, -1, 0, 255,
                        0, 0, 0, 1, 0});
                break;
            case 4:
                colorMatrix.set(new float[]{
                        1.1f, 0, 0, 0, 15,
                        0, 1.0f, 0, 0, 5,
                        0, 0, 0.85f, 0, -10,
                        0, 0, 0, 1, 0});
                break;
            case 5:
                colorMatrix.set(new float[]{
                        0.85f, 0, 0, 0, -10,
                        0, 1.0f, 0, 0, 5,
                        0, 0, 1.15f, 0, 15,
                        0, 0, 0, 1, 0});
                break;
            case 6:
                colorMatrix.setSaturation(1.8f);
                break;
            case 7:
                colorMatrix.setSaturation(0.6f);
                ColorMatrix fade = new ColorMatrix(new float[]{
                        0.8f, 0, 0, 0, 40,
                        0, 0.8f, 0, 0, 40,
                        0, 0, 0.8f, 0, 40,
                        0, 0, 0, 1, 0});
                colorMatrix.postConcat(fade);
                break;
            case 8:
                // Grey with strong contrast around mid-grey.
                colorMatrix.setSaturation(0);
                ColorMatrix contrast = new ColorMatrix(new float[]{
                        2f, 0, 0, 0, -128,
                        0, 2f, 0, 0, -128,
                        0, 0, 2f, 0, -128,
                        0, 0, 0, 1, 0});
                colorMatrix.postConcat(contrast);
                break;
            default:
                return bitmap;
        }
        return BitmapUtils.applyColorMatrix(bitmap, colorMatrix);
    }

    /**
     * The bitmap tinted the way ImageView.setColorFilter(color) shows it (SRC_ATOP); a transparent
     * colour leaves it unchanged.
     */
    public static Bitmap toColor(Bitmap bitmap, int color) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
