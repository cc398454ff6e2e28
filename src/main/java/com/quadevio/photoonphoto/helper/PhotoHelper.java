/*
 * Manages the photos layered onto the editing canvas. Picking a photo adds a movable ImageView to
 * layoutAddView, and tapping that view opens a popup menu whose actions duplicate, replace, crop,
 * erase, reshape, recolor, resize, rotate, flip or delete it. Per-view settings (current, origin
 * and eraser file paths, shape code, effect, background color and padding) are stored through
 * ImageController. loadPhoto rebuilds the displayed bitmap from a file path plus those settings on
 * a worker thread, then posts the result to the UI thread. applyBackground reads the stored shape,
 * color and padding, so it must run after they are set.
 */
package com.quadevio.photoonphoto.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.callback.OnPhotoEraserListener;
import com.quadevio.photoonphoto.callback.OnSetPhotoEffectListener;
import com.quadevio.photoonphoto.controller.ImageController;
import com.quadevio.photoonphoto.dialog.setting.DialogSetPhotoBackground;
import com.quadevio.photoonphoto.dialog.setting.DialogSetPhotoEffect;
import com.quadevio.photoonphoto.photoeraser.dialog.DialogPhotoEraser;
import com.quadevio.photoonphoto.util.CacheUtils;
import com.quadevio.photoonphoto.util.PathParser;
import com.quadevio.photoonphoto.variable.PhotoVariable;
import com.quadevio.photoonphoto.view.helper.MultiTouchListener;
import com.flashsdk.callback.OnAnyScreenActionListener;
import com.flashsdk.callback.picker.OnPhotoPickerListener;
import com.flashsdk.controller.AppController;
import com.flashsdk.dialog.picker.DialogPhotoPicker;
import com.flashsdk.helper.AnimationHelper;
import com.flashsdk.helper.FileHelper;
import com.flashsdk.helper.PopupViewHelper;
import com.flashsdk.helper.ToastHelper;
import com.flashsdk.helper.view.ViewHelper;
import com.flashsdk.model.MediaInfo;
import com.flashsdk.util.BitmapEffectUtils;
import com.flashsdk.util.BitmapUtils;
import com.flashsdk.util.ColorUtils;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.ScreenUtils;
import com.flashsdk.view.actionsheet.ActionSheetGrid;
import com.flashsdk.view.actionsheet.ActionSheetSeekBar;
import com.flashsdk.view.actionsheet.callback.OnSeekBarActionListener;
import com.flashsdk.view.popup.PopupMenu;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds no state of its own; the photo counter and crop bookkeeping are shared through static
 * fields in PhotoVariable.
 */
public class PhotoHelper {

