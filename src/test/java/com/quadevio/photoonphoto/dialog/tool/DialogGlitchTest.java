/*
 * Runs the glitch tool end to end. It saves once with the opening settings, then drags each
 * slider, and each must change the shown bitmap and its label. Then it checks touch and reset and
 * saves a second time. The two saved files must match byte for byte, and the first is compared
 * with the source on a 5-pixel grid to show the effect altered it.
 */
package com.quadevio.photoonphoto.dialog.tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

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
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Glitch (home tile layout_9): each of the four sliders changes the picture, holding the photo
 * shows the original, and reset brings back the settings the dialog opened with, so a save after
 * it is the same file as a save before any change, and not the source.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DialogGlitchTest {

    @Test
    public void slidersHoldResetAndSameSettingsSaveSameFile() throws Exception {
        File photo = AppDriver.placePhoto("a.jpg", 200, 150, Color.RED, Color.BLUE);
        MainActivity activity = AppDriver.start();
        activity.findViewById(R.id.layout_9).performClick();
        AppDriver.pick(activity, photo);
        Dialog dialog = AppDriver.dialog(activity, "DialogGlitch").getDialog();
        ImageView iv = dialog.findViewById(R.id.iv);
        AppDriver.waitUntil("the glitch shows", () -> shown(iv) != null);
        // Saved before any slider moves, so this file holds the settings that reset must bring
        // back.
        save(dialog, activity, 1);

        int[] bars = {R.id.sb_amount, R.id.sb_seed, R.id.sb_iterations, R.id.sb_quality};
        int[] labels = {R.id.tv_amount_value, R.id.tv_seed_value, R.id.tv_iterations_value, R.id.tv_quality_value};
        for (int i = 0; i < bars.length; i++) {
            Bitmap before = shown(iv);
            SeekBar bar = dialog.findViewById(bars[i]);
            TextView label = dialog.findViewById(labels[i]);
            AppDriver.dragSeekBar(bar, 0.9f);
            // Waits until the label shows the bar's progress, so the bitmap is compared only after
            // the change has reached the view.
            AppDriver.waitUntil("the label follows the bar", () -> label.getText().toString().equals(String.valueOf(bar.getProgress())));
            assertFalse(shown(iv).sameAs(before));
        }

        Bitmap glitched = shown(iv);
        iv.dispatchTouchEvent(Touch.down(10, 10));
        // While held, the view shows pixels identical to the decoded source. Releasing must
        // restore the very same glitched Bitmap object, not a recomputed copy.
        assertTrue(shown(iv).sameAs(BitmapFactory.decodeFile(photo.getPath())));
        iv.dispatchTouchEvent(Touch.up(10, 10));
        assertSame(glitched, shown(iv));

        ImageView reset = dialog.findViewById(R.id.iv_right_2);
        reset.performClick();
        AppDriver.idle();
        // Reset asks for confirmation, and the OK button of the newest dialog accepts it.
        ShadowDialog.getLatestDialog().findViewById(com.flashsdk.R.id.sdk_btn_popup_ok).performClick();
        AppDriver.idle();
        // After reset, amount reads 24, the quality label reads 69, and the reset button is
        // disabled.
        assertEquals(24, ((SeekBar) dialog.findViewById(R.id.sb_amount)).getProgress());
        assertEquals("69", ((TextView) dialog.findViewById(R.id.tv_quality_value)).getText().toString());
        assertFalse(reset.isEnabled());
        File[] saved = save(dialog, activity, 2);

        // listFiles has no fixed order, but the two files must be identical, so which one is
        // saved[0] does not matter here or below.
        assertArrayEquals(Files.readAllBytes(saved[0].toPath()), Files.readAllBytes(saved[1].toPath()));
        Bitmap source = BitmapFactory.decodeFile(photo.getPath());
        Bitmap result = BitmapFactory.decodeFile(saved[0].getPath());
        int changed = 0;
        // A 5-pixel step samples 40 by 30 = 1200 points of the 200x150 photo. More than 10 of them
        // must differ by more than the tolerance of 40.
        for (int y = 0; y < source.getHeight(); y += 5) {
            for (int x = 0; x < source.getWidth(); x += 5) {
                if (!AppDriver.near(source.getPixel(x, y), result.getPixel(x, y), 40)) {
                    changed++;
                }
            }
        }
        assertTrue("pixels changed: " + changed, changed > 10);
    }

    /** Saves with the suggested name and waits until the saved folder holds that many files. */
    private static File[] save(Dialog dialog, MainActivity activity, int count) {
        dialog.findViewById(R.id.iv_right).performClick();
        AppDriver.confirmSave(activity);
        // A one-slot array lets the lambda, which may run several times, hand its last listing
        // back to this method.
        File[][] files = new File[1][];
        AppDriver.waitUntil(count + " files are saved", () -> {
            files[0] = AppDriver.savedFolder().listFiles();
            // A file counts only once it decodes, so a file that cannot yet be decoded does not
            // end the wait.
            return files[0] != null && files[0].length == count
                    && Arrays.stream(files[0]).allMatch(f -> BitmapFactory.decodeFile(f.getPath()) != null);
        });
        return files[0];
    }

    private static Bitmap shown(ImageView iv) {
        return iv.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) iv.getDrawable()).getBitmap() : null;
    }
}
