/*
 * Builds a full-screen editor dialog that composes a picture from a background plus photos layered
 * on top of it, then saves the result as a JPG. The constructor's path picks the mode: a non-null
 * path gives a photo background with select, crop, effect, tint, contrast, brightness, flip and
 * reset actions, while a null path gives a plain colour background with colour, size and reset
 * actions. onCreateDialog inflates the layout and runs initUI, initTheme, initData and
 * initListener in that order, and the footer buttons then reach the menus through onClick.
 * Background edits are kept in fields and replayed by loadBackgroundPhoto, which decodes off the
 * UI thread and posts the result back. Crop results are handled in onActivityResult, where
 * PhotoVariable.cropPhotoType says whether the background or an added photo was cropped.
 */
package com.quadevio.photoonphoto.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.callback.OnSetPhotoEffectListener;
import com.quadevio.photoonphoto.controller.ImageController;
import com.quadevio.photoonphoto.databinding.DialogPhotoOnPhotoBinding;
import com.quadevio.photoonphoto.dialog.setting.DialogSetPhotoEffect;
import com.quadevio.photoonphoto.helper.MethodHelper;
import com.quadevio.photoonphoto.helper.PhotoHelper;
import com.quadevio.photoonphoto.util.CacheUtils;
import com.quadevio.photoonphoto.variable.PhotoVariable;
import com.flashsdk.ad.AdmobAd;
import com.flashsdk.callback.OnAnyActionListener;
import com.flashsdk.callback.OnAnyScreenActionListener;
import com.flashsdk.callback.picker.OnConfirmSaveFileListener;
import com.flashsdk.callback.picker.OnPhotoPickerListener;
import com.flashsdk.controller.AppController;
import com.flashsdk.dialog.DialogConfirmSaveFile;
import com.flashsdk.dialog.browser.DialogMediaBrowser;
import com.flashsdk.dialog.picker.DialogPhotoPicker;
import com.flashsdk.helper.AnimationHelper;
import com.flashsdk.helper.FileHelper;
import com.flashsdk.helper.PopupViewHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.helper.photo.PhotoSaveHelper;
import com.flashsdk.helper.view.HeaderViewHelper;
import com.flashsdk.helper.view.ViewHelper;
import com.flashsdk.model.MediaInfo;
import com.flashsdk.util.BitmapEffectUtils;
import com.flashsdk.util.BitmapUtils;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.ScreenUtils;
import com.flashsdk.view.actionsheet.ActionSheetColorPicker;
import com.flashsdk.view.actionsheet.ActionSheetSeekBar;
import com.flashsdk.view.actionsheet.callback.OnColorPickedListener;
import com.flashsdk.view.actionsheet.callback.OnSeekBarActionListener;
import com.flashsdk.view.colorpicker.callback.OnColorChangedListener;
import com.flashsdk.view.popup.PopupMenu;
import com.flashsdk.view.popup.PopupView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Also acts as the click listener for the four footer buttons, which onClick tells apart by view
 * id.
 */
public class DialogPhotoOnPhoto extends DialogFragment implements View.OnClickListener {

