package com.quadevio.photoonphoto.filter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * JPEG glitch: the photo is encoded as JPEG, some bytes of its compressed image data are
 * overwritten, and the damaged data is decoded again. Nothing random is involved, so the same
 * inputs always give the same picture, and the source bitmap is only read.
 */
public class Glitcher {

    /**
     * amount (0..100) sets the value written, seed (0..100) where in each stretch of the image data
     * it is written, iterations how many stretches (and bytes) there are, and quality (1..100) the
     * JPEG quality of the encode. A null source gives null; zero iterations give the encoded image
     * unchanged, and so does damage the decoder cannot read.
     */
    public static Bitmap glitch(Bitmap source, int amount, int seed, int iterations, int quality) {
        if (source == null)
            return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] jpeg = out.toByteArray();
        byte[] bytes = jpeg.clone();
        int headerLength = getHeaderLength(bytes);
        // The last bytes hold the end-of-image marker and are left alone
        int dataLength = bytes.length - headerLength - 4;
        if (iterations > 0 && dataLength > 0) {
            byte value = (byte) (amount * 255 / 100);
            for (int i = 0; i < iterations; i++) {
                // The data is split into equal stretches, one per iteration, and seed picks the
                // same relative place in each
                long offset = (long) dataLength * (100L * i + seed) / (100L * iterations);
                bytes[headerLength + (int) Math.min(Math.max(offset, 0), dataLength - 1)] = value;
            }
        }
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (result == null)
            result = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        return result;
    }

    /**
     * Length of everything up to the end of the start-of-scan segment, where the compressed image
     * data begins; damage before it would break the tables instead of the picture.
     */
    private static int getHeaderLength(byte[] bytes) {
        // Walks the marker segments after the start-of-image marker; each gives its own length
        int i = 2;
        while (i + 3 < bytes.length && (bytes[i] & 0xFF) == 0xFF) {
            int segmentLength = ((bytes[i + 2] & 0xFF) << 8) | (bytes[i + 3] & 0xFF);
            if ((bytes[i + 1] & 0xFF) == 0xDA)
                return i + 2 + segmentLength;
            i += 2 + segmentLength;
        }
        return bytes.length;
    }
}
