/*
 * Feeds events built by Touch straight into MultiTouchListener.onTouch, without dispatch. The
 * photo is 100 x 100, laid out at 150..250 inside a 400 x 400 parent, so it starts centred. The
 * callback counts clicks and ups and keeps the last centring flags from onActionMove. Tests read
 * the photo's translation, scale and rotation back. Event coordinates are in the photo's own
 * space, which moves with it.
 */
package com.quadevio.photoonphoto.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.quadevio.photoonphoto.view.helper.MultiTouchListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The added photo's gestures: drag, pinch within 0.1..3.0, rotate, tap, and the centre guides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiTouchListenerTest {
    private FrameLayout parent;
    private View photo;
    private MultiTouchListener listener;
    private int clicks;
    private int ups;
    /**
     * These hold the last flags from onActionMove. In the drag test, horizontal is true while the
     * photo's x centre matches the parent's, and vertical likewise for y.
     */
    private boolean lastHorizontal;
    private boolean lastVertical;

    @Before
    public void setUp() {
        // a 100x100 photo centred in a 400x400 parent
        parent = new FrameLayout(RuntimeEnvironment.getApplication());
        photo = new View(parent.getContext());
        parent.addView(photo, new FrameLayout.LayoutParams(100, 100));
        parent.layout(0, 0, 400, 400);
        // (400 - 100) / 2 = 150 on both axes, so the photo starts exactly centred.
        photo.layout(150, 150, 250, 250);
        listener = new MultiTouchListener(parent, new MultiTouchListener.OnActionListener() {
            @Override
            public void onClick() {
                clicks++;
            }

            @Override
            public void onActionUp() {
                ups++;
            }

            @Override
            public void onActionMove(boolean horizontal, boolean vertical) {
                lastHorizontal = horizontal;
                lastVertical = vertical;
            }
        });
    }

    @Test
    public void dragMovesThePhotoAndReportsCentring() {
        listener.onTouch(photo, Touch.down(50, 50));
        // Moving from y 50 to y 110 gives translationY 60. x is unchanged, so the photo is still
        // centred on x but not on y.
        listener.onTouch(photo, Touch.move(50, 110));
        assertEquals(0, photo.getTranslationX(), 0.01f);
        assertEquals(60, photo.getTranslationY(), 0.01f);
        // centred along x only
        assertTrue(lastHorizontal);
        assertFalse(lastVertical);

        // the event is in the moved photo's coordinates: back up by 60 px in the parent
        listener.onTouch(photo, Touch.move(50, -10));
        assertEquals(0, photo.getTranslationY(), 0.01f);
        assertTrue(lastHorizontal);
        assertTrue(lastVertical);

        // An up after a drag reaches onActionUp but is not a click.
        listener.onTouch(photo, Touch.up(50, -10));
        assertEquals(1, ups);
        assertEquals(0, clicks);
    }

    @Test
    public void tapIsAClick() {
        listener.onTouch(photo, Touch.down(50, 50));
        // A 1 px move still ends as a click and leaves the translation at 0.
        listener.onTouch(photo, Touch.move(51, 50));
        listener.onTouch(photo, Touch.up(51, 50));
        assertEquals(1, clicks);
        assertEquals(0, photo.getTranslationX(), 0.01f);
    }

    @Test
    public void pinchScalesWithinLimitsAndKeepsAFlip() {
        // A scaleX of -1 is a horizontal flip. The pinch must keep that sign while changing the
        // size.
        photo.setScaleX(-1);
        listener.onTouch(photo, Touch.down(40, 50));
        listener.onTouch(photo, Touch.pointerDown(40, 50, 60, 50));
        // span 20 -> 30 in the parent: 1.5x (x is mirrored by the flip, the span is the same)
        listener.onTouch(photo, Touch.move(35, 50, 65, 50));
        assertEquals(-1.5f, photo.getScaleX(), 0.01f);
        assertEquals(1.5f, photo.getScaleY(), 0.01f);

        // far apart: clamped to 3
        listener.onTouch(photo, Touch.move(-1000, 50, 1000, 50));
        assertEquals(-3.0f, photo.getScaleX(), 0.01f);
        assertEquals(3.0f, photo.getScaleY(), 0.01f);

        // together: clamped to 0.1
        listener.onTouch(photo, Touch.move(50, 50, 50.01f, 50));
        assertEquals(0.1f, photo.getScaleY(), 0.001f);
        assertEquals(-0.1f, photo.getScaleX(), 0.001f);

        // The second finger lifts, then the first, without moving. Neither counts as a click.
        listener.onTouch(photo, Touch.pointerUp(50, 50, 50.01f, 50));
        listener.onTouch(photo, Touch.up(50, 50));
        assertEquals(0, clicks);
    }

    @Test
    public void twoFingersRotate() {
        listener.onTouch(photo, Touch.down(30, 50));
        // Two fingers 40 px apart on a horizontal line through (50, 50).
        listener.onTouch(photo, Touch.pointerDown(30, 50, 70, 50));
        // the line between the fingers turns from 0 to 90 degrees about the same centre
        listener.onTouch(photo, Touch.move(50, 30, 50, 70));
        assertEquals(90, photo.getRotation(), 0.01f);
        assertEquals(1, photo.getScaleX(), 0.01f);
    }
}
