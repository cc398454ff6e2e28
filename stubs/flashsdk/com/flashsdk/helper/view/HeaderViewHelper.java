// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.helper.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flashsdk.R;
import com.flashsdk.controller.AppController;
import com.flashsdk.helper.ThemeHelper;

/**
 * Fills the header includes: view_header (iv_left, tv_title, iv_right, iv_right_2) and
 * view_header_home (tv_title, iv_1 .. iv_4). Listeners go on the icons themselves, and the views
 * are only set, never replaced, so callers may enable, disable and dim them.
 */
public class HeaderViewHelper {

    /**
     * The home header: the app's name, and the right icon (iv_4) with its listener. The other
     * icons are hidden.
     */
    public static void setupHome(Activity activity, View header, int rightIconRes, View.OnClickListener onRightClick) {
        TextView tvTitle = header.findViewById(R.id.tv_title);
        ImageView ivRight = header.findViewById(R.id.iv_4);
        header.findViewById(R.id.iv_1).setVisibility(View.GONE);
        header.findViewById(R.id.iv_2).setVisibility(View.GONE);
        header.findViewById(R.id.iv_3).setVisibility(View.GONE);
        tvTitle.setText(activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
        ivRight.setImageResource(rightIconRes);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(onRightClick);
        updateThemeHome(activity, header);
    }

    /** Repaints the home header after a theme or colour change. */
    public static void updateThemeHome(Activity activity, View header) {
        ThemeHelper.setBackgroundHeader(activity, header);
        ((TextView) header.findViewById(R.id.tv_title)).setTextColor(AppController.getAppMainColor(activity));
        ThemeHelper.setImageViewColor(activity, header.findViewById(R.id.iv_4));
    }

    /** Back icon and title; the right icon is hidden. iv_right_2 is left to the caller. */
    public static void setup(Activity activity, View header, int leftIconRes, View.OnClickListener onLeftClick, String title) {
        setLeftAndTitle(activity, header, leftIconRes, onLeftClick, title);
        header.findViewById(R.id.iv_right).setVisibility(View.GONE);
    }

    /** Back icon, right icon and title. iv_right_2 is left to the caller. */
    public static void setup(Activity activity, View header, int leftIconRes, View.OnClickListener onLeftClick,
                             int rightIconRes, View.OnClickListener onRightClick, String title) {
        setLeftAndTitle(activity, header, leftIconRes, onLeftClick, title);
        ImageView ivRight = header.findViewById(R.id.iv_right);
        ivRight.setImageResource(rightIconRes);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(onRightClick);
        ThemeHelper.setImageViewColor(activity, ivRight);
    }

    private static void setLeftAndTitle(Activity activity, View header, int leftIconRes, View.OnClickListener onLeftClick, String title) {
        ImageView ivLeft = header.findViewById(R.id.iv_left);
        TextView tvTitle = header.findViewById(R.id.tv_title);
        ivLeft.setImageResource(leftIconRes);
        ivLeft.setOnClickListener(onLeftClick);
        tvTitle.setText(title);
        ThemeHelper.setBackgroundHeader(activity, header);
        ThemeHelper.setImageViewColor(activity, ivLeft);
        ThemeHelper.setTextViewBlack(activity, tvTitle);
    }
}
