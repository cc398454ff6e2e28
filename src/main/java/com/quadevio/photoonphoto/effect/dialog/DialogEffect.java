/*
 * Shows one photo under a chosen colour filter, with a horizontal strip of filtered thumbnails,
 * one per child effect of the current parent effect, and saves the filtered result as a JPEG. When
 * the main GL surface is created, loadImage decodes the file off the UI thread and hands the full
 * bitmap and a thumbnail to initEffects, which builds the strip and applies the selected filter.
 * The selected index, the list of filter configs and the parent effect are shared by the strip,
 * the touch preview, the seek bar and the effect picker. Intensities are kept per filter config
 * through DataController as whole percentages.
 */
package com.quadevio.photoonphoto.effect.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.databinding.DialogEffectBinding;
import com.quadevio.photoonphoto.effect.callback.OnSelectEffectListener;
import com.quadevio.photoonphoto.effect.model.EffectParentInfo;
import com.quadevio.photoonphoto.effect.util.EffectsUtils;
import com.quadevio.photoonphoto.effect.view.ImageGLSurfaceView;
import com.flashsdk.ad.AdmobAd;
import com.flashsdk.callback.OnAnyScreenActionListener;
import com.flashsdk.callback.picker.OnConfirmSaveFileListener;
import com.flashsdk.controller.AppController;
import com.flashsdk.controller.DataController;
import com.flashsdk.dialog.DialogConfirmSaveFile;
import com.flashsdk.dialog.browser.DialogMediaBrowser;
import com.flashsdk.helper.AlphaHelper;
import com.flashsdk.helper.AnimationHelper;
import com.flashsdk.helper.FileHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.helper.ToastHelper;
import com.flashsdk.helper.photo.PhotoLoadHelper;
import com.flashsdk.helper.photo.PhotoSaveHelper;
import com.flashsdk.helper.view.HeaderViewHelper;
import com.flashsdk.util.BitmapUtils;
import com.flashsdk.util.ColorUtils;
import com.flashsdk.util.DPIUtils;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.view.LoadingView;
import com.flashsdk.view.popup.PopupView;
import com.squareup.picasso.Callback;

import java.io.File;

public class DialogEffect extends DialogFragment {
    /**
     * Intensity in percent used for any filter config that has no stored value; 95 becomes 0.95
     * when passed to the GL view.
     */
    private final int defaultEffectIntensity = 95;

    private final File file;
    private EffectParentInfo effectParentInfo;
    private final OnAnyScreenActionListener onAnyScreenActionListener;

    /**
     * Index into listEffects of the filter shown on the main photo; reset to 0 whenever the parent
     * effect changes.
     */
    private int currentPositionInMainEffect = 0;
    /**
     * Filter config strings for the current parent effect, used both to configure the GL views and
     * as the DataController keys under which each filter's intensity is stored.
     */
    private String[] listEffects;

    private Activity activity;
    private DialogEffectBinding binding;
    private TextView tvTitle;
    private ImageView ivLeft;
    private ImageView ivRight;
    private ImageView ivRight2;
    private LoadingView loadingView;

    public DialogEffect(File file, EffectParentInfo effectParentInfo, OnAnyScreenActionListener onAnyScreenActionListener) {
        this.file = file;
        this.effectParentInfo = effectParentInfo;
        this.onAnyScreenActionListener = onAnyScreenActionListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // init

        activity = requireActivity();
        // The binding must exist before the init methods run, since all of them read views from
        // it.
        Dialog dialog = DialogUtils.getNewDialog(activity);
        binding = DialogEffectBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();

        AdmobAd.loadAdmobBanner(activity, binding.layoutAd, getString(R.string.ad_id_banner_effect));

        // Order matters: initUI looks up the header views that initTheme styles, and initData
        // registers the surface callback that later calls loadImage, which needs those views and
        // listEffects already in place.
        initUI();
        initTheme();
        initData();
        initListener();

        return dialog;
    }

