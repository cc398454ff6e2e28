// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.dialog.setting;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flashsdk.R;
import com.flashsdk.adapter.MenuAdapter;
import com.flashsdk.callback.OnItemClickListener;
import com.flashsdk.callback.OnUpdateSettingsListener;
import com.flashsdk.controller.AppController;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.util.DialogUtils;

/**
 * General settings: light or dark theme and the main colour, stored by AppController and reported
 * at once so the caller repaints; and the language (DialogChangeLanguage).
 */
public class DialogGeneralSettings extends DialogFragment {
    private static final int[] THEME_MODES = {AppController.THEME_LIGHT, AppController.THEME_DARK};
    private static final int[] MAIN_COLORS = {
            0xFF2F80ED, 0xFFE53935, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA, 0xFFD81B60, 0xFF00897B, 0xFF3949AB
    };

    private Activity activity;
    private Dialog dialog;
    private final MenuAdapter menuAdapter;
    private final OnUpdateSettingsListener onUpdateSettingsListener;
    private MenuAdapter themeAdapter;
    private MenuAdapter colorAdapter;

    /**
     * @param menuAdapter the caller's menu, refreshed when the main colour changes and handed back
     *                    in onColorChanged; may be null
     */
    public DialogGeneralSettings(MenuAdapter menuAdapter, OnUpdateSettingsListener onUpdateSettingsListener) {
        this.menuAdapter = menuAdapter;
        this.onUpdateSettingsListener = onUpdateSettingsListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        dialog = DialogUtils.getNewDialog(activity);
        dialog.setContentView(R.layout.sdk_dialog_settings);

        initData();
        initTheme();
        initListener();
        return dialog;
    }

    private void initData() {
        themeAdapter = new MenuAdapter(activity);
        themeAdapter.addItem(getString(R.string.sdk_theme_light), Color.TRANSPARENT);
        themeAdapter.addItem(getString(R.string.sdk_theme_dark), Color.TRANSPARENT);
        themeAdapter.setSelectedPosition(AppController.isLightMode(activity) ? 0 : 1);
        RecyclerView rvTheme = dialog.findViewById(R.id.sdk_rv_theme);
        rvTheme.setLayoutManager(new LinearLayoutManager(activity));
        rvTheme.setAdapter(themeAdapter);

        colorAdapter = new MenuAdapter(activity);
        String[] colorNames = getResources().getStringArray(R.array.sdk_main_color_names);
        int mainColor = AppController.getAppMainColor(activity);
        for (int i = 0; i < MAIN_COLORS.length; i++) {
            colorAdapter.addItem(colorNames[i], MAIN_COLORS[i]);
            if (MAIN_COLORS[i] == mainColor) {
                colorAdapter.setSelectedPosition(i);
            }
        }
        RecyclerView rvColor = dialog.findViewById(R.id.sdk_rv_color);
        rvColor.setLayoutManager(new GridLayoutManager(activity, 2));
        rvColor.setAdapter(colorAdapter);
    }

    /**
     * Applied again after a theme change, so this screen repaints too.
     */
    private void initTheme() {
        ThemeHelper.setBackground(activity, dialog.findViewById(R.id.sdk_layout_root));
        ThemeHelper.setBackgroundHeader(activity, dialog.findViewById(R.id.sdk_layout_header));
        ThemeHelper.setImageViewBlack(activity, dialog.findViewById(R.id.sdk_iv_back));
        ThemeHelper.setTextViewBlack(activity, dialog.findViewById(R.id.sdk_tv_title));
        ThemeHelper.setTextViewColor(activity, dialog.findViewById(R.id.sdk_tv_theme));
        ThemeHelper.setTextViewColor(activity, dialog.findViewById(R.id.sdk_tv_main_color));
        ThemeHelper.setTextViewColor(activity, dialog.findViewById(R.id.sdk_tv_language));
        // rows are bound again with the new text colour
        themeAdapter.notifyDataSetChanged();
        colorAdapter.notifyDataSetChanged();
    }

    private void initListener() {
        dialog.findViewById(R.id.sdk_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        themeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                int themeMode = THEME_MODES[position];
                AppController.setThemeMode(activity, themeMode);
                themeAdapter.setSelectedPosition(position);
                initTheme();
                onUpdateSettingsListener.onThemeChanged(themeMode);
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                int mainColor = MAIN_COLORS[position];
                AppController.setAppMainColor(activity, mainColor);
                colorAdapter.setSelectedPosition(position);
                initTheme();
                if (menuAdapter != null) {
                    menuAdapter.notifyDataSetChanged();
                }
                onUpdateSettingsListener.onColorChanged(menuAdapter, mainColor);
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
        dialog.findViewById(R.id.sdk_tv_language).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogChangeLanguage")) {
                    new DialogChangeLanguage(false).show(getChildFragmentManager(), "DialogChangeLanguage");
                }
            }
        });
    }
}
