/*
 * Makes MotionEvents with one or two finger pointers at given view coordinates. down stores a
 * static down time, which every later event reuses until the next down, so each gesture must start
 * with down. Two-finger events use pointer ids 0 and 1, and index 1 marks the finger that goes
 * down or up. All events come from one private builder, event.
 */
package com.quadevio.photoonphoto.view;

import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * Builds touch events for the view tests: one or two fingers at given points (view coordinates).
 */
public final class Touch {
    /**
     * Static and shared by every caller. A gesture that starts without down inherits the previous
     * gesture's time, or 0 if down has never been called.
     */
    private static long downTime;

    private Touch() {
    }

    public static MotionEvent down(float x, float y) {
        downTime = SystemClock.uptimeMillis();
        return event(MotionEvent.ACTION_DOWN, x, y);
    }

    public static MotionEvent move(float x, float y) {
        return event(MotionEvent.ACTION_MOVE, x, y);
    }

    public static MotionEvent up(float x, float y) {
        return event(MotionEvent.ACTION_UP, x, y);
    }

    /** Second finger down; (x1, y1) is the first finger. */
    public static MotionEvent pointerDown(float x1, float y1, float x2, float y2) {
        // Shifting index 1 into the action's pointer-index bits marks the second pointer as the
        // one going down.
        return event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x1, y1, x2, y2);
    }

    public static MotionEvent move(float x1, float y1, float x2, float y2) {
        return event(MotionEvent.ACTION_MOVE, x1, y1, x2, y2);
    }

    /** Second finger up. */
    public static MotionEvent pointerUp(float x1, float y1, float x2, float y2) {
        return event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x1, y1, x2, y2);
    }

    private static MotionEvent event(int action, float... xy) {
        // The number of x, y pairs, so two values make one pointer and four make two.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Ids equal indexes, so pointer 0 stays the first finger throughout a gesture.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // The trailing arguments set meta state 0, button state 0, x and y precision 1, device id
        // 0, edge flags 0, source 0 and flags 0.
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
    }
}
