/*
 * Drives the tint tool end to end under Robolectric, from the home tile through AppDriver's photo
 * placing, picking, saving and popup helpers. Touches on the colour picker and opacity bar are
 * sent as real down/up events at fractions of the view's size. The live result is read back by
 * painting one pixel through the image view's colour filter, and the saved result by decoding the
 * written JPEG. A second test checks that a photo that cannot be decoded gives the general error
 * both on load and on save.
 */
package com.quadevio.photoonphoto.dialog.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import com.quadevio.photoonphoto.AppDriver;
import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.view.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Tint (home tile layout_8): the colour and opacity chosen show on the photo at once and are
 * burnt into the saved JPEG.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DialogColorTest {

    @Test
    public void tintShowsLiveResetsAndIsSavedOnAnotherPhoto() throws Exception {
        File first = AppDriver.placePhoto("a.jpg", 200, 150, Color.GREEN, Color.BLUE);
        File second = AppDriver.placePhoto("b.jpg", 160, 120, Color.WHITE, Color.BLACK);
        MainActivity activity = AppDriver.start();
        activity.findViewById(R.id.layout_8).performClick();
        AppDriver.pick(activity, first);
        Dialog dialog = AppDriver.dialog(activity, "DialogColor").getDialog();
        ImageView iv = dialog.findViewById(R.id.iv);

        // red at the left edge, half way down; then half opacity
        touch(dialog.findViewById(R.id.color_picker), 0f, 0.5f);
        touch(dialog.findViewById(R.id.opacity_bar), 0.5f, 0.5f);
        // Half-opacity red over white gives 255, and 255 × 0.5 = 127.5 for green and blue, so 127;
        // the tolerance of 2 absorbs that rounding.
        assertTrue(AppDriver.near(Color.rgb(255, 127, 127), shown(iv, Color.WHITE), 2));

        dialog.findViewById(R.id.iv_2).performClick();
        assertEquals(Color.WHITE, shown(iv, Color.WHITE));
        // reset also brought the opacity back to full
        touch(dialog.findViewById(R.id.color_picker), 0f, 0.5f);
        // Pure red here, not the half-tint, shows the opacity went back to full.
        assertEquals(Color.RED, shown(iv, Color.WHITE));

        // Half opacity is set again so the saved photo carries the half-strength tint.
        touch(dialog.findViewById(R.id.opacity_bar), 0.5f, 0.5f);
        dialog.findViewById(R.id.iv_3).performClick();
        // The tint chosen on the first photo must carry over to this newly picked one.
        AppDriver.pick(activity, second);
        dialog.findViewById(R.id.iv_4).performClick();
        AppDriver.confirmSave(activity);

        Bitmap saved = BitmapFactory.decodeFile(AppDriver.waitForSavedFile().getPath());
        assertEquals(160, saved.getWidth());
        assertEquals(120, saved.getHeight());
        // The left half of the photo is white and takes the half-red tint; the wider tolerance of
        // 6 covers JPEG loss.
        assertTrue(AppDriver.near(Color.rgb(255, 127, 127), AppDriver.pixelAt(saved, 0.25f, 0.5f), 6));
        // Black under half red gives 255 × 0.5 = 127.5 in red, so about 128.
        assertTrue(AppDriver.near(Color.rgb(128, 0, 0), AppDriver.pixelAt(saved, 0.75f, 0.5f), 6));
    }

    @Test
    public void saveOfAPhotoThatDoesNotDecodeShowsTheGeneralError() throws Exception {
        File broken = AppDriver.placeBrokenPhoto("broken.jpg");
        MainActivity activity = AppDriver.start();
        activity.findViewById(R.id.layout_8).performClick();
        AppDriver.pick(activity, broken);
        Dialog dialog = AppDriver.dialog(activity, "DialogColor").getDialog();
        String error = activity.getString(R.string.error_general);
        AppDriver.waitUntil("the load error shows", () -> error.equals(AppDriver.popupMessage()));
        // The error popup is the most recently shown dialog, so it is closed through the latest
        // one.
        ShadowDialog.getLatestDialog().findViewById(com.flashsdk.R.id.sdk_btn_popup_ok).performClick();

        dialog.findViewById(R.id.iv_4).performClick();
        AppDriver.confirmSave(activity);
        // The same general error must appear again when saving.
        AppDriver.waitUntil("the save error shows", () -> error.equals(AppDriver.popupMessage()));
    }

    /** Taps the view at a point given as fractions of its size. */
    private static void touch(View view, float x, float y) {
        // Fractions become pixels: x 0 and y 0.5 land on the left edge, half way down.
        float px = x * view.getWidth();
        float py = y * view.getHeight();
        view.dispatchTouchEvent(Touch.down(px, py));
        view.dispatchTouchEvent(Touch.up(px, py));
        // Runs the main looper so the effect of the touch shows before the next check.
        AppDriver.idle();
    }

    /** The colour the image view shows for a pixel of this colour, through its colour filter. */
    private static int shown(ImageView iv, int color) {
        // A 1×1 ARGB bitmap filled through the view's filter; with no filter the colour comes back
        // unchanged.
        Bitmap pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(iv.getColorFilter());
        paint.setColor(color);
        new Canvas(pixel).drawPaint(paint);
        return pixel.getPixel(0, 0);
    }
}
