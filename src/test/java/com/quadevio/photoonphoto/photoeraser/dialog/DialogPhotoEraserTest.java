package com.quadevio.photoonphoto.photoeraser.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.quadevio.photoonphoto.AppDriver;
import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.photoeraser.view.DrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The background eraser from the home tile: strokes on the canvas, the footer tools and sliders,
 * and the saved PNG.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogPhotoEraserTest {
    private MainActivity activity;
    private Dialog dialog;
    private DrawView drawView;

    /**
     * Home tile and a 200 x 150 photo, red left and blue right; returns once it is on the canvas.
     */
    private void openEraser() throws Exception {
        File photo = AppDriver.placePhoto("a.jpg", 200, 150, Color.RED, Color.BLUE);
        activity = AppDriver.start();
        activity.findViewById(R.id.layout_6).performClick();
        AppDriver.pick(activity, photo);
        dialog = AppDriver.dialog(activity, "DialogPhotoEraser").getDialog();
        drawView = dialog.findViewById(R.id.draw_view);
        AppDriver.waitUntil("the photo is on the canvas", () -> dialog.findViewById(R.id.loading).getVisibility() == View.GONE
                && drawView.getResult() != null && drawView.getWidth() > 0);
    }

    /**
     * One finger stroke whose brush passes the given photo pixels (x, y pairs); the finger is
     * below them by offset view pixels.
     */
    private void stroke(float offset, float... xy) {
        Bitmap bitmap = drawView.getResult();
        float scale = scale();
        float left = (drawView.getWidth() - bitmap.getWidth() * scale) / 2;
        float top = (drawView.getHeight() - bitmap.getHeight() * scale) / 2;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i <= xy.length; i += 2) {
            int point = Math.min(i, xy.length - 2);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            drawView.dispatchTouchEvent(MotionEvent.obtain(time, time, action,
                    left + xy[point] * scale, top + xy[point + 1] * scale + offset, 0));
        }
        AppDriver.idle();
    }

    /**
     * View pixels per photo pixel: the photo is fitted and centred in the view.
     */
    private float scale() {
        Bitmap bitmap = drawView.getResult();
        return Math.min((float) drawView.getWidth() / bitmap.getWidth(), (float) drawView.getHeight() / bitmap.getHeight());
    }

    private void tap(int id) {
        dialog.findViewById(id).performClick();
        AppDriver.idle();
    }

    private static boolean clear(Bitmap bitmap, int x, int y) {
        return Color.alpha(bitmap.getPixel(x, y)) == 0;
    }

    private static boolean kept(int color, Bitmap bitmap, int x, int y) {
        int pixel = bitmap.getPixel(x, y);
        return Color.alpha(pixel) == 255 && AppDriver.near(color, pixel, 12);
    }

    @Test
    public void erasedBandIsTransparentInTheSavedPng() throws Exception {
        openEraser();
        stroke(0, 20, 75, 180, 75);
        dialog.findViewById(R.id.iv_right).performClick();
        AppDriver.confirmSave(activity);

        File saved = AppDriver.waitForSavedFile();
        assertTrue(saved.getName().endsWith(".png"));
        Bitmap bitmap = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(200, bitmap.getWidth());
        assertEquals(150, bitmap.getHeight());
        assertTrue(clear(bitmap, 50, 75));
        assertTrue(clear(bitmap, 150, 75));
        assertTrue(kept(Color.RED, bitmap, 50, 30));
        assertTrue(kept(Color.BLUE, bitmap, 150, 120));
    }

    @Test
    public void footerToolsAndSlidersDriveTheCanvas() throws Exception {
        openEraser();
        float density = activity.getResources().getDisplayMetrics().density;
        // 10 dp brush, 20 dp between finger and brush
        ((SeekBar) dialog.findViewById(R.id.seek_size)).setProgress(10);
        ((SeekBar) dialog.findViewById(R.id.seek_distance)).setProgress(20);
        float offset = 20 * density;

        // eraser (the starting tool): a thin line at y 40, nothing where the finger was
        stroke(offset, 20, 40, 180, 40);
        Bitmap result = drawView.getResult();
        assertTrue(clear(result, 50, 40));
        assertTrue(kept(Color.RED, result, 50, 40 + (int) (5 * density / scale()) + 1));
        assertTrue(kept(Color.RED, result, 50, 40 + (int) (offset / scale())));

        // restore paints the left part back
        tap(R.id.layout_restore);
        stroke(offset, 20, 40, 80, 40);
        assertTrue(kept(Color.RED, result, 50, 40));
        assertTrue(clear(result, 150, 40));

        // auto clears the touched blue half only
        tap(R.id.layout_auto);
        stroke(offset, 150, 100);
        assertTrue(clear(result, 150, 100));
        assertTrue(clear(result, 195, 5));
        assertTrue(kept(Color.RED, result, 50, 100));

        // lasso keeps only what lies inside it
        tap(R.id.layout_lasso);
        stroke(offset, 10, 60, 90, 60, 90, 140, 10, 140);
        assertTrue(kept(Color.RED, result, 50, 100));
        assertTrue(clear(result, 50, 20));

        // and back to the eraser
        tap(R.id.layout_eraser);
        stroke(offset, 20, 100, 80, 100);
        assertTrue(clear(result, 50, 100));
        assertTrue(kept(Color.RED, result, 50, 120));
    }
}
