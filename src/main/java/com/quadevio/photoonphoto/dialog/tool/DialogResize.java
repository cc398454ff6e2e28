/*
 * Lets the user resize one photo and save the result as a new file. `loadPhoto` runs on the
 * single-thread executor. It decodes a preview bitmap, reads the file's header size and fills the
 * before/after bars; for the original file it also calls `reset` to set the original and target
 * dimensions. The seek bar, the width/height inputs and the keep-ratio toggle change only the
 * target fields; `updatePhoto` then either queues a resize that writes a compressed copy and
 * reloads it through `loadPhoto`, or reloads the original. Sizes are meaningful only after the
 * first `loadPhoto` of the original has reached `reset`, and saving copies the latest resized
 * file, or the original when there is none.
 */
package com.quadevio.photoonphoto.dialog.tool;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.databinding.DialogResizeBinding;
import com.quadevio.photoonphoto.helper.MethodHelper;
import com.flashsdk.ad.AdmobAd;
import com.flashsdk.callback.OnAnyActionListener;
import com.flashsdk.callback.picker.OnConfirmSaveFileListener;
import com.flashsdk.controller.FileController;
import com.flashsdk.dialog.DialogConfirmSaveFile;
import com.flashsdk.dialog.browser.DialogMediaBrowser;
import com.flashsdk.helper.AlphaHelper;
import com.flashsdk.helper.AnimationHelper;
import com.flashsdk.helper.FileHelper;
import com.flashsdk.helper.PopupViewHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.helper.view.HeaderViewHelper;
import com.flashsdk.util.BitmapUtils;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.FileSizeUtils;
import com.flashsdk.util.ScreenUtils;
import com.flashsdk.view.actionsheet.ActionSheetInput;
import com.flashsdk.view.actionsheet.callback.OnInputActionListener;
import com.flashsdk.view.popup.PopupView;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Dialog fragment for resizing; it also handles clicks on the width value, the height value and
 * the keep-ratio row.
 */
public class DialogResize extends DialogFragment implements View.OnClickListener {

    private Activity activity;
    private DialogResizeBinding binding;

    private ImageView ivRight;

    private final OnAnyActionListener onAnyActionListener;

    /**
     * Starts on; `onClick` flips it. `changeValue` reads it, and the resize worker reads it on the
     * executor thread through `isKeepOriginalRatio()`.
     */
    private boolean isKeepOriginalRatio = true;

    private final String filePathOriginal;
    /**
     * Null means no resized copy exists, so saving copies the original; it is set by the resize
     * worker and cleared when the size returns to the original.
     */
    private String filePathChange;
    /**
     * Written on the executor thread by `loadPhotoResizeCompress` and recycled on the UI thread
     * once its file has been saved.
     */
    private Bitmap bitmapChange;
    // Loads and resizes run one at a time, in the order asked for, so they never write the
    // shared cache file together and the last request's result is shown last.
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Header size of the original, with width and height swapped when the decoded bitmap turned
     * out portrait; it feeds the labels and `reset`.
     */
    private Size originalImageSize;
    /**
     * The same kind of size for the last resized file loaded, used only for the after-bar label.
     */
    private Size currentImageSize;
    /**
     * Copies of the original size made by `reset`; the seek bar percentages and the input limits
     * are measured against them.
     */
    private int originalWidth;
    private int originalHeight;
    /**
     * Target dimensions that the next resize uses; the seek bar, the inputs and the ratio toggle
     * change them, and `isResize` compares them with the original.
     */
    private int currentWidth;
    private int currentHeight;

