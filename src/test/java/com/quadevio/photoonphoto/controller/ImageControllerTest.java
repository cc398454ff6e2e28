/*
 * Checks that ImageController keeps values per view, keyed by content description, using two bare
 * ImageViews described "101" and "102" on Robolectric's application context. All seven values are
 * written for the first view and only the file path for the second. Every getter is then read back
 * for both views. The second view's unwritten fields give the defaults the controller returns:
 * null origin and eraser paths, transparent colour, zero padding, shape 1 and effect 0.
 */
package com.quadevio.photoonphoto.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Values are kept per photo (per content description): setting one photo's values leaves another
 * photo's alone, and a new photo starts from the defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageControllerTest {

    @Test
    public void twoPhotosKeepTheirOwnValues() {
        Context context = RuntimeEnvironment.getApplication();
        ImageView first = new ImageView(context);
        first.setContentDescription("101");
        ImageView second = new ImageView(context);
        second.setContentDescription("102");

        ImageController.setFilePath(context, first, "/a.jpg");
        ImageController.setFilePathOrigin(context, first, "/a0.jpg");
        ImageController.setFilePathEraser(context, first, "/a1.jpg");
        ImageController.setBackgroundColor(context, first, Color.RED);
        ImageController.setBackgroundPadding(context, first, 5);
        ImageController.setShape(context, first, 7);
        ImageController.setEffect(context, first, 3);
        // Written after all of the first view's values, so a shared store would show here as the
        // first view's path being overwritten.
        ImageController.setFilePath(context, second, "/b.jpg");

        assertEquals("/a.jpg", ImageController.getFilePath(context, first));
        assertEquals("/a0.jpg", ImageController.getFilePathOrigin(context, first));
        assertEquals("/a1.jpg", ImageController.getFilePathEraser(context, first));
        assertEquals(Color.RED, ImageController.getBackgroundColor(context, first));
        assertEquals(5, ImageController.getBackgroundPadding(context, first));
        assertEquals(7, ImageController.getShape(context, first));
        assertEquals(3, ImageController.getEffect(context, first));

        assertEquals("/b.jpg", ImageController.getFilePath(context, second));
        // Origin and eraser paths were never set for the second view and come back null.
        assertNull(ImageController.getFilePathOrigin(context, second));
        assertNull(ImageController.getFilePathEraser(context, second));
        assertEquals(Color.TRANSPARENT, ImageController.getBackgroundColor(context, second));
        // The second view's padding is checked through the px getter, and its default is 0.
        assertEquals(0, ImageController.getBackgroundPaddingPx(context, second));
        // The default shape is 1, not 0, while the default effect is 0.
        assertEquals(1, ImageController.getShape(context, second));
        assertEquals(0, ImageController.getEffect(context, second));
    }
}
