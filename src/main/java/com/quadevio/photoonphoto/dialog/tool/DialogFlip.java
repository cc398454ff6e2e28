/*
 * Loads one photo into a preview, lets the footer toggle two shared flags (flipHorizontal,
 * flipVertical), and saves a flipped full-size copy. onCreateDialog builds the view and starts
 * loadPhoto, which decodes bitmapPreview on a worker thread and shows it through updatePreview.
 * The same flip method is used for the preview and for the save, so both always follow the current
 * flags. Picking another photo replaces filePathOriginal and reruns loadPhoto. Done opens a save
 * confirmation whose onSaveFile decodes, flips and writes on a worker thread, then opens the
 * written file in DialogMediaBrowser on the UI thread.
 */
package com.quadevio.photoonphoto.dialog.tool;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.databinding.DialogFlipBinding;
import com.flashsdk.ad.AdmobAd;
import com.flashsdk.callback.OnAnyActionListener;
import com.flashsdk.callback.picker.OnConfirmSaveFileListener;
import com.flashsdk.callback.picker.OnPhotoPickerListener;
import com.flashsdk.dialog.DialogConfirmSaveFile;
import com.flashsdk.dialog.browser.DialogMediaBrowser;
import com.flashsdk.dialog.picker.DialogPhotoPicker;
import com.flashsdk.helper.AnimationHelper;
import com.flashsdk.helper.FileHelper;
import com.flashsdk.helper.PopupViewHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.helper.photo.PhotoSaveHelper;
import com.flashsdk.helper.view.HeaderViewHelper;
import com.flashsdk.model.MediaInfo;
import com.flashsdk.util.BitmapUtils;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.ScreenUtils;
import com.flashsdk.view.popup.PopupView;

import java.io.File;
import java.util.ArrayList;

/**
 * Dialog that flips one photo horizontally and/or vertically. Each footer button toggles its
 * flip; the preview is a flipped copy of bitmapPreview and the save flips a full-size decode of
 * the original and writes a jpg.
 */
public class DialogFlip extends DialogFragment implements View.OnClickListener {
    /**
     * Receives onSuccessful after each done tap and each choose-photo tap; it is used without a
     * null check, so the constructor must get a non-null listener.
     */
    private final OnAnyActionListener onAnyActionListener;
    /**
     * Set in onCreateDialog; every UI method reads it, so none of them may run before the dialog
     * is created.
     */
    private DialogFlipBinding binding;
    private Activity activity;
    private Bitmap bitmapPreview;
    private String filePathOriginal, filePathSave;
    private Bitmap bitmapSave;
    private boolean flipHorizontal = false;
    private boolean flipVertical = false;

    /**
     * Only stores the path and listener; nothing is decoded until onCreateDialog calls loadPhoto.
     */
    public DialogFlip(String filePathOriginal, OnAnyActionListener onAnyActionListener) {
        this.filePathOriginal = filePathOriginal;
        this.onAnyActionListener = onAnyActionListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Kept for the helpers and for the worker threads, which post their results back with
        // runOnUiThread.
        activity = requireActivity();

        Dialog dialog = DialogUtils.getNewDialog(activity);
        binding = DialogFlipBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        AdmobAd.loadAdmobBanner(activity, binding.layoutAd);

        // loadPhoto comes last because showSpinner needs the inflated binding.
        initUI();
        initTheme();
        initListener();

        loadPhoto();

        return dialog;
    }

