// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.dialog.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flashsdk.R;
import com.flashsdk.callback.picker.OnPhotoPickerListener;
import com.flashsdk.controller.AppController;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.helper.ToastHelper;
import com.flashsdk.model.MediaInfo;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.ScreenUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * Lists the photos on external storage (Pictures, DCIM and Download, with their sub folders),
 * newest first, as a grid of thumbnails. A tap picks one; after setMinMax the photos are ticked with
 * their pick number and Done hands them over in the order they were picked.
 */
public class DialogPhotoPicker extends DialogFragment {
    private static final int COLUMN_COUNT = 3;

    private Activity activity;
    private Dialog dialog;
    private final OnPhotoPickerListener onPhotoPickerListener;
    private boolean isMultiSelect;
    private int minCount;
    private int maxCount;
    private final ArrayList<File> listFile = new ArrayList<>();
    private final ArrayList<File> listPicked = new ArrayList<>();
    private RecyclerView rv;

    public DialogPhotoPicker(OnPhotoPickerListener onPhotoPickerListener) {
        this.onPhotoPickerListener = onPhotoPickerListener;
    }

    /**
     * Switches to multi-select: Done accepts from min to max photos.
     */
    public void setMinMax(int min, int max) {
        isMultiSelect = true;
        minCount = min;
        maxCount = max;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        dialog = DialogUtils.getNewDialog(activity);
        dialog.setContentView(R.layout.sdk_dialog_media_grid);

        initUI();
        initTheme();
        initData();
        initListener();
        return dialog;
    }

    private void initUI() {
        rv = dialog.findViewById(R.id.sdk_rv_media);
        TextView tvTitle = dialog.findViewById(R.id.sdk_tv_title);
        if (isMultiSelect) {
            tvTitle.setText(getString(R.string.sdk_select_photos, minCount, maxCount));
            dialog.findViewById(R.id.sdk_btn_done).setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(getString(R.string.sdk_select_photo));
        }
    }

    private void initTheme() {
        ThemeHelper.setBackground(activity, dialog.findViewById(R.id.sdk_layout_root));
        ThemeHelper.setBackgroundHeader(activity, dialog.findViewById(R.id.sdk_layout_header));
        ThemeHelper.setImageViewBlack(activity, dialog.findViewById(R.id.sdk_iv_back));
        ThemeHelper.setTextViewBlack(activity, dialog.findViewById(R.id.sdk_tv_title));
        ThemeHelper.setTextViewBlack(activity, dialog.findViewById(R.id.sdk_tv_empty));
    }

    /**
     * Lists the files only (no decoding), so it runs here; thumbnails load in the background.
     */
    private void initData() {
        String[] folders = {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_DOWNLOADS};
        for (String folder : folders) {
            findPhotos(Environment.getExternalStoragePublicDirectory(folder), listFile);
        }
        Collections.sort(listFile, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                return Long.compare(f2.lastModified(), f1.lastModified());
            }
        });
        if (listFile.isEmpty()) {
            TextView tvEmpty = dialog.findViewById(R.id.sdk_tv_empty);
            tvEmpty.setText(getString(R.string.sdk_no_photos));
            tvEmpty.setVisibility(View.VISIBLE);
        }
        rv.setLayoutManager(new GridLayoutManager(activity, COLUMN_COUNT));
        rv.setAdapter(new PhotoAdapter());
    }

    private void initListener() {
        dialog.findViewById(R.id.sdk_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog.findViewById(R.id.sdk_btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listPicked.size() < minCount) {
                    ToastHelper.toastLong(activity, getString(R.string.sdk_select_at_least, minCount));
                    return;
                }
                ArrayList<MediaInfo> listMediaInfo = new ArrayList<>();
                for (File file : listPicked) {
                    listMediaInfo.add(new MediaInfo(file));
                }
                dismiss();
                onPhotoPickerListener.onSuccessful(listMediaInfo);
            }
        });
    }

    private void onClickPhoto(File file) {
        if (!isMultiSelect) {
            dismiss();
            onPhotoPickerListener.onSuccessful(new MediaInfo(file));
            return;
        }
        if (listPicked.contains(file)) {
            listPicked.remove(file);
        } else if (listPicked.size() >= maxCount) {
            ToastHelper.toastLong(activity, getString(R.string.sdk_select_at_most, maxCount));
            return;
        } else {
            listPicked.add(file);
        }
        // the pick numbers of the other photos may shift
        rv.getAdapter().notifyDataSetChanged();
    }

    /**
     * Adds the photos under folder, skipping hidden entries (thumbnail caches, trash).
     */
    private static void findPhotos(File folder, ArrayList<File> list) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                findPhotos(file, list);
            } else if (isPhoto(file.getName())) {
                list.add(file);
            }
        }
    }

    private static boolean isPhoto(String name) {
        String lower = name.toLowerCase(Locale.US);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".webp");
    }

    private class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {
        private final int cellSize = ScreenUtils.getScreenWidth(activity) / COLUMN_COUNT;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int pad = cellSize / 40;
            FrameLayout cell = new FrameLayout(activity);
            cell.setLayoutParams(new RecyclerView.LayoutParams(cellSize, cellSize));
            cell.setPadding(pad, pad, pad, pad);

            ImageView iv = new ImageView(activity);
            iv.setId(R.id.sdk_iv_item_icon);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setBackgroundColor(Color.LTGRAY);
            cell.addView(iv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // the tick shows the photo's pick number
            TextView tvTick = new TextView(activity);
            tvTick.setId(R.id.sdk_tv_item_tick);
            tvTick.setGravity(Gravity.CENTER);
            tvTick.setTextColor(Color.WHITE);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(AppController.getAppMainColor(activity));
            circle.setStroke(Math.max(1, pad / 2), Color.WHITE);
            tvTick.setBackground(circle);
            FrameLayout.LayoutParams tickParams = new FrameLayout.LayoutParams(cellSize / 4, cellSize / 4, Gravity.TOP | Gravity.END);
            tickParams.setMargins(pad * 2, pad * 2, pad * 2, pad * 2);
            cell.addView(tvTick, tickParams);
            return new ViewHolder(cell, iv, tvTick);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            File file = listFile.get(position);
            holder.itemView.setContentDescription(file.getName());
            Picasso.get().load(file).resize(cellSize, cellSize).centerCrop().into(holder.iv);
            int pickIndex = listPicked.indexOf(file);
            holder.tvTick.setVisibility(pickIndex >= 0 ? View.VISIBLE : View.GONE);
            holder.tvTick.setText(String.valueOf(pickIndex + 1));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickPhoto(file);
                }
            });
        }

        @Override
        public int getItemCount() {
            return listFile.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView iv;
            final TextView tvTick;

            ViewHolder(View itemView, ImageView iv, TextView tvTick) {
                super(itemView);
                this.iv = iv;
                this.tvTick = tvTick;
            }
        }
    }
}
