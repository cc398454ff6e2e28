package com.quadevio.photoonphoto.dialog.setting;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.callback.OnSetPhotoCollageBackgroundListener;
import com.flashsdk.helper.AnimationHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.view.actionsheet.ActionSheetColorPicker;
import com.flashsdk.view.actionsheet.callback.OnColorPickedListener;
import com.flashsdk.view.colorpicker.callback.OnColorChangedListener;

/**
 * Sheet that sets the collage's background colour and the padding between its photos (in dp).
 * Each change is reported at once, and the grid maker repaints on every call.
 */
public class DialogSetPhotoCollageBackground extends DialogFragment {
    /**
     * Largest collage padding in dp.
     */
    private static final int MAX_PADDING = 30;
    private final OnSetPhotoCollageBackgroundListener onSetPhotoCollageBackgroundListener;
    private Activity activity;
    private Dialog dialog;
    private int color;
    private final int padding;
    private View viewColor;
    private TextView tvTitle, tvColor, tvPadding, tvPaddingValue;
    private SeekBar seekBarPadding;

    public DialogSetPhotoCollageBackground(int color, int padding, OnSetPhotoCollageBackgroundListener onSetPhotoCollageBackgroundListener) {
        this.color = color;
        this.padding = padding;
        this.onSetPhotoCollageBackgroundListener = onSetPhotoCollageBackgroundListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        activity = requireActivity();

        dialog = DialogUtils.getNewDialog(activity);
        dialog.setContentView(R.layout.dialog_set_photo_collage_background);
        dialog.show();

        initUI();
        initTheme();
        initData();
        initListener();

        return dialog;
    }

    private void initUI() {
        viewColor = dialog.findViewById(R.id.view_color);
        tvTitle = dialog.findViewById(R.id.tv_title);
        tvColor = dialog.findViewById(R.id.tv_color);
        tvPadding = dialog.findViewById(R.id.tv_padding);
        tvPaddingValue = dialog.findViewById(R.id.tv_padding_value);
        seekBarPadding = dialog.findViewById(R.id.seek_bar_padding);
        seekBarPadding.setMax(MAX_PADDING);
    }

    /**
     * Only the sheet is themed; the rest of the root stays see-through so the collage can be
     * watched while it changes.
     */
    private void initTheme() {
        ThemeHelper.setBackgroundFooter(activity, dialog.findViewById(R.id.scroll_view));
        ThemeHelper.setTextViewBlack(activity, tvTitle);
        ThemeHelper.setTextViewBlack(activity, tvColor);
        ThemeHelper.setTextViewBlack(activity, tvPadding);
        ThemeHelper.setTextViewBlack(activity, tvPaddingValue);
        ThemeHelper.setSeekBar(activity, seekBarPadding);
    }

    private void initData() {
        viewColor.setBackgroundColor(color);
        seekBarPadding.setProgress(padding);
        tvPaddingValue.setText(String.valueOf(padding));
    }

    private void initListener() {
        // A tap beside the sheet closes it.
        dialog.findViewById(R.id.layout_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog.findViewById(R.id.layout_color).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);
                pickColor();
            }
        });
        seekBarPadding.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                tvPaddingValue.setText(String.valueOf(i));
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
                viewColor.setBackgroundColor(color);
                onSetPhotoCollageBackgroundListener.onChangeColor(color);
            }
        });
        actionSheetColorPicker.setOnColorPickedListener(new OnColorPickedListener() {
            @Override
            public void onPickSuccess(int color) {
                DialogSetPhotoCollageBackground.this.color = color;
                viewColor.setBackgroundColor(color);
                onSetPhotoCollageBackgroundListener.onChangeColor(color);
            }

            @Override
            public void onPickCancel(int color) {
                viewColor.setBackgroundColor(color);
                onSetPhotoCollageBackgroundListener.onChangeColor(color);
            }
        });
        actionSheetColorPicker.show();
    }
}
