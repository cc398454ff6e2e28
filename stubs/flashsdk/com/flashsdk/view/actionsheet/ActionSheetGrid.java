// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.view.actionsheet;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flashsdk.R;
import com.flashsdk.controller.AppController;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.util.DPIUtils;
import com.flashsdk.util.ScreenUtils;

/**
 * A sheet with a grid of actions, each an icon with a label (an empty label shows the icon only).
 */
public class ActionSheetGrid extends ActionSheet {
    private final GridLayout gridLayout;
    private int columnCount = 4;

    public ActionSheetGrid(Activity activity) {
        super(activity, 0);
        gridLayout = new GridLayout(activity);
        gridLayout.setId(R.id.sdk_layout_sheet_grid);
        gridLayout.setColumnCount(columnCount);
        layoutContent.addView(gridLayout);
        // actions act on their own; there is nothing to confirm
        btnOk.setVisibility(View.GONE);
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        gridLayout.setColumnCount(columnCount);
    }

    public void hideActionCancel() {
        btnCancel.setVisibility(View.GONE);
    }

    /**
     * A close button in the sheet's top bar.
     */
    public void addActionClose() {
        btnClose.setVisibility(View.VISIBLE);
    }

    public void addAction(int iconRes, String title, boolean selected, boolean dismissOnClick, View.OnClickListener onClickListener) {
        addAction(activity.getDrawable(iconRes), title, selected, dismissOnClick, onClickListener);
    }

    public void addAction(Bitmap icon, String title, boolean selected, boolean dismissOnClick, View.OnClickListener onClickListener) {
        addAction(new BitmapDrawable(activity.getResources(), icon), title, selected, dismissOnClick, onClickListener);
    }

    /**
     * A selected action is marked with the main colour; with dismissOnClick false the sheet stays
     * open, so several actions can be tried in a row.
     */
    private void addAction(Drawable icon, String title, boolean selected, boolean dismissOnClick, View.OnClickListener onClickListener) {
        int cellWidth = (ScreenUtils.getScreenWidth(activity) - DPIUtils.dpToPx(activity, 32)) / columnCount;
        int pad = DPIUtils.dpToPx(activity, 8);

        LinearLayout cell = new LinearLayout(activity);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(pad, pad, pad, pad);
        cell.setContentDescription(title);
        if (selected) {
            cell.setBackgroundColor(AppController.getAppMainColor(activity) & 0x40FFFFFF);
        }

        ImageView ivIcon = new ImageView(activity);
        ivIcon.setId(R.id.sdk_iv_item_icon);
        ivIcon.setImageDrawable(icon);
        ivIcon.setAdjustViewBounds(true);
        ivIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        cell.addView(ivIcon, new LinearLayout.LayoutParams(cellWidth / 2, cellWidth / 2));

        if (title != null && !title.isEmpty()) {
            TextView tvTitle = new TextView(activity);
            tvTitle.setId(R.id.sdk_tv_item_title);
            tvTitle.setText(title);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            ThemeHelper.setTextViewBlack(activity, tvTitle);
            cell.addView(tvTitle);
        }

        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnClick) {
                    dismiss();
                }
                onClickListener.onClick(v);
            }
        });
        gridLayout.addView(cell, new GridLayout.LayoutParams(new android.view.ViewGroup.LayoutParams(cellWidth, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)));
    }

    @Override
    protected void onOk() {
        dismiss();
    }

    @Override
    protected void onCanceled() {
        // nothing to undo: each action has already acted
    }
}
