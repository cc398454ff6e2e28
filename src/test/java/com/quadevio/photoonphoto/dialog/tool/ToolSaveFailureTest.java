/*
 * Makes every save fail once for the whole test, then runs four tools in turn from one activity.
 * Each row of tools holds the home tile, that tool's save button and its close button, and matches
 * by index the fragment tag in tags. The glitch tool uses different button ids from the other
 * three.
 */
package com.quadevio.photoonphoto.dialog.tool;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.ImageView;

import com.quadevio.photoonphoto.AppDriver;
import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * When the saved file cannot be written, tint, glitch, opacity and contrast-brightness each say so
 * in their save popup (the storage error) instead of failing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ToolSaveFailureTest {

    @Test
    public void failedWriteShowsStorageError() throws Exception {
        File photo = AppDriver.placePhoto("a.jpg", 200, 150, Color.RED, Color.BLUE);
        MainActivity activity = AppDriver.start();
        // a file where the saved folder should be makes every write fail
        AppDriver.savedFolder().delete();
        assertTrue(AppDriver.savedFolder().createNewFile());
        String error = activity.getString(R.string.error_storage);

        int[][] tools = {
                {R.id.layout_8, R.id.iv_4, R.id.iv_1},
                {R.id.layout_9, R.id.iv_right, R.id.iv_left},
                {R.id.layout_10, R.id.iv_4, R.id.iv_1},
                {R.id.layout_11, R.id.iv_4, R.id.iv_1}};
        String[] tags = {"DialogColor", "DialogGlitch", "DialogOpacity", "DialogContrastBrightness"};
        for (int i = 0; i < tools.length; i++) {
            activity.findViewById(tools[i][0]).performClick();
            AppDriver.pick(activity, photo);
            Dialog dialog = AppDriver.dialog(activity, tags[i]).getDialog();
            ImageView iv = dialog.findViewById(R.id.iv);
            // Save is tapped only once the photo is shown.
            AppDriver.waitUntil(tags[i] + " shows the photo", () -> iv.getDrawable() != null);
            dialog.findViewById(tools[i][1]).performClick();
            AppDriver.confirmSave(activity);

            // The popup's message must equal the storage error string.
            AppDriver.waitUntil(tags[i] + " shows the storage error", () -> error.equals(AppDriver.popupMessage()));
            ShadowDialog.getLatestDialog().findViewById(com.flashsdk.R.id.sdk_btn_popup_ok).performClick();
            // Closes the tool and runs pending work before the next row taps its tile.
            dialog.findViewById(tools[i][2]).performClick();
            AppDriver.idle();
        }
    }
}
