package com.quadevio.photoonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.flashsdk.controller.FileController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: MainActivity launched as Android does, the splash ended, the home screen drawn to
 * target/start.png (the README's start command runs this test alone).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartTest {

    @Test
    public void startShowsHomeScreen() throws Exception {
        MainActivity activity = AppDriver.start();

        View root = activity.getWindow().getDecorView();
        assertEquals(View.GONE, activity.findViewById(R.id.view_match).getVisibility());
        assertTrue(activity.findViewById(R.id.layout_14).isShown());
        assertTrue(activity.findViewById(R.id.layout_settings).isShown());
        // the path there: the saved folder is set and the splash was shown (view_match is gone by default)
        assertEquals(AppDriver.savedFolder().getPath(), FileController.getSavedLocation(activity));
        assertTrue("the splash showed", ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> dialog.findViewById(R.id.iv_app_logo) != null));

        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