    /**
     * View binding for the dialog layout. It is only assigned in onCreateDialog, so the init
     * steps, menus and loaders that read it must not run before that.
     */
    private DialogPhotoOnPhotoBinding binding;
    /**
     * Used as the context for every helper, as the target of runOnUiThread, and as the activity
     * that the crop screen is started from.
     */
    private final MainActivity activity;
    /**
     * filePathOriginal is the chosen background photo, or null in colour mode. filePathCurrent is
     * what loadBackgroundPhoto decodes: it equals the original until a crop result replaces it,
     * and reset copies the original back.
     */
    private String filePathOriginal, filePathCurrent;
    /**
     * Background colour in colour mode. The picker paints previews straight onto the view, and
     * this field changes only when a pick succeeds.
     */
    private int color;
    /**
     * Notified with onSuccessful after the help button or the save button is tapped.
     */
    private final OnAnyActionListener onAnyActionListener;
    /**
     * Small copy of the decoded background, taken before any effect is applied, that is handed to
     * the effect dialog for its previews. It is written on the executor thread.
     */
    private Bitmap bitmapThumbnail;
    // Background reloads run one at a time, in the order asked for, so the last one, which
    // reads the newest settings, is the one that ends up shown.
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Effect id that is passed to BitmapEffectUtils. 0 means no effect, and loadBackgroundPhoto
     * skips that step for 0.
     */
    private int photoEffect = 0;
    /**
     * Last confirmed tint colour, used as the picker's starting colour. Reset sets it to 0 and
     * clears the view's filter.
     */
    private int colorFilter = 0;
    /**
     * Contrast factor, where 1.0 leaves the photo unchanged. The slider maps its range of 0..20 to
     * 0.0..2.0.
     */
    private float contrast = 1.0f;
    /**
     * Brightness offset, where 0 leaves the photo unchanged. The slider maps its range of 0..200
     * to -100..100.
     */
    private float brightness = 0.0f;

    /**
     * Only stores its arguments and does no view work, because the binding does not exist until
     * onCreateDialog. filePathCurrent starts out equal to the original path.
     */
    public DialogPhotoOnPhoto(MainActivity activity,
                              String filePathOriginal, int color, OnAnyActionListener onAnyActionListener) {
        this.activity = activity;
        this.filePathOriginal = filePathOriginal;
        this.filePathCurrent = filePathOriginal;
        this.color = color;
        this.onAnyActionListener = onAnyActionListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The Dialog comes from DialogUtils, and the binding's root becomes its content before the
        // ad, state and views are set up.
        Dialog dialog = DialogUtils.getNewDialog(activity);
        binding = DialogPhotoOnPhotoBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        // The banner ad unit id follows the mode: one for photo backgrounds and another when
        // filePathOriginal is null.
        AdmobAd.loadAdmobBanner(activity, binding.layoutAd, AdmobAd.getAdSize(activity),
                getString(filePathOriginal != null ? R.string.ad_id_banner_photo_on_photo : R.string.ad_id_banner_photo_on_color),
                false, null,
                false);
        // Resets the shared PhotoVariable state, which onActivityResult reads later, before this
        // session's views are set up.
        PhotoVariable.reset();
        // initData may already queue a background load, and initListener comes last so no footer
        // button can open a menu before the content and theme are in place.
        initUI();
        initTheme();
        initData();
        initListener();
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdown();
    }

