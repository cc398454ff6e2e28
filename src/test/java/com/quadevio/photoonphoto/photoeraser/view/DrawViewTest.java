/*
 * Drives DrawView directly through onTouchEvent, with setImageBitmap, setMode, setBrushSize and
 * setOffset, then reads pixels back from getResult. Before each test, setUp lays out a 100 x 100
 * view and sets a 10 px brush. Every test sets the bitmap before the mode and then strokes. The
 * tests cover the erase, auto, lasso and restore modes.
 */
package com.quadevio.photoonphoto.photoeraser.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The editing rules of the eraser canvas, on a 100 x 100 bitmap shown in a 100 x 100 view, so
 * view and bitmap pixels are the same.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawViewTest {
    private DrawView drawView;

    @Before
    public void setUp() {
        // The view gets a null attribute set and no parent. layout alone gives it the size that
        // matches the 100 x 100 bitmaps used below.
        drawView = new DrawView(RuntimeEnvironment.getApplication(), null);
        drawView.layout(0, 0, 100, 100);
        // Checked pixels that must stay untouched lie at least 10 px beyond the ends of a stroke
        // and 30 px beside its line, clear of the brush.
        drawView.setBrushSize(10);
    }

    private static Bitmap newBitmap(int color) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * One finger stroke through the given points.
     */
    private void stroke(float... xy) {
        // One timestamp serves as both down time and event time for every event of the stroke,
        // because only coordinates and actions matter here.
        long time = SystemClock.uptimeMillis();
        // Points come in x, y pairs: the first pair is DOWN and the rest are MOVE. UP is then sent
        // again at the last pair, so a single point, as in the auto test, becomes DOWN and UP at
        // the same spot.
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            drawView.onTouchEvent(MotionEvent.obtain(time, time, action, xy[i], xy[i + 1], 0));
        }
        drawView.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
    }

    @Test
    public void eraseClearsUnderTheBrushOnlyAndFollowsTheOffset() {
        drawView.setImageBitmap(newBitmap(Color.RED));
        drawView.setMode(DrawView.Mode.ERASE);
        // Uses the default offset: a line at y 50 from x 20 to x 80. Pixel (90, 50) lies past the
        // stroke's end and must stay red.
        stroke(20, 50, 80, 50);
        // The brush sits above the finger by the offset: touching y 80 erases y 60.
        drawView.setOffset(20);
        // With offset 20, this line at y 80 erases y 60, which is why (50, 80) is still red
        // afterwards.
        stroke(20, 80, 80, 80);

        Bitmap result = drawView.getResult();
        assertEquals(100, result.getWidth());
        assertEquals(0, Color.alpha(result.getPixel(50, 50)));
        assertEquals(0, Color.alpha(result.getPixel(50, 60)));
        assertEquals(Color.RED, result.getPixel(50, 80));
        assertEquals(Color.RED, result.getPixel(50, 20));
        assertEquals(Color.RED, result.getPixel(90, 50));
    }

    @Test
    public void autoClearsTheConnectedSimilarColourOnly() {
        Bitmap bitmap = newBitmap(Color.BLUE);
        Canvas canvas = new Canvas(bitmap);
        // The clip limits drawColor to x 0..49, so the left half turns white and the right half
        // stays blue.
        canvas.clipRect(0, 0, 50, 100);
        canvas.drawColor(Color.WHITE);
        // Near white, within the tolerance, so it goes with the white half.
        bitmap.setPixel(10, 10, Color.rgb(235, 240, 250));
        // White too, but an island inside the blue half.
        bitmap.setPixel(80, 80, Color.WHITE);
        drawView.setImageBitmap(bitmap);
        drawView.setMode(DrawView.Mode.AUTO);
        // A single tap at (20, 20) in the white half. The expected clear area includes the
        // near-white pixel (10, 10) and the far corner (49, 99). The blue half and the white
        // island at (80, 80), which the blue cuts off, are kept.
        stroke(20, 20);

        Bitmap result = drawView.getResult();
        assertEquals(0, Color.alpha(result.getPixel(0, 0)));
        assertEquals(0, Color.alpha(result.getPixel(10, 10)));
        assertEquals(0, Color.alpha(result.getPixel(49, 99)));
        assertEquals(Color.BLUE, result.getPixel(50, 50));
        assertEquals(Color.WHITE, result.getPixel(80, 80));
    }

    @Test
    public void lassoClearsOutsideThePath() {
        drawView.setImageBitmap(newBitmap(Color.RED));
        drawView.setMode(DrawView.Mode.LASSO);
        // Four corners of a square from 20 to 80. No point returns to (20, 20), so the test
        // expects the path to close itself; (25, 75) lies inside the square and (50, 95) lies
        // below it.
        stroke(20, 20, 80, 20, 80, 80, 20, 80);

        Bitmap result = drawView.getResult();
        assertEquals(Color.RED, result.getPixel(50, 50));
        assertEquals(Color.RED, result.getPixel(25, 75));
        assertEquals(0, Color.alpha(result.getPixel(5, 5)));
        assertEquals(0, Color.alpha(result.getPixel(50, 95)));
        assertEquals(0, Color.alpha(result.getPixel(95, 50)));
    }

    @Test
    public void restoreBringsTheOriginalBackUnderTheBrush() {
        drawView.setImageBitmap(newBitmap(Color.RED));
        drawView.setMode(DrawView.Mode.ERASE);
        // Erases y 50 from x 10 to x 90, then restores from x 10 to x 40. The restored (25, 50) is
        // red again, while (70, 50) lies outside the restore stroke and stays clear.
        stroke(10, 50, 90, 50);
        drawView.setMode(DrawView.Mode.RESTORE);
        stroke(10, 50, 40, 50);

        Bitmap result = drawView.getResult();
        assertEquals(Color.RED, result.getPixel(25, 50));
        assertEquals(0, Color.alpha(result.getPixel(70, 50)));
    }
}
