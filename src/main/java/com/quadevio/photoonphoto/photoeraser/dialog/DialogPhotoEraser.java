package com.quadevio.photoonphoto.photoeraser.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.callback.OnPhotoEraserListener;
import com.quadevio.photoonphoto.controller.ImageController;
import com.quadevio.photoonphoto.databinding.DialogPhotoEraserBinding;
import com.quadevio.photoonphoto.photoeraser.view.DrawView;
import com.quadevio.photoonphoto.util.CacheUtils;
import com.flashsdk.ad.AdmobAd;
import com.flashsdk.callback.OnAnyActionListener;
import com.flashsdk.callback.picker.OnConfirmSaveFileListener;
import com.flashsdk.dialog.DialogConfirmSaveFile;
import com.flashsdk.dialog.browser.DialogMediaBrowser;
import com.flashsdk.helper.AlphaHelper;
import com.flashsdk.helper.AnimationHelper;
import com.flashsdk.helper.FileHelper;
import com.flashsdk.helper.PopupViewHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.helper.photo.PhotoSaveHelper;
import com.flashsdk.helper.view.HeaderViewHelper;
import com.flashsdk.model.MediaInfo;
import com.flashsdk.util.BitmapUtils;
import com.flashsdk.util.DPIUtils;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.ScreenUtils;
import com.flashsdk.view.LoadingView;
import com.flashsdk.view.popup.PopupView;

import java.io.File;

/**
 * Background eraser. The photo is edited on a DrawView with four tools: auto (the similar colour
 * around a point), eraser, lasso and restore. The result keeps its transparency, so it is always
 * written as a png.
 * From the home tile it is saved to the gallery; from a photo added in photo on photo it is
 * written to the cache and its path handed back through OnPhotoEraserListener.
 */
public class DialogPhotoEraser extends DialogFragment implements View.OnClickListener {
    /**
     * Slider values in dp; the brush and the offset are set in pixels from them. The ranges are
     * set here, so they hold whatever the layout says. DrawView draws the brush cursor itself.
     */
    private static final int MAX_SIZE = 100;
    private static final int MAX_DISTANCE = 100;
    private static final int DEFAULT_SIZE = 30;
    private static final int DEFAULT_DISTANCE = 0;

    private final MainActivity activity;
    private final String filePath;
    private OnAnyActionListener onAnyActionListener;
    private OnPhotoEraserListener onPhotoEraserListener;
    private DialogPhotoEraserBinding binding;
    private ImageView ivLeft, ivRight;
    private LoadingView loadingView;
    private boolean isGreenBackground = false;

    /**
     * Home tile: the picked photo, saved to the gallery.
     */
    public DialogPhotoEraser(MainActivity activity, MediaInfo mediaInfo, OnAnyActionListener onAnyActionListener) {
        this.activity = activity;
        this.filePath = mediaInfo.getFile().getPath();
        this.onAnyActionListener = onAnyActionListener;
    }

    /**
     * A photo added in photo on photo. The source is its eraser path, the photo as picked or
     * cropped, so a shape or effect on the view is not baked into the erased file.
     */
    public DialogPhotoEraser(MainActivity activity, ImageView iv, OnPhotoEraserListener onPhotoEraserListener) {
        this.activity = activity;
        this.filePath = ImageController.getFilePathEraser(activity, iv);
        this.onPhotoEraserListener = onPhotoEraserListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = DialogUtils.getNewDialog(activity);
        binding = DialogPhotoEraserBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        AdmobAd.loadAdmobBanner(activity, binding.layoutAd, getString(R.string.ad_id_banner));

        initUI();
        initTheme();
        initListener();
        initDefaultValue();
        initData();

        return dialog;
    }

