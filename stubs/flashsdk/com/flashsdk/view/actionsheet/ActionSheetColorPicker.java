// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.view.actionsheet;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.flashsdk.R;
import com.flashsdk.util.DPIUtils;
import com.flashsdk.view.actionsheet.callback.OnColorPickedListener;
import com.flashsdk.view.colorpicker.ColorPicker;
import com.flashsdk.view.colorpicker.OpacityBar;
import com.flashsdk.view.colorpicker.callback.OnColorChangedListener;

/**
 * A sheet to pick a colour: colour field, opacity bar and (optionally) preset swatches. Each change
 * is reported live; OK reports the picked colour, cancel reports the starting colour so the caller
 * can undo its preview.
 */
public class ActionSheetColorPicker extends ActionSheet {
    private static final int[] RECOMMEND_COLORS = {
            0xFF000000, 0xFFFFFFFF, 0xFF9E9E9E, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B,
            0xFF4CAF50, 0xFF009688, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0, 0xFFE91E63
    };

    private final ColorPicker colorPicker;
    private final OpacityBar opacityBar;
    private int defaultColor = Color.TRANSPARENT;
    private int currentColor = Color.TRANSPARENT;
    private OnColorChangedListener onColorChangedListener;
    private OnColorPickedListener onColorPickedListener;

    public ActionSheetColorPicker(Activity activity) {
        super(activity, R.layout.sdk_sheet_color_picker);
        colorPicker = findViewById(R.id.sdk_color_picker);
        opacityBar = findViewById(R.id.sdk_opacity_bar);
        colorPicker.addOpacityBar(opacityBar);
        colorPicker.setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                changeColor(color);
            }
        });
    }

    public void setTitleChooseColor() {
        showTitle(activity.getString(R.string.sdk_choose_color));
    }

    /**
     * The starting colour; it is also what cancel reports.
     */
    public void setDefaultColor(int color) {
        defaultColor = color;
        currentColor = color;
        colorPicker.setColor(color);
    }

    /**
     * Hides the opacity bar; colours are then reported opaque.
     */
    public void disableOpacity() {
        opacityBar.setOpacity(100);
        opacityBar.setVisibility(View.GONE);
    }

    /**
     * Shows a row of preset colours; a tap picks one.
     */
    public void showRecommendColor() {
        LinearLayout layoutRecommend = findViewById(R.id.sdk_layout_recommend_color);
        int size = DPIUtils.dpToPx(activity, 36);
        for (int color : RECOMMEND_COLORS) {
            View swatch = new View(activity);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            circle.setStroke(2, Color.GRAY);
            swatch.setBackground(circle);
            swatch.setContentDescription(String.format("#%06X", color & 0xFFFFFF));
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorPicker.setColor(color);
                    changeColor(colorPicker.getColor());
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginEnd(size / 4);
            layoutRecommend.addView(swatch, params);
        }
        findViewById(R.id.sdk_scroll_recommend_color).setVisibility(View.VISIBLE);
    }

    /**
     * Starting opacity as an alpha 0..255 (the bar shows it in percent).
     */
    public void setOpacity(int alpha) {
        opacityBar.setOpacity(Math.round(alpha * 100f / 255f));
    }

    public void setOnColorChangeListener(OnColorChangedListener onColorChangedListener) {
        this.onColorChangedListener = onColorChangedListener;
    }

    public void setOnColorPickedListener(OnColorPickedListener onColorPickedListener) {
        this.onColorPickedListener = onColorPickedListener;
    }

    private void changeColor(int color) {
        currentColor = color;
        if (onColorChangedListener != null) {
            onColorChangedListener.onColorChanged(color);
        }
    }

    @Override
    protected void onOk() {
        if (onColorPickedListener != null) {
            onColorPickedListener.onPickSuccess(currentColor);
        }
        dismiss();
    }

    @Override
    protected void onCanceled() {
        if (onColorPickedListener != null) {
            onColorPickedListener.onPickCancel(defaultColor);
        }
    }
}
