/*
 * Tests TouchImageView as a collage cell: a 400 x 400 view showing an 800 x 400 bitmap with
 * CENTER_CROP. Pinches, drags and taps are dispatched as Touch events. The results are read from
 * the image matrix through pictureRect and pictureScale, and from the view's scale type and scale.
 * Click and long-click counters show that gestures don't fire the listeners, while a tap and a
 * long press still do.
 */
package com.quadevio.photoonphoto.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

/**
 * A collage cell: pinch zooms the picture through the image matrix (the view scale stays the
 * flip's), the picture keeps covering the cell, and click / long click still reach their listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TouchImageViewTest {
    private TouchImageView iv;
    private int clicks;
    private int longClicks;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        iv = new TouchImageView(activity, null);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout root = new FrameLayout(activity);
        root.addView(iv, new FrameLayout.LayoutParams(400, 400));
        activity.setContentView(root);
        // Centre crop of 800 x 400 into 400 x 400 scales by 400 / 400 = 1. The picture then spans
        // x -200..600, overhanging by 200 px on each side.
        iv.setImageBitmap(Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888));
        iv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // Measured and laid out directly, so the view has its size before any touch arrives.
        iv.layout(0, 0, 400, 400);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks++;
            }
        });
        iv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longClicks++;
                return true;
            }
        });
    }

    /** The picture's bounds in the view, as drawn. */
    private RectF pictureRect() {
        // Maps the drawable's full intrinsic bounds through the image matrix. At the start this
        // gives (-200, 0, 600, 400).
        RectF rect = new RectF(0, 0, iv.getDrawable().getIntrinsicWidth(), iv.getDrawable().getIntrinsicHeight());
        iv.getImageMatrix().mapRect(rect);
        return rect;
    }

    private float pictureScale() {
        float[] values = new float[9];
        iv.getImageMatrix().getValues(values);
        // These gestures never rotate the picture, so MSCALE_X alone gives the zoom factor.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Pinches about the view centre (200, 200) in ten equal steps. For example, 100 to 190 moves
     * each finger 9 px per step.
     */
    private void pinch(float fromHalfSpan, float toHalfSpan) {
        iv.dispatchTouchEvent(Touch.down(200 - fromHalfSpan, 200));
        iv.dispatchTouchEvent(Touch.pointerDown(200 - fromHalfSpan, 200, 200 + fromHalfSpan, 200));
        for (int i = 1; i <= 10; i++) {
            float half = fromHalfSpan + (toHalfSpan - fromHalfSpan) * i / 10;
            iv.dispatchTouchEvent(Touch.move(200 - half, 200, 200 + half, 200));
        }
        iv.dispatchTouchEvent(Touch.pointerUp(200 - toHalfSpan, 200, 200 + toHalfSpan, 200));
        iv.dispatchTouchEvent(Touch.up(200 - toHalfSpan, 200));
    }

    @Test
    public void pinchZoomsThroughTheImageMatrixNotTheViewScale() {
        // centre crop: the 2:1 picture fills the cell's height
        float fit = pictureScale();
        assertEquals(400, pictureRect().height(), 0.5f);
        // The span goes from 200 to 380, a ratio of 1.9. The test only asks for more than 1.5
        // times the fit.
        pinch(100, 190);
        assertTrue(pictureScale() > 1.5f * fit);
        // The zoom must switch the scale type to MATRIX and leave the view's own scale at 1.
        assertEquals(ImageView.ScaleType.MATRIX, iv.getScaleType());
        assertEquals(1.0f, iv.getScaleX(), 0.0f);
        assertEquals(1.0f, iv.getScaleY(), 0.0f);
        assertEquals(0, clicks);
        assertEquals(0, longClicks);

        // pinching in stops at the fit: the picture still covers the cell
        pinch(190, 90);
        assertEquals(fit, pictureScale(), 0.001f);
        RectF rect = pictureRect();
        assertTrue(rect.left <= 0 && rect.top <= 0 && rect.right >= 400 && rect.bottom >= 400);

        // a new picture starts unzoomed
        iv.setImageBitmap(Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888));
        assertEquals(ImageView.ScaleType.CENTER_CROP, iv.getScaleType());
    }

    @Test
    public void dragPansButNotPastTheEdges() {
        // the centre-cropped picture overhangs 200 px on each side
        iv.dispatchTouchEvent(Touch.down(200, 200));
        iv.dispatchTouchEvent(Touch.move(250, 200));
        iv.dispatchTouchEvent(Touch.move(300, 200));
        iv.dispatchTouchEvent(Touch.up(300, 200));
        assertEquals(-100, pictureRect().left, 1);

        // A 390 px drag to the right would put the left edge at +290. It is clamped at 0, so the
        // picture still covers the cell.
        iv.dispatchTouchEvent(Touch.down(0, 200));
        iv.dispatchTouchEvent(Touch.move(100, 200));
        iv.dispatchTouchEvent(Touch.move(390, 200));
        iv.dispatchTouchEvent(Touch.up(390, 200));
        assertEquals(0, pictureRect().left, 0.01f);
        assertEquals(0, pictureRect().top, 0.01f);
        assertEquals(0, clicks);
    }

    @Test
    public void tapClicksAndLongPressLongClicks() {
        iv.dispatchTouchEvent(Touch.down(100, 100));
        iv.dispatchTouchEvent(Touch.up(100, 100));
        assertEquals(1, clicks);

        iv.dispatchTouchEvent(Touch.down(100, 100));
        // Advancing the main looper by one second while the finger is still down goes past the
        // long-press delay, so the long click fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, longClicks);
    }
}
