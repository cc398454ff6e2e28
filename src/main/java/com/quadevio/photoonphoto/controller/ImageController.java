package com.quadevio.photoonphoto.controller;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.flashsdk.util.DPIUtils;

import java.util.HashMap;

/**
 * Per-photo values of the editors, keyed by the view's content description: the added photos carry
 * their number ("1", "2", ...), the blender photos "PHOTO_1" and "PHOTO_2". The values are kept in
 * memory only, so they end with the process together with the photo counter; persisted values
 * would let a new photo that gets an old number inherit that photo's shape, effect and frame.
 * Defaults: no paths, transparent background, padding 0, shape 1 (free), effect 0 (none).
 * Shapes: 1 free, 2 square, 3 circle, 4 triangle, 5 hexagon, 6 star, 7 heart.
 */
public class ImageController {

    private static final HashMap<String, Values> map = new HashMap<>();

    private static class Values {
        String filePath;
        String filePathOrigin;
        String filePathEraser;
        int backgroundColor = Color.TRANSPARENT;
        // dp
        int backgroundPadding = 0;
        int shape = 1;
        int effect = 0;
    }

    // Loads run on worker threads while the UI thread writes, hence the lock
    private static synchronized Values get(View v) {
        String key = String.valueOf(v.getContentDescription());
        Values values = map.get(key);
        if (values == null) {
            values = new Values();
            map.put(key, values);
        }
        return values;
    }

    /**
     * The path shown now (after shape, eraser or crop).
     */
    public static void setFilePath(Context context, View v, String path) {
        get(v).filePath = path;
    }

    public static String getFilePath(Context context, View v) {
        return get(v).filePath;
    }

    /**
     * The path crops start from, so an earlier shape, eraser result or effect is not baked in.
     */
    public static void setFilePathOrigin(Context context, View v, String path) {
        get(v).filePathOrigin = path;
    }

    public static String getFilePathOrigin(Context context, View v) {
        return get(v).filePathOrigin;
    }

    /**
     * The path the eraser starts from.
     */
    public static void setFilePathEraser(Context context, View v, String path) {
        get(v).filePathEraser = path;
    }

    public static String getFilePathEraser(Context context, View v) {
        return get(v).filePathEraser;
    }

    public static void setBackgroundColor(Context context, View v, int color) {
        get(v).backgroundColor = color;
    }

    public static int getBackgroundColor(Context context, View v) {
        return get(v).backgroundColor;
    }

    /**
     * The frame padding in dp.
     */
    public static void setBackgroundPadding(Context context, View v, int padding) {
        get(v).backgroundPadding = padding;
    }

    public static int getBackgroundPadding(Context context, View v) {
        return get(v).backgroundPadding;
    }

    /**
     * The frame padding in px, for setPadding.
     */
    public static int getBackgroundPaddingPx(Context context, View v) {
        return DPIUtils.dpToPx(context, get(v).backgroundPadding);
    }

    public static void setShape(Context context, View v, int shape) {
        get(v).shape = shape;
    }

    public static int getShape(Context context, View v) {
        return get(v).shape;
    }

    public static void setEffect(Context context, View v, int effect) {
        get(v).effect = effect;
    }

    public static int getEffect(Context context, View v) {
        return get(v).effect;
    }
}
