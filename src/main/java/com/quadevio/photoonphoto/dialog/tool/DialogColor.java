/*
 * Shows a photo in a dialog, lets the user tint it with a color picker and an opacity bar, and
 * saves the tinted result as a new JPEG. onCreateDialog inflates the layout, wires the four header
 * icons and the picker, then decodes the photo on a worker thread into bitmapPreview. The picker
 * callback keeps the chosen color in a field and applies it to the preview as a color filter.
 * Saving reads bitmapPreview and that color on another worker thread, renders them through
 * BitmapEffectUtils, writes the file and opens it in a media browser.
 */
package com.quadevio.photoonphoto.dialog.tool;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.databinding.DialogColorBinding;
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
import com.flashsdk.util.BitmapEffectUtils;
import com.flashsdk.util.BitmapUtils;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.ScreenUtils;
import com.flashsdk.view.colorpicker.callback.OnColorChangedListener;
import com.flashsdk.view.popup.PopupView;

import java.io.File;
import java.util.ArrayList;

/**
 * One onClick serves all four header icons, switching on the clicked view's id to close, reset,
 * pick another photo or save.
 */
public class DialogColor extends DialogFragment implements View.OnClickListener {

    private Activity activity;
    private DialogColorBinding binding;
    private final OnAnyActionListener onAnyActionListener;
    private String filePath;
    /**
     * Decoded photo shown in the preview and used as the source when saving; it is null while
     * loading and after a failed decode, which onSaveFile checks before starting.
     */
    private Bitmap bitmapPreview;
    /**
     * Header icons looked up by id in initUI; initTheme and initListener both use them, so initUI
     * has to run first.
     */
    private ImageView iv1, iv2, iv3, iv4;
    /**
     * Current tint as an ARGB int from the picker; TRANSPARENT stands for no tint and is what the
     * reset icon restores.
     */
    private int color = Color.TRANSPARENT;

