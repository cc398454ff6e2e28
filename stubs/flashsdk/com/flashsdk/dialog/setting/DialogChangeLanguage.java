// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.dialog.setting;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flashsdk.R;
import com.flashsdk.adapter.MenuAdapter;
import com.flashsdk.callback.OnItemClickListener;
import com.flashsdk.controller.AppController;
import com.flashsdk.helper.LanguageHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.util.DialogUtils;

import java.util.Locale;

/**
 * A list of languages. The choice is stored for LanguageHelper, the first-run flag is cleared and
 * the activity is recreated so its resources follow the new language. On first run a choice is
 * required (no back).
 */
public class DialogChangeLanguage extends DialogFragment {
    private static final String[] LANGUAGE_CODES = {"en", "es", "fr", "de", "pt", "vi"};
    // each language is named in itself, so it is found whatever the current language is
    private static final String[] LANGUAGE_NAMES = {"English", "Español", "Français", "Deutsch", "Português", "Tiếng Việt"};

    private Activity activity;
    private Dialog dialog;
    private final boolean isFirstRun;

    public DialogChangeLanguage(boolean isFirstRun) {
        this.isFirstRun = isFirstRun;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        dialog = DialogUtils.getNewDialog(activity);
        dialog.setContentView(R.layout.sdk_dialog_media_grid);
        setCancelable(!isFirstRun);

        initUI();
        initTheme();
        initData();
        return dialog;
    }

    private void initUI() {
        ((TextView) dialog.findViewById(R.id.sdk_tv_title)).setText(getString(R.string.sdk_language));
        View ivBack = dialog.findViewById(R.id.sdk_iv_back);
        ivBack.setVisibility(isFirstRun ? View.GONE : View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initTheme() {
        ThemeHelper.setBackground(activity, dialog.findViewById(R.id.sdk_layout_root));
        ThemeHelper.setBackgroundHeader(activity, dialog.findViewById(R.id.sdk_layout_header));
        ThemeHelper.setImageViewBlack(activity, dialog.findViewById(R.id.sdk_iv_back));
        ThemeHelper.setTextViewBlack(activity, dialog.findViewById(R.id.sdk_tv_title));
    }

    private void initData() {
        String current = LanguageHelper.getLanguage(activity);
        if (current.isEmpty()) {
            current = Locale.getDefault().getLanguage();
        }
        MenuAdapter menuAdapter = new MenuAdapter(activity);
        for (int i = 0; i < LANGUAGE_CODES.length; i++) {
            menuAdapter.addItem(LANGUAGE_NAMES[i], Color.TRANSPARENT);
            if (LANGUAGE_CODES[i].equals(current)) {
                menuAdapter.setSelectedPosition(i);
            }
        }
        menuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                LanguageHelper.setLanguage(activity, LANGUAGE_CODES[position]);
                AppController.setSetAppLanguage(activity, false);
                // Removed at once (with the settings screen it was opened from), so the recreated
                // activity does not try to rebuild them: they have no empty constructor.
                Fragment parent = getParentFragment();
                DialogFragment toRemove = parent instanceof DialogFragment ? (DialogFragment) parent : DialogChangeLanguage.this;
                FragmentManager fragmentManager = toRemove.getParentFragmentManager();
                toRemove.dismiss();
                fragmentManager.executePendingTransactions();
                activity.recreate();
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
        RecyclerView rv = dialog.findViewById(R.id.sdk_rv_media);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(menuAdapter);
    }
}
