/*
 * Opens the opacity tool on one photo and checks that the slider drives both the ImageView alpha
 * and the value label. It then resets, sets a new value, swaps in a second photo of another size,
 * and saves. The saved PNG must have the second photo's size and the alpha chosen before the swap.
 */
package com.quadevio.photoonphoto.dialog.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quadevio.photoonphoto.AppDriver;
import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * Opacity (home tile layout_10): the slider sets the preview's alpha and the saved PNG's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DialogOpacityTest {

    @Test
    public void sliderResetAndAnotherPhotoSaveThatAlpha() throws Exception {
        File first = AppDriver.placePhoto("a.jpg", 200, 150, Color.RED, Color.BLUE);
        File second = AppDriver.placePhoto("b.jpg", 160, 120, Color.GREEN, Color.BLACK);
        MainActivity activity = AppDriver.start();
        activity.findViewById(R.id.layout_10).performClick();
        AppDriver.pick(activity, first);
        Dialog dialog = AppDriver.dialog(activity, "DialogOpacity").getDialog();
        ImageView iv = dialog.findViewById(R.id.iv);
        SeekBar seekBar = dialog.findViewById(R.id.seek_bar);
        TextView tvValue = dialog.findViewById(R.id.tv_value);

        AppDriver.dragSeekBar(seekBar, 0.8f);
        assertEquals(0.8f * seekBar.getMax(), seekBar.getProgress(), 2);
        // Alpha is the inverse of progress: progress 102, for example, gives 255 - 102 = 153.
        assertEquals(255 - seekBar.getProgress(), iv.getImageAlpha());
        assertEquals(String.valueOf(seekBar.getProgress()), tvValue.getText().toString());

        dialog.findViewById(R.id.iv_2).performClick();
        // iv_2 returns the image to fully opaque and the label to 0.
        assertEquals(255, iv.getImageAlpha());
        assertEquals("0", tvValue.getText().toString());

        AppDriver.dragSeekBar(seekBar, 0.4f);
        assertEquals(0.4f * seekBar.getMax(), seekBar.getProgress(), 2);
        int alpha = 255 - seekBar.getProgress();
        // iv_3 picks another photo while the slider keeps its position, so the alpha computed
        // above still applies to the save.
        dialog.findViewById(R.id.iv_3).performClick();
        AppDriver.pick(activity, second);
        dialog.findViewById(R.id.iv_4).performClick();
        AppDriver.confirmSave(activity);

        File file = AppDriver.waitForSavedFile();
        // A PNG is expected here, since it keeps the alpha channel that JPEG cannot store.
        assertTrue(file.getName().endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertEquals(160, saved.getWidth());
        assertEquals(120, saved.getHeight());
        int left = AppDriver.pixelAt(saved, 0.25f, 0.5f);
        assertEquals(alpha, Color.alpha(left), 1);
        // The left half of the second photo is green, and both halves must carry the same alpha.
        assertTrue(AppDriver.near(Color.GREEN, left, 3));
        assertEquals(alpha, Color.alpha(AppDriver.pixelAt(saved, 0.75f, 0.5f)), 1);
    }
}
