// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.helper.view;

import android.app.Activity;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import com.flashsdk.R;
import com.flashsdk.callback.OnAnyScreenActionListener;
import com.flashsdk.view.actionsheet.ActionSheetGrid;
import com.flashsdk.view.actionsheet.ActionSheetSeekBar;
import com.flashsdk.view.actionsheet.callback.OnSeekBarActionListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * View sizing, and the sheets that flip, fade or turn a view. Each sheet reports onDismiss to the
 * listener when it closes.
 */
public class ViewHelper {

    /**
     * Sizes target to the largest box with content's aspect ratio that fits in parent.
     */
    public static void setViewFitParent(Size parent, Size content, View target) {
        float scale = Math.min((float) parent.getWidth() / content.getWidth(), (float) parent.getHeight() / content.getHeight());
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        layoutParams.width = Math.round(content.getWidth() * scale);
        layoutParams.height = Math.round(content.getHeight() * scale);
        target.setLayoutParams(layoutParams);
    }

    /** Flips the view by the sign of its scale. */
    public static void flipScale(Activity activity, View view, OnAnyScreenActionListener onAnyScreenActionListener) {
        flip(activity, new ArrayList<>(Collections.singletonList(view)), R.drawable.ic_30_flip_horizontal,
                R.drawable.ic_30_flip_vertical, onAnyScreenActionListener);
    }

    /**
     * Flips the view by turning it 180 degrees about its vertical or horizontal axis, which leaves
     * its scale free for resizing.
     */
    public static void flip(Activity activity, View view, OnAnyScreenActionListener onAnyScreenActionListener) {
        ActionSheetGrid actionSheetGrid = new ActionSheetGrid(activity);
        actionSheetGrid.setColumnCount(2);
        actionSheetGrid.setTransparent();
        actionSheetGrid.addAction(R.drawable.ic_30_flip_horizontal, activity.getString(R.string.sdk_flip_horizontal), false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.setRotationY((view.getRotationY() + 180) % 360);
            }
        });
        actionSheetGrid.addAction(R.drawable.ic_30_flip_vertical, activity.getString(R.string.sdk_flip_vertical), false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.setRotationX((view.getRotationX() + 180) % 360);
            }
        });
        actionSheetGrid.setOnAnyScreenActionListener(onAnyScreenActionListener);
        actionSheetGrid.show();
    }

    /** Flips all the views together by the sign of their scale. */
    public static void flip(Activity activity, ArrayList<View> views, int iconHorizontalRes, int iconVerticalRes, OnAnyScreenActionListener onAnyScreenActionListener) {
        ActionSheetGrid actionSheetGrid = new ActionSheetGrid(activity);
        actionSheetGrid.setColumnCount(2);
        actionSheetGrid.setTransparent();
        actionSheetGrid.addAction(iconHorizontalRes, activity.getString(R.string.sdk_flip_horizontal), false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (View view : views) {
                    view.setScaleX(-view.getScaleX());
                }
            }
        });
        actionSheetGrid.addAction(iconVerticalRes, activity.getString(R.string.sdk_flip_vertical), false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (View view : views) {
                    view.setScaleY(-view.getScaleY());
                }
            }
        });
        actionSheetGrid.setOnAnyScreenActionListener(onAnyScreenActionListener);
        actionSheetGrid.show();
    }

    /** A 0..100 % seek bar sheet for the view's alpha. */
    public static void changeOpacity(Activity activity, View view, OnAnyScreenActionListener onAnyScreenActionListener) {
        ActionSheetSeekBar actionSheetSeekBar = new ActionSheetSeekBar(activity);
        actionSheetSeekBar.setTitle(activity.getString(R.string.sdk_opacity));
        actionSheetSeekBar.setMinProgress(0);
        actionSheetSeekBar.setMaxProgress(100);
        actionSheetSeekBar.setDefaultProgress(Math.round(view.getAlpha() * 100));
        actionSheetSeekBar.setTransparent();
        actionSheetSeekBar.setOnSeekBarActionListener(new OnSeekBarActionListener() {
            @Override
            public void onProgressChanged(int progress) {
                view.setAlpha(progress / 100f);
            }

            @Override
            public void onStopTrackingTouch(int progress) {
                view.setAlpha(progress / 100f);
            }

            @Override
            public void onPickSuccess(int progress) {
                view.setAlpha(progress / 100f);
            }

            @Override
            public void onPickCancel(int progress) {
                // The sheet reports the starting value, which undoes the preview.
                view.setAlpha(progress / 100f);
            }
        });
        actionSheetSeekBar.setOnAnyScreenActionListener(onAnyScreenActionListener);
        actionSheetSeekBar.show();
    }

    /** A -180..180 degree seek bar sheet for the view's rotation. */
    public static void setAngle(Activity activity, View view, OnAnyScreenActionListener onAnyScreenActionListener) {
        ActionSheetSeekBar actionSheetSeekBar = new ActionSheetSeekBar(activity);
        actionSheetSeekBar.setTitle(activity.getString(R.string.sdk_angle));
        actionSheetSeekBar.setMinProgress(-180);
        actionSheetSeekBar.setMaxProgress(180);
        int angle = Math.round(view.getRotation()) % 360;
        if (angle > 180) {
            angle -= 360;
        } else if (angle < -180) {
            angle += 360;
        }
        actionSheetSeekBar.setDefaultProgress(angle);
        actionSheetSeekBar.setTransparent();
        actionSheetSeekBar.setOnSeekBarActionListener(new OnSeekBarActionListener() {
            @Override
            public void onProgressChanged(int progress) {
                view.setRotation(progress);
            }

            @Override
            public void onStopTrackingTouch(int progress) {
                view.setRotation(progress);
            }

            @Override
            public void onPickSuccess(int progress) {
                view.setRotation(progress);
            }

            @Override
            public void onPickCancel(int progress) {
                view.setRotation(progress);
            }
        });
        actionSheetSeekBar.setOnAnyScreenActionListener(onAnyScreenActionListener);
        actionSheetSeekBar.show();
    }
}
