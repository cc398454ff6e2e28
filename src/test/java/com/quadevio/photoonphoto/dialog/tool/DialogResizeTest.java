/*
 * Each test opens the resize tool through openResize, which starts the activity only on the first
 * call so later calls in the same test reuse it, and which waits until the photo shows. type
 * enters sizes through the input sheet of a width or height value. assertSize reads them back as
 * "N px" labels, assertRefused dismisses the invalid-value popup, and save confirms and returns
 * the written file.
 */
package com.quadevio.photoonphoto.dialog.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quadevio.photoonphoto.AppDriver;
import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Resize, from the home tile: the slider and typed sizes, the keep-ratio lock, the limits on typed
 * values, and the saved JPEG's size.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogResizeTest {
    private MainActivity activity;

    @Test
    public void savesJpegOfTypedWidthAndHeight() throws Exception {
        Dialog dialog = openResize(AppDriver.placePhoto("resize.jpg", 200, 150, Color.RED, Color.BLUE));
        // unlocked, each typed side changes alone
        dialog.findViewById(R.id.layout_keep_original_ratio).performClick();
        type(dialog, R.id.tv_width_value, "120");
        type(dialog, R.id.tv_height_value, "50");

        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap saved = BitmapFactory.decodeFile(save(dialog).getPath(), options);
        // decodeFile fills outMimeType through options, so the format is checked from the file's
        // content and not from its name.
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(120, saved.getWidth());
        assertEquals(50, saved.getHeight());
        assertTrue(AppDriver.near(Color.RED, AppDriver.pixelAt(saved, 0.25f, 0.5f), 40));
        assertTrue(AppDriver.near(Color.BLUE, AppDriver.pixelAt(saved, 0.75f, 0.5f), 40));
    }

    /**
     * The slider and a typed width keep the photo's ratio; locking the ratio again recomputes the
     * height from the width; back at 100 % there is nothing to save.
     */
    @Test
    public void sliderAndLockKeepTheRatio() throws Exception {
        Dialog dialog = openResize(AppDriver.placePhoto("resize.jpg", 200, 150, Color.RED, Color.BLUE));
        View save = dialog.findViewById(R.id.iv_right);
        SeekBar slider = dialog.findViewById(R.id.seek_bar_ratio);
        // At 50 the 200x150 photo halves to 100x75 and save is enabled. At 100 it is back to
        // 200x150 and save is disabled.
        AppDriver.slideSeekBar(slider, 50);
        AppDriver.waitForPhoto(dialog);
        assertSize(dialog, "100 px", "75 px");
        assertTrue(save.isEnabled());
        AppDriver.slideSeekBar(slider, 100);
        AppDriver.waitForPhoto(dialog);
        assertSize(dialog, "200 px", "150 px");
        assertFalse(save.isEnabled());

        type(dialog, R.id.tv_width_value, "90");
        // With the ratio kept, the height is 90 * 150 / 200 = 67.5, shown as 67, so the fraction
        // is dropped rather than rounded up.
        assertSize(dialog, "90 px", "67 px");
        dialog.findViewById(R.id.layout_keep_original_ratio).performClick();
        // The tap on the lock row turned ratio keeping off, so a typed height of 30 leaves the
        // width at 90.
        type(dialog, R.id.tv_height_value, "30");
        assertSize(dialog, "90 px", "30 px");
        // Turning the lock back on recomputes the height from the current width of 90, which gives
        // 67 again.
        dialog.findViewById(R.id.layout_keep_original_ratio).performClick();
        AppDriver.waitForPhoto(dialog);
        assertSize(dialog, "90 px", "67 px");

        Bitmap saved = BitmapFactory.decodeFile(save(dialog).getPath());
        assertEquals(90, saved.getWidth());
        assertEquals(67, saved.getHeight());
    }

    /**
     * A typed height may be up to twice the photo's height (not its width); a number too long to
     * read, and 0, are refused too.
     */
    @Test
    public void typedHeightIsLimitedByTwiceTheHeight() throws Exception {
        File tall = AppDriver.placePhoto("tall.jpg", 100, 200, Color.RED, Color.BLUE);
        File wide = AppDriver.placePhoto("wide.jpg", 200, 100, Color.RED, Color.BLUE);
        Dialog dialog = openResize(tall);
        type(dialog, R.id.tv_height_value, "300");
        // The tall photo is 100x200, so 300 is within 2 * 200 = 400. With the ratio kept, the
        // width becomes 300 * 100 / 200 = 150.
        assertSize(dialog, "150 px", "300 px");
        dialog.findViewById(R.id.iv_left).performClick();

        dialog = openResize(wide);
        // The wide photo is 200x100. 300 is under twice its width (400) but over twice its height
        // (200), so it is refused.
        type(dialog, R.id.tv_height_value, "300");
        assertRefused();
        // Eleven digits exceed the int range, whose maximum is 2147483647, so the value cannot be
        // read.
        type(dialog, R.id.tv_width_value, "99999999999");
        assertRefused();
        type(dialog, R.id.tv_width_value, "0");
        assertRefused();
        // None of the refused values changed the size.
        assertSize(dialog, "200 px", "100 px");
    }

    private Dialog openResize(File photo) {
        if (activity == null) {
            activity = AppDriver.start();
        }
        activity.findViewById(R.id.layout_13).performClick();
        AppDriver.pick(activity, photo);
        Dialog dialog = AppDriver.dialog(activity, "DialogResize").getDialog();
        AppDriver.waitForPhoto(dialog);
        return dialog;
    }

    /**
     * Taps the width or height value, types into the input sheet and presses OK.
     */
    private static void type(Dialog dialog, int valueId, String text) {
        dialog.findViewById(valueId).performClick();
        AppDriver.idle();
        // The input sheet is the newest dialog shown, found through Robolectric's dialog shadow.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(com.flashsdk.R.id.sdk_et_sheet_input)).setText(text);
        sheet.findViewById(com.flashsdk.R.id.sdk_btn_sheet_ok).performClick();
        AppDriver.waitForPhoto(dialog);
    }

    private static void assertSize(Dialog dialog, String width, String height) {
        assertEquals(width, ((TextView) dialog.findViewById(R.id.tv_width_value)).getText().toString());
        assertEquals(height, ((TextView) dialog.findViewById(R.id.tv_height_value)).getText().toString());
    }

    /**
     * The refusal message shows; OK closes it.
     */
    private void assertRefused() {
        Dialog popup = ShadowDialog.getLatestDialog();
        // Searches the popup's whole view tree for the invalid-value text, so the check does not
        // depend on which view holds the message.
        assertNotNull(AppDriver.viewWithText(popup.getWindow().getDecorView(), activity.getString(R.string.invalid_value)));
        popup.findViewById(com.flashsdk.R.id.sdk_btn_popup_ok).performClick();
        AppDriver.idle();
    }

    private File save(Dialog dialog) {
        dialog.findViewById(R.id.iv_right).performClick();
        AppDriver.confirmSave(activity);
        return AppDriver.waitForSavedFile();
    }
}
