package com.quadevio.photoonphoto.variable;

/**
 * State shared between the photo-on-photo editor and the activity while a crop is out.
 * cropPhotoType says whose crop result is coming back: 1 home crop tool, 2 background photo,
 * 3 added photo, 4 blender.
 */
public class PhotoVariable {

    public static int cropPhotoType = 0;
    // Child index in layoutAddView of the added photo being cropped
    public static int currentPhotoIndex = 0;
    // Numbers the added photos; their content description keys ImageController, so it is never
    // reset: a number is never given twice and a new photo cannot find an earlier photo's values.
    public static int photoCount = 0;

    public static void reset() {
        cropPhotoType = 0;
        currentPhotoIndex = 0;
    }
}
