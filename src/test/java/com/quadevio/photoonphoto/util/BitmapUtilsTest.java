package com.quadevio.photoonphoto.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A shape cut keeps the photo inside the shape and leaves everything outside transparent.
 */
@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    @Test
    public void triangleCutIsTransparentOutside() {
        Bitmap src = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.RED);
        // The triangle data of the shape menu, apex at the top middle
        Path path = BitmapUtils.resizePath(PathParser.createPathFromPathData("M1,21H23L12,2"), 100, 100);
        Bitmap cut = BitmapUtils.getCroppedBitmap(src, path);

        assertEquals(100, cut.getWidth());
        assertEquals(100, cut.getHeight());
        assertEquals(0, Color.alpha(cut.getPixel(2, 2)));
        assertEquals(0, Color.alpha(cut.getPixel(97, 2)));
        assertEquals(Color.RED, cut.getPixel(50, 80));
    }
}
