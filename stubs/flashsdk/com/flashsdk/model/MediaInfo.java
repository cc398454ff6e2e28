// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.model;

import java.io.File;

/**
 * A media file found on storage (the photo picker hands these out).
 */
public class MediaInfo {
    private final File file;

    public MediaInfo(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
