package com.quadevio.photoonphoto.dialog.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.callback.OnSetPhotoEffectListener;
import com.quadevio.photoonphoto.databinding.DialogSetPhotoEffectBinding;
import com.flashsdk.controller.AppController;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.util.BitmapEffectUtils;
import com.flashsdk.util.ColorUtils;
import com.flashsdk.util.DPIUtils;
import com.flashsdk.util.DialogUtils;

/**
 * Bottom strip with the thumbnail under each preset effect of BitmapEffectUtils, 0 (none) to
 * EFFECT_COUNT - 1, so the strip and the effects share one count. A tap reports the effect and
 * moves the mark; the strip stays open until it is dismissed.
 */
public class DialogSetPhotoEffect extends DialogFragment {
    private final Bitmap thumbnail;
    private final OnSetPhotoEffectListener onSetPhotoEffectListener;
    private DialogSetPhotoEffectBinding binding;
    private Activity activity;
    private int effect;
    private GradientDrawable unChooseBackground, chooseBackground;

    /**
     * The thumbnail may be null when its decode failed; the effects are then listed without
     * pictures.
     */
    public DialogSetPhotoEffect(Bitmap thumbnail, int effect, OnSetPhotoEffectListener onSetPhotoEffectListener) {
        this.thumbnail = thumbnail;
        this.effect = effect;
        this.onSetPhotoEffectListener = onSetPhotoEffectListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        activity = requireActivity();

        Dialog dialog = DialogUtils.getNewDialog(activity);
        // No window background and no dim, so the editor shows above the sheet while it changes.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        binding = DialogSetPhotoEffectBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();

        initUI();
        initTheme();
        initData();
        initListener();

        return dialog;
    }

    /**
     * The same marks as DialogEffect: a thin border in the border colour, or in the app's main
     * colour for the current effect.
     */
    private void initUI() {
        unChooseBackground = (GradientDrawable) getResources().getDrawable(R.drawable.bg_effect_child).mutate();
        chooseBackground = (GradientDrawable) getResources().getDrawable(R.drawable.bg_effect_child).mutate();
        unChooseBackground.setStroke(
                DPIUtils.dpToPx(activity, 1.0f),
                ColorUtils.getColor(activity, AppController.isLightMode(activity) ? R.color.border : R.color.border_dark)
        );
        chooseBackground.setStroke(
                DPIUtils.dpToPx(activity, 1.0f),
                AppController.getAppMainColor(activity)
        );
    }

    private void initTheme() {
        ThemeHelper.setBackgroundFooter(activity, binding.scrollView);
    }

    /**
     * Builds one item per effect at once, so the strip is complete even without a thumbnail. The
     * effect thumbnails are then made off the UI thread and set one by one.
     */
    private void initData() {
        int size = getResources().getDimensionPixelSize(R.dimen.photo_effect_item);
        int margin = getResources().getDimensionPixelSize(R.dimen.margin_normal);
        int stroke = DPIUtils.dpToPx(activity, 1.0f);
        ImageView[] listImageView = new ImageView[BitmapEffectUtils.EFFECT_COUNT];
        binding.layoutEffects.removeAllViews();
        for (int i = 0; i < BitmapEffectUtils.EFFECT_COUNT; i++) {
            final int position = i;
            // Each item is a photo_effect_item square, the strip's height, as in DialogEffect.
            FrameLayout item = new FrameLayout(activity);
            // The padding keeps the picture inside the border.
            item.setPadding(stroke, stroke, stroke, stroke);
            item.setBackground(position == effect ? chooseBackground : unChooseBackground);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Every item gets a left margin and the last also a right one, as in DialogEffect.
            params.setMargins(margin, 0, position < BitmapEffectUtils.EFFECT_COUNT - 1 ? 0 : margin, 0);
            item.setLayoutParams(params);

            ImageView iv = new ImageView(activity);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.addView(iv, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            ));
            listImageView[i] = iv;

            // The label names the effect even when there is no thumbnail; white on a dark band
            // stays readable over any picture.
            TextView tv = new TextView(activity);
            tv.setText(position == 0 ? getString(R.string.photo_effect_none) : String.valueOf(position));
            tv.setTextColor(Color.WHITE);
            tv.setBackgroundColor(0x80000000);
            tv.setGravity(Gravity.CENTER);
            item.addView(tv, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
            ));

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the current effect changes nothing.
                    if (effect != position) {
                        for (int j = 0; j < binding.layoutEffects.getChildCount(); j++) {
                            binding.layoutEffects.getChildAt(j).setBackground(unChooseBackground);
                        }
                        v.setBackground(chooseBackground);
                        effect = position;
                        onSetPhotoEffectListener.onChangeEffect(position);
                    }
                }
            });
            binding.layoutEffects.addView(item);
        }

        if (thumbnail != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < BitmapEffectUtils.EFFECT_COUNT; i++) {
                        Bitmap bitmap = i == 0 ? thumbnail : BitmapEffectUtils.getBitmapEffect(activity, thumbnail, i);
                        ImageView iv = listImageView[i];
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                iv.setImageBitmap(bitmap);
                            }
                        });
                    }
                }
            }).start();
        }
    }

    private void initListener() {
        // A tap beside the strip closes it.
        binding.layoutParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        onSetPhotoEffectListener.onDismiss();
    }
}