    private void initUI() {
        // init ui
        tvTitle = binding.header.findViewById(R.id.tv_title);
        // These header views are reused by showProcessing and hideProcessing to lock the back and
        // done buttons while a photo is loading.
        ivLeft = binding.header.findViewById(R.id.iv_left);
        ivRight = binding.header.findViewById(R.id.iv_right);
        ivRight2 = binding.header.findViewById(R.id.iv_right_2);
        loadingView = binding.loading.findViewById(R.id.loading_view);

        // init header
        HeaderViewHelper.setup(activity, binding.header, R.drawable.ic_arrow_left, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnimationHelper.setAnimationClick(v);
                        dismiss();
                    }
                },
                R.drawable.ic_circle_done_fill, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnimationHelper.setAnimationClick(v);
                        // The confirm dialog is only shown when
                        // DialogUtils.enableShowDialogFragment allows it for this tag in the child
                        // fragment manager.
                        if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogConfirmSaveFile")) {
                            DialogConfirmSaveFile dialogConfirmSaveFile = new DialogConfirmSaveFile("jpg", new OnConfirmSaveFileListener() {
                                @Override
                                public void onSaveFile(File file) {
                                    // A non-cancelable popup covers the screen while the filtered
                                    // bitmap is read back and written.
                                    PopupView popupView = new PopupView(activity);
                                    popupView.setCancelable(false);
                                    popupView.show();
                                    // The filtered result comes from the GL view through a
                                    // callback, and the file write then runs on a new thread so
                                    // the UI thread is not blocked; the outcome is handed back
                                    // with runOnUiThread.
                                    binding.iv.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
                                        @Override
                                        public void get(Bitmap bmp) {
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    final String imagePath = PhotoSaveHelper.savePhoto(activity, file.getName(), bmp);

                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // A null path means saving failed: the popup stays
                                                            // open and shows the storage error instead of being
                                                            // dismissed.
                                                            if (imagePath != null) {
                                                                popupView.dismiss();

                                                                // The saved file is scanned so it shows up in media
                                                                // listings, then opened in the media browser.
                                                                FileHelper.scanAddedFile(activity, new File(imagePath));

                                                                if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogMediaBrowser")) {
                                                                    DialogMediaBrowser dialogMediaBrowser = new DialogMediaBrowser(new File(imagePath));
                                                                    dialogMediaBrowser.show(getChildFragmentManager(), "DialogMediaBrowser");
                                                                }

                                                            } else {
                                                                popupView.setDone(getString(R.string.error_storage));
                                                            }
                                                        }
                                                    });
                                                }
                                            }).start();
                                        }
                                    });
                                }

                                @Override
                                public void onWhatAnAdAndSaveFile(File file) {
                                }

                                @Override
                                public void onRemoveAds() {
                                }
                            });
                            dialogConfirmSaveFile.show(getChildFragmentManager(), "DialogConfirmSaveFile");
                        }

                        // The listener is notified on every tap of the done button, whether or not
                        // the confirm dialog was shown.
                        onAnyScreenActionListener.anyAction();
                    }
                },
                effectParentInfo.name());

        // The second right header button opens the effect picker; its listener is set in
        // initListener.
        ivRight2.setImageResource(R.drawable.ic_magic_wand);
    }

    private void initTheme() {
        ThemeHelper.setBackground(activity, binding.layoutParent);
        ThemeHelper.setBackground(activity, binding.loading);
        ThemeHelper.setImageViewColor(activity, ivRight2);
        ThemeHelper.setSeekBar(activity, binding.seekBar);
        ThemeHelper.setLoadingView(activity, loadingView);
    }

    private void initData() {
        // effect
        listEffects = EffectsUtils.getListEffectsChild(effectParentInfo.position());

        // photo
        binding.iv.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
        // The photo is loaded only after the GL surface exists, and the callback is posted to the
        // UI thread because loadImage touches views.
        binding.iv.setSurfaceCreatedCallback(new ImageGLSurfaceView.OnSurfaceCreatedCallback() {
            @Override
            public void surfaceCreated() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadImage();
                    }
                });
            }
        });
    }

    private void initListener() {
        // button main effect
        ivRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);

                if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogEffectPicker")) {
                    DialogEffectPicker dialogEffectPicker = new DialogEffectPicker(new OnSelectEffectListener() {
                        @Override
                        public void onSelectedEffect(EffectParentInfo effectParent) {
                            // Picking a new parent replaces the filter list, selects its first
                            // child and reloads the photo, which rebuilds the thumbnail strip
                            // through initEffects.
                            effectParentInfo = effectParent;

                            // change main effect type
                            listEffects = EffectsUtils.getListEffectsChild(effectParentInfo.position());
                            currentPositionInMainEffect = 0;

                            // change ui
                            tvTitle.setText(effectParentInfo.name());

                            // call again
                            loadImage();
                        }
                    });
                    dialogEffectPicker.show(getChildFragmentManager(), "DialogEffectPicker");
                }
            }
        });

        // photo
        binding.iv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the gesture, so ACTION_UP is delivered here. On release
                // the selected filter is set again and its stored intensity restored, e.g. a
                // stored 60 gives 0.6.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // show origin image
                        binding.iv.setFilterWithConfig("");
                        break;

                    case MotionEvent.ACTION_UP:
                        // show effect image
                        binding.iv.setFilterWithConfig(listEffects[currentPositionInMainEffect]);
                        int effectIntensity = DataController.getData(activity, listEffects[currentPositionInMainEffect], defaultEffectIntensity);
                        binding.iv.setFilterIntensity((float) effectIntensity / 100.0f);
                        break;
                }

                return true;
            }
        });

        // seek bar
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress runs 0 to 100 and is divided by 100 for the GL view. The value is
                // stored for the selected filter whatever the source: fromUser is not checked, so
                // programmatic setProgress calls in initEffects also write it back.
                binding.iv.setFilterIntensity((float) progress / 100.0f);
                DataController.setData(activity, listEffects[currentPositionInMainEffect], progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void loadImage() {
        // Disables the back and done buttons and shows the loading overlay until the bitmaps are
        // ready.
        showProcessing();

        // An off-screen ImageView is used only as a decode target for PhotoLoadHelper; its bitmap
        // is read back on a worker thread.
        ImageView imageView = new ImageView(activity);
        PhotoLoadHelper.loadPhoto(activity, file, imageView, false, new Callback() {
            @Override
            public void onSuccess() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = BitmapUtils.getBitmapFromImageView(imageView);
                        // Thumbnails are scaled to the same square size as a strip item.
                        // The activity's resources, since the dialog may be closed and detached
                        // by now.
                        Bitmap thumbnailBitmap = BitmapUtils.resizeBitmap(bitmap, activity.getResources().getDimensionPixelSize(R.dimen.photo_effect_item), activity.getResources().getDimensionPixelSize(R.dimen.photo_effect_item));

                        // Results go back to the UI thread. If the fragment is no longer attached,
                        // getContext is null and the strip is not built.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getContext() != null) {
                                    hideProcessing();
                                    initEffects(bitmap, thumbnailBitmap);
                                }
                            }
                        });
                    }
                }).start();
            }

            @Override
            public void onError(Exception e) {
                // A failed load shows the exception message and closes the dialog, which also
                // triggers onDismiss.
                ToastHelper.toastLong(activity, e.getMessage());
                dismiss();
            }
        });
    }

    /**
     * Builds one strip item per entry in listEffects, each showing the thumbnail under its own
     * filter, then applies the selected filter to the full photo. Must run on the UI thread, since
     * it inflates views and creates a Handler on the current looper.
     */
    public void initEffects(final Bitmap bitmap, final Bitmap thumbnailBitmap) {
        // init data
        final GradientDrawable unChooseBackground = (GradientDrawable) getResources().getDrawable(R.drawable.bg_effect_child).mutate();
        final GradientDrawable chooseBackground = (GradientDrawable) getResources().getDrawable(R.drawable.bg_effect_child).mutate();
        unChooseBackground.setStroke(
                DPIUtils.dpToPx(activity, 1.0f),
                ColorUtils.getColor(activity, AppController.isLightMode(activity) ? R.color.border : R.color.border_dark)
        );
        chooseBackground.setStroke(
                DPIUtils.dpToPx(activity, 1.0f),
                AppController.getAppMainColor(activity)
        );

        // create ui
        binding.layoutEffects.removeAllViews();
        for (int i = 0; i < listEffects.length; i++) {
            final int effectPosition = i;
            View item = activity.getLayoutInflater().inflate(R.layout.item_effect_child, null);
            item.setBackground(unChooseBackground);
            if (effectPosition == currentPositionInMainEffect) {
                item.setBackground(chooseBackground);
            }

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    getResources().getDimensionPixelSize(R.dimen.photo_effect_item),
                    getResources().getDimensionPixelSize(R.dimen.photo_effect_item)
            );
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // Every item gets a left margin, and only the last one also gets a right margin; with
            // 5 effects, items 0 to 3 have a right margin of 0 and item 4 has margin_normal.
            params.setMargins(
                    getResources().getDimensionPixelSize(R.dimen.margin_normal),
                    0,
                    effectPosition < listEffects.length - 1 ? 0 : getResources().getDimensionPixelSize(R.dimen.margin_normal),
                    0
            );
            item.setLayoutParams(params);

            // init photo
            final ImageGLSurfaceView ivGL = item.findViewById(R.id.iv_GL);
            // Each thumbnail GL view can only receive its bitmap and filter once its own surface
            // has been created.
            ivGL.setSurfaceCreatedCallback(new ImageGLSurfaceView.OnSurfaceCreatedCallback() {
                @Override
                public void surfaceCreated() {
                    ivGL.setImageBitmap(thumbnailBitmap);
                    ivGL.setFilterWithConfig(listEffects[effectPosition]);
                }
            });

            // init description
            TextView tv = item.findViewById(R.id.tv);
            // Item labels come from a parallel name array for the same parent position, indexed
            // like listEffects.
            tv.setText(EffectsUtils.getListEffectsChildName(effectParentInfo.position())[effectPosition]);

            // select effect on click
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the item that is already selected does nothing. Otherwise every
                    // child is reset by index, the tapped one is highlighted, and the filter,
                    // intensity and seek bar follow the stored percentage for the new filter.
                    if (currentPositionInMainEffect != effectPosition) {
                        // reset all item
                        for (int j = 0; j < listEffects.length; j++) {
                            binding.layoutEffects.getChildAt(j).setBackground(unChooseBackground);
                        }

                        // set choose item
                        v.setBackground(chooseBackground);

                        // set main filter
                        currentPositionInMainEffect = effectPosition;
                        binding.iv.setFilterWithConfig(listEffects[currentPositionInMainEffect]);

                        // set config to main filter
                        int effectIntensity = DataController.getData(activity, listEffects[currentPositionInMainEffect], defaultEffectIntensity);
                        binding.iv.setFilterIntensity((float) effectIntensity / 100.0f);
                        // Setting progress also fires onProgressChanged, which stores the same
                        // value again for this filter.
                        binding.seekBar.setProgress(effectIntensity);
                    }
                }
            });
            binding.layoutEffects.addView(item);
        }

        // init first filter and intensity for main photo
        binding.iv.setImageBitmap(bitmap);
        binding.iv.setFilterWithConfig(listEffects[currentPositionInMainEffect]);

        // set config to main filter after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int effectIntensity = DataController.getData(activity, listEffects[currentPositionInMainEffect], defaultEffectIntensity);
                binding.iv.setFilterIntensity((float) effectIntensity / 100.0f);
                binding.seekBar.setProgress(effectIntensity);
            }
        }, 200);
    }

    private void showProcessing() {
        // Only the back and done buttons are locked; the effect picker button stays enabled during
        // loading.
        ivLeft.setEnabled(false);
        ivRight.setEnabled(false);

        initButtonStatusUI();

        binding.loading.setVisibility(View.VISIBLE);
        loadingView.start();
    }

    private void hideProcessing() {
        ivLeft.setEnabled(true);
        ivRight.setEnabled(true);

        // Refreshes the buttons' alpha after their enabled state changed, so call it after
        // setEnabled.
        initButtonStatusUI();

        binding.loading.setVisibility(View.GONE);
        loadingView.stop();
    }

    private void initButtonStatusUI() {
        AlphaHelper.setAlpha(ivLeft);
        AlphaHelper.setAlpha(ivRight);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener hears about every dismissal, whether from the back button, a load error or
        // the system.
        onAnyScreenActionListener.onDismiss();

        super.onDismiss(dialog);
    }
}
