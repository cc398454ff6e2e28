/*
 * Builds the pop-up menu for one photo of a blend screen, where a small preview ImageView and a
 * full-size ImageView show the same picture and each action updates both. Picking a photo decodes
 * two bitmaps off the UI thread, then on the UI thread sizes the views, sets the bitmaps and
 * records the source path on the preview. Crop reads that path back, so a photo must have been
 * picked first; it hands the file to UCrop, whose result returns to the activity. Color tints both
 * views and stores the confirmed color in the preview's id, and flip mirrors both together.
 */
package com.quadevio.photoonphoto.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.callback.OnShowHideSpinnerListener;
import com.quadevio.photoonphoto.controller.ImageController;
import com.quadevio.photoonphoto.util.CacheUtils;
import com.quadevio.photoonphoto.variable.PhotoBlenderVariable;
import com.quadevio.photoonphoto.variable.PhotoVariable;
import com.flashsdk.callback.OnAnyScreenActionListener;
import com.flashsdk.callback.picker.OnPhotoPickerListener;
import com.flashsdk.controller.AppController;
import com.flashsdk.dialog.picker.DialogPhotoPicker;
import com.flashsdk.helper.FileHelper;
import com.flashsdk.helper.PopupViewHelper;
import com.flashsdk.helper.view.ViewHelper;
import com.flashsdk.model.MediaInfo;
import com.flashsdk.util.BitmapUtils;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.ScreenUtils;
import com.flashsdk.view.actionsheet.ActionSheetColorPicker;
import com.flashsdk.view.actionsheet.callback.OnColorPickedListener;
import com.flashsdk.view.colorpicker.callback.OnColorChangedListener;
import com.flashsdk.view.popup.PopupMenu;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

public class PhotoBenderHelper {

