package com.quadevio.photoonphoto.effect.util;

import android.content.Context;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.effect.model.EffectParentInfo;

import java.util.ArrayList;

/**
 * The effect groups and their effects.
 * <p>
 * An effect is a config string: the 20 numbers of an android.graphics.ColorMatrix array, comma
 * separated with no spaces, in ColorMatrix order (rows R, G, B, A of
 * {@code [r, g, b, a, offset]}, offsets on the 0..255 scale), so
 * {@code new ColorMatrix(floats)} applies it. ImageGLSurfaceView parses it this way; there
 * {@code ""} means the original picture. Each config is also the key under which DialogEffect
 * stores that effect's intensity, so the configs are unique across all groups and never empty.
 * <p>
 * A group's position is its index in getListEffectsParent and the argument of the child getters;
 * getListEffectsChildName gives the effect names in the same order as getListEffectsChild.
 */
public class EffectsUtils {

    // classic
    private static final String[] CLASSIC = {
            "0.393,0.769,0.189,0,0,0.349,0.686,0.168,0,0,0.272,0.534,0.131,0,0,0,0,0,1,0",
            "0.213,0.715,0.072,0,0,0.213,0.715,0.072,0,0,0.213,0.715,0.072,0,0,0,0,0,1,0",
            "-1,0,0,0,255,0,-1,0,0,255,0,0,-1,0,255,0,0,0,1,0",
            "0.697,0.385,0.095,0,20,0.174,0.843,0.084,0,15,0.136,0.267,0.566,0,0,0,0,0,1,0",
            "0.8,0,0,0,30,0,0.8,0,0,30,0,0,0.8,0,30,0,0,0,1,0",
            "0.298,1.001,0.101,0,-51.2,0.298,1.001,0.101,0,-51.2,0.298,1.001,0.101,0,-51.2,0,0,0,1,0",
    };
    private static final String[] CLASSIC_NAMES = {"Sepia", "Mono", "Invert", "Vintage", "Fade", "Noir"};
    // warm
    private static final String[] WARM = {
            "1.1,0,0,0,0,0,1,0,0,0,0,0,0.85,0,0,0,0,0,1,0",
            "1.2,0,0,0,10,0,0.95,0,0,0,0,0,0.75,0,0,0,0,0,1,0",
            "1.1,0,0,0,10,0,1.05,0,0,10,0,0,0.7,0,0,0,0,0,1,0",
            "1.15,0,0,0,0,0,0.9,0,0,0,0,0,0.6,0,0,0,0,0,1,0",
            "1.1,0,0,0,15,0,1,0,0,5,0,0,0.9,0,0,0,0,0,1,0",
            "1.273,-0.157,-0.016,0,0,-0.04,1.004,-0.014,0,0,-0.034,-0.114,0.948,0,0,0,0,0,1,0",
    };
    private static final String[] WARM_NAMES = {"Warm", "Sunset", "Golden", "Amber", "Peach", "Autumn"};
    // cool
    private static final String[] COOL = {
            "0.85,0,0,0,0,0,1,0,0,0,0,0,1.15,0,0,0,0,0,1,0",
            "0.8,0,0,0,0,0,0.95,0,0,0,0,0,1.2,0,15,0,0,0,1,0",
            "0.7,0,0,0,0,0,1,0,0,0,0,0,1.15,0,10,0,0,0,1,0",
            "0.85,0,0,0,0,0,1.15,0,0,0,0,0,1,0,0,0,0,0,1,0",
            "0.7,0,0,0,0,0,0.75,0,0,0,0,0,0.9,0,0,0,0,0,1,0",
            "0.404,0.45,0.045,0,0,0.142,0.76,0.048,0,0,0.164,0.551,0.385,0,0,0,0,0,1,0",
    };
    private static final String[] COOL_NAMES = {"Cool", "Ice", "Ocean", "Mint", "Night", "Steel"};
    // vivid
    private static final String[] VIVID = {
            "1.393,-0.357,-0.036,0,0,-0.106,1.143,-0.036,0,0,-0.106,-0.357,1.464,0,0,0,0,0,1,0",
            "1.787,-0.715,-0.072,0,0,-0.213,1.285,-0.072,0,0,-0.213,-0.715,1.928,0,0,0,0,0,1,0",
            "1,0,0,0,40,0,1,0,0,40,0,0,1,0,40,0,0,0,1,0",
            "1.5,0,0,0,-64,0,1.5,0,0,-64,0,0,1.5,0,-64,0,0,0,1,0",
            "1.483,-0.257,-0.026,0,-25.6,-0.077,1.303,-0.026,0,-25.6,-0.077,-0.257,1.534,0,-25.6,0,0,0,1,0",
            "0.582,0.243,0.024,0,40,0.072,0.753,0.024,0,40,0.072,0.243,0.534,0,40,0,0,0,1,0",
    };
    private static final String[] VIVID_NAMES = {"Vivid", "Pop", "Bright", "Contrast", "Punch", "Pastel"};
    // tint
    private static final String[] TINT = {
            "0.213,0.715,0.072,0,0,0.092,0.308,0.031,0,0,0.092,0.308,0.031,0,0,0,0,0,1,0",
            "0.1,0.336,0.034,0,0,0.213,0.715,0.072,0,0,0.1,0.336,0.034,0,0,0,0,0,1,0",
            "0.1,0.336,0.034,0,0,0.125,0.421,0.042,0,0,0.213,0.715,0.072,0,0,0,0,0,1,0",
            "0.167,0.561,0.056,0,0,0.1,0.336,0.034,0,0,0.213,0.715,0.072,0,0,0,0,0,1,0",
            "0.213,0.715,0.072,0,0,0.117,0.393,0.04,0,0,0.167,0.561,0.056,0,0,0,0,0,1,0",
            "0.084,0.28,0.028,0,0,0.192,0.645,0.065,0,0,0.184,0.617,0.062,0,0,0,0,0,1,0",
    };
    private static final String[] TINT_NAMES = {"Red", "Green", "Blue", "Purple", "Pink", "Teal"};

    private static final String[][] CHILDREN = {CLASSIC, WARM, COOL, VIVID, TINT};
    private static final String[][] CHILDREN_NAMES = {CLASSIC_NAMES, WARM_NAMES, COOL_NAMES, VIVID_NAMES, TINT_NAMES};

    public static ArrayList<EffectParentInfo> getListEffectsParent(Context context) {
        ArrayList<EffectParentInfo> list = new ArrayList<>();
        list.add(new EffectParentInfo(0, context.getString(R.string.effect_group_classic), R.drawable.avatar_effect_classic));
        list.add(new EffectParentInfo(1, context.getString(R.string.effect_group_warm), R.drawable.avatar_effect_warm));
        list.add(new EffectParentInfo(2, context.getString(R.string.effect_group_cool), R.drawable.avatar_effect_cool));
        list.add(new EffectParentInfo(3, context.getString(R.string.effect_group_vivid), R.drawable.avatar_effect_vivid));
        list.add(new EffectParentInfo(4, context.getString(R.string.effect_group_tint), R.drawable.avatar_effect_tint));
        return list;
    }

    public static String[] getListEffectsChild(int position) {
        return CHILDREN[position];
    }

    public static String[] getListEffectsChildName(int position) {
        return CHILDREN_NAMES[position];
    }
}
