/*
 * Builds a four-quadrant JPEG, opens the flip tool on it from its home tile, and checks the
 * quadrant colours of both the preview bitmap and the decoded saved file. Each test must call
 * openFlip first, because it sets the activity field that save needs to confirm the save. preview
 * reads the ImageView's current bitmap, and assertQuadrants samples the centre of each quadrant
 * with a tolerance of 40 to allow for JPEG loss.
 */
package com.quadevio.photoonphoto.dialog.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.quadevio.photoonphoto.AppDriver;
import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Flip, from the home tile: each footer button toggles its own flip, in the preview and in the
 * saved photo.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogFlipTest {
    /**
     * Set by openFlip and read by save. JUnit makes a new instance for each test, so it never
     * carries over between tests.
     */
    private MainActivity activity;

    @Test
    public void savesPhotoFlippedBothWays() throws Exception {
        Dialog dialog = openFlip();
        dialog.findViewById(R.id.layout_flip_horizontal).performClick();
        // Both flips together make a half turn, so each quadrant moves to the diagonally opposite
        // corner: red from top left ends bottom right.
        dialog.findViewById(R.id.layout_flip_vertical).performClick();

        Bitmap saved = save(dialog);
        assertEquals(200, saved.getWidth());
        assertEquals(150, saved.getHeight());
        assertQuadrants(saved, Color.YELLOW, Color.GREEN, Color.BLUE, Color.RED);
    }

    /**
     * A second tap undoes a flip; with no flip on, the save writes the photo as it was.
     */
    @Test
    public void secondTapUndoesFlip() throws Exception {
        Dialog dialog = openFlip();
        View horizontal = dialog.findViewById(R.id.layout_flip_horizontal);
        horizontal.performClick();
        // One horizontal flip swaps left and right: blue and red trade places on top, and yellow
        // and green below.
        assertQuadrants(preview(dialog), Color.BLUE, Color.RED, Color.YELLOW, Color.GREEN);
        horizontal.performClick();
        assertQuadrants(preview(dialog), Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW);

        assertQuadrants(save(dialog), Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW);
    }

    /**
     * Opens flip on a 200x150 photo of four coloured quadrants: red, blue on top, green, yellow below.
     */
    private Dialog openFlip() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The first clip limits drawing to the top half, and the second narrows it to the top-left
        // quarter, so red is painted over the left part of the blue.
        canvas.clipRect(0, 0, 200, 75);
        canvas.drawColor(Color.BLUE);
        canvas.clipRect(0, 0, 100, 75);
        canvas.drawColor(Color.RED);
        // A new Canvas starts with no clip. clipRect only narrows the current clip, so clipping
        // the bottom half on the old canvas would leave an empty region and draw nothing.
        canvas = new Canvas(bitmap);
        canvas.clipRect(0, 75, 200, 150);
        canvas.drawColor(Color.YELLOW);
        canvas.clipRect(0, 75, 100, 150);
        canvas.drawColor(Color.GREEN);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        File photo = new File(folder, "quadrants.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Quality 100 keeps the flat colours close to their values after decoding.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }

        activity = AppDriver.start();
        activity.findViewById(R.id.layout_12).performClick();
        AppDriver.pick(activity, photo);
        Dialog dialog = AppDriver.dialog(activity, "DialogFlip").getDialog();
        // preview casts the drawable, so the dialog is returned only after a drawable has been set
        // on the ImageView.
        AppDriver.waitUntil("the photo loads", () -> ((ImageView) dialog.findViewById(R.id.iv)).getDrawable() != null);
        return dialog;
    }

    private static Bitmap preview(Dialog dialog) {
        return ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.iv)).getDrawable()).getBitmap();
    }

    private Bitmap save(Dialog dialog) {
        dialog.findViewById(R.id.iv_right).performClick();
        AppDriver.confirmSave(activity);
        return BitmapFactory.decodeFile(AppDriver.waitForSavedFile().getPath());
    }

    private static void assertQuadrants(Bitmap bitmap, int topLeft, int topRight, int bottomLeft, int bottomRight) {
        assertTrue("top left", AppDriver.near(topLeft, AppDriver.pixelAt(bitmap, 0.25f, 0.25f), 40));
        assertTrue("top right", AppDriver.near(topRight, AppDriver.pixelAt(bitmap, 0.75f, 0.25f), 40));
        assertTrue("bottom left", AppDriver.near(bottomLeft, AppDriver.pixelAt(bitmap, 0.25f, 0.75f), 40));
        assertTrue("bottom right", AppDriver.near(bottomRight, AppDriver.pixelAt(bitmap, 0.75f, 0.75f), 40));
    }
}
