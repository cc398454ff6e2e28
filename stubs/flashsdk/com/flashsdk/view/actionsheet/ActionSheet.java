// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.view.actionsheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.flashsdk.R;
import com.flashsdk.callback.OnAnyScreenActionListener;
import com.flashsdk.helper.ThemeHelper;

/**
 * The frame shared by the action sheets: a panel at the bottom of the screen with a title, the
 * sheet's content and Cancel / OK. Cancel, Back and a touch outside all cancel; every way of closing
 * ends in onDismiss of the OnAnyScreenActionListener.
 */
abstract class ActionSheet extends Dialog {
    protected final Activity activity;
    protected final TextView tvTitle;
    protected final FrameLayout layoutContent;
    protected final Button btnCancel;
    protected final Button btnOk;
    protected final Button btnClose;
    private OnAnyScreenActionListener onAnyScreenActionListener;

    ActionSheet(Activity activity, int contentLayoutRes) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sdk_action_sheet);
        tvTitle = findViewById(R.id.sdk_tv_sheet_title);
        layoutContent = findViewById(R.id.sdk_layout_sheet_content);
        btnCancel = findViewById(R.id.sdk_btn_sheet_cancel);
        btnOk = findViewById(R.id.sdk_btn_sheet_ok);
        btnClose = findViewById(R.id.sdk_btn_sheet_close);
        if (contentLayoutRes != 0) {
            getLayoutInflater().inflate(contentLayoutRes, layoutContent, true);
        }

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ThemeHelper.setBackground(activity, findViewById(R.id.sdk_layout_sheet));
        ThemeHelper.setTextViewBlack(activity, tvTitle);

        View.OnClickListener onCancelClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        };
        btnCancel.setOnClickListener(onCancelClick);
        btnClose.setOnClickListener(onCancelClick);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOk();
            }
        });
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onCanceled();
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onAnyScreenActionListener != null) {
                    onAnyScreenActionListener.onDismiss();
                }
            }
        });
    }

    /**
     * OK was tapped: report the result and dismiss (or refuse and stay open).
     */
    protected abstract void onOk();

    /**
     * The sheet was cancelled (button, Back or outside touch); it is being dismissed.
     */
    protected abstract void onCanceled();

    protected void showTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * No dim behind the sheet, so the caller's live preview stays visible.
     */
    public void setTransparent() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setOnAnyScreenActionListener(OnAnyScreenActionListener onAnyScreenActionListener) {
        this.onAnyScreenActionListener = onAnyScreenActionListener;
    }
}
