package com.quadevio.photoonphoto.variable;

/**
 * Content description ("PHOTO_1" or "PHOTO_2") of the blender photo whose crop is out.
 */
public class PhotoBlenderVariable {

    public static String currentPhoto = "";
}
