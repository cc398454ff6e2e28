/*
 * Helpers for a collage screen built from TouchImageView cells. savePhoto snapshots the whole
 * collage view on the UI thread and writes it on a worker thread. On success it passes the file to
 * FileHelper.scanAddedFile and opens a media browser on it. listInCellOrder refreshes a caller's
 * list of photo views from the dialog's fixed cell layouts, since photos can move between cells.
 * onClickPhoto shows a per-cell menu. Picking a photo copies it into the cache folder and loads
 * that copy; the color, opacity and flip actions hide the menu while their own sheet is open and
 * bring it back when that sheet is dismissed.
 */
package com.quadevio.photoonphoto.helper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.util.CacheUtils;
import com.quadevio.photoonphoto.view.TouchImageView;
import com.flashsdk.callback.OnAnyScreenActionListener;
import com.flashsdk.callback.picker.OnPhotoPickerListener;
import com.flashsdk.controller.AppController;
import com.flashsdk.dialog.browser.DialogMediaBrowser;
import com.flashsdk.dialog.picker.DialogPhotoPicker;
import com.flashsdk.helper.FileHelper;
import com.flashsdk.helper.photo.PhotoLoadHelper;
import com.flashsdk.helper.photo.PhotoSaveHelper;
import com.flashsdk.helper.view.ViewHelper;
import com.flashsdk.model.MediaInfo;
import com.flashsdk.util.BitmapUtils;
import com.flashsdk.util.ColorUtils;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.ScreenUtils;
import com.flashsdk.view.popup.PopupMenu;
import com.flashsdk.view.popup.PopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoCollageHelper {

    /**
     * Must be called on the UI thread, as it shows a pop-up and reads the view's drawing cache
     * before the thread starts; only the file's name is used, so its folder does not matter.
     */
    public static void savePhoto(final Activity activity, final FragmentManager fragmentManager,
                                 final View layoutData, final File file) {
        final PopupView popupView = new PopupView(activity);
        // Not cancelable, so the user cannot close it while the save runs; it ends as an error
        // message or is dismissed on completion.
        popupView.setCancelable(false);
        popupView.show();
        // Taken on the UI thread, which draws the view. The cache is read into a new bitmap
        // before destroyDrawingCache releases it.
        layoutData.setDrawingCacheEnabled(true);
        layoutData.buildDrawingCache();
        final Bitmap bitmap = Bitmap.createBitmap(layoutData.getDrawingCache());
        layoutData.destroyDrawingCache();
        // Writing to storage runs off the UI thread, and the result is posted back with
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String filePath = PhotoSaveHelper.savePhoto(activity, file.getName(), bitmap);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null path means the save failed; the pop-up then shows the storage
                        // error instead of closing.
                        if (filePath == null) {
                            popupView.setDone(activity.getString(R.string.error_storage));
                        } else {
                            popupView.dismiss();
                            // Passes the saved file to scanAddedFile, then opens it in a media
                            // browser only if DialogUtils allows that tag.
                            FileHelper.scanAddedFile(activity, new File(filePath));
                            if (DialogUtils.enableShowDialogFragment(fragmentManager, "DialogMediaBrowser")) {
                                // In light mode the browser also gets the cream color; otherwise
                                // the one-argument constructor is used.
                                if (AppController.isLightMode(activity)) {
                                    new DialogMediaBrowser(new File(filePath),
                                            ColorUtils.getColor(activity, R.color.cream)).show(fragmentManager, "DialogMediaBrowser");
                                } else {
                                    new DialogMediaBrowser(new File(filePath)).show(fragmentManager, "DialogMediaBrowser");
                                }
                            }
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Puts the photo views in cell order, layout1 first. A drag moves photos between cells, so
     * state read in this order goes back to the cell each photo now stands in.
     */
    public static void listInCellOrder(Dialog dialog, List<ImageView> listImageView) {
        // Cells are looked up by fixed ids, so the list may hold at most eight views; index i
        // takes cell i + 1.
        int[] cells = {R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4,
                R.id.layout5, R.id.layout6, R.id.layout7, R.id.layout8};
        for (int i = 0; i < listImageView.size(); i++) {
            // Each cell must be a ViewGroup whose first child is the ImageView, and the old entry
            // at i is overwritten. Example: with three views, only layout1 to layout3 are read and
            // the list size stays three.
            listImageView.set(i, (ImageView) ((ViewGroup) dialog.findViewById(cells[i])).getChildAt(0));
        }
    }

    /**
     * Every action works on the given TouchImageView alone; unlike the blend menu, no position is
     * set.
     */
    public static void onClickPhoto(final Activity activity, final FragmentManager fragmentManager,
                                    final TouchImageView touchImageView) {
        final PopupMenu popupMenu = new PopupMenu(activity);
        popupMenu.addAction(R.drawable.ic_upload, activity.getString(R.string.select_photo),
                true, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DialogUtils.enableShowDialogFragment(fragmentManager, "DialogPhotoPicker")) {
                            new DialogPhotoPicker(new OnPhotoPickerListener() {
                                @Override
                                public void onSuccessful(ArrayList<MediaInfo> imageInfoList) {

                                }

                                @Override
                                public void onSuccessful(final MediaInfo imageInfo) {
                                    // A non-cancelable pop-up covers the decode and the save, and
                                    // is where any error is shown.
                                    final PopupView popupView = new PopupView(activity);
                                    popupView.setCancelable(false);
                                    popupView.show();
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Decoded off the UI thread with twice the screen
                                            // width as the size argument, then saved into the
                                            // cache folder so the cell works from its own copy.
                                            final Bitmap bitmap = BitmapUtils.createBitmapRightOrientation(imageInfo.getFile().getPath(),
                                                    ScreenUtils.getScreenWidth(activity) * 2);
                                            // Files ending in ".png", in any case, are saved as
                                            // PNG, which keeps transparency.
                                            final String filePath = imageInfo.getFile().getPath().toLowerCase().endsWith(".png") ?
                                                    PhotoSaveHelper.savePhotoPNGToFolder(activity, CacheUtils.getCacheFolder(activity), bitmap)
                                                    : PhotoSaveHelper.savePhotoToFolder(activity, CacheUtils.getCacheFolder(activity), bitmap);
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (filePath == null) {
                                                        popupView.setDone(activity.getString(R.string.error_general));
                                                    } else {
                                                        popupView.dismiss();
                                                        // Loads from the cached copy, not the picked
                                                        // original.
                                                        PhotoLoadHelper.loadPhoto(activity, new File(filePath), touchImageView, true);
                                                        // Records the cached copy's path, not the
                                                        // original's, on the view.
                                                        touchImageView.setContentDescription(filePath);
                                                    }
                                                }
                                            });
                                        }
                                    }).start();
                                }
                            }).show(fragmentManager, "DialogPhotoPicker");
                        }
                    }
                });
        popupMenu.addAction(R.drawable.ic_color, activity.getString(R.string.color), true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hide rather than dismiss, so showAfterHide can bring the same menu back when the
                // color sheet's onDismiss fires.
                popupMenu.hide();
                com.flashsdk.helper.photo.PhotoHelper.changeColorFilter(activity, touchImageView, new OnAnyScreenActionListener() {
                    @Override
                    public void anyAction() {

                    }

                    @Override
                    public void onDismiss() {
                        popupMenu.showAfterHide();
                    }
                });
            }
        });
        popupMenu.addAction(R.drawable.ic_opacity, activity.getString(R.string.opacity), true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMenu.hide();
                // Same hide-then-restore pattern as color, for the opacity sheet.
                ViewHelper.changeOpacity(activity, touchImageView, new OnAnyScreenActionListener() {
                    @Override
                    public void anyAction() {

                    }

                    @Override
                    public void onDismiss() {
                        popupMenu.showAfterHide();
                    }
                });
            }
        });
        popupMenu.addAction(R.drawable.ic_flip_horizontal, activity.getString(R.string.flip), true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMenu.hide();
                // Same hide-then-restore pattern, with flipScale acting on this one view.
                ViewHelper.flipScale(activity, touchImageView,
                        new OnAnyScreenActionListener() {
                            @Override
                            public void anyAction() {

                            }

                            @Override
                            public void onDismiss() {
                                popupMenu.showAfterHide();
                            }
                        });
            }
        });
        // Nothing above runs until the user taps an action in the shown menu.
        popupMenu.show();
    }
}
