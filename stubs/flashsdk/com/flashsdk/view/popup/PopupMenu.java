// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.view.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flashsdk.R;
import com.flashsdk.controller.AppController;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.util.DPIUtils;

/**
 * A menu of actions (icon above label) in a strip at the bottom of the screen, above the caller's
 * footer. hide() keeps it (and its actions) so showAfterHide() can bring the same menu back after a
 * sheet opened from it closes.
 */
public class PopupMenu extends Dialog {
    private final Activity activity;
    private final TextView tvTitle;
    private final LinearLayout layoutActions;

    public PopupMenu(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = DPIUtils.dpToPx(activity, 8);

        LinearLayout layoutParent = new LinearLayout(activity);
        layoutParent.setId(R.id.sdk_layout_popup_menu);
        layoutParent.setOrientation(LinearLayout.VERTICAL);
        layoutParent.setPadding(pad, pad, pad, pad);

        tvTitle = new TextView(activity);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setPadding(pad, 0, pad, pad);
        tvTitle.setVisibility(View.GONE);
        layoutParent.addView(tvTitle);

        HorizontalScrollView scrollView = new HorizontalScrollView(activity);
        layoutActions = new LinearLayout(activity);
        layoutActions.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(layoutActions);
        layoutParent.addView(scrollView);

        setContentView(layoutParent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ThemeHelper.setBackground(activity, layoutParent);
        ThemeHelper.setTextViewBlack(activity, tvTitle);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Lifts the menu by px, so it sits above the caller's footer.
     */
    public void setPaddingBottom(int px) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.y = px;
        getWindow().setAttributes(params);
    }

    /**
     * No dim behind the menu, so the photo being edited stays fully visible.
     */
    public void setTransparent() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Where the menu sits: 0 bottom (default), 1 centre, 2 top.
     */
    public void setPosition(int position) {
        getWindow().setGravity(position == 2 ? Gravity.TOP : position == 1 ? Gravity.CENTER : Gravity.BOTTOM);
    }

    public void addTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * An enabled action that closes the menu when tapped.
     */
    public void addAction(int iconRes, String title, View.OnClickListener onClickListener) {
        addAction(iconRes, title, true, true, onClickListener);
    }

    /**
     * An action; a disabled one is dimmed and does nothing. With dismissOnClick false the caller
     * manages the menu itself (hide/showAfterHide or dismiss).
     */
    public void addAction(int iconRes, String title, boolean enabled, boolean dismissOnClick, View.OnClickListener onClickListener) {
        TextView tvAction = new TextView(activity);
        tvAction.setId(R.id.sdk_tv_item_title);
        tvAction.setText(title);
        tvAction.setGravity(Gravity.CENTER);
        tvAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvAction.setPadding(DPIUtils.dpToPx(activity, 12), DPIUtils.dpToPx(activity, 4), DPIUtils.dpToPx(activity, 12), DPIUtils.dpToPx(activity, 4));
        tvAction.setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconRes, 0, 0);
        tvAction.setCompoundDrawablePadding(DPIUtils.dpToPx(activity, 4));
        tvAction.setCompoundDrawableTintList(ColorStateList.valueOf(AppController.getAppMainColor(activity)));
        ThemeHelper.setTextViewBlack(activity, tvAction);
        tvAction.setEnabled(enabled);
        tvAction.setAlpha(enabled ? 1f : 0.4f);
        if (enabled) {
            tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dismissOnClick) {
                        dismiss();
                    }
                    onClickListener.onClick(v);
                }
            });
        }
        // at least 88dp wide, wider where a label needs it, so no word is broken
        tvAction.setMinWidth(DPIUtils.dpToPx(activity, 88));
        layoutActions.addView(tvAction, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the menu again after hide(), with the same actions.
     */
    public void showAfterHide() {
        show();
    }
}
