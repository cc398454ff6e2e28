// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.view.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.flashsdk.view.colorpicker.callback.OnColorChangedListener;

/**
 * A colour field picked by touch: hue runs left to right; from the top the colour goes from white to
 * full to black in the middle and bottom. The alpha comes from a linked OpacityBar.
 * Every touch change reports the colour (ARGB) to the listener.
 */
public class ColorPicker extends View {
    private final Paint paintHue = new Paint();
    private final Paint paintShade = new Paint();
    private final Paint paintMarker = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0f, 1f, 1f};
    private OpacityBar opacityBar;
    private OnColorChangedListener onColorChangedListener;

    public ColorPicker(Context context) {
        this(context, null);
    }

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintMarker.setStyle(Paint.Style.STROKE);
        paintMarker.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /**
     * Links the bar: it shows this colour, and its opacity is the alpha of the reported colour.
     */
    public void addOpacityBar(OpacityBar opacityBar) {
        this.opacityBar = opacityBar;
        opacityBar.setColorPicker(this);
    }

    public void setOnColorChangedListener(OnColorChangedListener onColorChangedListener) {
        this.onColorChangedListener = onColorChangedListener;
    }

    /**
     * Moves the marker to this colour (its alpha is ignored here), without reporting it.
     */
    public void setColor(int color) {
        Color.colorToHSV(color | 0xFF000000, hsv);
        if (opacityBar != null) {
            opacityBar.invalidate();
        }
        invalidate();
    }

    /**
     * The colour at the marker, with the linked bar's alpha (opaque without a bar).
     */
    public int getColor() {
        int alpha = opacityBar == null ? 255 : opacityBar.getAlpha255();
        return (Color.HSVToColor(hsv) & 0x00FFFFFF) | (alpha << 24);
    }

    int getOpaqueColor() {
        return Color.HSVToColor(hsv);
    }

    void notifyColorChanged() {
        if (onColorChangedListener != null) {
            onColorChangedListener.onColorChanged(getColor());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f % 360f, 1f, 1f});
        }
        hues[6] = hues[0];
        paintHue.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
        paintShade.setShader(new LinearGradient(0, 0, 0, h,
                new int[]{Color.WHITE, Color.TRANSPARENT, Color.BLACK}, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paintHue);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paintShade);
        // marker position is the inverse of the touch mapping below
        float x = hsv[0] / 360f * getWidth();
        float y = hsv[2] >= 1f ? hsv[1] / 2f * getHeight() : (0.5f + (1f - hsv[2]) / 2f) * getHeight();
        paintMarker.setColor(hsv[2] > 0.5f && hsv[1] < 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(x, y, 10 * getResources().getDisplayMetrics().density, paintMarker);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        float fx = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        float fy = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
        hsv[0] = Math.min(fx * 360f, 359.9f);
        // top half: white to full colour; bottom half: full colour to black
        if (fy <= 0.5f) {
            hsv[1] = fy * 2f;
            hsv[2] = 1f;
        } else {
            hsv[1] = 1f;
            hsv[2] = 1f - (fy - 0.5f) * 2f;
        }
        if (opacityBar != null) {
            opacityBar.invalidate();
        }
        invalidate();
        notifyColorChanged();
        return true;
    }
}
