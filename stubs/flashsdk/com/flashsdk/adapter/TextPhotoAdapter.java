// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.flashsdk.R;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.model.TextPhotoInfo;

import java.util.ArrayList;

/**
 * Rows of a picture (at a fixed height, full width) over its text.
 */
public class TextPhotoAdapter extends RecyclerView.Adapter<TextPhotoAdapter.ViewHolder> {
    private final Activity activity;
    private final ArrayList<TextPhotoInfo> textPhotoInfos;
    private final int photoHeight;

    public TextPhotoAdapter(Activity activity, ArrayList<TextPhotoInfo> textPhotoInfos, int photoHeight) {
        this.activity = activity;
        this.textPhotoInfos = textPhotoInfos;
        this.photoHeight = photoHeight;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.sdk_item_text_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextPhotoInfo textPhotoInfo = textPhotoInfos.get(position);
        holder.ivPhoto.getLayoutParams().height = photoHeight;
        holder.ivPhoto.setImageResource(textPhotoInfo.getPhotoRes());
        holder.tvText.setText(textPhotoInfo.getText());
        ThemeHelper.setTextViewBlack(activity, holder.tvText);
    }

    @Override
    public int getItemCount() {
        return textPhotoInfos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final TextView tvText;

        ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.sdk_iv_text_photo);
            tvText = itemView.findViewById(R.id.sdk_tv_text_photo);
        }
    }
}
