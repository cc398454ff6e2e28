package com.quadevio.photoonphoto.dialog.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quadevio.photoonphoto.controller.ImageController;
import com.quadevio.photoonphoto.databinding.DialogSetPhotoBackgroundBinding;
import com.quadevio.photoonphoto.helper.PhotoHelper;
import com.flashsdk.callback.OnAnyScreenActionListener;
import com.flashsdk.helper.AnimationHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.view.actionsheet.ActionSheetColorPicker;
import com.flashsdk.view.actionsheet.callback.OnColorPickedListener;
import com.flashsdk.view.colorpicker.callback.OnColorChangedListener;

/**
 * Sheet that edits the frame of an added photo: its background colour and its padding (in dp).
 * Every change is written to ImageController and shown at once through PhotoHelper.applyBackground.
 * Dismissing tells the listener, which brings the photo's menu back.
 */
public class DialogSetPhotoBackground extends DialogFragment {
    /**
     * Largest frame padding in dp.
     */
    private static final int MAX_PADDING = 30;
    private final ImageView iv;
    private final OnAnyScreenActionListener onAnyScreenActionListener;
    private DialogSetPhotoBackgroundBinding binding;
    private Activity activity;

    public DialogSetPhotoBackground(ImageView iv, OnAnyScreenActionListener onAnyScreenActionListener) {
        this.iv = iv;
        this.onAnyScreenActionListener = onAnyScreenActionListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        activity = requireActivity();

        Dialog dialog = DialogUtils.getNewDialog(activity);
        // No window background and no dim, so the editor shows above the sheet while it changes.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        binding = DialogSetPhotoBackgroundBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();

        initUI();
        initTheme();
        initData();
        initListener();

        return dialog;
    }

    private void initUI() {
        binding.seekBarPadding.setMax(MAX_PADDING);
    }

    /**
     * Only the sheet that holds the title and the rows is themed; the rest of the root stays
     * see-through so the photo's frame can be watched while it changes.
     */
    private void initTheme() {
        ThemeHelper.setBackgroundFooter(activity, (View) binding.tvTitle.getParent());
        ThemeHelper.setTextViewBlack(activity, binding.tvTitle);
        ThemeHelper.setTextViewBlack(activity, binding.tvColor);
        ThemeHelper.setTextViewBlack(activity, binding.tvPadding);
        ThemeHelper.setTextViewBlack(activity, binding.tvPaddingValue);
        ThemeHelper.setSeekBar(activity, binding.seekBarPadding);
    }

    private void initData() {
        int padding = ImageController.getBackgroundPadding(activity, iv);
        binding.viewColor.setBackgroundColor(ImageController.getBackgroundColor(activity, iv));
        binding.seekBarPadding.setProgress(padding);
        binding.tvPaddingValue.setText(String.valueOf(padding));
    }

    private void initListener() {
        // A tap beside the sheet closes it.
        binding.layoutParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.layoutColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);
                pickColor();
            }
        });
        binding.seekBarPadding.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                binding.tvPaddingValue.setText(String.valueOf(i));
                // Applying the frame only sets a drawable and padding, so it can follow the
                // finger.
                ImageController.setBackgroundPadding(activity, iv, i);
                PhotoHelper.applyBackground(activity, iv);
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
     * The picker previews live on the photo. The colour it passes back on cancel is the one it
     * started with, so cancel restores the frame as it was.
     */
    private void pickColor() {
        ActionSheetColorPicker actionSheetColorPicker = new ActionSheetColorPicker(activity);
        actionSheetColorPicker.setDefaultColor(ImageController.getBackgroundColor(activity, iv));
        actionSheetColorPicker.setTransparent();
        actionSheetColorPicker.showRecommendColor();
        actionSheetColorPicker.setOnColorChangeListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                setColor(color);
            }
        });
        actionSheetColorPicker.setOnColorPickedListener(new OnColorPickedListener() {
            @Override
            public void onPickSuccess(int color) {
                setColor(color);
            }

            @Override
            public void onPickCancel(int color) {
                setColor(color);
            }
        });
        actionSheetColorPicker.show();
    }

    private void setColor(int color) {
        binding.viewColor.setBackgroundColor(color);
        ImageController.setBackgroundColor(activity, iv, color);
        PhotoHelper.applyBackground(activity, iv);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        onAnyScreenActionListener.onDismiss();
    }
}