    /**
     * Sets up the header with a back arrow that dismisses the dialog. The title string depends on
     * whether a background photo was given.
     */
    private void initUI() {
        HeaderViewHelper.setup(
                activity,
                binding.header,
                R.drawable.ic_arrow_left,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnimationHelper.setAnimationClick(v);
                        dismiss();
                    }
                },
                getString(filePathOriginal != null ? R.string.pop_photo_on_photo : R.string.pop_photo_on_color)
        );
    }

    /**
     * Applies the theme colours to the page background, the footer, and the four footer icons and
     * their labels.
     */
    private void initTheme() {
        ThemeHelper.setBackground(activity, binding.layoutParent);
        ThemeHelper.setBackgroundFooter(activity, binding.footer);
        ThemeHelper.setImageViewColor(activity, binding.ivPhoto);
        ThemeHelper.setImageViewColor(activity, binding.ivBackground);
        ThemeHelper.setImageViewColor(activity, binding.ivHelps);
        ThemeHelper.setImageViewColor(activity, binding.ivSave);
        ThemeHelper.setTextViewBlack(activity, binding.tvPhoto);
        ThemeHelper.setTextViewBlack(activity, binding.tvBackground);
        ThemeHelper.setTextViewBlack(activity, binding.tvHelps);
        ThemeHelper.setTextViewBlack(activity, binding.tvSave);
    }

    /**
     * In photo mode this starts the asynchronous decode. In colour mode layoutData is filled with
     * the colour and given a height equal to the screen width, for example 1080 px on a screen
     * 1080 px wide.
     */
    private void initData() {
        if (this.filePathOriginal != null) {
            loadBackgroundPhoto();
        } else {
            binding.layoutData.getLayoutParams().height = ScreenUtils.getScreenWidth(activity);
            binding.layoutData.requestLayout();
            binding.layoutData.setBackgroundColor(this.color);
        }
    }

    private void initListener() {
        binding.layoutPhoto.setOnClickListener(this);
        binding.layoutBackground.setOnClickListener(this);
        binding.layoutHelps.setOnClickListener(this);
        binding.layoutSave.setOnClickListener(this);
    }

    /**
     * Rebuilds the background from filePathCurrent on every call and applies effect, contrast and
     * brightness from the fields each time. Because nothing is applied to the previously shown
     * bitmap, edits never stack. Callers include the first load, a new photo pick, a crop result,
     * the effect, contrast and brightness sheets, and reset.
     */
    private void loadBackgroundPhoto() {
        // The spinner is shown on the UI thread before the work is queued, and the posted runnable
        // hides it again whether or not decoding succeeded.
        showSpinner();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Decodes with the orientation corrected and a size limit of twice the screen
                // width, for example 2160 px on a 1080 px screen.
                Bitmap bitmap = BitmapUtils.createBitmapRightOrientation(filePathCurrent, ScreenUtils.getScreenWidth(activity) * 2);
                // The thumbnail is cut before the effect and adjustments are applied, so the
                // effect dialog always previews effects on the plain photo. On a 1080 px screen
                // both dimensions passed are 270.
                bitmapThumbnail = BitmapUtils.resizeBitmap(bitmap, ScreenUtils.getScreenWidth(activity) / 4, ScreenUtils.getScreenWidth(activity) / 4);
                if (photoEffect != 0) {
                    bitmap = BitmapEffectUtils.getBitmapEffect(activity, bitmap, photoEffect);
                }
                // Skips the pixel pass when both values are neutral, that is contrast 1.0 and
                // brightness 0.
                if (contrast != 1 || brightness != 0) {
                    bitmap = BitmapUtils.changeBitmapContrastBrightness(bitmap, contrast, brightness);
                }
                // Effectively final copy that the inner Runnable can capture.
                Bitmap finalBitmap = bitmap;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideSpinner();
                        // A null bitmap shows the general error popup and leaves the previously
                        // shown image in place.
                        if (finalBitmap != null) {
                            // Passes layoutMax's measured size and the bitmap's size to
                            // ViewHelper.setViewFitParent, which sizes layoutData, before the
                            // image is set into iv.
                            ViewHelper.setViewFitParent(
                                    new Size(binding.layoutMax.getWidth(), binding.layoutMax.getHeight()),
                                    new Size(finalBitmap.getWidth(), finalBitmap.getHeight()),
                                    binding.layoutData
                            );
                            binding.iv.setImageBitmap(finalBitmap);
                        } else {
                            PopupViewHelper.showMessageErrorGeneral(activity);
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the photo menu with its bottom padding set to the footer height. The menu offers
     * adding a layered photo and deleting all layered photos.
     */
    private void clickPhoto() {
        PopupMenu popupMenu = new PopupMenu(activity);
        popupMenu.setPaddingBottom(binding.footer.getHeight());
        popupMenu.setTransparent();
        popupMenu.addTitle(getString(R.string.photo));
        popupMenu.addAction(
                R.drawable.ic_circle_plus_fill,
                getString(R.string.add_new),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // PhotoHelper.addPhoto receives the container for layered photos, the two
                        // centre guide views and the spinner.
                        PhotoHelper.addPhoto(
                                activity,
                                getChildFragmentManager(),
                                binding.layoutAddView,
                                binding.viewCenterHorizontal,
                                binding.viewCenterVertical,
                                binding.ivSpinner
                        );
                    }
                }
        );
        // Delete all is enabled only while layoutAddView has children, and it asks for
        // confirmation before acting.
        popupMenu.addAction(
                R.drawable.ic_trash,
                getString(R.string.delete_all),
                binding.layoutAddView.getChildCount() > 0,
                true,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopupView popupView = new PopupView(activity);
                        popupView.show();
                        popupView.setDone(
                                activity.getString(R.string.confirm_delete_item_all),
                                activity.getString(R.string.cancel),
                                activity.getString(R.string.ok),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupView.dismiss();
                                        // Removes only the layered photos. The background in iv
                                        // and its edits stay as they are.
                                        binding.layoutAddView.removeAllViews();
                                    }
                                }
                        );
                    }
                }
        );
        popupMenu.show();
    }

    /**
     * Builds the background menu for the current mode. Most actions hide the menu while their
     * sheet or dialog is open and bring it back through showAfterHide when that sheet is
     * dismissed.
     */
    private void setupBackgroundPhoto() {
        PopupMenu popupMenu = new PopupMenu(activity);
        popupMenu.setPaddingBottom(binding.footer.getHeight());
        popupMenu.setTransparent();
        popupMenu.addTitle(getString(R.string.background));
        if (this.filePathOriginal != null) {
            popupMenu.addAction(
                    R.drawable.ic_image,
                    getString(R.string.select_photo),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag is checked with DialogUtils before showing, and the same tag
                            // is used for show.
                            if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogPhotoPicker")) {
                                new DialogPhotoPicker(new OnPhotoPickerListener() {
                                    @Override
                                    public void onSuccessful(MediaInfo mediaInfo) {
                                        // A new pick replaces both paths but keeps the effect,
                                        // contrast and brightness fields, the tint and the flip,
                                        // so the reload applies the current edits to the new
                                        // photo.
                                        filePathOriginal = mediaInfo.getFile().getPath();
                                        filePathCurrent = filePathOriginal;
                                        loadBackgroundPhoto();
                                    }

                                    // The multi-select result is not used here.
                                    @Override
                                    public void onSuccessful(ArrayList<MediaInfo> mediaInfoList) {

                                    }
                                }).show(getChildFragmentManager(), "DialogPhotoPicker");
                            }
                        }
                    }
            );
            popupMenu.addAction(
                    R.drawable.ic_crop,
                    getString(R.string.crop),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Marks this crop as a background crop so onActivityResult sends its
                            // result to filePathCurrent.
                            PhotoVariable.cropPhotoType = 2;
                            // Decode only the bounds so the original size limits the crop result
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            options.inInputShareable = true;
                            options.inPurgeable = true;
                            // Crops always start from filePathOriginal rather than
                            // filePathCurrent, so a second crop re-crops the uncropped photo.
                            BitmapFactory.decodeFile(filePathOriginal, options);
                            UCrop.Options optionsCrop = new UCrop.Options();
                            optionsCrop.setToolbarWidgetColor(AppController.getAppMainColor(activity));
                            optionsCrop.setActiveWidgetColor(AppController.getAppMainColor(activity));
                            // The crop output is written to the background crop path supplied by
                            // CacheUtils.
                            UCrop uCrop = UCrop.of(
                                    Uri.fromFile(new File(filePathOriginal)),
                                    Uri.fromFile(new File(CacheUtils.getPathBackgroundCrop(activity)))
                            );
                            uCrop.withOptions(optionsCrop);
                            // outWidth and outHeight come from the bounds-only decode, so for
                            // example a 4000x3000 photo gives a crop no larger than 4000x3000.
                            uCrop.withMaxResultSize(options.outWidth, options.outHeight);
                            // Launched from the activity. The result comes back with
                            // UCrop.REQUEST_CROP and is handled in onActivityResult.
                            uCrop.start(activity);
                        }
                    }
            );
            popupMenu.addAction(
                    R.drawable.ic_magic_wand,
                    getString(R.string.effect),
                    true,
                    false,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupMenu.hide();
                            if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogSetPhotoEffect")) {
                                // Receives the thumbnail and the current effect id. Each change
                                // stores the new id and reloads the full-size background.
                                new DialogSetPhotoEffect(
                                        bitmapThumbnail,
                                        photoEffect,
                                        new OnSetPhotoEffectListener() {
                                            @Override
                                            public void onChangeEffect(int effect) {
                                                photoEffect = effect;
                                                loadBackgroundPhoto();
                                            }

                                            @Override
                                            public void onDismiss() {
                                                popupMenu.showAfterHide();
                                            }
                                        }
                                ).show(getChildFragmentManager(), "DialogSetPhotoEffect");
                            }
                        }
                    }
            );
            popupMenu.addAction(
                    R.drawable.ic_color,
                    getString(R.string.color),
                    true,
                    false,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupMenu.hide();
                            // The tint is a view colour filter in LIGHTEN mode, which keeps the
                            // lighter of tint and pixel in each channel. It is never baked into
                            // the bitmap, so reloads keep it, and the save snapshot picks it up.
                            ActionSheetColorPicker actionSheetColorPicker = new ActionSheetColorPicker(activity);
                            actionSheetColorPicker.setDefaultColor(colorFilter);
                            actionSheetColorPicker.setOpacity(128);
                            actionSheetColorPicker.setTransparent();
                            actionSheetColorPicker.setOnColorChangeListener(new OnColorChangedListener() {
                                @Override
                                public void onColorChanged(int color) {
                                    // Live preview while the picker moves. colorFilter itself
                                    // changes only on a successful pick.
                                    binding.iv.setColorFilter(color, PorterDuff.Mode.LIGHTEN);
                                }
                            });
                            actionSheetColorPicker.setOnColorPickedListener(new OnColorPickedListener() {
                                @Override
                                public void onPickSuccess(int color) {
                                    colorFilter = color;
                                }

                                @Override
                                public void onPickCancel(int color) {
                                    // On cancel the filter is set to the colour the picker reports
                                    // back, and colorFilter is left unchanged.
                                    binding.iv.setColorFilter(color, PorterDuff.Mode.LIGHTEN);
                                }
                            });
                            actionSheetColorPicker.setOnAnyScreenActionListener(new OnAnyScreenActionListener() {
                                @Override
                                public void onDismiss() {
                                    popupMenu.showAfterHide();
                                }

                                @Override
                                public void anyAction() {

                                }
                            });
                            actionSheetColorPicker.show();
                        }
                    }
            );
            popupMenu.addAction(
                    R.drawable.ic_contrast,
                    getString(R.string.contrast),
                    true,
                    false,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupMenu.hide();
                            // The contrast slider runs from 0 to 20 and starts at contrast times
                            // 10, so 1.0 starts at 10, and releasing the thumb at 15 sets contrast
                            // to 1.5 and reloads.
                            ActionSheetSeekBar actionSheetSeekBar = new ActionSheetSeekBar(activity);
                            actionSheetSeekBar.setMinProgress(0);
                            actionSheetSeekBar.setMaxProgress(20);
                            actionSheetSeekBar.setDefaultProgress((int) (contrast * 10));
                            actionSheetSeekBar.setTransparent();
                            actionSheetSeekBar.setOnSeekBarActionListener(new OnSeekBarActionListener() {
                                @Override
                                public void onProgressChanged(int progress) {

                                }

                                @Override
                                public void onPickSuccess(int progress) {

                                }

                                @Override
                                public void onPickCancel(int progress) {
                                    // Reloads only when the reported value differs from the
                                    // current contrast, which avoids a redundant full decode.
                                    if (contrast != (progress / 10f)) {
                                        contrast = progress / 10f;
                                        loadBackgroundPhoto();
                                    }
                                }

                                @Override
                                public void onStopTrackingTouch(int progress) {
                                    // Each release of the thumb queues one reload. The
                                    // single-thread executor runs them in order, so the last one
                                    // wins.
                                    contrast = progress / 10f;
                                    loadBackgroundPhoto();
                                }
                            });
                            actionSheetSeekBar.setOnAnyScreenActionListener(new OnAnyScreenActionListener() {
                                @Override
                                public void onDismiss() {
                                    popupMenu.showAfterHide();
                                }

                                @Override
                                public void anyAction() {

                                }
                            });
                            actionSheetSeekBar.show();
                        }
                    }
            );
            popupMenu.addAction(
                    R.drawable.ic_brightness,
                    getString(R.string.brightness),
                    true,
                    false,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupMenu.hide();
                            // The brightness slider runs from 0 to 200 and starts at brightness
                            // plus 100, so 0 starts at 100, and releasing the thumb at 150 sets
                            // brightness to 50.
                            ActionSheetSeekBar actionSheetSeekBar = new ActionSheetSeekBar(activity);
                            actionSheetSeekBar.setMinProgress(0);
                            actionSheetSeekBar.setMaxProgress(200);
                            actionSheetSeekBar.setDefaultProgress((int) (brightness + 100));
                            actionSheetSeekBar.setTransparent();
                            actionSheetSeekBar.setOnSeekBarActionListener(new OnSeekBarActionListener() {
                                @Override
                                public void onProgressChanged(int progress) {

                                }

                                @Override
                                public void onPickSuccess(int progress) {

                                }

                                @Override
                                public void onPickCancel(int progress) {
                                    // Same guard as for contrast: a reload happens only when the
                                    // value actually changes.
                                    if (brightness != (progress - 100f)) {
                                        brightness = progress - 100f;
                                        loadBackgroundPhoto();
                                    }
                                }

                                @Override
                                public void onStopTrackingTouch(int progress) {
                                    brightness = progress - 100;
                                    loadBackgroundPhoto();
                                }
                            });
                            actionSheetSeekBar.setOnAnyScreenActionListener(new OnAnyScreenActionListener() {
                                @Override
                                public void onDismiss() {
                                    popupMenu.showAfterHide();
                                }

                                @Override
                                public void anyAction() {

                                }
                            });
                            actionSheetSeekBar.show();
                        }
                    }
            );
            popupMenu.addAction(
                    R.drawable.ic_flip_horizontal,
                    getString(R.string.flip),
                    true,
                    false,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupMenu.hide();
                            // Flips iv through its view scale, so the decoded bitmap is not
                            // touched, and reset undoes the flip by setting the scale back to 1.
                            ViewHelper.flipScale(activity, binding.iv, new OnAnyScreenActionListener() {
                                @Override
                                public void onDismiss() {
                                    popupMenu.showAfterHide();
                                }

                                @Override
                                public void anyAction() {

                                }
                            });
                        }
                    }
            );
            popupMenu.addAction(
                    R.drawable.ic_reset,
                    getString(R.string.reset),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Restores the uncropped path and the neutral values for effect, tint,
                            // contrast, brightness and flip, then reloads. The layered photos are
                            // left alone.
                            filePathCurrent = filePathOriginal;
                            photoEffect = 0;
                            colorFilter = 0;
                            binding.iv.clearColorFilter();
                            contrast = 1;
                            brightness = 0;
                            binding.iv.setScaleX(1);
                            binding.iv.setScaleY(1);
                            loadBackgroundPhoto();
                        }
                    }
            );
        } else {
            // Colour mode picker. It previews on layoutData's background, commits to color on
            // success, and repaints with the reported colour on cancel.
            popupMenu.addAction(
                    R.drawable.ic_color,
                    getString(R.string.select_color),
                    true,
                    false,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupMenu.hide();
                            ActionSheetColorPicker actionSheetColorPicker = new ActionSheetColorPicker(activity);
                            actionSheetColorPicker.setDefaultColor(color);
                            actionSheetColorPicker.setTransparent();
                            actionSheetColorPicker.showRecommendColor();
                            actionSheetColorPicker.setOnColorChangeListener(new OnColorChangedListener() {
                                @Override
                                public void onColorChanged(int color) {
                                    binding.layoutData.setBackgroundColor(color);
                                }
                            });
                            actionSheetColorPicker.setOnColorPickedListener(new OnColorPickedListener() {
                                @Override
                                public void onPickSuccess(int color) {
                                    // The qualified name is needed because the callback parameter
                                    // shadows the field.
                                    DialogPhotoOnPhoto.this.color = color;
                                }

                                @Override
                                public void onPickCancel(int color) {
                                    binding.layoutData.setBackgroundColor(color);
                                }
                            });
                            actionSheetColorPicker.setOnAnyScreenActionListener(new OnAnyScreenActionListener() {
                                @Override
                                public void onDismiss() {
                                    popupMenu.showAfterHide();
                                }

                                @Override
                                public void anyAction() {

                                }
                            });
                            actionSheetColorPicker.show();
                        }
                    }
            );
            popupMenu.addAction(
                    R.drawable.ic_resize,
                    getString(R.string.size),
                    true,
                    false,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupMenu.hide();
                            // Hands layoutMax and layoutData to MethodHelper.resizeBackground, and
                            // the menu returns when that is dismissed.
                            MethodHelper.resizeBackground(activity, binding.layoutMax, binding.layoutData, new OnAnyScreenActionListener() {
                                @Override
                                public void onDismiss() {
                                    popupMenu.showAfterHide();
                                }

                                @Override
                                public void anyAction() {

                                }
                            });
                        }
                    }
            );
            popupMenu.addAction(
                    R.drawable.ic_reset,
                    getString(R.string.reset),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Colour-mode reset only restores the square height equal to the
                            // screen width. The chosen colour is kept.
                            binding.layoutData.getLayoutParams().height = ScreenUtils.getScreenWidth(activity);
                            binding.layoutData.requestLayout();
                        }
                    }
            );
        }
        popupMenu.show();
    }

    private void showSpinner() {
        // The visibility change and the rotate animation go together, and hideSpinner undoes both.
        binding.ivSpinner.setVisibility(View.VISIBLE);
        AnimationHelper.startAnimation(activity, binding.ivSpinner, R.anim.rotate_spinner);
    }

    private void hideSpinner() {
        binding.ivSpinner.setVisibility(View.GONE);
        AnimationHelper.stopAnimation(binding.ivSpinner);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only crop results are handled. RESULT_OK is routed by crop type, RESULT_ERROR shows a
        // message, and any other result code, such as a cancel, changes nothing.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = UCrop.getOutput(data);
                // Crop type 3 targets an added photo, type 2 the background photo
                if (PhotoVariable.cropPhotoType == 3) {
                    // The cropped layered photo is located by PhotoVariable.currentPhotoIndex
                    // among layoutAddView's children and is used as an ImageView.
                    ImageView imageView = (ImageView) binding.layoutAddView.getChildAt(PhotoVariable.currentPhotoIndex);
                    showSpinner();
                    // This decode runs on its own new thread rather than on the background
                    // executor.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The cropped file is decoded with the same limit of twice the screen
                            // width that the background uses.
                            Bitmap croppedBitmap = BitmapUtils.createBitmapRightOrientation(resultUri.getPath(), ScreenUtils.getScreenWidth(activity) * 2);
                            Bitmap bitmap = null;
                            // Reapplies the image's stored effect so that cropping keeps the look
                            // it had before.
                            if (ImageController.getEffect(activity, imageView) != 0) {
                                bitmap = BitmapEffectUtils.getBitmapEffect(activity, croppedBitmap, ImageController.getEffect(activity, imageView));
                            } else {
                                bitmap = croppedBitmap;
                            }
                            Bitmap finalBitmap = bitmap;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideSpinner();
                                    if (finalBitmap != null) {
                                        // On success the cropped path is stored as both the file
                                        // path and the eraser path, and the shape is set to 1,
                                        // before the bitmap is shown and
                                        // PhotoHelper.applyBackground runs.
                                        ImageController.setFilePath(activity, imageView, resultUri.getPath());
                                        ImageController.setFilePathEraser(activity, imageView, resultUri.getPath());
                                        ImageController.setShape(activity, imageView, 1);
                                        imageView.setImageBitmap(finalBitmap);
                                        PhotoHelper.applyBackground(activity, imageView);
                                    } else {
                                        PopupViewHelper.showMessageErrorGeneral(activity);
                                    }
                                }
                            });
                        }
                    }).start();
                } else if (PhotoVariable.cropPhotoType == 2) {
                    // The cropped file becomes the background source, and the reload reapplies
                    // effect, contrast and brightness on top of it.
                    filePathCurrent = resultUri.getPath();
                    loadBackgroundPhoto();
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                Throwable throwable = UCrop.getError(data);
                // Shows the crop error's own message when one is present, and otherwise the
                // general error.
                if (throwable != null) {
                    PopupViewHelper.showMessage(activity, throwable.getMessage());
                } else {
                    PopupViewHelper.showMessageErrorGeneral(activity);
                }
            }
        }
        // super is called for every request code, including results that were not crops.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Plays the click animation first, then dispatches on the id of the tapped footer layout.
        AnimationHelper.setAnimationClick(v);
        if (v.getId() == R.id.layout_photo) {
            clickPhoto();
        } else if (v.getId() == R.id.layout_background) {
            setupBackgroundPhoto();
        } else if (v.getId() == R.id.layout_helps) {
            // Help is shown at most once through its tag, but the listener below is notified
            // either way.
            if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogHelps")) {
                new DialogHelps(true).show(getChildFragmentManager(), "DialogHelps");
            }
            onAnyActionListener.onSuccessful();
        } else if (v.getId() == R.id.layout_save) {
            if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogConfirmSaveFile")) {
                // The confirm dialog is given the "jpg" extension. Only onSaveFile does any work
                // here.
                new DialogConfirmSaveFile("jpg", new OnConfirmSaveFileListener() {
                    @Override
                    public void onSaveFile(File file) {
                        PopupView popupView = new PopupView(activity);
                        // Not cancelable, so it stays up until the save finishes. It is then
                        // dismissed on success or switched to a storage error message on failure.
                        popupView.setCancelable(false);
                        popupView.show();
                        // The drawing cache snapshots layoutData as drawn: background, tint, flip
                        // and added photos. It is taken here on the UI thread, which draws the
                        // view, and createBitmap copies it, so the cache can be destroyed straight
                        // after.
                        binding.layoutData.setDrawingCacheEnabled(true);
                        binding.layoutData.buildDrawingCache();
                        Bitmap bitmap = Bitmap.createBitmap(binding.layoutData.getDrawingCache());
                        binding.layoutData.destroyDrawingCache();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Writing happens off the UI thread using the chosen file's name.
                                // A null path means the write failed.
                                String filePathSave = PhotoSaveHelper.savePhoto(activity, file.getName(), bitmap);
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (filePathSave != null) {
                                            popupView.dismiss();
                                            // On success the saved file is passed to
                                            // FileHelper.scanAddedFile and then opened in
                                            // DialogMediaBrowser, guarded by its tag.
                                            FileHelper.scanAddedFile(activity, new File(filePathSave));
                                            if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogMediaBrowser")) {
                                                new DialogMediaBrowser(new File(filePathSave)).show(getChildFragmentManager(), "DialogMediaBrowser");
                                            }
                                        } else {
                                            popupView.setDone(activity.getString(R.string.error_storage));
                                        }
                                    }
                                });
                            }
                        }).start();
                    }

                    @Override
                    public void onWhatAnAdAndSaveFile(File file) {

                    }

                    @Override
                    public void onRemoveAds() {

                    }
                }).show(getChildFragmentManager(), "DialogConfirmSaveFile");
            }
            // Notified right after the save tap, before the confirm dialog is answered and before
            // any file is written.
            onAnyActionListener.onSuccessful();
        }
    }

}
