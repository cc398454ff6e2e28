package com.quadevio.photoonphoto.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A collage cell's photo: pinch zooms and one finger pans the picture inside the cell, through the
 * image matrix (the view's own scale is the flip's, and the collage keeps it across frames). The
 * picture always covers the cell: it starts centre-cropped and cannot shrink below that fit nor be
 * panned off an edge. A tap still reaches the click listener and a long press the long-click
 * listener (which starts the drag-swap). A new picture or a new cell size starts unzoomed again.
 */
public class TouchImageView extends ImageView {
    /**
     * Largest zoom, relative to the layout's fit.
     */
    private static final float MAX_ZOOM = 4.0f;

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private final RectF rect = new RectF();
    // True from the first zoom or pan until the zoom is reset.
    private boolean zoomed;
    // The scale type the view had before zooming (the layout's), restored by a reset.
    private ScaleType fitScaleType;
    // The picture scale of the layout's fit: the smallest zoom.
    private float baseScale;

    private final ScaleGestureDetector scaleGestureDetector;
    private final GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A collage cell is filled by its photo, edge to edge; the frame's gaps are the spacers.
        setScaleType(ScaleType.CENTER_CROP);

        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                performClick();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!scaleGestureDetector.isInProgress()) {
                    pan(-distanceX, -distanceY);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A drag-swap or frame change can give the picture a cell of another size.
        resetZoom();
    }

    private void resetZoom() {
        if (zoomed) {
            zoomed = false;
            setScaleType(fitScaleType);
        }
    }

    /**
     * Scales the picture by factor around (focusX, focusY), within the layout's fit .. MAX_ZOOM.
     */
    private void zoom(float factor, float focusX, float focusY) {
        if (!startMatrix()) return;
        matrix.getValues(values);
        float current = values[Matrix.MSCALE_X];
        float target = Math.max(baseScale, Math.min(baseScale * MAX_ZOOM, current * factor));
        matrix.postScale(target / current, target / current, focusX, focusY);
        applyMatrix();
    }

    private void pan(float dx, float dy) {
        if (!startMatrix()) return;
        matrix.postTranslate(dx, dy);
        applyMatrix();
    }

    /**
     * Switches to the matrix scale type, starting from the matrix the layout's scale type drew
     * with, so the picture does not jump. False when there is nothing to move.
     */
    private boolean startMatrix() {
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        if (!zoomed) {
            zoomed = true;
            fitScaleType = getScaleType();
            matrix.set(getImageMatrix());
            matrix.getValues(values);
            baseScale = values[Matrix.MSCALE_X];
            setScaleType(ScaleType.MATRIX);
        }
        return true;
    }

    /**
     * Keeps the picture over the cell (centred on an axis where it is smaller), then shows it.
     */
    private void applyMatrix() {
        rect.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        matrix.mapRect(rect);
        matrix.postTranslate(shift(rect.left, rect.right, getWidth()), shift(rect.top, rect.bottom, getHeight()));
        setImageMatrix(matrix);
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) return (size - (end - start)) / 2 - start;
        if (start > 0) return -start;
        if (end < size) return size - end;
        return 0;
    }
}