    /**
     * filePath is not final because picking another photo replaces it; the listener is notified
     * after picker and save taps.
     */
    public DialogColor (String filePath, OnAnyActionListener onAnyActionListener) {
        this.filePath = filePath;
        this.onAnyActionListener = onAnyActionListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog (@Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        Dialog dialog = DialogUtils.getNewDialog(activity);
        binding = DialogColorBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        AdmobAd.loadAdmobBanner(activity, binding.layoutAd, getString(R.string.ad_id_banner_color));

        // Order matters: the icon fields are assigned in initUI before initTheme and initListener
        // touch them, and loadPhoto comes last so the spinner and image view exist.
        initUI();
        initTheme();
        initListener();
        loadPhoto();

        return dialog;
    }

    private void initUI () {
        iv1 = binding.header.findViewById(R.id.iv_1);
        iv2 = binding.header.findViewById(R.id.iv_2);
        iv3 = binding.header.findViewById(R.id.iv_3);
        iv4 = binding.header.findViewById(R.id.iv_4);

        iv1.setImageResource(R.drawable.ic_arrow_left);
        iv2.setImageResource(R.drawable.ic_reset);
        iv3.setImageResource(R.drawable.ic_upload);
        iv4.setImageResource(R.drawable.ic_circle_done_fill);

        // Links the opacity bar to the picker and sets it to 100, the same value the reset icon
        // puts back.
        binding.colorPicker.addOpacityBar(binding.opacityBar);
        binding.opacityBar.setOpacity(100);
    }

    private void initTheme () {
        ThemeHelper.setBackground(activity, binding.layoutParent);
        ThemeHelper.setBackgroundHeader (activity, binding.header);
        ThemeHelper.setBackgroundFooter(activity, binding.footer);
        ThemeHelper.setImageViewColor(activity, iv1);
        ThemeHelper.setImageViewColor(activity, iv2);
        ThemeHelper.setImageViewColor(activity, iv3);
        ThemeHelper.setImageViewColor(activity, iv4);
        ThemeHelper.setTextViewBlack(activity, binding.tvOpacityBar);
    }

    private void initListener () {
        iv1.setOnClickListener(this);
        iv2.setOnClickListener(this);
        iv3.setOnClickListener(this);
        iv4.setOnClickListener(this);
        binding.colorPicker.setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged (int colorchange) {
                color = colorchange;
                // ImageView.setColorFilter(int) uses PorterDuff SRC_ATOP, so the color is drawn
                // over the preview's visible pixels only and the bitmap itself stays untouched.
                binding.iv.setColorFilter(color);
            }
        });
    }

    private void loadPhoto () {
        showSpinner();
        new Thread(new Runnable() {
            @Override
            public void run () {
                // Runs on a plain thread so the UI stays responsive; the size argument is twice
                // the screen width, and both the preview and the saved image come from this one
                // decode.
                bitmapPreview = BitmapUtils.createBitmapRightOrientation(filePath, ScreenUtils.getScreenWidth(activity) * 2);
                // Views are only touched back on the UI thread; a null bitmap means the decode
                // failed and is reported as a general error.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run () {
                        hideSpinner();
                        if (bitmapPreview != null) {
                            binding.iv.setImageBitmap(bitmapPreview);
                        } else {
                            PopupViewHelper.showMessageErrorGeneral(activity);
                        }
                    }
                });
            }
        }).start();
    }

    private void showSpinner () {
        binding.ivSpinner.setVisibility(View.VISIBLE);
        AnimationHelper.startAnimation(activity, binding.ivSpinner, R.anim.rotate_spinner);
    }

    private void hideSpinner () {
        binding.ivSpinner.setVisibility(View.GONE);
        AnimationHelper.stopAnimation(binding.ivSpinner);
    }

    @Override
    public void onClick (View v) {
        AnimationHelper.setAnimationClick(v);

        if (v.getId() == R.id.iv_1) {
            dismiss();
        } else if (v.getId() == R.id.iv_2) {
            // Reset puts the opacity bar and color back to their start values; a transparent color
            // under LIGHTEN leaves every pixel as it was, so the preview looks untinted.
            binding.opacityBar.setOpacity(100);
            color = Color.TRANSPARENT;
            binding.iv.setColorFilter(color, PorterDuff.Mode.LIGHTEN);
        } else if (v.getId() == R.id.iv_3) {
            // Show dialog select photo
            if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogPhotoPicker")) {
                // Only the single-photo callback acts: it swaps filePath and decodes the new photo
                // into bitmapPreview, while the current color is kept.
                OnPhotoPickerListener listener = new OnPhotoPickerListener() {
                    @Override
                    public void onSuccessful (MediaInfo mediaInfo) {
                        filePath = mediaInfo.getFile().getPath();
                        loadPhoto();
                    }

                    @Override
                    public void onSuccessful (ArrayList<MediaInfo> listMediaInfo) {

                    }
                };

                new DialogPhotoPicker(listener).show(getChildFragmentManager(), "DialogPhotoPicker");
            }

            // Called after every tap on this icon, whether or not the picker was shown and before
            // any photo is chosen.
            onAnyActionListener.onSuccessful();

        } else if (v.getId() == R.id.iv_4) {
            if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogConfirmSaveFile")) {

                // The save flow starts only when enableShowDialogFragment allows this tag; "jpg"
                // is the extension passed, and onSaveFile receives the chosen file.
                DialogConfirmSaveFile dialogConfirmSaveFile = new DialogConfirmSaveFile("jpg", new OnConfirmSaveFileListener() {
                    @Override
                    public void onWhatAnAdAndSaveFile (File file) {

                    }

                    @Override
                    public void onSaveFile (File file) {
                        // Nothing to save while the photo is still loading or failed to decode.
                        if (bitmapPreview == null) {
                            PopupViewHelper.showMessageErrorGeneral(activity);
                            return;
                        }

                        // A popup that can't be cancelled stays up during the save; success
                        // dismisses it, and a null path turns it into a storage error message.
                        PopupView popupView = new PopupView(activity);
                        popupView.setCancelable(false);
                        popupView.show();

                        new Thread(new Runnable() {
                            @Override
                            public void run () {
                                // color is read once when the thread runs, so the saved image uses
                                // the tint current at that moment.
                                Bitmap bitmap = BitmapEffectUtils.toColor(bitmapPreview, color);

                                // Only the chosen file's name is handed over, so PhotoSaveHelper
                                // decides the folder; a null return is treated as a failed save.
                                String path = PhotoSaveHelper.savePhoto(activity, file.getName(), bitmap);

                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run () {
                                        if (path != null) {
                                            popupView.dismiss();

                                            // Register the saved file with the media store
                                            FileHelper.scanAddedFile(activity, new File(path));

                                            // Show photo result
                                            if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogMediaBrowser")) {
                                                // Opens the saved file as the result, again only if
                                                // enableShowDialogFragment allows its tag.
                                                new DialogMediaBrowser(new File(path)).show(getChildFragmentManager(), "DialogMediaBrowser");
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
                    public void onRemoveAds () {

                    }
                });

                dialogConfirmSaveFile.show(getChildFragmentManager(), "DialogConfirmSaveFile");
            }

            // Called after each tap on the save icon, before the save itself has run.
            onAnyActionListener.onSuccessful();
        }
    }
}
