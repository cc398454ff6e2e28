/*
 * Static helpers for two jobs: letting the user resize a child view's height with a seek-bar
 * action sheet, and writing a bitmap to a JPEG cache file. Both resizeBackground overloads build
 * the sheet the same way. Its range runs from half the screen width to the parent's current
 * height, and each reported progress is written straight into the child's layout params. One
 * overload forwards sheet-level screen events to an OnAnyScreenActionListener, while the other
 * shows a title and reports every new height to an OnResizeBackgroundListener. The compression
 * helper stands apart and returns the file path or null.
 */
package com.quadevio.photoonphoto.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.callback.OnResizeBackgroundListener;
import com.quadevio.photoonphoto.util.CacheUtils;
import com.flashsdk.callback.OnAnyScreenActionListener;
import com.flashsdk.util.ScreenUtils;
import com.flashsdk.view.actionsheet.ActionSheetSeekBar;
import com.flashsdk.view.actionsheet.callback.OnSeekBarActionListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MethodHelper {

    /**
     * Reads the parent and child heights at call time, so both views must already be laid out; a
     * parent that has not been measured gives a maximum of zero.
     */
    public static void resizeBackground(Activity activity, final View parentView,
                                        final View childView, final OnAnyScreenActionListener onAnyScreenActionListener) {
        // The lower bound depends only on the screen, not on the parent: a 1080 px wide screen
        // gives 540 px.
        final int minSize = ScreenUtils.getScreenWidth(activity) / 2;
        ActionSheetSeekBar actionSheetSeekBar = new ActionSheetSeekBar(activity);
        actionSheetSeekBar.setMinProgress(minSize);
        actionSheetSeekBar.setMaxProgress(parentView.getHeight());
        // The thumb starts at the child's current height, which is also what the view shows before
        // any drag.
        actionSheetSeekBar.setDefaultProgress(childView.getHeight());
        actionSheetSeekBar.setTransparent();
        actionSheetSeekBar.setOnSeekBarActionListener(new OnSeekBarActionListener() {
            @Override
            public void onProgressChanged(int progress) {
                // Changing the height on the existing params takes effect only after
                // requestLayout, so every callback does both steps.
                childView.getLayoutParams().height = progress;
                childView.requestLayout();
            }

            @Override
            public void onStopTrackingTouch(int progress) {
            }

            @Override
            public void onPickSuccess(int progress) {
                childView.getLayoutParams().height = progress;
                childView.requestLayout();
            }

            @Override
            public void onPickCancel(int progress) {
                // Cancel applies whatever progress the sheet reports instead of leaving the view
                // alone, so the view ends at the height the sheet gives on cancel.
                childView.getLayoutParams().height = progress;
                childView.requestLayout();
            }
        });
        // Only this overload forwards screen actions, and it sets no title.
        actionSheetSeekBar.setOnAnyScreenActionListener(onAnyScreenActionListener);
        actionSheetSeekBar.show();
    }

    /**
     * Same sheet as the overload above plus a title; the listener may be null, in which case only
     * the view is resized.
     */
    public static void resizeBackground(Activity activity, final View parentView,
                                        final View childView, final OnResizeBackgroundListener onResizeBackgroundListener) {
        final int minSize = ScreenUtils.getScreenWidth(activity) / 2;
        ActionSheetSeekBar actionSheetSeekBar = new ActionSheetSeekBar(activity);
        actionSheetSeekBar.setTitle(activity.getString(R.string.size));
        actionSheetSeekBar.setMinProgress(minSize);
        actionSheetSeekBar.setMaxProgress(parentView.getHeight());
        actionSheetSeekBar.setDefaultProgress(childView.getHeight());
        actionSheetSeekBar.setTransparent();
        actionSheetSeekBar.setOnSeekBarActionListener(new OnSeekBarActionListener() {
            @Override
            public void onProgressChanged(int progress) {
                childView.getLayoutParams().height = progress;
                childView.requestLayout();
                if (onResizeBackgroundListener != null) {
                    // Called on every drag step, not only on success, so the listener receives
                    // many intermediate heights.
                    onResizeBackgroundListener.onUpdateSize(progress);
                }
            }

            @Override
            public void onStopTrackingTouch(int progress) {
            }

            @Override
            public void onPickSuccess(int progress) {
                childView.getLayoutParams().height = progress;
                childView.requestLayout();
                if (onResizeBackgroundListener != null) {
                    onResizeBackgroundListener.onUpdateSize(progress);
                }
            }

            @Override
            public void onPickCancel(int progress) {
                childView.getLayoutParams().height = progress;
                childView.requestLayout();
                if (onResizeBackgroundListener != null) {
                    onResizeBackgroundListener.onUpdateSize(progress);
                }
            }
        });
        actionSheetSeekBar.show();
    }

    /**
     * Always writes to the one path from CacheUtils, so each call replaces the previous file.
     * Returns null for a null bitmap, a failed compress or an I/O error (which is printed), and
     * otherwise the file's path.
     */
    public static String savePhotoResizeCompress(Context context, Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return null;
        } else {
            File file = new File(CacheUtils.getPathPhotoResizeCompress(context));
            try {
                FileOutputStream outStream = new FileOutputStream(file);
                // Quality follows Bitmap.compress, from 0 to 100, where higher means a larger,
                // better-looking JPEG.
                boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outStream);
                outStream.close();
                // compress returns false when the bitmap could not be written; the path is then
                // withheld even though the file was created.
                return compressed ? file.getPath() : null;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
