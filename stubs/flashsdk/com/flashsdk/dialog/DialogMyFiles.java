// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flashsdk.R;
import com.flashsdk.controller.FileController;
import com.flashsdk.dialog.browser.DialogMediaBrowser;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.ScreenUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The files in the saved folder, newest first, as a grid of thumbnails; a tap opens one in
 * DialogMediaBrowser.
 */
public class DialogMyFiles extends DialogFragment {
    private static final int COLUMN_COUNT = 3;

    private Activity activity;
    private Dialog dialog;
    private final ArrayList<File> listFile = new ArrayList<>();

    public DialogMyFiles() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        dialog = DialogUtils.getNewDialog(activity);
        dialog.setContentView(R.layout.sdk_dialog_media_grid);

        initTheme();
        initData();
        initListener();
        return dialog;
    }

    private void initTheme() {
        ThemeHelper.setBackground(activity, dialog.findViewById(R.id.sdk_layout_root));
        ThemeHelper.setBackgroundHeader(activity, dialog.findViewById(R.id.sdk_layout_header));
        ThemeHelper.setImageViewBlack(activity, dialog.findViewById(R.id.sdk_iv_back));
        ThemeHelper.setTextViewBlack(activity, dialog.findViewById(R.id.sdk_tv_title));
        ThemeHelper.setTextViewBlack(activity, dialog.findViewById(R.id.sdk_tv_empty));
    }

    private void initData() {
        ((TextView) dialog.findViewById(R.id.sdk_tv_title)).setText(getString(R.string.sdk_my_files));
        File[] files = FileController.getSavedFolder(activity).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && !file.getName().startsWith(".")) {
                    listFile.add(file);
                }
            }
        }
        Collections.sort(listFile, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                return Long.compare(f2.lastModified(), f1.lastModified());
            }
        });
        if (listFile.isEmpty()) {
            TextView tvEmpty = dialog.findViewById(R.id.sdk_tv_empty);
            tvEmpty.setText(getString(R.string.sdk_no_files));
            tvEmpty.setVisibility(View.VISIBLE);
        }
        RecyclerView rv = dialog.findViewById(R.id.sdk_rv_media);
        rv.setLayoutManager(new GridLayoutManager(activity, COLUMN_COUNT));
        rv.setAdapter(new FileAdapter());
    }

    private void initListener() {
        dialog.findViewById(R.id.sdk_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void openFile(File file) {
        if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogMediaBrowser")) {
            new DialogMediaBrowser(file).show(getChildFragmentManager(), "DialogMediaBrowser");
        }
    }

    private class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int cellSize = ScreenUtils.getScreenWidth(activity) / COLUMN_COUNT;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int pad = cellSize / 40;
            ImageView iv = new ImageView(activity);
            iv.setId(R.id.sdk_iv_item_icon);
            iv.setLayoutParams(new RecyclerView.LayoutParams(cellSize, cellSize));
            iv.setPadding(pad, pad, pad, pad);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setBackgroundColor(Color.LTGRAY);
            return new RecyclerView.ViewHolder(iv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            File file = listFile.get(position);
            holder.itemView.setContentDescription(file.getName());
            Picasso.get().load(file).resize(cellSize, cellSize).centerCrop().into((ImageView) holder.itemView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFile(file);
                }
            });
        }

        @Override
        public int getItemCount() {
            return listFile.size();
        }
    }
}