    /**
     * layoutDataParent and layoutData go together: with a null parent the menu uses position 2 and
     * the full-size container is not resized. The spinner listener must be non-null, since it is
     * called unconditionally once a photo is picked.
     */
    public static void onClickPhoto(final Activity activity, final FragmentManager fragmentManager,
                                    final View layoutDataParent, final View layoutData,
                                    final View layoutPreview, final ImageView imageViewPreview, final ImageView imageView,
                                    final OnShowHideSpinnerListener onShowHideSpinnerListener) {
        final PopupMenu popupMenu = new PopupMenu(activity);
        if (layoutDataParent == null) {
            popupMenu.setPosition(2);
        }
        popupMenu.addAction(R.drawable.ic_upload, activity.getString(R.string.select_photo),
                true, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the picker only when DialogUtils allows a dialog with this tag;
                        // the same tag is passed to show below so the check and the dialog match.
                        if (DialogUtils.enableShowDialogFragment(fragmentManager, "DialogPhotoPicker")) {
                            new DialogPhotoPicker(new OnPhotoPickerListener() {
                                // Multi-selection results are ignored; only the single-photo
                                // callback below does anything.
                                @Override
                                public void onSuccessful(ArrayList<MediaInfo> imageInfoList) {
                                }

                                @Override
                                public void onSuccessful(final MediaInfo imageInfo) {
                                    // The spinner is shown before the thread starts and hidden
                                    // first thing on the UI thread, so it clears on both success
                                    // and failure.
                                    onShowHideSpinnerListener.onShow();
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Both decodes run on a worker thread because decoding
                                            // a file is slow. The preview is built with a quarter
                                            // of the screen width and the main image with twice
                                            // the width; on a 1080 px screen those are 270 and
                                            // 2160.
                                            final Bitmap bitmapPreview = BitmapUtils.createBitmapRightOrientation(imageInfo.getFile().getPath(),
                                                    ScreenUtils.getScreenWidth(activity) / 4);
                                            final Bitmap bitmap = BitmapUtils.createBitmapRightOrientation(imageInfo.getFile().getPath(),
                                                    ScreenUtils.getScreenWidth(activity) * 2);
                                            // View changes must happen on the UI thread, so the
                                            // results are posted back with runOnUiThread.
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    onShowHideSpinnerListener.onHide();
                                                    // If either decode gives null, both views keep their
                                                    // old image and the menu stays open for another try.
                                                    if (bitmapPreview == null || bitmap == null) {
                                                        PopupViewHelper.showMessageErrorGeneral(activity);
                                                    } else {
                                                        // Sizes the preview view from its container's size
                                                        // and the bitmap's size before the bitmap is set.
                                                        ViewHelper.setViewFitParent(new Size(layoutPreview.getWidth(), layoutPreview.getHeight()),
                                                                new Size(bitmapPreview.getWidth(), bitmapPreview.getHeight()), imageViewPreview);
                                                        if (layoutDataParent != null) {
                                                            ViewHelper.setViewFitParent(new Size(layoutDataParent.getWidth(), layoutDataParent.getHeight()),
                                                                    new Size(bitmap.getWidth(), bitmap.getHeight()), layoutData);
                                                        }
                                                        imageViewPreview.setImageBitmap(bitmapPreview);
                                                        imageView.setImageBitmap(bitmap);
                                                        // Stores the picked file path against the preview
                                                        // view; the crop action reads it back with
                                                        // getFilePathOrigin.
                                                        ImageController.setFilePathOrigin(activity, imageViewPreview, imageInfo.getFile().getPath());
                                                        // The menu closes only on success.
                                                        popupMenu.dismiss();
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
        popupMenu.addAction(R.drawable.ic_crop, activity.getString(R.string.crop), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These static fields are set before the crop activity starts and are not read
                // here, so they carry this photo's context past this click: the crop type value 4
                // and the preview's content description, which must be non-null since toString is
                // called on it directly.
                PhotoVariable.cropPhotoType = 4;
                PhotoBlenderVariable.currentPhoto = imageViewPreview.getContentDescription().toString();
                File photoFile = new File(ImageController.getFilePathOrigin(activity, imageViewPreview));
                BitmapFactory.Options optionsBitmap = new BitmapFactory.Options();
                // With inJustDecodeBounds, decodeFile loads no pixels and only fills outWidth and
                // outHeight. These become UCrop's maximum result size, so the crop is not capped
                // below the source dimensions.
                optionsBitmap.inJustDecodeBounds = true;
                optionsBitmap.inInputShareable = true;
                optionsBitmap.inPurgeable = true;
                BitmapFactory.decodeFile(photoFile.getPath(), optionsBitmap);
                UCrop.Options options = new UCrop.Options();
                // The toolbar widgets and the active widgets both use the app's main color.
                options.setToolbarWidgetColor(AppController.getAppMainColor(activity));
                options.setActiveWidgetColor(AppController.getAppMainColor(activity));
                // Source is the stored original file and destination a new .jpg file in the cache
                // location; start launches UCrop's activity from this activity, so the crop result
                // comes back to it.
                UCrop.of(Uri.fromFile(photoFile),
                        Uri.fromFile(FileHelper.createFile(activity, CacheUtils.getCacheLocation(activity), "jpg")))
                        .withOptions(options)
                        .withMaxResultSize(optionsBitmap.outWidth, optionsBitmap.outHeight)
                        .start(activity);
            }
        });
        popupMenu.addAction(R.drawable.ic_color, activity.getString(R.string.color), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheetColorPicker actionSheetColorPicker = new ActionSheetColorPicker(activity);
                // The last picked color is kept in the preview view's id
                actionSheetColorPicker.setDefaultColor(imageViewPreview.getId());
                // Passes 128, half of 255, as the picker's opacity.
                actionSheetColorPicker.setOpacity(128);
                actionSheetColorPicker.setTransparent();
                actionSheetColorPicker.setOnColorChangeListener(new OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int color) {
                        // Applied live to both views so preview and full image stay in step while
                        // dragging. LIGHTEN keeps the lighter of tint and image, so dark areas
                        // take on the color while brighter areas keep their own.
                        imageViewPreview.setColorFilter(color, PorterDuff.Mode.LIGHTEN);
                        imageView.setColorFilter(color, PorterDuff.Mode.LIGHTEN);
                    }
                });
                actionSheetColorPicker.setOnColorPickedListener(new OnColorPickedListener() {
                    @Override
                    public void onPickSuccess(int color) {
                        // Only a confirmed pick is stored, so the next opening of the picker
                        // starts from this color.
                        imageViewPreview.setId(color);
                    }

                    @Override
                    public void onPickCancel(int color) {
                        // Cancel reapplies the color the sheet reports on both views but does not
                        // store it in the id.
                        imageViewPreview.setColorFilter(color, PorterDuff.Mode.LIGHTEN);
                        imageView.setColorFilter(color, PorterDuff.Mode.LIGHTEN);
                    }
                });
                actionSheetColorPicker.show();
            }
        });
        popupMenu.addAction(R.drawable.ic_flip_horizontal, activity.getString(R.string.flip), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both views go into one list so ViewHelper.flip mirrors them together; the two
                // drawables are the icons passed for horizontal and vertical flip.
                ArrayList<View> viewList = new ArrayList<>();
                viewList.add(imageViewPreview);
                viewList.add(imageView);
                // Flip needs no follow-up here, so both listener callbacks are empty.
                ViewHelper.flip(activity, viewList, R.drawable.ic_30_flip_horizontal, R.drawable.ic_30_flip_vertical, new OnAnyScreenActionListener() {
                    @Override
                    public void anyAction() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
            }
        });
        // Nothing above runs until the user taps an action in the shown menu.
        popupMenu.show();
    }
}
