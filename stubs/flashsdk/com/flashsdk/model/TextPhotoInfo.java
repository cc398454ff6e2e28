// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.model;

/**
 * A row of text with a picture (drawable resource), shown by TextPhotoAdapter.
 */
public class TextPhotoInfo {
    private final String text;
    private final int photoRes;

    public TextPhotoInfo(String text, int photoRes) {
        this.text = text;
        this.photoRes = photoRes;
    }

    public String getText() {
        return text;
    }

    public int getPhotoRes() {
        return photoRes;
    }
}