    private void initUI() {
        // The left arrow dismisses without saving; the right done icon starts savePhoto.
        HeaderViewHelper.setup(activity, binding.header, R.drawable.ic_arrow_left, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimationHelper.setAnimationClick(view);
                dismiss();
            }
        }, R.drawable.ic_circle_done_fill, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimationHelper.setAnimationClick(view);
                savePhoto();
            }
        }, getString(R.string.flip));
    }

    private void initTheme() {
        ThemeHelper.setBackground(activity, binding.layoutParent);
        ThemeHelper.setBackgroundFooter(activity, binding.footer);
        ThemeHelper.setImageViewColor(activity, binding.ivChoosePhoto);
        ThemeHelper.setImageViewColor(activity, binding.ivFlipHorizontal);
        ThemeHelper.setImageViewColor(activity, binding.ivFlipVertical);
        ThemeHelper.setTextViewBlack(activity, binding.tvChoosePhoto);
        ThemeHelper.setTextViewBlack(activity, binding.tvFlipHorizontal);
        ThemeHelper.setTextViewBlack(activity, binding.tvFlipVertical);
    }

    private void initListener() {
        binding.layoutChoosePhoto.setOnClickListener(this);
        binding.layoutFlipHorizontal.setOnClickListener(this);
        binding.layoutFlipVertical.setOnClickListener(this);
    }

    /**
     * Also rerun after a new photo is picked. Decoding at screen width happens off the UI thread;
     * the current flips carry over to the new photo.
     */
    private void loadPhoto() {
        // The spinner is shown before the thread starts and hidden on the UI thread whether or not
        // the decode succeeds.
        showSpinner();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The field is overwritten from the worker thread and read only inside the posted
                // UI runnable.
                bitmapPreview = BitmapUtils.createBitmapRightOrientation(filePathOriginal, ScreenUtils.getScreenWidth(activity));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideSpinner();
                        // On a failed decode bitmapPreview becomes null, so the old image stays on
                        // screen but later flip taps no longer redraw it.
                        if (bitmapPreview != null) {
                            updatePreview();
                        } else {
                            PopupViewHelper.showMessageErrorGeneral(activity);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The preview bitmap is flipped rather than the view's scale, so the image view's own
     * pinch zoom cannot undo it.
     */
    private void updatePreview() {
        // A flip tapped before the first load finishes still changes its flag, and the flip is
        // drawn once a photo arrives.
        if (bitmapPreview != null) {
            // The copy is always built from the unflipped bitmapPreview, so flips never stack:
            // tapping horizontal twice sets flipHorizontal back to false and shows the original
            // bitmap.
            binding.iv.setImageBitmap(flip(bitmapPreview));
        }
    }

    /**
     * Returns a flipped copy, or the bitmap itself when neither flip is on.
     */
    private Bitmap flip(Bitmap bitmap) {
        if (!flipHorizontal && !flipVertical) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // A scale of -1 mirrors across an axis, and createBitmap moves the result back into the
        // bitmap's own bounds, so the size is kept: a 400x300 bitmap with both flags on gets scale
        // (-1, -1), a half turn, and comes out 400x300.
        matrix.preScale(flipHorizontal ? -1 : 1, flipVertical ? -1 : 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private void savePhoto() {
        if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogConfirmSaveFile")) {
            // Asks for a jpg file name; only the name of the returned File is passed on to
            // PhotoSaveHelper.
            new DialogConfirmSaveFile("jpg", new OnConfirmSaveFileListener() {
                @Override
                public void onWhatAnAdAndSaveFile(File file) {
                    // Do nothing
                }

                @Override
                public void onSaveFile(File file) {
                    // The popup cannot be cancelled, so it stays until success dismisses it or
                    // setDone shows an error.
                    PopupView popupView = new PopupView(activity);
                    popupView.setCancelable(false);
                    popupView.show();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Decodes the original file again so the output keeps the
                                // source's resolution. An OutOfMemoryError leaves bitmapSave null
                                // and a failed write leaves filePathSave null.
                                Bitmap bitmap = BitmapUtils.createBitmapRightOrientation(filePathOriginal);
                                bitmapSave = bitmap != null ? flip(bitmap) : null;
                                // The unflipped full-size decode is freed at once when a copy
                                // was made, so only one full-size bitmap stays in memory.
                                if (bitmapSave != bitmap) {
                                    bitmap.recycle();
                                }
                                filePathSave = PhotoSaveHelper.savePhoto(activity, file.getName(), bitmapSave);
                            } catch (OutOfMemoryError e) {
                                bitmapSave = null;
                                filePathSave = null;
                                e.printStackTrace();
                            }
                            // Both result fields are read here only after the worker has finished
                            // writing them.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // On success the full-size bitmap is no longer needed and is
                                    // recycled. The file is registered through
                                    // FileHelper.scanAddedFile and then opened in the media
                                    // browser.
                                    if (filePathSave != null) {
                                        popupView.dismiss();
                                        bitmapSave.recycle();
                                        FileHelper.scanAddedFile(activity, new File(filePathSave));
                                        if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogMediaBrowser")) {
                                            new DialogMediaBrowser(new File(filePathSave)).show(getChildFragmentManager(), "DialogMediaBrowser");
                                        }
                                    } else {
                                        // bitmapSave tells which step failed. If it is null, the
                                        // decode failed or memory ran out, and not_enough_RAM is
                                        // shown. If it is non-null while filePathSave is null, the
                                        // write failed, and error_storage is shown.
                                        popupView.setDone(getString(bitmapSave == null ? R.string.not_enough_RAM : R.string.error_storage));
                                    }
                                }
                            });
                        }
                    }).start();
                }

                @Override
                public void onRemoveAds() {
                    // Do nothing
                }
            }).show(getChildFragmentManager(), "DialogConfirmSaveFile");
        }

        // Runs on every tap of the done icon, whether or not a save happens.
        onAnyActionListener.onSuccessful();
    }

    private void showSpinner() {
        binding.ivSpinner.setVisibility(View.VISIBLE);
        AnimationHelper.startAnimation(activity, binding.ivSpinner, R.anim.rotate_spinner);
    }

    private void hideSpinner() {
        binding.ivSpinner.setVisibility(View.GONE);
        AnimationHelper.stopAnimation(binding.ivSpinner);
    }

    /**
     * Footer: choose another photo, toggle the horizontal flip, toggle the vertical flip.
     */
    @Override
    public void onClick(View view) {
        AnimationHelper.setAnimationClick(view);
        // Only the single-file onSuccessful is used; the list overload is ignored.
        if (view.getId() == R.id.layout_choose_photo) {
            if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogPhotoPicker")) {
                new DialogPhotoPicker(new OnPhotoPickerListener() {
                    @Override
                    public void onSuccessful(MediaInfo mediaInfo) {
                        // The save also reads filePathOriginal, so from here on the preview and
                        // the saved file both come from the new photo.
                        filePathOriginal = mediaInfo.getFile().getPath();
                        loadPhoto();
                    }

                    @Override
                    public void onSuccessful(ArrayList<MediaInfo> listFile) {
                        // do nothing
                    }
                }).show(getChildFragmentManager(), "DialogPhotoPicker");
            }
            // Runs when the picker is requested, not when a photo is chosen.
            onAnyActionListener.onSuccessful();
        } else if (view.getId() == R.id.layout_flip_horizontal) {
            // Toggles the flag and redraws from the unflipped preview, so the order of taps does
            // not matter.
            flipHorizontal = !flipHorizontal;
            updatePreview();
        } else if (view.getId() == R.id.layout_flip_vertical) {
            flipVertical = !flipVertical;
            updatePreview();
        }
    }
}
