// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.flashsdk.controller.AppController;
import com.flashsdk.util.DPIUtils;
import com.flashsdk.view.LoadingView;

/**
 * Paints views in the light or dark theme and the main colour. Every method can run again after a
 * settings change.
 */
public class ThemeHelper {
    private static final int BACKGROUND_LIGHT = 0xFFFFFFFF;
    private static final int BACKGROUND_DARK = 0xFF121212;
    private static final int BAR_LIGHT = 0xFFF7F7F7;
    private static final int BAR_DARK = 0xFF1E1E1E;
    private static final int FILL_LIGHT = 0xFFF0F0F0;
    private static final int FILL_DARK = 0xFF2A2A2A;
    private static final int LINE_LIGHT = 0xFFDDDDDD;
    private static final int LINE_DARK = 0xFF3A3A3A;
    private static final int TEXT_LIGHT = 0xFF212121;
    private static final int TEXT_DARK = 0xFFF5F5F5;

    private static int pick(Context context, int light, int dark) {
        return AppController.isLightMode(context) ? light : dark;
    }

    private static int getBackgroundColor(Context context) {
        return pick(context, BACKGROUND_LIGHT, BACKGROUND_DARK);
    }

    private static int getTextColor(Context context) {
        return pick(context, TEXT_LIGHT, TEXT_DARK);
    }

    public static int getBarColor(Context context) {
        return pick(context, BAR_LIGHT, BAR_DARK);
    }

    public static int getLineColor(Context context) {
        return pick(context, LINE_LIGHT, LINE_DARK);
    }

    /** Screen background. */
    public static void setBackground(Context context, View view) {
        view.setBackgroundColor(getBackgroundColor(context));
    }

    /** A rounded background in the screen colour with a line-coloured border. */
    public static void setBackgroundStroke(Context context, View view, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DPIUtils.dpToPx(context, 16));
        drawable.setColor(getBackgroundColor(context));
        drawable.setStroke(strokeWidth, getLineColor(context));
        view.setBackground(drawable);
    }

    /** A dashed divider across the view. */
    public static void setBackgroundLineDash(Context context, View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.LINE);
        drawable.setStroke(DPIUtils.dpToPx(context, 1), getLineColor(context),
                DPIUtils.dpToPx(context, 4), DPIUtils.dpToPx(context, 3));
        // Dashes are drawn only in software.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(drawable);
    }

    /** A rounded tile filled with the colour. */
    public static void setBackgroundFill(Context context, View view, int color) {
        // a pale wash of the colour, so an icon tinted in that colour still shows on it
        setRoundedFill(context, view, androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0x33));
    }

    /** A rounded tile in the theme's default fill. */
    public static void setBackgroundFill(Context context, View view) {
        setRoundedFill(context, view, pick(context, FILL_LIGHT, FILL_DARK));
    }

    private static void setRoundedFill(Context context, View view, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DPIUtils.dpToPx(context, 12));
        drawable.setColor(color);
        view.setBackground(drawable);
    }

    /** An icon in the text colour. */
    public static void setImageViewBlack(Context context, ImageView imageView) {
        imageView.setColorFilter(getTextColor(context));
    }

    public static void setTextViewBlack(Context context, TextView textView) {
        textView.setTextColor(getTextColor(context));
    }

    /** Text in the main colour. */
    public static void setTextViewColor(Context context, TextView textView) {
        textView.setTextColor(AppController.getAppMainColor(context));
    }

    /** An icon in the main colour. */
    public static void setImageViewColor(Context context, ImageView imageView) {
        imageView.setColorFilter(AppController.getAppMainColor(context));
    }

    public static void setBackgroundHeader(Context context, View view) {
        view.setBackgroundColor(getBarColor(context));
    }

    /**
     * Recolours a layer-list shadow: the top layer takes the screen colour, the layers under it
     * the line colour.
     */
    public static void setBackgroundShadow(Context context, LayerDrawable layerDrawable) {
        layerDrawable.mutate();
        int count = layerDrawable.getNumberOfLayers();
        for (int i = 0; i < count; i++) {
            int color = i == count - 1 ? getBackgroundColor(context) : getLineColor(context);
            Drawable layer = layerDrawable.getDrawable(i);
            if (layer instanceof GradientDrawable) {
                ((GradientDrawable) layer).setColor(color);
            } else if (layer instanceof ColorDrawable) {
                ((ColorDrawable) layer).setColor(color);
            }
        }
        layerDrawable.invalidateSelf();
    }

    public static void setBackgroundFooter(Context context, View view) {
        view.setBackgroundColor(getBarColor(context));
    }

    public static void setBackgroundLine(Context context, View view) {
        view.setBackgroundColor(getLineColor(context));
    }

    /** Progress and thumb in the main colour. */
    public static void setSeekBar(Context context, SeekBar seekBar) {
        ColorStateList mainColor = ColorStateList.valueOf(AppController.getAppMainColor(context));
        seekBar.setProgressTintList(mainColor);
        seekBar.setThumbTintList(mainColor);
        seekBar.setProgressBackgroundTintList(ColorStateList.valueOf(getLineColor(context)));
    }

    public static void setLoadingView(Context context, LoadingView loadingView) {
        loadingView.setColor(AppController.getAppMainColor(context));
    }
}
