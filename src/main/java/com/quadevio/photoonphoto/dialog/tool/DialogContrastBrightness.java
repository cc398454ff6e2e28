package com.quadevio.photoonphoto.dialog.tool;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.databinding.DialogContrastBrightnessBinding;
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
import com.flashsdk.model.MediaInfo;
import com.flashsdk.util.BitmapUtils;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.ScreenUtils;
import com.flashsdk.view.popup.PopupView;

import java.io.File;
import java.util.ArrayList;

/**
 * Dialog that changes the contrast and brightness of one photo. The seek bars use the mappings of
 * DialogPhotoOnPhoto: contrast is progress / 10 (0..2, neutral 1 at progress 10) and brightness is
 * progress - 100 (-100..100, neutral 0 at progress 100). The preview is rebuilt from bitmapPreview
 * when a finger lifts; the save decodes the original again at full size and writes a jpg.
 */
public class DialogContrastBrightness extends DialogFragment implements View.OnClickListener {
    private final OnAnyActionListener onAnyActionListener;
    private DialogContrastBrightnessBinding binding;
    private Activity activity;
    private ImageView iv1, iv2, iv3, iv4;
    private Bitmap bitmapPreview;
    private String filePathOriginal, filePathSave;
    private Bitmap bitmapSave;
    private float contrast = 1.0f;
    private float brightness = 0.0f;

    public DialogContrastBrightness(String filePathOriginal, OnAnyActionListener onAnyActionListener) {
        this.filePathOriginal = filePathOriginal;
        this.onAnyActionListener = onAnyActionListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        activity = requireActivity();

        Dialog dialog = DialogUtils.getNewDialog(activity);
        binding = DialogContrastBrightnessBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        AdmobAd.loadAdmobBanner(activity, binding.layoutAd);

        initUI();
        initTheme();
        initListener();
        initDefaultValue();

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

        // The ranges belong to the mappings below, so they are set here rather than left to the
        // layout.
        binding.seekBarContrast.setMax(20);
        binding.seekBarBrightness.setMax(200);
    }

    private void initTheme() {
        ThemeHelper.setBackground(activity, binding.layoutParent);
        ThemeHelper.setBackgroundHeader(activity, binding.header);
        ThemeHelper.setBackgroundFooter(activity, binding.footer);
        ThemeHelper.setBackgroundLine(activity, binding.viewLine);
        ThemeHelper.setImageViewColor(activity, iv1);
        ThemeHelper.setImageViewColor(activity, iv2);
        ThemeHelper.setImageViewColor(activity, iv3);
        ThemeHelper.setImageViewColor(activity, iv4);
        ThemeHelper.setTextViewBlack(activity, binding.tvContrast);
        ThemeHelper.setTextViewBlack(activity, binding.tvContrastValue);
        ThemeHelper.setTextViewBlack(activity, binding.tvBrightness);
        ThemeHelper.setTextViewBlack(activity, binding.tvBrightnessValue);
        ThemeHelper.setSeekBar(activity, binding.seekBarContrast);
        ThemeHelper.setSeekBar(activity, binding.seekBarBrightness);
    }

    private void initListener() {
        iv1.setOnClickListener(this);
        iv2.setOnClickListener(this);
        iv3.setOnClickListener(this);
        iv4.setOnClickListener(this);
        binding.seekBarContrast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                binding.tvContrastValue.setText(String.valueOf(i / 10f));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Each change is a full pass over the bitmap, so it runs only when the finger
                // lifts, as in DialogPhotoOnPhoto.
                contrast = seekBar.getProgress() / 10f;
                updatePreview();
            }
        });
        binding.seekBarBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                binding.tvBrightnessValue.setText(String.valueOf(i - 100));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                brightness = seekBar.getProgress() - 100;
                updatePreview();
            }
        });
    }

    /**
     * Also used by reset. The labels are set directly because setProgress reports no change when
     * the bar already sits at the neutral value.
     */
    private void initDefaultValue() {
        contrast = 1.0f;
        brightness = 0.0f;
        binding.seekBarContrast.setProgress(10);
        binding.seekBarBrightness.setProgress(100);
        binding.tvContrastValue.setText(String.valueOf(contrast));
        binding.tvBrightnessValue.setText(String.valueOf((int) brightness));
    }

    /**
     * Also rerun after a new photo is picked. Decoding at screen width happens off the UI thread,
     * and the current contrast and brightness are applied to the new photo.
     */
    private void loadPhoto() {
        showSpinner();
        new Thread(new Runnable() {
            @Override
            public void run() {
                bitmapPreview = BitmapUtils.createBitmapRightOrientation(filePathOriginal, ScreenUtils.getScreenWidth(activity));
                Bitmap bitmap = adjust(bitmapPreview);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideSpinner();
                        if (bitmap != null) {
                            binding.iv.setImageBitmap(bitmap);
                        } else {
                            PopupViewHelper.showMessageErrorGeneral(activity);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Rebuilds the preview from the unadjusted bitmapPreview, so changes replace each other
     * instead of stacking.
     */
    private void updatePreview() {
        if (bitmapPreview == null) {
            return;
        }
        showSpinner();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = adjust(bitmapPreview);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideSpinner();
                        binding.iv.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }

    /**
     * 1 and 0 are the neutral contrast and brightness values, so an unadjusted photo skips the
     * extra pass and is returned as it is.
     */
    private Bitmap adjust(Bitmap bitmap) {
        if (bitmap == null || (contrast == 1 && brightness == 0)) {
            return bitmap;
        }
        return BitmapUtils.changeBitmapContrastBrightness(bitmap, contrast, brightness);
    }

    private void savePhoto() {
        if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogConfirmSaveFile")) {
            new DialogConfirmSaveFile("jpg", new OnConfirmSaveFileListener() {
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
                                bitmapSave = adjust(BitmapUtils.createBitmapRightOrientation(filePathOriginal));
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
                                        // Recycled once written, since the preview uses the
                                        // separate bitmapPreview.
                                        bitmapSave.recycle();
                                        FileHelper.scanAddedFile(activity, new File(filePathSave));
                                        if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogMediaBrowser")) {
                                            new DialogMediaBrowser(new File(filePathSave)).show(getChildFragmentManager(), "DialogMediaBrowser");
                                        }
                                    } else {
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
     * Header icons: iv_1 closes, iv_2 resets, iv_3 picks another photo, iv_4 saves.
     */
    @Override
    public void onClick(View view) {
        AnimationHelper.setAnimationClick(view);
        if (view.getId() == R.id.iv_1) {
            dismiss();
        } else if (view.getId() == R.id.iv_2) {
            initDefaultValue();
            updatePreview();
        } else if (view.getId() == R.id.iv_3) {
            if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogPhotoPicker")) {
                new DialogPhotoPicker(new OnPhotoPickerListener() {
                    @Override
                    public void onSuccessful(MediaInfo mediaInfo) {
                        // Replaces the source for both preview and save. The current contrast and
                        // brightness carry over to the new photo.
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
        } else if (view.getId() == R.id.iv_4) {
            savePhoto();
        }
    }
}
