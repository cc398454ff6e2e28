package com.quadevio.photoonphoto.util;

import android.graphics.Path;

/**
 * Turns SVG path data into a Path. androidx already parses it, so this hands on to that.
 */
public class PathParser {

    public static Path createPathFromPathData(String pathData) {
        return androidx.core.graphics.PathParser.createPathFromPathData(pathData);
    }
}
