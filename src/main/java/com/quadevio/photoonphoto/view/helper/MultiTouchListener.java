package com.quadevio.photoonphoto.view.helper;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Moves, scales and rotates an added photo by touch, through its translation, scale and rotation
 * (the properties the photo menu and duplicate also use): one finger drags, two fingers pinch and
 * rotate, and a touch that does not move is a tap. Touch points are taken in the parent's
 * coordinates, so the photo's own transform does not distort the gesture.
 */
public class MultiTouchListener implements View.OnTouchListener {
    /**
     * Scale limits, the same range as the photo menu's size seek bar.
     */
    private static final float MIN_SCALE = 0.1f;
    private static final float MAX_SCALE = 3.0f;
    /**
     * How close (in dp) the photo's centre must be to the parent's centre to count as centred.
     */
    private static final float CENTER_TOLERANCE_DP = 4.0f;

    public interface OnActionListener {
        void onClick();

        void onActionUp();

        /**
         * horizontal: the photo's centre is on the parent's centre along x (the photo is centred
         * horizontally); vertical: the same along y.
         */
        void onActionMove(boolean horizontal, boolean vertical);
    }

    private final ViewGroup parent;
    private final OnActionListener onActionListener;

    private final float[] point = new float[2];
    private float lastX;
    private float lastY;
    private float lastDistance;
    private float lastAngle;
    private float downX;
    private float downY;
    // A tap is a touch with one finger that never moved past the touch slop.
    private boolean isTap;

    public MultiTouchListener(ViewGroup parent, OnActionListener onActionListener) {
        this.parent = parent;
        this.onActionListener = onActionListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                toParent(view, event, 0);
                downX = lastX = point[0];
                downY = lastY = point[1];
                isTap = true;
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP: {
                isTap = false;
                // The gesture restarts from the fingers that stay down.
                startGesture(view, event, event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (event.getPointerCount() >= 2) {
                    pinch(view, event);
                } else {
                    toParent(view, event, 0);
                    if (Math.hypot(point[0] - downX, point[1] - downY) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                        isTap = false;
                    }
                    if (!isTap) {
                        view.setTranslationX(view.getTranslationX() + point[0] - lastX);
                        view.setTranslationY(view.getTranslationY() + point[1] - lastY);
                    }
                    lastX = point[0];
                    lastY = point[1];
                }
                notifyMove(view);
                break;
            }
            case MotionEvent.ACTION_UP: {
                onActionListener.onActionUp();
                if (isTap) {
                    onActionListener.onClick();
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                onActionListener.onActionUp();
                break;
            }
        }
        return true;
    }

    /**
     * Records the centre, span and angle of the fingers still down (skipping the one going up).
     */
    private void startGesture(View view, MotionEvent event, int skipIndex) {
        int first = -1;
        int second = -1;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skipIndex) continue;
            if (first < 0) first = i;
            else if (second < 0) second = i;
        }
        toParent(view, event, first);
        float x1 = point[0];
        float y1 = point[1];
        if (second < 0) {
            // one finger left: it drags from here
            lastX = x1;
            lastY = y1;
            return;
        }
        toParent(view, event, second);
        lastX = (x1 + point[0]) / 2;
        lastY = (y1 + point[1]) / 2;
        lastDistance = (float) Math.hypot(point[0] - x1, point[1] - y1);
        lastAngle = (float) Math.toDegrees(Math.atan2(point[1] - y1, point[0] - x1));
    }

    private void pinch(View view, MotionEvent event) {
        toParent(view, event, 0);
        float x1 = point[0];
        float y1 = point[1];
        toParent(view, event, 1);
        float x = (x1 + point[0]) / 2;
        float y = (y1 + point[1]) / 2;
        float distance = (float) Math.hypot(point[0] - x1, point[1] - y1);
        float angle = (float) Math.toDegrees(Math.atan2(point[1] - y1, point[0] - x1));

        if (lastDistance > 0) {
            setScale(view, Math.abs(view.getScaleX()) * distance / lastDistance);
        }
        view.setRotation(view.getRotation() + angle - lastAngle);
        view.setTranslationX(view.getTranslationX() + x - lastX);
        view.setTranslationY(view.getTranslationY() + y - lastY);

        lastX = x;
        lastY = y;
        lastDistance = distance;
        lastAngle = angle;
    }

    /**
     * Sets the size within MIN_SCALE..MAX_SCALE, keeping the sign of a flip on each axis.
     */
    private static void setScale(View view, float scale) {
        float clamped = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        view.setScaleX(Math.copySign(clamped, view.getScaleX()));
        view.setScaleY(Math.copySign(clamped, view.getScaleY()));
    }

    private void notifyMove(View view) {
        // The pivot is the view's centre, so scale and rotation leave the centre where the
        // translation puts it.
        float centerX = view.getLeft() + view.getWidth() / 2.0f + view.getTranslationX();
        float centerY = view.getTop() + view.getHeight() / 2.0f + view.getTranslationY();
        float tolerance = CENTER_TOLERANCE_DP * view.getResources().getDisplayMetrics().density;
        onActionListener.onActionMove(
                Math.abs(centerX - parent.getWidth() / 2.0f) <= tolerance,
                Math.abs(centerY - parent.getHeight() / 2.0f) <= tolerance
        );
    }

    /**
     * Puts pointer index's position into point, in the parent's coordinates: the event is in the
     * view's own coordinates, which its transform maps into the parent.
     */
    private void toParent(View view, MotionEvent event, int index) {
        point[0] = event.getX(index);
        point[1] = event.getY(index);
        Matrix matrix = view.getMatrix();
        matrix.mapPoints(point);
        point[0] += view.getLeft();
        point[1] += view.getTop();
    }
}
