/*
 * Shows a photo in a dialog, fades it with a slider, and saves a full-resolution PNG carrying the
 * same fade. A preview is decoded at screen width on a background thread, and then layoutData is
 * sized to fit layoutMax and the image's dimensions. The slider changes only the ImageView's image
 * alpha, as 255 minus the slider value; the pixels are changed only when saving, where the
 * original file is decoded again and its opacity altered. The four header icons are, in order,
 * back, reset, pick another photo and save, and all of them go through the single onClick.
 */
package com.quadevio.photoonphoto.dialog.tool;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.databinding.DialogOpacityBinding;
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
import com.flashsdk.helper.view.ViewHelper;
import com.flashsdk.model.MediaInfo;
import com.flashsdk.util.BitmapUtils;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.ScreenUtils;
import com.flashsdk.view.popup.PopupView;

import java.io.File;
import java.util.ArrayList;

/**
 * Acts as the click listener for all four header icons and tells them apart by view id.
 */
public class DialogOpacity extends DialogFragment
        implements View.OnClickListener {
    private final OnAnyActionListener onAnyActionListener;
    private DialogOpacityBinding binding;
    private Activity activity;
    private ImageView iv1, iv2, iv3, iv4;
    /**
     * Used only for display, at screen width; saving never reads it.
     */
    private Bitmap bitmapPreview;
    /**
     * filePathOriginal changes when another photo is picked. filePathSave is written by the save
     * thread and read on the UI thread to decide between success and failure.
     */
    private String filePathOriginal, filePathSave;
    private Bitmap bitmapSave;
    /**
     * A higher value means more transparent. The alpha used is 255 - opacity, so 0 is fully opaque
     * and, for example, 100 gives alpha 155.
     */
    private int opacity = 0;

    public DialogOpacity(String filePathOriginal, OnAnyActionListener onAnyActionListener) {
        this.filePathOriginal = filePathOriginal;
        this.onAnyActionListener = onAnyActionListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = requireActivity();

        Dialog dialog = DialogUtils.getNewDialog(activity);
        binding = DialogOpacityBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        AdmobAd.loadAdmobBanner(activity, binding.layoutAd, getString(R.string.ad_id_banner_opacity));

        initUI();
        initTheme();
        initListener();
        // Runs after the listener is attached, so if setProgress actually moves the bar,
        // onProgressChanged applies the matching alpha.
        initDefaultValue();

        // Called last, after the bindings are themed and the listeners are in place, because its
        // UI step touches layoutData and the image view.
        loadPhoto();

        return dialog;
    }

    private void initUI() {
        iv1 = binding.header.findViewById(R.id.iv_1);
        iv2 = binding.header.findViewById(R.id.iv_2);
        iv3 = binding.header.findViewById(R.id.iv_3);
        iv4 = binding.header.findViewById(R.id.iv_4);

        iv1.setImageResource(R.drawable.ic_arrow_left);
        iv2.setImageResource(R.drawable.ic_reset);
        iv3.setImageResource(R.drawable.ic_upload);
        iv4.setImageResource(R.drawable.ic_circle_done_fill);
    }

    private void initTheme() {
        ThemeHelper.setBackground(activity, binding.layoutParent);
        ThemeHelper.setBackgroundHeader(activity, binding.header);
        ThemeHelper.setBackgroundFooter(activity, binding.footer);
        ThemeHelper.setImageViewColor(activity, iv1);
        ThemeHelper.setImageViewColor(activity, iv2);
        ThemeHelper.setImageViewColor(activity, iv3);
        ThemeHelper.setImageViewColor(activity, iv4);
        ThemeHelper.setTextViewBlack(activity, binding.tv);
        ThemeHelper.setTextViewBlack(activity, binding.tvValue);
        ThemeHelper.setSeekBar(activity, binding.seekBar);
    }

    private void initListener() {
        iv1.setOnClickListener(this);
        iv2.setOnClickListener(this);
        iv3.setOnClickListener(this);
        iv4.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires on every step, including programmatic ones. It is cheap because only the
                // view's alpha changes and no bitmap is recomputed.
                opacity = progress;
                binding.tvValue.setText(String.valueOf(opacity));
                binding.iv.setImageAlpha(255 - opacity);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }
        });
    }

    private void initDefaultValue() {
        opacity = 0;
        binding.tvValue.setText(String.valueOf(opacity));
        binding.seekBar.setProgress(opacity);
    }

    private void loadPhoto() {
        // The spinner stays up until the decode thread posts back, whether the result is a bitmap
        // or null.
        showSpinner();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Every call starts a new thread, so picking another photo starts a new decode
                // while the current preview stays visible.
                bitmapPreview = BitmapUtils.createBitmapRightOrientation(filePathOriginal, ScreenUtils.getScreenWidth(activity));
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideSpinner();
                        if (bitmapPreview != null) {
                            binding.layoutData.setVisibility(View.VISIBLE);
                            // layoutMax's size is read on the UI thread after decoding, and
                            // layoutData is sized from it together with the bitmap's dimensions.
                            ViewHelper.setViewFitParent(
                                    new Size(binding.layoutMax.getWidth(), binding.layoutMax.getHeight()),
                                    new Size(bitmapPreview.getWidth(), bitmapPreview.getHeight()),
                                    binding.layoutData
                            );
                            binding.iv.setImageBitmap(bitmapPreview);
                        } else {
                            // A null decode shows a general error and leaves layoutData and the
                            // image as they were.
                            PopupViewHelper.showMessageErrorGeneral(activity);
                        }
                    }
                });
            }
        }).start();
    }

    private void savePhoto() {
        if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogConfirmSaveFile")) {
            // PNG is used because it stores an alpha channel; JPEG has none, so the fade would be
            // lost.
            new DialogConfirmSaveFile("png", new OnConfirmSaveFileListener() {
                @Override
                public void onWhatAnAdAndSaveFile(File file) {
                    // Do nothing
                }

                @Override
                public void onSaveFile(File file) {
                    PopupView popupView = new PopupView(activity);
                    popupView.setCancelable(false);
                    popupView.show();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Decodes the original file again rather than reusing the preview,
                                // so the output keeps the source's resolution. An OutOfMemoryError
                                // leaves bitmapSave null and a failed write leaves filePathSave
                                // null, which the UI step treats as failure.
                                bitmapSave = BitmapUtils.createBitmapRightOrientation(filePathOriginal);
                                // Uses the same 255 - opacity mapping as the preview, so the saved
                                // file matches what the slider shows.
                                bitmapSave = BitmapUtils.changeOpacity(bitmapSave, 255 - opacity);
                                filePathSave = PhotoSaveHelper.savePhoto(activity, file.getName(), bitmapSave);
                            } catch (OutOfMemoryError e) {
                                bitmapSave = null;
                                filePathSave = null;
                                e.printStackTrace();
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (filePathSave != null) {
                                        popupView.dismiss();
                                        // The full-resolution bitmap is recycled once it has been
                                        // written, freeing its memory; this happens only on the
                                        // success path.
                                        bitmapSave.recycle();
                                        FileHelper.scanAddedFile(activity, new File(filePathSave));
                                        if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogMediaBrowser")) {
                                            new DialogMediaBrowser(new File(filePathSave)).show(getChildFragmentManager(), "DialogMediaBrowser");
                                        }
                                    } else {
                                        // A null bitmapSave selects the low-memory message, and
                                        // any other failure selects the storage error.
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

        // Called even when the tag check kept the confirm dialog from opening.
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

    @Override
    public void onClick(View view) {
        AnimationHelper.setAnimationClick(view);
        // iv_1 closes, iv_2 resets the fade, iv_3 picks another photo and iv_4 saves.
        if (view.getId() == R.id.iv_1) {
            dismiss();
        } else if (view.getId() == R.id.iv_2) {
            initDefaultValue();
            // Alpha is set explicitly because setProgress does not call onProgressChanged when the
            // bar is already at 0.
            binding.iv.setImageAlpha(255 - opacity);
        } else if (view.getId() == R.id.iv_3) {
            if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogPhotoPicker")) {
                new DialogPhotoPicker(new OnPhotoPickerListener() {
                    @Override
                    public void onSuccessful(MediaInfo mediaInfo) {
                        // Only the path is replaced. The slider value and the view's image alpha
                        // stay the same, so the new preview appears with the current fade.
                        filePathOriginal = mediaInfo.getFile().getPath();
                        loadPhoto();
                    }

                    @Override
                    public void onSuccessful(ArrayList<MediaInfo> listFile) {
                        // do nothing
                    }
                }).show(getChildFragmentManager(), "DialogPhotoPicker");
            }
            // Runs on every upload tap, even when the picker was not shown.
            onAnyActionListener.onSuccessful();
        } else if (view.getId() == R.id.iv_4) {
            savePhoto();
        }
    }
}
