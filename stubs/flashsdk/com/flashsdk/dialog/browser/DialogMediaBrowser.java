// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.dialog.browser;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.flashsdk.R;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.helper.photo.PhotoLoadHelper;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.FileSizeUtils;

import java.io.File;

/**
 * Shows a photo full screen with its file name and size.
 */
public class DialogMediaBrowser extends DialogFragment {
    private Activity activity;
    private Dialog dialog;
    private final File file;
    private final Integer backgroundColor;

    public DialogMediaBrowser(File file) {
        this.file = file;
        this.backgroundColor = null;
    }

    /**
     * @param backgroundColor shown behind the photo instead of the theme's background
     */
    public DialogMediaBrowser(File file, int backgroundColor) {
        this.file = file;
        this.backgroundColor = backgroundColor;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        dialog = DialogUtils.getNewDialog(activity);
        dialog.setContentView(R.layout.sdk_dialog_media_browser);

        initTheme();
        initData();
        initListener();
        return dialog;
    }

    private void initTheme() {
        View layoutRoot = dialog.findViewById(R.id.sdk_layout_root);
        if (backgroundColor == null) {
            ThemeHelper.setBackground(activity, layoutRoot);
        } else {
            layoutRoot.setBackgroundColor(backgroundColor);
        }
        ThemeHelper.setImageViewBlack(activity, dialog.findViewById(R.id.sdk_iv_back));
        ThemeHelper.setTextViewBlack(activity, dialog.findViewById(R.id.sdk_tv_name));
        ThemeHelper.setTextViewBlack(activity, dialog.findViewById(R.id.sdk_tv_size));
    }

    private void initData() {
        TextView tvName = dialog.findViewById(R.id.sdk_tv_name);
        TextView tvSize = dialog.findViewById(R.id.sdk_tv_size);
        ImageView ivMedia = dialog.findViewById(R.id.sdk_iv_media);
        tvName.setText(file.getName());
        tvSize.setText(FileSizeUtils.getFileSizeString(file));
        PhotoLoadHelper.loadPhoto(activity, file, ivMedia, true);
    }

    private void initListener() {
        dialog.findViewById(R.id.sdk_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