    /**
     * Opens the single-photo picker and, on a pick, decodes the file off the main thread, then
     * adds a centered, touch-movable ImageView as the newest child of layoutAddView.
     * viewCenterHorizontal and viewCenterVertical are the guide views toggled while dragging, and
     * ivSpinner is the progress indicator.
     */
    public static void addPhoto(MainActivity activity, FragmentManager fragmentManager, RelativeLayout layoutAddView, View viewCenterHorizontal, View viewCenterVertical, ImageView ivSpinner) {
        // The picker is shown only when DialogUtils.enableShowDialogFragment allows it for the
        // same tag that show() uses below, so a second tap does not stack a second picker.
        if (DialogUtils.enableShowDialogFragment(fragmentManager, "DialogPhotoPicker")) {
            DialogPhotoPicker dialogPhotoPicker = new DialogPhotoPicker(new OnPhotoPickerListener() {
                @Override
                public void onSuccessful(MediaInfo mediaInfo) {
                    File file = mediaInfo.getFile();
                    // The spinner starts before the worker thread so the user sees progress during
                    // the decode, which can be slow for large photos.
                    ivSpinner.setVisibility(View.VISIBLE);
                    AnimationHelper.startAnimation(activity, ivSpinner, R.anim.rotate_spinner);
                    // Decoding runs on a plain background thread because a full-size decode on the
                    // UI thread would block drawing and touch handling.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The target width is twice the screen width, e.g. 1080 px gives 2160
                            // px, so the photo stays sharp when scaled up with the resize sheet.
                            Bitmap bitmap = BitmapUtils.createBitmapRightOrientation(file.getPath(), ScreenUtils.getScreenWidth(activity) * 2);
                            // View changes must happen on the UI thread, so the result is handed
                            // back through runOnUiThread; the bitmap variable is captured by the
                            // inner Runnable.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The spinner is hidden before the null check so it stops on
                                    // both success and failure.
                                    ivSpinner.setVisibility(View.GONE);
                                    AnimationHelper.stopAnimation(ivSpinner);
                                    if (bitmap != null) {
                                        // The counter rises only when decoding succeeded, and its
                                        // new value becomes the view's content description, e.g.
                                        // the third added photo is labelled "3".
                                        PhotoVariable.photoCount++;
                                        ImageView ivPhoto = new ImageView(activity);
                                        RelativeLayout.LayoutParams parameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        // New photos start centered; later moves are applied as
                                        // translation by the touch listener rather than by
                                        // changing these rules.
                                        parameters.addRule(RelativeLayout.CENTER_IN_PARENT);
                                        ivPhoto.setLayoutParams(parameters);
                                        // With WRAP_CONTENT on both sides, adjustViewBounds makes
                                        // the view take the bitmap's aspect ratio instead of
                                        // leaving empty bands.
                                        ivPhoto.setAdjustViewBounds(true);
                                        ivPhoto.setImageBitmap(bitmap);
                                        ivPhoto.setContentDescription(PhotoVariable.photoCount+"");
                                        // All three stored paths start as the picked file. Later
                                        // edits replace only the current path, while crop reads
                                        // the origin path and the eraser dialog works from the
                                        // stored paths.
                                        ImageController.setFilePath(activity, ivPhoto, file.getPath());
                                        ImageController.setFilePathOrigin(activity, ivPhoto, file.getPath());
                                        ImageController.setFilePathEraser(activity, ivPhoto, file.getPath());
                                        // Called after the paths are stored; it applies whatever
                                        // shape, background color and padding ImageController
                                        // returns for this new view.
                                        PhotoHelper.applyBackground(activity, ivPhoto);
                                        ivPhoto.setId(ColorUtils.getColor(activity, R.color.transparent));
                                        // The listener is given layoutAddView as the area the
                                        // photo moves in, and each callback below drives the menu
                                        // or the center guides for this one view.
                                        ivPhoto.setOnTouchListener(new MultiTouchListener(layoutAddView, new MultiTouchListener.OnActionListener() {
                                            @Override
                                            public void onClick() {
                                                // A tap without dragging opens the per-photo action
                                                // menu for ivPhoto.
                                                PhotoHelper.onClickPhoto(activity, fragmentManager, ivPhoto, ivSpinner, layoutAddView, viewCenterHorizontal, viewCenterVertical);
                                            }

                                            @Override
                                            public void onActionUp() {
                                                // When the finger lifts, both guides are hidden so
                                                // they appear only during a drag.
                                                if (viewCenterHorizontal.getVisibility() == View.VISIBLE)
                                                    viewCenterHorizontal.setVisibility(View.GONE);
                                                if (viewCenterVertical.getVisibility() == View.VISIBLE)
                                                    viewCenterVertical.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onActionMove(boolean horizontal, boolean vertical) {
                                                // Each guide is shown only while the listener
                                                // reports that the photo is aligned on that axis
                                                // during a move.
                                                viewCenterHorizontal.setVisibility(horizontal ? View.VISIBLE : View.GONE);
                                                viewCenterVertical.setVisibility(vertical ? View.VISIBLE : View.GONE);
                                            }
                                        }));
                                        // Being added last, the photo is drawn above the views
                                        // already in layoutAddView.
                                        layoutAddView.addView(ivPhoto);
                                    } else {
                                        // A null bitmap means the file could not be decoded; the
                                        // user gets a generic error toast and no view is added.
                                        ToastHelper.toastErrorGeneral(activity);
                                    }
                                }
                            });
                        }
                    }).start();
                }

                @Override
                public void onSuccessful(ArrayList<MediaInfo> arrayList) {

                }
            });
            dialogPhotoPicker.show(fragmentManager, "DialogPhotoPicker");
        }
    }

    /**
     * Adds a copy of iv as a new child, offset slightly so both stay visible. Its settings are
     * copied as well as its pixels, so later menu actions on the copy behave as they would on the
     * original.
     */
    private static void duplicatePhoto(MainActivity activity, FragmentManager fragmentManager, RelativeLayout layoutAddView, View viewCenterHorizontal, View viewCenterVertical, ImageView iv, ImageView ivSpinner) {
        // The copy gets its own counter value as its content description, just like a freshly
        // picked photo.
        PhotoVariable.photoCount++;
        ImageView iv2 = new ImageView(activity);
        RelativeLayout.LayoutParams parameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        parameters.addRule(RelativeLayout.CENTER_IN_PARENT);
        iv2.setLayoutParams(parameters);
        iv2.setAdjustViewBounds(true);
        // The bitmap is taken from the view as displayed, so any shape and effect already baked
        // into it carry over without decoding the file again.
        iv2.setImageBitmap(BitmapUtils.getBitmapFromImageView(iv));
        iv2.setContentDescription(PhotoVariable.photoCount+"");
        // Copying every stored path and setting means that a later reload of the copy (shape,
        // effect, eraser) reproduces the same look from the same files.
        ImageController.setFilePath(activity, iv2, ImageController.getFilePath(activity, iv));
        ImageController.setFilePathOrigin(activity, iv2, ImageController.getFilePathOrigin(activity, iv));
        ImageController.setFilePathEraser(activity, iv2, ImageController.getFilePathEraser(activity, iv));
        ImageController.setBackgroundColor(activity, iv2, ImageController.getBackgroundColor(activity, iv));
        ImageController.setBackgroundPadding(activity, iv2, ImageController.getBackgroundPadding(activity, iv));
        ImageController.setShape(activity, iv2, ImageController.getShape(activity, iv));
        ImageController.setEffect(activity, iv2, ImageController.getEffect(activity, iv));
        // Called only after the background color, padding and shape have been copied, because it
        // reads those values for iv2.
        PhotoHelper.applyBackground(activity, iv2);
        // Color filter, id, alpha, scale and rotation are copied directly from the view, since
        // they live on the view rather than in ImageController.
        iv2.setColorFilter(iv.getColorFilter());
        iv2.setId(iv.getId());
        iv2.setAlpha(iv.getAlpha());
        // The offset is one twenty-fourth of the screen width on both axes, e.g. 1080 / 24 = 45 px
        // right and 45 px down from the original.
        int xy = ScreenUtils.getScreenWidth(activity) / 24;
        iv2.setTranslationX(iv.getTranslationX() + xy);
        iv2.setTranslationY(iv.getTranslationY() + xy);
        iv2.setScaleX(iv.getScaleX());
        iv2.setScaleY(iv.getScaleY());
        iv2.setRotation(iv.getRotation());
        // The listener refers to iv2, so taps and drags on the copy act on the copy and not on the
        // source view.
        iv2.setOnTouchListener(new MultiTouchListener(layoutAddView, new MultiTouchListener.OnActionListener() {
            @Override
            public void onClick() {
                PhotoHelper.onClickPhoto(activity, fragmentManager, iv2, ivSpinner, layoutAddView, viewCenterHorizontal, viewCenterVertical);
            }

            @Override
            public void onActionUp() {
                if (viewCenterHorizontal.getVisibility() == View.VISIBLE)
                    viewCenterHorizontal.setVisibility(View.GONE);
                if (viewCenterVertical.getVisibility() == View.VISIBLE)
                    viewCenterVertical.setVisibility(View.GONE);
            }

            @Override
            public void onActionMove(boolean horizontal, boolean vertical) {
                viewCenterHorizontal.setVisibility(horizontal ? View.VISIBLE : View.GONE);
                viewCenterVertical.setVisibility(vertical ? View.VISIBLE : View.GONE);
            }
        }));
        // As the newest child, the copy is drawn above the original.
        layoutAddView.addView(iv2);
    }

    /**
     * Builds and shows the action menu for one photo. Most actions hide the menu while their own
     * sheet or dialog is open, then call showAfterHide on dismiss so the user returns to the same
     * menu.
     */
    private static void onClickPhoto(MainActivity activity, FragmentManager fragmentManager, ImageView iv, ImageView ivSpinner, RelativeLayout layoutAddView, View viewCenterHorizontal, View viewCenterVertical) {
        PopupMenu popupMenu = new PopupMenu(activity);
        popupMenu.addAction(R.drawable.ic_copy, activity.getString(R.string.duplicate), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Duplicate leaves the menu open; the copy it creates has its own listener and
                // menu.
                duplicatePhoto(activity, fragmentManager, layoutAddView, viewCenterHorizontal, viewCenterVertical, iv, ivSpinner);
            }
        });
        // Replaces the photo's image while keeping the view's position, size and stored settings.
        popupMenu.addAction(R.drawable.ic_upload, activity.getString(R.string.select_photo), true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DialogUtils.enableShowDialogFragment(fragmentManager, "DialogPhotoPicker")) {
                    DialogPhotoPicker dialogPhotoPicker = new DialogPhotoPicker(new OnPhotoPickerListener() {
                        @Override
                        public void onSuccessful(MediaInfo mediaInfo) {
                            // isChangePhoto is true, so the origin and eraser paths are also reset
                            // to the new file and earlier erasing or cropping is no longer the
                            // base. The menu closes when loading succeeds.
                            loadPhoto(activity, popupMenu, iv, ivSpinner, mediaInfo.getFile().getPath(), true, false, true);
                        }

                        @Override
                        public void onSuccessful(ArrayList<MediaInfo> arrayList) {}
                    });
                    dialogPhotoPicker.show(fragmentManager, "DialogPhotoPicker");
                }
            }
        });
        popupMenu.addAction(R.drawable.ic_background, activity.getString(R.string.background), true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is hidden before the dialog opens, and the dialog's onDismiss brings it
                // back.
                popupMenu.hide();
                if (DialogUtils.enableShowDialogFragment(fragmentManager, "DialogSetPhotoBackground")) {
                    DialogSetPhotoBackground dialog = new DialogSetPhotoBackground(iv, new OnAnyScreenActionListener() {
                        @Override
                        public void onDismiss() {
                            // showAfterHide is the counterpart of hide(); the same pair is used by
                            // the size, color, opacity, angle, flip, shape and effect actions.
                            popupMenu.showAfterHide();
                        }

                        @Override
                        public void anyAction() {

                        }
                    });
                    dialog.show(fragmentManager, "DialogSetPhotoBackground");
                }
            }
        });
        popupMenu.addAction(R.drawable.ic_resize, activity.getString(R.string.size), true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMenu.hide();
                // resize edits the view's scale live; nothing is reloaded from disk.
                PhotoHelper.resize(activity, iv, new OnAnyScreenActionListener() {
                    @Override
                    public void onDismiss() {
                        popupMenu.showAfterHide();
                    }

                    @Override
                    public void anyAction() {

                    }
                });
            }
        });
        popupMenu.addAction(R.drawable.ic_crop, activity.getString(R.string.crop), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Crop hands control to UCrop and does not hide or restore the menu.
                PhotoHelper.crop(activity, iv, layoutAddView);
            }
        });
        popupMenu.addAction(R.drawable.ic_eraser, activity.getString(R.string.eraser), true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other dialog actions, the menu is not hidden here; it is dismissed by
                // loadPhoto once the erased image loads.
                if (DialogUtils.enableShowDialogFragment(fragmentManager, "DialogPhotoEraser")) {
                    DialogPhotoEraser dialog = new DialogPhotoEraser(activity, iv, new OnPhotoEraserListener() {
                        @Override
                        public void onSuccessful(String originPath) {
                            // The path returned by the eraser is loaded with isChangePhoto false,
                            // so only the current path changes while the origin and eraser paths
                            // are kept.
                            loadPhoto(activity, popupMenu, iv, ivSpinner,  originPath, false, false, true);
                        }
                    });
                    dialog.show(fragmentManager, "DialogPhotoEraser");
                }
            }
        });
        popupMenu.addAction(R.drawable.ic_shapes, activity.getString(R.string.shape), true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // changeShape hides the menu itself and restores it when its grid closes.
                changeShape(activity, popupMenu, iv, ivSpinner);
            }
        });
        popupMenu.addAction(R.drawable.ic_magic_wand, activity.getString(R.string.effect), true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMenu.hide();
                // The effect preview is built from the current file path, so it reflects any
                // eraser result but not the shape or effect baked into the view.
                File file = new File(ImageController.getFilePath(activity, iv));
                // The preview thumbnail is decoded at a quarter of the screen width and then
                // forced to a square of that size, e.g. 1080 / 4 = 270 px by 270 px.
                Bitmap bitmap = BitmapUtils.createBitmapRightOrientation(file.getPath(), ScreenUtils.getScreenWidth(activity) / 4);
                bitmap = BitmapUtils.resizeBitmap(bitmap, ScreenUtils.getScreenWidth(activity) / 4, ScreenUtils.getScreenWidth(activity) / 4);
                if (DialogUtils.enableShowDialogFragment(fragmentManager, "DialogSetPhotoEffect")) {
                    DialogSetPhotoEffect dialog = new DialogSetPhotoEffect(bitmap, ImageController.getEffect(activity, iv), new OnSetPhotoEffectListener() {
                        @Override
                        public void onChangeEffect(int effect) {
                            // The effect is saved before loadPhoto runs, because loadPhoto reads
                            // the stored effect on its worker thread.
                            ImageController.setEffect(activity, iv, effect);
                            // The menu stays open (auto-dismiss false) so several effects can be
                            // tried in turn; the photo is rebuilt from the same file each time, so
                            // effects do not stack.
                            loadPhoto(activity, popupMenu, iv, ivSpinner, file.getPath(), false, false, false);
                        }

                        @Override
                        public void onDismiss() {
                            popupMenu.showAfterHide();
                        }
                    });
                    dialog.show(fragmentManager, "DialogSetPhotoEffect");
                }
            }
        });
        popupMenu.addAction(R.drawable.ic_color, activity.getString(R.string.color), true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMenu.hide();
                // The library PhotoHelper is named in full because it shares its simple name with
                // this class.
                com.flashsdk.helper.photo.PhotoHelper.changeColorFilter(activity, iv, new OnAnyScreenActionListener() {
                    @Override
                    public void onDismiss() {
                        popupMenu.showAfterHide();
                    }

                    @Override
                    public void anyAction() {

                    }
                });
            }
        });
        popupMenu.addAction(R.drawable.ic_opacity, activity.getString(R.string.opacity), true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMenu.hide();
                // Opacity, angle and flip below each change the view itself through ViewHelper and
                // restore the menu on dismiss.
                ViewHelper.changeOpacity(activity, iv, new OnAnyScreenActionListener() {
                    @Override
                    public void onDismiss() {
                        popupMenu.showAfterHide();
                    }

                    @Override
                    public void anyAction() {

                    }
                });
            }
        });
        popupMenu.addAction(R.drawable.ic_rotate, activity.getString(R.string.angle), true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMenu.hide();
                ViewHelper.setAngle(activity, iv, new OnAnyScreenActionListener() {
                    @Override
                    public void onDismiss() {
                        popupMenu.showAfterHide();
                    }

                    @Override
                    public void anyAction() {

                    }
                });
            }
        });
        popupMenu.addAction(R.drawable.ic_flip_horizontal, activity.getString(R.string.flip), true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMenu.hide();
                ViewHelper.flip(activity, iv, new OnAnyScreenActionListener() {
                    @Override
                    public void onDismiss() {
                        popupMenu.showAfterHide();
                    }

                    @Override
                    public void anyAction() {

                    }
                });
            }
        });
        popupMenu.addAction(R.drawable.ic_trash, activity.getString(R.string.delete), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is removed from the layout; PhotoVariable.photoCount is not lowered, so
                // later photos keep getting new labels.
                layoutAddView.removeView(iv);
            }
        });
        popupMenu.show();
    }

    /**
     * Rebuilds iv's bitmap from filePath on a worker thread, applying the stored shape and then
     * the stored effect. The view and stored paths change only if decoding succeeds. isChangePhoto
     * also resets the origin and eraser paths, isChangeShape reapplies the background, and
     * isAutoDismissPopupMenu closes the menu.
     */
    private static void loadPhoto(Activity activity, PopupMenu popupMenu, ImageView iv, ImageView ivSpinner,  String filePath, boolean isChangePhoto, boolean isChangeShape, boolean isAutoDismissPopupMenu) {
        ivSpinner.setVisibility(View.VISIBLE);
        AnimationHelper.startAnimation(activity, ivSpinner, R.anim.rotate_spinner);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Same decode width as addPhoto (twice the screen width), so a reload keeps the
                // resolution of a freshly added photo.
                Bitmap bitmap = BitmapUtils.createBitmapRightOrientation(filePath, ScreenUtils.getScreenWidth(activity) * 2);
                // Shapes: 1 free, 2 square, 3 circle, 4 triangle, 5 hexagon, 6 star, 7 heart
                if (bitmap == null) {
                    // A failed decode gets no shape; the error message below reports it.
                } else if (ImageController.getShape(activity, iv) == 3) {
                    // A code that matches no branch, such as 1, leaves the decoded bitmap as it
                    // is.
                    bitmap = BitmapUtils.createBitmapCircle(bitmap);
                } else if (ImageController.getShape(activity, iv) == 2) {
                    bitmap = BitmapUtils.createBitmapSquare(bitmap);
                } else if (ImageController.getShape(activity, iv) == 4) {
                    // The path shapes first square the bitmap, then scale the path to that
                    // square's width and height, so the cut-out fills the square whatever the
                    // source aspect ratio.
                    Bitmap bitmapShape = BitmapUtils.createBitmapSquare(bitmap);
                    Path path = PathParser.createPathFromPathData("M1,21H23L12,2");
                    path = com.quadevio.photoonphoto.util.BitmapUtils.resizePath(path, bitmapShape.getWidth(), bitmapShape.getHeight());
                    bitmap = com.quadevio.photoonphoto.util.BitmapUtils.getCroppedBitmap(bitmapShape, path);
                } else if (ImageController.getShape(activity, iv) == 5) {
                    Bitmap bitmapShape = BitmapUtils.createBitmapSquare(bitmap);
                    Path path = PathParser.createPathFromPathData("m723,314c-60,103.9 -120,207.8 -180,311.8 -120,0 -240,0 -360,0C123,521.8 63,417.9 3,314 63,210.1 123,106.2 183,2.2c120,0 240,0 360,0C603,106.2 663,210.1 723,314Z");
                    path = com.quadevio.photoonphoto.util.BitmapUtils.resizePath(path, bitmapShape.getWidth(), bitmapShape.getHeight());
                    bitmap = com.quadevio.photoonphoto.util.BitmapUtils.getCroppedBitmap(bitmapShape, path);
                } else if (ImageController.getShape(activity, iv) == 6) {
                    Bitmap bitmapShape = BitmapUtils.createBitmapSquare(bitmap);
                    Path path = PathParser.createPathFromPathData("M 48,54 L 31,42 15,54 21,35 6,23 25,23 32,4 40,23 58,23 42,35 z");
                    path = com.quadevio.photoonphoto.util.BitmapUtils.resizePath(path, bitmapShape.getWidth(), bitmapShape.getHeight());
                    bitmap = com.quadevio.photoonphoto.util.BitmapUtils.getCroppedBitmap(bitmapShape, path);
                } else if (ImageController.getShape(activity, iv) == 7) {
                    Bitmap bitmapShape = BitmapUtils.createBitmapSquare(bitmap);
                    Path path = PathParser.createPathFromPathData("M12,21.35l-1.45,-1.32C5.4,15.36 2,12.28 2,8.5 2,5.42 4.42,3 7.5,3c1.74,0 3.41,0.81 4.5,2.09C13.09,3.81 14.76,3 16.5,3 19.58,3 22,5.42 22,8.5c0,3.78 -3.4,6.86 -8.55,11.54L12,21.35z");
                    path = com.quadevio.photoonphoto.util.BitmapUtils.resizePath(path, bitmapShape.getWidth(), bitmapShape.getHeight());
                    bitmap = com.quadevio.photoonphoto.util.BitmapUtils.getCroppedBitmap(bitmapShape, path);
                }
                // A stored effect of 0 skips this step. Any other value is applied after shaping,
                // so the effect is computed on the already-cropped pixels.
                if (ImageController.getEffect(activity, iv) != 0)
                    bitmap = BitmapEffectUtils.getBitmapEffect(activity, bitmap, ImageController.getEffect(activity, iv));
                // The result is copied into a variable that is never reassigned so the UI Runnable
                // can capture it.
                Bitmap bitmapFinal = bitmap;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner stops in both branches, so a failed decode still ends the
                        // loading state.
                        ivSpinner.setVisibility(View.GONE);
                        AnimationHelper.stopAnimation(ivSpinner);
                        // On failure, iv keeps its previous bitmap and stored paths, and an error
                        // popup is shown instead.
                        if (bitmapFinal != null) {
                            iv.setImageBitmap(bitmapFinal);
                            // The current path always follows a successful load, so later effect
                            // and shape reloads start from this file.
                            ImageController.setFilePath(activity, iv, filePath);
                            if (isChangePhoto) {
                                ImageController.setFilePathOrigin(activity, iv, filePath);
                                ImageController.setFilePathEraser(activity, iv, filePath);
                            }
                            // The background is rebuilt only after a shape change, because shape 3
                            // uses a circular background and every other shape uses the square
                            // one.
                            if (isChangeShape)
                                applyBackground(activity, iv);
                            // The menu is dismissed only when the caller asked for it and the load
                            // succeeded; a failed load leaves it as it was.
                            if (isAutoDismissPopupMenu)
                                popupMenu.dismiss();
                        } else {
                            PopupViewHelper.showMessageErrorGeneral(activity);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Gives the photo a colored backing drawable and equal padding on all four sides, so the
     * background shows as a frame around the image.
     */
    public static void applyBackground(Context context, ImageView iv) {
        // The square background is the default; only shape code 3 switches to the circular one.
        int backgroundRes = R.drawable.bg_photo_square;
        if (ImageController.getShape(context, iv) == 3)
            backgroundRes = R.drawable.bg_photo_circle;
        // mutate() gives this view its own drawable state, so setColor does not recolor other
        // views that load the same resource.
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(backgroundRes).mutate();
        drawable.setColor(ImageController.getBackgroundColor(context, iv));
        iv.setBackgroundDrawable(drawable);
        // The padding comes from ImageController already in pixels and is applied to all four
        // sides.
        int backgroundPaddingPixel = ImageController.getBackgroundPaddingPx(context, iv);
        iv.setPadding(backgroundPaddingPixel, backgroundPaddingPixel, backgroundPaddingPixel, backgroundPaddingPixel);
    }

    /**
     * Shows a seek bar that scales iv uniformly, with progress in percent.
     */
    private static void resize(Activity activity, ImageView iv, OnAnyScreenActionListener onAnyScreenActionListener) {
        ActionSheetSeekBar actionSheetSeekBar = new ActionSheetSeekBar(activity);
        // Progress runs from 10 to 300, which maps to a scale from 0.1 to 3.0 on both axes.
        actionSheetSeekBar.setMinProgress(10);
        actionSheetSeekBar.setMaxProgress(300);
        // The bar starts at the current X scale in percent, truncated, e.g. 1.257 becomes 125. The
        // X scale stands for both axes because this sheet always sets them together.
        actionSheetSeekBar.setDefaultProgress((int) (iv.getScaleX() * 100));
        actionSheetSeekBar.setTransparent();
        actionSheetSeekBar.setOnSeekBarActionListener(new OnSeekBarActionListener() {
            @Override
            public void onProgressChanged(int progress) {
                // Scaling is applied live on every change; X and Y always get the same value, so
                // the aspect ratio is kept.
                iv.setScaleX(progress / 100f);
                iv.setScaleY(progress / 100f);
            }

            @Override
            public void onStopTrackingTouch(int progress) {

            }

            @Override
            public void onPickSuccess(int progress) {

            }

            @Override
            public void onPickCancel(int progress) {
                // On cancel, the progress value reported by the sheet is applied to both axes in
                // the same way as a live change.
                iv.setScaleX(progress / 100f);
                iv.setScaleY(progress / 100f);
            }
        });
        actionSheetSeekBar.setOnAnyScreenActionListener(onAnyScreenActionListener);
        actionSheetSeekBar.show();
    }

    /**
     * Starts UCrop on the photo's origin file, writing to a new jpg in the app cache. The result
     * comes back later through the activity, not to this method.
     */
    private static void crop(Activity activity, ImageView iv, RelativeLayout layoutAddView) {
        // Shared state is set before UCrop starts so the activity can tell which request the
        // result belongs to. The stored child index is valid only while layoutAddView's children
        // keep their order.
        PhotoVariable.cropPhotoType = 3;
        PhotoVariable.currentPhotoIndex = layoutAddView.indexOfChild(iv);
        // Cropping starts from the origin path, not the current one, so shape and effect output
        // are never cropped in again.
        File file = new File(ImageController.getFilePathOrigin(activity, iv));
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the image dimensions into bmOptions without allocating
        // pixels; the decode's return value is not used.
        bmOptions.inJustDecodeBounds = true;
        bmOptions.inInputShareable = true;
        bmOptions.inPurgeable = true;
        BitmapFactory.decodeFile(file.getPath(), bmOptions);
        UCrop.Options uCropOptions = new UCrop.Options();
        uCropOptions.setToolbarWidgetColor(AppController.getAppMainColor(activity));
        uCropOptions.setActiveWidgetColor(AppController.getAppMainColor(activity));
        // The max result size is the origin image's own width and height, so UCrop does not output
        // a larger image than the source.
        UCrop.of(Uri.fromFile(file), Uri.fromFile(FileHelper.createFile(activity, CacheUtils.getCacheLocation(activity), "jpg")))
                .withOptions(uCropOptions)
                .withMaxResultSize(bmOptions.outWidth, bmOptions.outHeight)
                .start(activity);
    }

    /**
     * Hides the menu and shows a four-column grid of shape previews. Picking one stores the shape
     * code and reloads the current file with isChangeShape true, so the background is rebuilt to
     * match.
     */
    private static void changeShape(Activity activity, PopupMenu popupMenu, ImageView iv, ImageView ivSpinner) {
        popupMenu.hide();
        ActionSheetGrid actionSheetGrid = new ActionSheetGrid(activity);
        actionSheetGrid.setColumnCount(4);
        actionSheetGrid.setTransparent();
        // The cancel action is replaced by a close action; closing triggers the onDismiss set
        // below, which restores the menu.
        actionSheetGrid.hideActionCancel();
        actionSheetGrid.addActionClose();
        // Every preview starts from one solid square in the app's main color, an eighth of the
        // screen width per side, e.g. 1080 / 8 = 135 px.
        Bitmap bitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(activity) / 8, ScreenUtils.getScreenWidth(activity) / 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(AppController.getAppMainColor(activity));
        // Each preview uses the same path data as the matching branch in loadPhoto, scaled to the
        // sample square, so a preview matches the final crop.
        Path pathTriangle = androidx.core.graphics.PathParser.createPathFromPathData("M1,21H23L12,2");
        pathTriangle = com.quadevio.photoonphoto.util.BitmapUtils.resizePath(pathTriangle, bitmap.getWidth(), bitmap.getHeight());
        Bitmap bitmapTriangle = com.quadevio.photoonphoto.util.BitmapUtils.getCroppedBitmap(bitmap, pathTriangle);
        Path pathHexagon = androidx.core.graphics.PathParser.createPathFromPathData("m723,314c-60,103.9 -120,207.8 -180,311.8 -120,0 -240,0 -360,0C123,521.8 63,417.9 3,314 63,210.1 123,106.2 183,2.2c120,0 240,0 360,0C603,106.2 663,210.1 723,314Z");
        pathHexagon = com.quadevio.photoonphoto.util.BitmapUtils.resizePath(pathHexagon, bitmap.getWidth(), bitmap.getHeight());
        Bitmap bitmapHexagon = com.quadevio.photoonphoto.util.BitmapUtils.getCroppedBitmap(bitmap, pathHexagon);
        Path pathStar = androidx.core.graphics.PathParser.createPathFromPathData("M 48,54 L 31,42 15,54 21,35 6,23 25,23 32,4 40,23 58,23 42,35 z");
        pathStar = com.quadevio.photoonphoto.util.BitmapUtils.resizePath(pathStar, bitmap.getWidth(), bitmap.getHeight());
        Bitmap bitmapStar = com.quadevio.photoonphoto.util.BitmapUtils.getCroppedBitmap(bitmap, pathStar);
        Path pathFavorite = androidx.core.graphics.PathParser.createPathFromPathData("M12,21.35l-1.45,-1.32C5.4,15.36 2,12.28 2,8.5 2,5.42 4.42,3 7.5,3c1.74,0 3.41,0.81 4.5,2.09C13.09,3.81 14.76,3 16.5,3 19.58,3 22,5.42 22,8.5c0,3.78 -3.4,6.86 -8.55,11.54L12,21.35z");
        pathFavorite = com.quadevio.photoonphoto.util.BitmapUtils.resizePath(pathFavorite, bitmap.getWidth(), bitmap.getHeight());
        Bitmap bitmapFavorite = com.quadevio.photoonphoto.util.BitmapUtils.getCroppedBitmap(bitmap, pathFavorite);
        // The reset item stores shape 1, which loadPhoto leaves uncropped.
        actionSheetGrid.addAction(R.drawable.ic_45_reset, "", false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageController.setShape(activity, iv, 1);
                // The menu stays open (auto-dismiss false), so several shapes can be tried; each
                // reload starts from the current file rather than the already-shaped bitmap.
                loadPhoto(activity, popupMenu, iv, ivSpinner,  ImageController.getFilePath(activity, iv), false, true, false);
            }
        });
        // The circle preview stores shape 3, which also switches applyBackground to the circular
        // background.
        actionSheetGrid.addAction(BitmapUtils.createBitmapCircle(bitmap), "", false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageController.setShape(activity, iv, 3);
                loadPhoto(activity, popupMenu, iv, ivSpinner,  ImageController.getFilePath(activity, iv), false, true, false);
            }
        });
        // The uncropped sample square stands for shape 2.
        actionSheetGrid.addAction(bitmap, "", false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageController.setShape(activity, iv, 2);
                loadPhoto(activity, popupMenu, iv, ivSpinner,  ImageController.getFilePath(activity, iv), false, true, false);
            }
        });
        // The triangle, hexagon, star and heart previews store codes 4, 5, 6 and 7, the codes
        // loadPhoto maps back to the same path data.
        actionSheetGrid.addAction(bitmapTriangle, "", false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageController.setShape(activity, iv, 4);
                loadPhoto(activity, popupMenu, iv, ivSpinner,  ImageController.getFilePath(activity, iv), false, true, false);
            }
        });
        actionSheetGrid.addAction(bitmapHexagon, "", false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageController.setShape(activity, iv, 5);
                loadPhoto(activity, popupMenu, iv, ivSpinner,  ImageController.getFilePath(activity, iv), false, true, false);
            }
        });
        actionSheetGrid.addAction(bitmapStar, "", false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageController.setShape(activity, iv, 6);
                loadPhoto(activity, popupMenu, iv, ivSpinner,  ImageController.getFilePath(activity, iv), false, true, false);
            }
        });
        actionSheetGrid.addAction(bitmapFavorite, "", false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageController.setShape(activity, iv, 7);
                loadPhoto(activity, popupMenu, iv, ivSpinner, ImageController.getFilePath(activity, iv), false, true, false);
            }
        });
        // Closing the grid brings back the hidden menu for this photo.
        actionSheetGrid.setOnAnyScreenActionListener(new OnAnyScreenActionListener() {
            @Override
            public void onDismiss() {
                popupMenu.showAfterHide();
            }

            @Override
            public void anyAction() {

            }
        });
        actionSheetGrid.show();
    }

}
