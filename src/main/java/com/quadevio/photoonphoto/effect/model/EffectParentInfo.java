/*
 * Immutable record of a position, a name and an int avatar value, fixed by the constructor and
 * returned unchanged by accessors named like the fields.
 */
package com.quadevio.photoonphoto.effect.model;

public class EffectParentInfo {

    private final int position;
    private final String name;
    private final int avatar;

    public EffectParentInfo(int position, String name, int avatar) {
        this.position = position;
        this.name = name;
        this.avatar = avatar;
    }

    public int position() {
        return position;
    }

    public String name() {
        return name;
    }

    public int avatar() {
        return avatar;
    }
}
