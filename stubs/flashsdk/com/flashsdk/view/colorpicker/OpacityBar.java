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

/**
 * A horizontal bar that sets the opacity of the linked ColorPicker's colour by touch, from 0
 * (transparent, left) to 100 (opaque, right).
 */
public class OpacityBar extends View {
    private final Paint paintBar = new Paint();
    private final Paint paintChecker = new Paint();
    private final Paint paintThumb = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int opacity = 100;
    private ColorPicker colorPicker;

    public OpacityBar(Context context) {
        this(context, null);
    }

    public OpacityBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintChecker.setColor(Color.LTGRAY);
        paintThumb.setStyle(Paint.Style.STROKE);
        paintThumb.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paintThumb.setColor(Color.DKGRAY);
    }

    /**
     * Opacity in percent, 100 = opaque. Not reported to the listener (the caller sets it).
     */
    public void setOpacity(int opacity) {
        this.opacity = Math.max(0, Math.min(100, opacity));
        invalidate();
    }

    void setColorPicker(ColorPicker colorPicker) {
        this.colorPicker = colorPicker;
        invalidate();
    }

    /**
     * The opacity as an alpha value 0..255.
     */
    int getAlpha255() {
        return Math.round(opacity * 255 / 100f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // checker squares show through the transparent end
        for (int x = 0; x * h / 2 < w; x++) {
            for (int y = 0; y < 2; y++) {
                if ((x + y) % 2 == 0) {
                    canvas.drawRect(x * h / 2f, y * h / 2f, (x + 1) * h / 2f, (y + 1) * h / 2f, paintChecker);
                }
            }
        }
        int color = colorPicker == null ? Color.BLACK : colorPicker.getOpaqueColor();
        paintBar.setShader(new LinearGradient(0, 0, w, 0, color & 0x00FFFFFF, color, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paintBar);
        float x = opacity / 100f * w;
        canvas.drawRect(x - h / 4f, 1, x + h / 4f, h - 1, paintThumb);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) {
            return false;
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        float fx = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        opacity = Math.round(fx * 100f);
        invalidate();
        if (colorPicker != null) {
            colorPicker.notifyColorChanged();
        }
        return true;
    }
}
