// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.view.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.flashsdk.R;
import com.flashsdk.helper.ThemeHelper;

/**
 * A small centred popup. After show() it is a busy indicator (a spinner); setDone turns it into a
 * message with buttons, each of which can close it, so a non-cancelable popup never traps the user.
 */
public class PopupView extends Dialog {
    private final Activity activity;
    private final ProgressBar progressBar;
    private final TextView tvMessage;
    private final Button btnCancel;
    private final Button btnOk;

    public PopupView(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sdk_popup_view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressBar = findViewById(R.id.sdk_progress_popup);
        tvMessage = findViewById(R.id.sdk_tv_popup_message);
        btnCancel = findViewById(R.id.sdk_btn_popup_cancel);
        btnOk = findViewById(R.id.sdk_btn_popup_ok);
        ThemeHelper.setBackground(activity, findViewById(R.id.sdk_layout_popup));
        ThemeHelper.setTextViewBlack(activity, tvMessage);
    }

    /**
     * Shows a message with one button that closes the popup.
     */
    public void setDone(String message) {
        showMessage(message);
        btnCancel.setVisibility(View.GONE);
        btnOk.setText(activity.getString(R.string.ok));
        btnOk.setVisibility(View.VISIBLE);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shows a question: cancel closes the popup, ok runs onOk (which closes it itself).
     */
    public void setDone(String message, String cancelText, String okText, View.OnClickListener onOk) {
        showMessage(message);
        btnCancel.setText(cancelText);
        btnCancel.setVisibility(View.VISIBLE);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnOk.setText(okText);
        btnOk.setVisibility(View.VISIBLE);
        btnOk.setOnClickListener(onOk);
    }

    private void showMessage(String message) {
        progressBar.setVisibility(View.GONE);
        tvMessage.setText(message);
        tvMessage.setVisibility(View.VISIBLE);
    }
}
