package com.quadevio.photoonphoto.dialog.tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import com.quadevio.photoonphoto.AppDriver;
import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.util.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Random;

/**
 * Compress, from the home tile: the slider sets the JPEG quality (95 minus its value), the after
 * bar follows the file size, and 0 goes back to the original.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogCompressTest {
    private MainActivity activity;
    private File photo;

    @Test
    public void savesJpegAtQualityOfSlider() throws Exception {
        Dialog dialog = openCompress();
        slide(dialog, 60);
        dialog.findViewById(R.id.iv_right).performClick();
        AppDriver.confirmSave(activity);
        File saved = AppDriver.waitForSavedFile();

        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        BitmapFactory.decodeFile(photo.getPath()).compress(Bitmap.CompressFormat.JPEG, 35, expected);
        assertArrayEquals(expected.toByteArray(), Files.readAllBytes(saved.toPath()));
    }

    /**
     * More compression gives a smaller file and a shorter after bar; back at 0 the after bar shows
     * the original again and there is nothing to save.
     */
    @Test
    public void afterBarFollowsCompression() throws Exception {
        Dialog dialog = openCompress();
        View save = dialog.findViewById(R.id.iv_right);
        View before = dialog.findViewById(R.id.pb_before);
        View after = dialog.findViewById(R.id.pb_after);
        File compressed = new File(CacheUtils.getPathPhotoResizeCompress(activity));
        assertFalse(save.isEnabled());

        slide(dialog, 10);
        long lightSize = compressed.length();
        int lightBar = filled(after);
        assertTrue(save.isEnabled());
        assertTrue(lightBar < filled(before));
        slide(dialog, 80);
        assertTrue(compressed.length() < lightSize);
        assertTrue(filled(after) < lightBar);

        slide(dialog, 0);
        assertFalse(save.isEnabled());
        assertEquals(filled(before), filled(after));
    }

    /**
     * Opens compress on a 200x150 photo of random pixels (saved at full quality), so the file size
     * clearly depends on the quality.
     */
    private Dialog openCompress() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        for (int y = 0; y < 150; y++) {
            for (int x = 0; x < 200; x++) {
                bitmap.setPixel(x, y, 0xff000000 | random.nextInt(0x1000000));
            }
        }
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        photo = new File(folder, "noise.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }

        activity = AppDriver.start();
        activity.findViewById(R.id.layout_14).performClick();
        AppDriver.pick(activity, photo);
        Dialog dialog = AppDriver.dialog(activity, "DialogCompress").getDialog();
        AppDriver.waitForPhoto(dialog);
        return dialog;
    }

    /**
     * Moves the slider and lets go of it.
     */
    private static void slide(Dialog dialog, int progress) {
        AppDriver.slideSeekBar(dialog.findViewById(R.id.seek_bar_compress), progress);
        AppDriver.waitForPhoto(dialog);
    }

    /**
     * How many pixels of the bar are drawn in its fill colour.
     */
    private static int filled(View bar) {
        Bitmap bitmap = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        int fill = bar.getContext().getColor(R.color.progress_bar_fill);
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == fill) {
                    count++;
                }
            }
        }
        return count;
    }
}
