package com.quadevio.photoonphoto.effect.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a bitmap with a colour effect. Despite its name it uses no OpenGL: the effect is a colour
 * matrix drawn on the CPU with android.graphics, so it runs on a device and under Robolectric alike.
 * <p>
 * A config is 20 comma-separated floats, the array of an android.graphics.ColorMatrix; "" is the
 * original. The intensity (0..1) blends that matrix with the identity, so 0 shows the original and
 * 1 the full effect. Bitmap, config and intensity may be set in any order; each redraws the view.
 */
public class ImageGLSurfaceView extends View {

    /**
     * How the bitmap is placed in the view. Only aspect fit exists: the whole bitmap, centred.
     */
    public enum DisplayMode {
        DISPLAY_ASPECT_FIT
    }

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    private static final float[] IDENTITY = new ColorMatrix().getArray();

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF drawRect = new RectF();

    private OnSurfaceCreatedCallback surfaceCreatedCallback;
    private Bitmap bitmap;
    // null means the original (config "")
    private float[] config;
    // A new view shows the full effect: the thumbnails never set an intensity.
    private float intensity = 1.0f;

    public ImageGLSurfaceView(Context context) {
        super(context);
    }

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayMode(DisplayMode displayMode) {
        // Aspect fit is the only mode, so there is nothing to store.
        invalidate();
    }

    /**
     * The callback runs once the view is attached (the "surface" is then ready). It is posted, so
     * it runs after the caller's current work, on a device and under Robolectric alike.
     */
    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        surfaceCreatedCallback = callback;
        if (isAttachedToWindow()) {
            postSurfaceCreated();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postSurfaceCreated();
    }

    private void postSurfaceCreated() {
        post(new Runnable() {
            @Override
            public void run() {
                if (surfaceCreatedCallback != null) {
                    surfaceCreatedCallback.surfaceCreated();
                }
            }
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setFilterWithConfig(String config) {
        this.config = parseConfig(config);
        invalidate();
    }

    public void setFilterIntensity(float intensity) {
        this.intensity = intensity;
        invalidate();
    }

    /**
     * Hands the callback a new bitmap: the set bitmap at its own size with the current config at
     * the current intensity (null if no bitmap is set).
     */
    public void getResultBitmap(QueryResultBitmapCallback callback) {
        Bitmap result = null;
        if (bitmap != null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Paint resultPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
            resultPaint.setColorFilter(getColorFilter());
            new Canvas(result).drawBitmap(bitmap, 0, 0, resultPaint);
        }
        callback.get(result);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }

        // aspect fit: the largest centred box with the bitmap's ratio
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        float left = (getWidth() - width) / 2.0f;
        float top = (getHeight() - height) / 2.0f;
        drawRect.set(left, top, left + width, top + height);

        paint.setColorFilter(getColorFilter());
        canvas.drawBitmap(bitmap, null, drawRect, paint);
    }

    /**
     * The config's matrix blended with the identity by the intensity, or null for the original.
     */
    private ColorMatrixColorFilter getColorFilter() {
        if (config == null) {
            return null;
        }
        float[] blended = new float[20];
        for (int i = 0; i < 20; i++) {
            blended[i] = IDENTITY[i] + (config[i] - IDENTITY[i]) * intensity;
        }
        return new ColorMatrixColorFilter(blended);
    }

    private static float[] parseConfig(String config) {
        if (config == null || config.trim().isEmpty()) {
            return null;
        }
        String[] parts = config.split(",");
        float[] values = new float[20];
        for (int i = 0; i < 20; i++) {
            values[i] = Float.parseFloat(parts[i].trim());
        }
        return values;
    }
}