    private void initUI() {
        ivLeft = binding.header.findViewById(R.id.iv_left);
        ivRight = binding.header.findViewById(R.id.iv_right);
        loadingView = binding.loading.findViewById(R.id.loading_view);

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
                if (onPhotoEraserListener != null) {
                    savePhotoToCache();
                } else {
                    savePhoto();
                }
            }
        }, getString(R.string.eraser));

        binding.layoutBackground.setBackgroundColor(Color.GREEN);
        binding.seekSize.setMax(MAX_SIZE);
        binding.seekDistance.setMax(MAX_DISTANCE);
    }

    private void initTheme() {
        ThemeHelper.setBackground(activity, binding.layoutParent);
        ThemeHelper.setBackgroundFooter(activity, binding.footer);
        ThemeHelper.setTextViewBlack(activity, binding.tvSize);
        ThemeHelper.setTextViewBlack(activity, binding.tvSizeValue);
        ThemeHelper.setTextViewBlack(activity, binding.tvDistance);
        ThemeHelper.setTextViewBlack(activity, binding.tvDistanceValue);
        ThemeHelper.setSeekBar(activity, binding.seekSize);
        ThemeHelper.setSeekBar(activity, binding.seekDistance);
        ThemeHelper.setLoadingView(activity, loadingView);
    }

    private void initListener() {
        binding.layoutAuto.setOnClickListener(this);
        binding.layoutEraser.setOnClickListener(this);
        binding.layoutLasso.setOnClickListener(this);
        binding.layoutRestore.setOnClickListener(this);
        binding.ivGreenBg.setOnClickListener(this);
        binding.seekSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // A brush of 0 would draw nothing, so the smallest is 1 dp.
                int size = Math.max(i, 1);
                binding.tvSizeValue.setText(String.valueOf(size));
                binding.drawView.setBrushSize(DPIUtils.dpToPx(activity, size));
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
        binding.seekDistance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                binding.tvDistanceValue.setText(String.valueOf(i));
                binding.drawView.setOffset(DPIUtils.dpToPx(activity, i));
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

    /**
     * Sets the view and the labels directly, since setProgress reports nothing when the value
     * does not change.
     */
    private void initDefaultValue() {
        binding.seekSize.setProgress(DEFAULT_SIZE);
        binding.tvSizeValue.setText(String.valueOf(DEFAULT_SIZE));
        binding.drawView.setBrushSize(DPIUtils.dpToPx(activity, DEFAULT_SIZE));
        binding.seekDistance.setProgress(DEFAULT_DISTANCE);
        binding.tvDistanceValue.setText(String.valueOf(DEFAULT_DISTANCE));
        binding.drawView.setOffset(DPIUtils.dpToPx(activity, DEFAULT_DISTANCE));
        setMode(DrawView.Mode.ERASE);
        setGreenBackground(false);
    }

    /**
     * The photo is decoded off the UI thread at twice the screen width, the size the photo on
     * photo overlays use, and edited at that size.
     */
    private void initData() {
        showProcessing();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapUtils.createBitmapRightOrientation(filePath, ScreenUtils.getScreenWidth(activity) * 2);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProcessing();
                        if (bitmap != null) {
                            binding.drawView.setImageBitmap(bitmap);
                        } else {
                            PopupViewHelper.showMessageErrorGeneral(activity);
                        }
                    }
                });
            }
        }).start();
    }

    private void setMode(DrawView.Mode mode) {
        binding.drawView.setMode(mode);
        setModeTheme(binding.ivAuto, binding.tvAuto, mode == DrawView.Mode.AUTO);
        setModeTheme(binding.ivEraser, binding.tvEraser, mode == DrawView.Mode.ERASE);
        setModeTheme(binding.ivLasso, binding.tvLasso, mode == DrawView.Mode.LASSO);
        setModeTheme(binding.ivRestore, binding.tvRestore, mode == DrawView.Mode.RESTORE);
    }

    /**
     * The chosen tool takes the app colour, the others stay black.
     */
    private void setModeTheme(ImageView iv, TextView tv, boolean selected) {
        if (selected) {
            ThemeHelper.setImageViewColor(activity, iv);
            ThemeHelper.setTextViewColor(activity, tv);
        } else {
            ThemeHelper.setImageViewBlack(activity, iv);
            ThemeHelper.setTextViewBlack(activity, tv);
        }
    }

    /**
     * A green background behind the photo shows the leftovers at the edges. It is only behind
     * the view and never part of the result; when off, whatever the layout puts behind it shows.
     */
    private void setGreenBackground(boolean green) {
        isGreenBackground = green;
        binding.layoutBackground.setVisibility(green ? View.VISIBLE : View.INVISIBLE);
        if (green) {
            ThemeHelper.setImageViewColor(activity, binding.ivGreenBg);
        } else {
            ThemeHelper.setImageViewBlack(activity, binding.ivGreenBg);
        }
    }

    /**
     * Home tile: the standard save chain, as a png so the erased parts stay transparent.
     */
    private void savePhoto() {
        if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogConfirmSaveFile")) {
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
                            String photoPath = PhotoSaveHelper.savePhoto(activity, file.getName(), binding.drawView.getResult());
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (photoPath != null) {
                                        popupView.dismiss();
                                        FileHelper.scanAddedFile(activity, new File(photoPath));
                                        if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogMediaBrowser")) {
                                            new DialogMediaBrowser(new File(photoPath)).show(getChildFragmentManager(), "DialogMediaBrowser");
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
                    // Do nothing
                }
            }).show(getChildFragmentManager(), "DialogConfirmSaveFile");
        }

        // Runs on every tap of the done icon, as in the other tools.
        onAnyActionListener.onSuccessful();
    }

    /**
     * Photo on photo: a png in the cache folder, whose path goes back to the caller, which loads
     * it into the view and applies the shape and effect again.
     */
    private void savePhotoToCache() {
        PopupView popupView = new PopupView(activity);
        popupView.setCancelable(false);
        popupView.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String photoPath = PhotoSaveHelper.savePhotoPNGToFolder(activity, CacheUtils.getCacheFolder(activity), binding.drawView.getResult());
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (photoPath != null) {
                            popupView.dismiss();
                            onPhotoEraserListener.onSuccessful(photoPath);
                            dismiss();
                        } else {
                            popupView.setDone(getString(R.string.error_storage));
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Back and done are disabled while the photo loads, so neither acts on an empty canvas.
     */
    private void showProcessing() {
        ivLeft.setEnabled(false);
        ivRight.setEnabled(false);
        AlphaHelper.setAlpha(ivLeft);
        AlphaHelper.setAlpha(ivRight);
        binding.loading.setVisibility(View.VISIBLE);
        loadingView.start();
    }

    private void hideProcessing() {
        ivLeft.setEnabled(true);
        ivRight.setEnabled(true);
        AlphaHelper.setAlpha(ivLeft);
        AlphaHelper.setAlpha(ivRight);
        binding.loading.setVisibility(View.GONE);
        loadingView.stop();
    }

    /**
     * Footer: the four tools and the green background toggle.
     */
    @Override
    public void onClick(View view) {
        AnimationHelper.setAnimationClick(view);
        if (view.getId() == R.id.layout_auto) {
            setMode(DrawView.Mode.AUTO);
        } else if (view.getId() == R.id.layout_eraser) {
            setMode(DrawView.Mode.ERASE);
        } else if (view.getId() == R.id.layout_lasso) {
            setMode(DrawView.Mode.LASSO);
        } else if (view.getId() == R.id.layout_restore) {
            setMode(DrawView.Mode.RESTORE);
        } else if (view.getId() == R.id.iv_green_bg) {
            setGreenBackground(!isGreenBackground);
        }
    }
}
