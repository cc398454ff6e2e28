/*
 * Drives the app end to end: it places a two-colour photo, opens the tool from its home tile,
 * picks the photo, drags both sliders, then saves, confirms and decodes the saved file. adjusted
 * and channel compute the expected colour from the sliders' actual progress, so the check follows
 * wherever the drag landed rather than the fraction that was requested.
 */
package com.quadevio.photoonphoto.dialog.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.SeekBar;

import com.quadevio.photoonphoto.AppDriver;
import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * Contrast and brightness (home tile layout_11): the saved JPEG has both applied, each channel
 * c becoming c * contrast + (1 - contrast) * 127.5 + brightness.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DialogContrastBrightnessTest {

    @Test
    public void saveHasContrastAndBrightnessApplied() throws Exception {
        File photo = AppDriver.placePhoto("a.jpg", 200, 150, Color.rgb(200, 100, 50), Color.rgb(40, 120, 160));
        MainActivity activity = AppDriver.start();
        activity.findViewById(R.id.layout_11).performClick();
        AppDriver.pick(activity, photo);
        Dialog dialog = AppDriver.dialog(activity, "DialogContrastBrightness").getDialog();

        SeekBar contrastBar = dialog.findViewById(R.id.seek_bar_contrast);
        SeekBar brightnessBar = dialog.findViewById(R.id.seek_bar_brightness);
        AppDriver.dragSeekBar(contrastBar, 0.75f);
        // The drag only approximates the fraction, so the progress is checked to within one step
        // before it is used.
        assertEquals(0.75f * contrastBar.getMax(), contrastBar.getProgress(), 1);
        AppDriver.dragSeekBar(brightnessBar, 0.6f);
        assertEquals(0.6f * brightnessBar.getMax(), brightnessBar.getProgress(), 1);
        // Contrast is progress / 10 and brightness is progress - 100. Both are read back from the
        // bars so the expected values match what the dialog applied.
        float contrast = contrastBar.getProgress() / 10f;
        float brightness = brightnessBar.getProgress() - 100;
        dialog.findViewById(R.id.iv_4).performClick();
        AppDriver.confirmSave(activity);

        Bitmap source = BitmapFactory.decodeFile(photo.getPath());
        Bitmap saved = BitmapFactory.decodeFile(AppDriver.waitForSavedFile().getPath());
        assertEquals(200, saved.getWidth());
        assertEquals(150, saved.getHeight());
        // Samples the middle row in the left and right halves, one point per colour of the placed
        // photo. The tolerance of 4 allows for JPEG rounding.
        for (float x : new float[]{0.25f, 0.75f}) {
            int expected = adjusted(AppDriver.pixelAt(source, x, 0.5f), contrast, brightness);
            int actual = AppDriver.pixelAt(saved, x, 0.5f);
            assertTrue(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual), AppDriver.near(expected, actual, 4));
        }
    }

    private static int adjusted(int color, float contrast, float brightness) {
        return Color.rgb(channel(Color.red(color), contrast, brightness),
                channel(Color.green(color), contrast, brightness),
                channel(Color.blue(color), contrast, brightness));
    }

    private static int channel(int c, float contrast, float brightness) {
        // Rounds, then clamps to 0..255. For example, c = 200 with contrast 1.5 and brightness 20
        // gives 300 - 63.75 + 20 = 256.25, which rounds to 256 and is clamped to 255.
        return Math.max(0, Math.min(255, Math.round(c * contrast + (1 - contrast) * 127.5f + brightness)));
    }
}
