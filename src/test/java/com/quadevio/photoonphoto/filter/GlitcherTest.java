/*
 * Checks that Glitcher.glitch gives the same output for the same inputs, leaves its source bitmap
 * unchanged and returns null for a null source. With zero iterations it must match a JPEG round
 * trip of the source. Each test builds a fresh gradient with source().
 */
package com.quadevio.photoonphoto.filter;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

/**
 * The glitch is recomputed from the same source on every slider change, so it must be pure.
 */
@RunWith(RobolectricTestRunner.class)
public class GlitcherTest {

    /**
     * Builds a 64 x 64 opaque gradient so that neighbouring pixels differ. Red is x * 4, green is
     * y * 4 and blue is (x + y) * 2, so each channel tops out at 252 (at x or y = 63) and never
     * spills into the next byte.
     */
    private static Bitmap source() {
        int size = 64;
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++)
            for (int x = 0; x < size; x++)
                pixels[y * size + x] = 0xFF000000 | (x * 4 << 16) | (y * 4 << 8) | ((x + y) * 2);
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void sameInputsGiveSameOutputAndLeaveSourceUnchanged() {
        Bitmap source = source();
        // The copy is taken before glitching, so source.sameAs(copy) catches any write into the
        // source.
        Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, false);
        Bitmap first = Glitcher.glitch(source, 24, 53, 21, 69);
        Bitmap second = Glitcher.glitch(source, 24, 53, 21, 69);
        assertTrue(first.sameAs(second));
        assertTrue(source.sameAs(copy));
    }

    @Test
    public void nullSourceGivesNull() {
        assertNull(Glitcher.glitch(null, 24, 53, 21, 69));
    }

    @Test
    public void zeroIterationsGiveReencodedImage() {
        Bitmap source = source();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 69 is the last argument given to glitch below, so with zero iterations the
        // expected image is the plain JPEG re-encode at that quality.
        source.compress(Bitmap.CompressFormat.JPEG, 69, out);
        Bitmap reencoded = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
        assertTrue(Glitcher.glitch(source, 24, 53, 0, 69).sameAs(reencoded));
    }
}
