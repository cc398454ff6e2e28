package com.quadevio.photoonphoto.dialog.setting;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quadevio.photoonphoto.callback.OnSetPhotoCollageBackgroundListener;
import com.quadevio.photoonphoto.databinding.DialogSetPhotoBackgroundBinding;
import com.flashsdk.helper.AnimationHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.view.actionsheet.ActionSheetColorPicker;
import com.flashsdk.view.actionsheet.callback.OnColorPickedListener;
import com.flashsdk.view.colorpicker.callback.OnColorChangedListener;

/**
 * Sheet that sets the collage's background colour and the padding between its photos (in dp).
 * Each change is reported at once, and the grid maker repaints on every call. It shares the
 * photo frame's sheet layout.
 */
public class DialogSetPhotoCollageBackground extends DialogFragment {
    /**
     * Largest collage padding in dp.
     */
    private static final int MAX_PADDING = 30;
    private final OnSetPhotoCollageBackgroundListener onSetPhotoCollageBackgroundListener;
    private Activity activity;
    private DialogSetPhotoBackgroundBinding binding;
    private int color;
    private final int padding;

    public DialogSetPhotoCollageBackground(int color, int padding, OnSetPhotoCollageBackgroundListener onSetPhotoCollageBackgroundListener) {
        this.color = color;
        this.padding = padding;
        this.onSetPhotoCollageBackgroundListener = onSetPhotoCollageBackgroundListener;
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
     * Only the sheet is themed; the rest of the root stays see-through so the collage can be
     * watched while it changes.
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
        binding.viewColor.setBackgroundColor(color);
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
                onSetPhotoCollageBackgroundListener.onChangePadding(i);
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
     * The picker previews live on the collage. Cancel reports the colour the picker started with,
     * which puts the collage back as it was.
     */
    private void pickColor() {
        ActionSheetColorPicker actionSheetColorPicker = new ActionSheetColorPicker(activity);
        actionSheetColorPicker.setDefaultColor(color);
        actionSheetColorPicker.setTransparent();
        actionSheetColorPicker.showRecommendColor();
        actionSheetColorPicker.setOnColorChangeListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                binding.viewColor.setBackgroundColor(color);
                onSetPhotoCollageBackgroundListener.onChangeColor(color);
            }
        });
        actionSheetColorPicker.setOnColorPickedListener(new OnColorPickedListener() {
            @Override
            public void onPickSuccess(int color) {
                DialogSetPhotoCollageBackground.this.color = color;
                binding.viewColor.setBackgroundColor(color);
                onSetPhotoCollageBackgroundListener.onChangeColor(color);
            }

            @Override
            public void onPickCancel(int color) {
                binding.viewColor.setBackgroundColor(color);
                onSetPhotoCollageBackgroundListener.onChangeColor(color);
            }
        });
        actionSheetColorPicker.show();
    }
}
