// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.view.actionsheet;

import android.app.Activity;
import android.text.InputType;
import android.view.WindowManager;
import android.widget.EditText;

import com.flashsdk.R;
import com.flashsdk.view.actionsheet.callback.OnInputActionListener;

/**
 * A sheet with one text field. OK hands over the text as typed; with setCheckNull(true) an empty
 * field is refused with a message on the field.
 */
public class ActionSheetInput extends ActionSheet {
    private final EditText etInput;
    private boolean checkNull;
    private OnInputActionListener onInputActionListener;

    public ActionSheetInput(Activity activity) {
        super(activity, R.layout.sdk_sheet_input);
        etInput = findViewById(R.id.sdk_et_sheet_input);
        // the keyboard opens with the sheet, which rides above it
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setTitle(String title) {
        showTitle(title);
    }

    public void setHint(String hint) {
        etInput.setHint(hint);
    }

    public void setDefaultText(String text) {
        etInput.setText(text);
    }

    public void setInputTypeNumber() {
        etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setCheckNull(boolean checkNull) {
        this.checkNull = checkNull;
    }

    /**
     * The default text is selected when the field gets focus, so typing replaces it.
     */
    public void setSelectAllOnFocus() {
        etInput.setSelectAllOnFocus(true);
        etInput.selectAll();
    }

    public void setOnInputActionListener(OnInputActionListener onInputActionListener) {
        this.onInputActionListener = onInputActionListener;
    }

    @Override
    protected void onOk() {
        String input = etInput.getText().toString();
        if (checkNull && input.trim().isEmpty()) {
            etInput.setError(activity.getString(R.string.sdk_input_empty));
            return;
        }
        if (onInputActionListener != null) {
            onInputActionListener.onOk(input);
        }
        dismiss();
    }

    @Override
    protected void onCanceled() {
        if (onInputActionListener != null) {
            onInputActionListener.onCancel();
        }
    }
}
