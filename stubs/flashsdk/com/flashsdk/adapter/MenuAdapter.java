// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.flashsdk.R;
import com.flashsdk.callback.OnItemClickListener;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.util.DPIUtils;

import java.util.ArrayList;

/**
 * A list of menu rows: a label, an optional colour swatch and a tick on the selected row.
 * The settings and language dialogs list their choices with it.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    private final Activity activity;
    private final ArrayList<String> listTitle = new ArrayList<>();
    private final ArrayList<Integer> listColor = new ArrayList<>();
    private int selectedPosition = -1;
    private OnItemClickListener onItemClickListener;

    public MenuAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Adds a row; color 0 (transparent) means no swatch.
     */
    public void addItem(String title, int color) {
        listTitle.add(title);
        listColor.add(color);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int pad = DPIUtils.dpToPx(activity, 12);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View swatch = new View(activity);
        LinearLayout.LayoutParams swatchParams = new LinearLayout.LayoutParams(DPIUtils.dpToPx(activity, 24), DPIUtils.dpToPx(activity, 24));
        swatchParams.setMarginEnd(pad);
        row.addView(swatch, swatchParams);

        TextView tvTitle = new TextView(activity);
        tvTitle.setId(R.id.sdk_tv_item_title);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        TextView tvTick = new TextView(activity);
        tvTick.setId(R.id.sdk_tv_item_tick);
        tvTick.setText("\u2713");
        tvTick.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        row.addView(tvTick);
        return new ViewHolder(row, swatch, tvTitle, tvTick);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText(listTitle.get(position));
        // themed on every bind, so a theme or colour change shows after notifyDataSetChanged
        ThemeHelper.setTextViewBlack(activity, holder.tvTitle);
        ThemeHelper.setTextViewColor(activity, holder.tvTick);
        int color = listColor.get(position);
        if (color == Color.TRANSPARENT) {
            holder.swatch.setVisibility(View.GONE);
        } else {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            holder.swatch.setBackground(circle);
            holder.swatch.setVisibility(View.VISIBLE);
        }
        holder.tvTick.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listTitle.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final View swatch;
        final TextView tvTitle;
        final TextView tvTick;

        ViewHolder(View itemView, View swatch, TextView tvTitle, TextView tvTick) {
            super(itemView);
            this.swatch = swatch;
            this.tvTitle = tvTitle;
            this.tvTick = tvTick;
        }
    }
}
