package com.quadevio.photoonphoto.model;

/**
 * One collage frame in the footer strip: its footer layout resource and whether it is the chosen
 * one.
 */
public class GridInfo {

    private final int layout;
    private boolean selected;

    public GridInfo(int layout, boolean selected) {
        this.layout = layout;
        this.selected = selected;
    }

    public int getLayout() {
        return layout;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