    /**
     * The listener's `onSuccessful` is called from `savePhoto`.
     */
    public DialogResize(String filePathOriginal, OnAnyActionListener onAnyActionListener) {
        this.filePathOriginal = filePathOriginal;
        this.onAnyActionListener = onAnyActionListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        Dialog dialog = DialogUtils.getNewDialog(activity);
        if (dialog.getWindow() != null) {
            // Keeps the dialog layout from being resized when the keyboard opens for the
            // width/height action sheet.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        binding = DialogResizeBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();

        AdmobAd.loadAdmobBanner(activity, binding.layoutAd, getString(R.string.ad_id_banner_size));

        initUI();
        initTheme();
        initListener();

        // The path equals `filePathOriginal`, so the worker takes the original branch and ends in
        // `reset`, which fills the original and target sizes.
        loadPhoto(filePathOriginal);

        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued loads and resizes may still finish, but no new task is accepted after this.
        executor.shutdown();
    }

    private void initUI() {
        ivRight = binding.header.findViewById(R.id.iv_right);
        HeaderViewHelper.setup(activity, binding.header, R.drawable.ic_arrow_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);
                dismiss();
            }
        }, R.drawable.ic_circle_done_fill, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);
                savePhoto();
            }
        }, getString(R.string.size));
        // The save button stays disabled until the target size differs from the original;
        // `updatePhoto` switches it on and off.
        ivRight.setEnabled(false);
        AlphaHelper.setAlpha(ivRight);
        // `setMin` exists only from API 26; on older versions progress 0 is still possible, and
        // `onProgressChanged` ignores it with its `progress >= 1` check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.seekBarRatio.setMin(1);
        }
    }

    private void initTheme() {
        ThemeHelper.setBackground(activity, binding.layoutParent);
        ThemeHelper.setBackgroundHeader(activity, binding.header);
        ThemeHelper.setBackgroundFooter(activity, binding.footer);
        ThemeHelper.setBackgroundLine(activity, binding.viewBelowInfo);
        ThemeHelper.setBackgroundLine(activity, binding.viewBelowSize);
        ThemeHelper.setBackgroundLine(activity, binding.viewBelowRatio);
        ThemeHelper.setTextViewBlack(activity, binding.tvBefore);
        ThemeHelper.setTextViewBlack(activity, binding.tvAfter);
        ThemeHelper.setTextViewBlack(activity, binding.tvWidth);
        ThemeHelper.setTextViewBlack(activity, binding.tvHeight);
        ThemeHelper.setTextViewBlack(activity, binding.tvRatio);
        ThemeHelper.setTextViewBlack(activity, binding.tvRatioValue);
        ThemeHelper.setTextViewBlack(activity, binding.tvKeepOriginalRatio);
        ThemeHelper.setTextViewColor(activity, binding.tvWidthValue);
        ThemeHelper.setTextViewColor(activity, binding.tvHeightValue);
        ThemeHelper.setSeekBar(activity, binding.seekBarRatio);
        ThemeHelper.setImageViewColor(activity, binding.ivKeepOriginalRatio);
    }

    private void initListener() {
        binding.tvWidthValue.setOnClickListener(this);
        binding.tvHeightValue.setOnClickListener(this);
        binding.layoutKeepOriginalRatio.setOnClickListener(this);
        binding.seekBarRatio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Percentages are of the original size, and the height is always derived from the
                // width, whatever the toggle says. Example with a 4000x3000 original at 50: width
                // = 4000/100*50 = 2000, height = 3000*2000/4000 = 1500.
                if (progress >= 1) {
                    binding.tvRatioValue.setText(progress + " %");
                    int width = (int) ((float) originalWidth / 100 * progress);
                    float height = (float) originalHeight * width / originalWidth;
                    currentWidth = width;
                    currentHeight = (int) height;
                    binding.tvWidthValue.setText(currentWidth + " px");
                    binding.tvHeightValue.setText(currentHeight + " px");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The resize starts only when the thumb is released, so dragging does not queue
                // one task per progress step.
                updatePhoto();
            }
        });
    }

    /**
     * Runs on the executor, so it waits behind any resize queued earlier. It decodes a preview
     * bitmap and, with `inJustDecodeBounds`, reads only the stored width and height into `options`
     * without decoding pixels.
     */
    private void loadPhoto(String filePath) {
        showSpinner();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean isOriginalFile;
                // The branch is chosen by comparing paths: only the original path refreshes the
                // original size and resets the controls.
                if (filePath.equals(filePathOriginal)) {
                    isOriginalFile = true;
                } else {
                    isOriginalFile = false;
                }
                Bitmap bitmap = BitmapUtils.createBitmapRightOrientation(filePath, ScreenUtils.getScreenWidth(activity));
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                options.inInputShareable = true;
                options.inPurgeable = true;
                BitmapFactory.decodeFile(filePath, options);
                if (isOriginalFile) {
                    originalImageSize = new Size(options.outWidth, options.outHeight);
                    // Only the landscape-header/portrait-bitmap case is swapped. Example: a
                    // 4000x3000 header with a 1080x1440 bitmap becomes 3000x4000, so the labels
                    // match the bitmap as displayed.
                    if (originalImageSize.getWidth() > originalImageSize.getHeight() && bitmap != null && bitmap.getWidth() < bitmap.getHeight()) {
                        originalImageSize = new Size(originalImageSize.getHeight(), originalImageSize.getWidth());
                    }
                } else {
                    currentImageSize = new Size(options.outWidth, options.outHeight);
                    if (currentImageSize.getWidth() > currentImageSize.getHeight() && bitmap != null && bitmap.getWidth() < bitmap.getHeight()) {
                        currentImageSize = new Size(currentImageSize.getHeight(), currentImageSize.getWidth());
                    }
                }
                // View updates are posted back to the UI thread because this code runs on the
                // executor thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideSpinner();
                        if (bitmap != null) {
                            if (isOriginalFile) {
                                // The original fills both bars; `reset` then sets both the
                                // original and target dimensions and puts the seek bar at 100.
                                binding.pbBefore.setValue(100);
                                binding.pbBefore.setTextLeft(originalImageSize.getWidth() + "/" + originalImageSize.getHeight());
                                binding.pbBefore.setTextRight(FileSizeUtils.getFileSizeString(new File(filePath)));
                                binding.pbAfter.setValue(100);
                                binding.pbAfter.setTextLeft(originalImageSize.getWidth() + "/" + originalImageSize.getHeight());
                                reset(originalImageSize);
                            } else {
                                // `length()/1024` is integer division done before the conversion
                                // to float, so sizes are whole KB. Example: a 512 KB copy against
                                // a 2048 KB original gives 512/2048*100 = 25.
                                float size0 = new File(filePath).length() / 1024;
                                float size1 = new File(filePathOriginal).length() / 1024;
                                int percentSize = (int) ((size0 / size1) * 100);
                                binding.pbAfter.setValue(percentSize);
                                binding.pbAfter.setTextLeft(currentImageSize.getWidth() + "/" + currentImageSize.getHeight());
                            }
                            // In both branches the after bar shows the size of the file just
                            // loaded.
                            binding.pbAfter.setTextRight(FileSizeUtils.getFileSizeString(new File(filePath)));
                            binding.iv.setImageBitmap(bitmap);
                        } else {
                            PopupViewHelper.showMessageErrorGeneral(activity);
                        }
                    }
                });
            }
        });
    }

    /**
     * Decodes the original on the executor without the screen-width argument that `loadPhoto`
     * passes, scales it to the current target, and saves it at quality 95. The saved file is then
     * shown by queuing `loadPhoto` behind this task.
     */
    private void loadPhotoResizeCompress() {
        showSpinner();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    bitmapChange = BitmapUtils.createBitmapRightOrientation(filePathOriginal);
                    // With the ratio kept, only the width is passed and the height follows from
                    // the bitmap; otherwise both target sides are forced, without filtering.
                    if (isKeepOriginalRatio()) {
                        bitmapChange = BitmapUtils.scaleBitmapKeepAspectRatio(bitmapChange, getCurrentImageSize().getWidth());
                    } else {
                        bitmapChange = Bitmap.createScaledBitmap(bitmapChange, getCurrentImageSize().getWidth(), getCurrentImageSize().getHeight(), false);
                    }
                    filePathChange = MethodHelper.savePhotoResizeCompress(activity, bitmapChange, 95);
                } catch (OutOfMemoryError error) {
                    bitmapChange = null;
                    filePathChange = null;
                    error.printStackTrace();
                }
                // This run's own results: the next run may already be setting the fields again.
                Bitmap bitmap = bitmapChange;
                String filePath = filePathChange;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideSpinner();
                        if (bitmap != null) {
                            // The full-size bitmap is not shown here: the preview comes from
                            // reloading the saved file, so this bitmap is recycled straight away.
                            bitmap.recycle();
                            if (!isResize()) {
                                // The size went back to the original meanwhile, so this run's
                                // file is dropped.
                                filePathChange = null;
                            } else if (filePath != null) {
                                loadPhoto(filePath);
                            } else {
                                PopupViewHelper.showMessageErrorStorage(activity);
                            }
                        } else {
                            PopupViewHelper.showMessageErrorRAM(activity);
                        }
                    }
                });
            }
        });

    }

    /**
     * When the target differs from the original, it starts a resize and enables saving. Otherwise
     * it forgets the resized file so saving copies the original, and reloading the original runs
     * `reset` again.
     */
    private void updatePhoto() {
        if (isResize()) {
            loadPhotoResizeCompress();
            ivRight.setEnabled(true);
            AlphaHelper.setAlpha(ivRight);
        } else {
            filePathChange = null;
            loadPhoto(filePathOriginal);
            ivRight.setEnabled(false);
            AlphaHelper.setAlpha(ivRight);
        }
    }

    /**
     * Opens a numeric input prefilled with the current target for the chosen side; a valid value
     * updates the targets and calls `updatePhoto`.
     */
    private void changeValue(boolean isSetWidth) {
        ActionSheetInput actionSheetInput = new ActionSheetInput(activity);
        actionSheetInput.setTitle(getString(isSetWidth ? R.string.width : R.string.height));
        actionSheetInput.setHint(getString(isSetWidth ? R.string.width : R.string.height));
        actionSheetInput.setDefaultText(String.valueOf(isSetWidth ? currentWidth : currentHeight));
        actionSheetInput.setInputTypeNumber();
        actionSheetInput.setCheckNull(true);
        actionSheetInput.setSelectAllOnFocus();
        actionSheetInput.setOnInputActionListener(new OnInputActionListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onOk(String input) {
                try {
                    // Non-numeric text or a number outside the int range throws here and shows the
                    // invalid-value message.
                    int value = Integer.parseInt(input);
                    // Sizes from 1 up to twice the original size of the side being entered are
                    // taken.
                    if (value > 0 && value <= (isSetWidth ? originalWidth : originalHeight) * 2) {
                        if (isSetWidth) {
                            if (isKeepOriginalRatio) {
                                // Example: with a 4000x3000 original, entering width 2000 gives
                                // height 3000*2000/4000 = 1500. Without the ratio kept, only the
                                // entered side changes and the other keeps its last value.
                                float height = (float) originalHeight * value / originalWidth;
                                currentWidth = value;
                                currentHeight = (int) height;
                                binding.tvWidthValue.setText(currentWidth + " px");
                                binding.tvHeightValue.setText(currentHeight + " px");
                            } else {
                                currentWidth = value;
                                binding.tvWidthValue.setText(currentWidth + " px");
                            }
                        } else {
                            if (isKeepOriginalRatio) {
                                float width = (float) originalWidth * value / originalHeight;
                                // Example: with a 4000x3000 original, entering height 1500 gives
                                // width 4000*1500/3000 = 2000.
                                currentWidth = (int) width;
                                currentHeight = value;
                                binding.tvWidthValue.setText(currentWidth + " px");
                                binding.tvHeightValue.setText(currentHeight + " px");
                            } else {
                                currentHeight = value;
                                binding.tvHeightValue.setText(currentHeight + " px");
                            }
                        }
                        updatePhoto();
                    } else {
                        PopupViewHelper.showMessage(activity, getString(R.string.invalid_value));
                    }
                } catch (NumberFormatException e) {
                    PopupViewHelper.showMessage(activity, getString(R.string.invalid_value));
                    e.printStackTrace();
                }
            }
        });
        actionSheetInput.show();
    }

    /**
     * True when either side differs from the original; this decides whether a resize runs, whether
     * the save button is enabled, and whether a finished resize keeps its file.
     */
    public boolean isResize() {
        return currentWidth != originalWidth || currentHeight != originalHeight;
    }

    public boolean isKeepOriginalRatio() {
        return isKeepOriginalRatio;
    }

    /**
     * Builds a new Size from the current fields on each call; the resize worker calls it from the
     * executor thread.
     */
    public Size getCurrentImageSize() {
        return new Size(currentWidth, currentHeight);
    }

    /**
     * Treats the given size as both the original and the target, then puts the labels and the seek
     * bar back to 100 %.
     */
    public void reset(Size originalImageSize) {
        originalWidth = originalImageSize.getWidth();
        originalHeight = originalImageSize.getHeight();
        currentWidth = originalImageSize.getWidth();
        currentHeight = originalImageSize.getHeight();
        binding.tvWidthValue.setText(currentWidth + " px");
        binding.tvHeightValue.setText(currentHeight + " px");
        binding.tvRatioValue.setText("100 %");
        binding.seekBarRatio.setProgress(100);
    }

    /**
     * The confirm dialog supplies the destination file; the copy runs on a new thread while a
     * non-cancelable popup is shown.
     */
    private void savePhoto() {
        if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogConfirmSaveFile")) {
            new DialogConfirmSaveFile("jpg", new OnConfirmSaveFileListener() {

                @Override
                public void onWhatAnAdAndSaveFile(File file) {

                }

                @Override
                public void onSaveFile(File file) {
                    String filePath = file.getPath();
                    PopupView popupView = new PopupView(activity);
                    popupView.setCancelable(false);
                    popupView.show();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Creates the save folder before copying, so the copy has an existing
                            // directory.
                            FileHelper.createFolder(new File(FileController.getSavedLocation(activity)));
                            // Reads `filePathChange` at copy time: the last resized file if there
                            // is one, otherwise the original.
                            if (filePathChange != null) {
                                FileHelper.copyFile(new File(filePathChange), new File(filePath));
                            } else {
                                FileHelper.copyFile(new File(filePathOriginal), new File(filePath));
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Success is judged only by the destination existing and being
                                    // non-empty; the file is then added to the media scan and
                                    // opened in the media browser.
                                    if (new File(filePath).exists() && new File(filePath).length() > 0) {
                                        popupView.dismiss();
                                        FileHelper.scanAddedFile(activity, new File(filePath));
                                        if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogMediaBrowser")) {
                                            new DialogMediaBrowser(new File(filePath)).show(getChildFragmentManager(), "DialogMediaBrowser");
                                        }
                                    } else {
                                        popupView.setDone(getString(R.string.error_storage));
                                    }
                                }
                            });
                        }
                    }).start();
                }

                @Override
                public void onRemoveAds() {

                }
            }).show(getChildFragmentManager(), "DialogConfirmSaveFile");
        }
        // Runs as soon as the confirm dialog is requested, whether or not that dialog is shown or
        // a copy later happens.
        onAnyActionListener.onSuccessful();
    }

    /**
     * The spinner is shown for each queued load or resize and hidden by that task's UI callback.
     */
    private void showSpinner() {
        binding.ivSpinner.setVisibility(View.VISIBLE);
        AnimationHelper.startAnimation(activity, binding.ivSpinner, R.anim.rotate_spinner);
    }

    private void hideSpinner() {
        binding.ivSpinner.setVisibility(View.GONE);
        AnimationHelper.stopAnimation(binding.ivSpinner);
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id to the width input, the height input or the keep-ratio
        // toggle.
        if (v.getId() == R.id.tv_width_value) {
            AnimationHelper.setAnimationClick(v);
            changeValue(true);
        } else if (v.getId() == R.id.tv_height_value) {
            AnimationHelper.setAnimationClick(v);
            changeValue(false);
        } else if (v.getId() == R.id.layout_keep_original_ratio) {
            isKeepOriginalRatio = !isKeepOriginalRatio;
            binding.ivKeepOriginalRatio.setImageResource(isKeepOriginalRatio ? R.drawable.ic_circle_dot : R.drawable.ic_circle);
            if (isKeepOriginalRatio) {
                // Turning the ratio back on with a differing ratio recomputes the height from the
                // current width and resizes again. Example: a 4000x3000 original with target
                // 2000x2000 gives height 3000*2000/4000 = 1500. Turning the ratio off changes
                // nothing until the next edit.
                if ((float) originalWidth / originalHeight != (float) currentWidth / currentHeight) {
                    currentHeight = (int) (((float) originalHeight * currentWidth) / originalWidth);
                    binding.tvHeightValue.setText(currentHeight + " px");
                    updatePhoto();
                }
            }
        }
    }
}
