// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.flashsdk.R;
import com.flashsdk.callback.picker.OnConfirmSaveFileListener;
import com.flashsdk.controller.AppController;
import com.flashsdk.controller.FileController;
import com.flashsdk.helper.FileHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.util.DialogUtils;

import java.io.File;

/**
 * Asks for the name of the file to save, prefilled with a new unique name. Save hands over the
 * target file in the saved folder (nothing is written here). With the ad option, while ads are
 * shown, saving goes through "watch an ad and save", and "remove ads" is offered.
 */
public class DialogConfirmSaveFile extends DialogFragment {
    private Activity activity;
    private Dialog dialog;
    private final String extension;
    private final boolean withAdOption;
    private final OnConfirmSaveFileListener onConfirmSaveFileListener;
    private EditText etFileName;

    public DialogConfirmSaveFile(String extension, OnConfirmSaveFileListener onConfirmSaveFileListener) {
        this(extension, false, onConfirmSaveFileListener);
    }

    public DialogConfirmSaveFile(String extension, boolean withAdOption, OnConfirmSaveFileListener onConfirmSaveFileListener) {
        this.extension = extension;
        this.withAdOption = withAdOption;
        this.onConfirmSaveFileListener = onConfirmSaveFileListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        dialog = DialogUtils.getNewDialog(activity);
        dialog.setContentView(R.layout.sdk_dialog_confirm_save_file);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initUI();
        initTheme();
        initListener();
        return dialog;
    }

    private void initUI() {
        etFileName = dialog.findViewById(R.id.sdk_et_file_name);
        TextView tvExtension = dialog.findViewById(R.id.sdk_tv_extension);
        tvExtension.setText("." + extension);

        // The suggested name is one no file in the saved folder has yet.
        String name = FileHelper.createFile(activity, FileController.getSavedLocation(activity), extension).getName();
        etFileName.setText(name.substring(0, name.length() - extension.length() - 1));
        etFileName.setSelectAllOnFocus(true);

        // The ad choices sit beside the plain save only while ads are shown (nothing purchased).
        boolean showAdOption = withAdOption && AppController.enableShowAds(activity);
        dialog.findViewById(R.id.sdk_btn_watch_ad_and_save).setVisibility(showAdOption ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.sdk_btn_remove_ads).setVisibility(showAdOption ? View.VISIBLE : View.GONE);
    }

    private void initTheme() {
        ThemeHelper.setBackground(activity, dialog.findViewById(R.id.sdk_layout_card));
        ThemeHelper.setTextViewBlack(activity, dialog.findViewById(R.id.sdk_tv_title));
        ThemeHelper.setTextViewBlack(activity, etFileName);
        ThemeHelper.setTextViewBlack(activity, dialog.findViewById(R.id.sdk_tv_extension));
    }

    private void initListener() {
        dialog.findViewById(R.id.sdk_btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = getFile();
                if (file != null) {
                    dismiss();
                    onConfirmSaveFileListener.onSaveFile(file);
                }
            }
        });
        dialog.findViewById(R.id.sdk_btn_watch_ad_and_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = getFile();
                if (file != null) {
                    dismiss();
                    onConfirmSaveFileListener.onWhatAnAdAndSaveFile(file);
                }
            }
        });
        dialog.findViewById(R.id.sdk_btn_remove_ads).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onConfirmSaveFileListener.onRemoveAds();
            }
        });
        View.OnClickListener onCancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        dialog.findViewById(R.id.sdk_btn_cancel).setOnClickListener(onCancel);
        // a tap on the dimmed area outside the card closes the dialog
        dialog.findViewById(R.id.sdk_layout_root).setOnClickListener(onCancel);
    }

    /**
     * The target file in the saved folder, or null (with a message on the field) when the name is
     * empty.
     */
    private File getFile() {
        String name = etFileName.getText().toString().trim();
        if (name.isEmpty()) {
            etFileName.setError(getString(R.string.sdk_file_name_empty));
            return null;
        }
        return new File(FileController.getSavedLocation(activity), name + "." + extension);
    }
}
