// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.view.actionsheet;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import com.flashsdk.R;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.view.actionsheet.callback.OnSeekBarActionListener;

/**
 * A sheet with one seek bar for a value in [min, max] (min may be above 0, so the bar runs over
 * max - min and the value is shifted). OK reports the value, cancel reports the starting value.
 */
public class ActionSheetSeekBar extends ActionSheet {
    private final SeekBar seekBar;
    private final TextView tvValue;
    private int minProgress = 0;
    private int maxProgress = 100;
    private int defaultProgress = 0;
    private OnSeekBarActionListener onSeekBarActionListener;

    public ActionSheetSeekBar(Activity activity) {
        super(activity, R.layout.sdk_sheet_seek_bar);
        seekBar = findViewById(R.id.sdk_seek_bar);
        tvValue = findViewById(R.id.sdk_tv_sheet_value);
        ThemeHelper.setSeekBar(activity, seekBar);
        ThemeHelper.setTextViewBlack(activity, tvValue);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvValue.setText(String.valueOf(getValue()));
                // only changes made while the sheet is up are reported, not the setup
                if (isShowing() && onSeekBarActionListener != null) {
                    onSeekBarActionListener.onProgressChanged(getValue());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onSeekBarActionListener != null) {
                    onSeekBarActionListener.onStopTrackingTouch(getValue());
                }
            }
        });
        refresh();
    }

    public void setTitle(String title) {
        showTitle(title);
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
        refresh();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        refresh();
    }

    /**
     * The starting value; it is also what cancel reports.
     */
    public void setDefaultProgress(int defaultProgress) {
        this.defaultProgress = defaultProgress;
        refresh();
    }

    public void setOnSeekBarActionListener(OnSeekBarActionListener onSeekBarActionListener) {
        this.onSeekBarActionListener = onSeekBarActionListener;
    }

    private void refresh() {
        seekBar.setMax(Math.max(0, maxProgress - minProgress));
        seekBar.setProgress(defaultProgress - minProgress);
        tvValue.setText(String.valueOf(getValue()));
    }

    private int getValue() {
        return seekBar.getProgress() + minProgress;
    }

    @Override
    protected void onOk() {
        if (onSeekBarActionListener != null) {
            onSeekBarActionListener.onPickSuccess(getValue());
        }
        dismiss();
    }

    @Override
    protected void onCanceled() {
        if (onSeekBarActionListener != null) {
            onSeekBarActionListener.onPickCancel(defaultProgress);
        }
    }
}
