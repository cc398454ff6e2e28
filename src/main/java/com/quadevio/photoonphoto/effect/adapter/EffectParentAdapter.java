/*
 * Binds listData to item_effect_parent views. onCreateViewHolder makes the inner cell an itemSize
 * square, and onBindViewHolder fills in the avatar and name for a position. Each ViewHolder sets
 * its click handler once. At tap time it reads onItemClickListener, so the listener may be set or
 * replaced after the list is shown.
 */
package com.quadevio.photoonphoto.effect.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.effect.model.EffectParentInfo;
import com.flashsdk.callback.OnItemClickListener;

import java.util.ArrayList;

/**
 * The effect groups of the picker: each group's avatar with its name, in square cells of
 * itemSize pixels. A tap reports the adapter position, which indexes the same list.
 */
public class EffectParentAdapter extends RecyclerView.Adapter<EffectParentAdapter.ViewHolder> {
    private final Activity activity;
    /**
     * The caller's list is stored, not copied; changes to it take effect on the next bind.
     */
    private final ArrayList<EffectParentInfo> listData;
    private final int itemSize;
    /**
     * It may stay null, and taps are then dropped.
     */
    private OnItemClickListener onItemClickListener;

    public EffectParentAdapter(Activity activity, ArrayList<EffectParentInfo> listData, int itemSize) {
        this.activity = activity;
        this.listData = listData;
        this.itemSize = itemSize;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_effect_parent, parent, false);
        // Only the inner cell is resized; the root view keeps the size its layout gives it.
        View cell = view.findViewById(R.id.layout_cell);
        cell.getLayoutParams().width = itemSize;
        cell.getLayoutParams().height = itemSize;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EffectParentInfo effectParentInfo = listData.get(position);
        // avatar is a drawable resource id, and name is set as text.
        holder.iv.setImageResource(effectParentInfo.avatar());
        holder.tv.setText(effectParentInfo.name());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv;
        final TextView tv;

        ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            tv = itemView.findViewById(R.id.tv);

            // The handler is attached once when the holder is created, not on each bind, so
            // rebinding a recycled holder adds no listeners.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it is right even after list changes.
                    int position = getAdapterPosition();
                    // NO_POSITION is returned while the holder is not bound to an adapter
                    // position, and the tap is dropped.
                    if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }
}
