// Stand-in for the com.flashsdk SDK (not available here): written from the app's callers, own code.
package com.flashsdk.helper.photo;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.flashsdk.callback.OnAnyScreenActionListener;
import com.flashsdk.view.actionsheet.ActionSheetColorPicker;
import com.flashsdk.view.actionsheet.callback.OnColorPickedListener;
import com.flashsdk.view.colorpicker.callback.OnColorChangedListener;

public class PhotoHelper {
    /**
     * Lets the user tint a photo view (LIGHTEN) in a colour sheet with a live preview. As in the
     * app, the last picked colour is kept in the view's id, so the sheet opens with it and a cancel
     * puts it back. The listener hears onDismiss when the sheet closes.
     */
    public static void changeColorFilter(Activity activity, ImageView imageView, OnAnyScreenActionListener onAnyScreenActionListener) {
        ActionSheetColorPicker actionSheetColorPicker = new ActionSheetColorPicker(activity);
        actionSheetColorPicker.setTitleChooseColor();
        actionSheetColorPicker.setDefaultColor(imageView.getId());
        // Half alpha, so the photo shows through the tint.
        actionSheetColorPicker.setOpacity(128);
        actionSheetColorPicker.setTransparent();
        actionSheetColorPicker.setOnColorChangeListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                imageView.setColorFilter(color, PorterDuff.Mode.LIGHTEN);
            }
        });
        actionSheetColorPicker.setOnColorPickedListener(new OnColorPickedListener() {
            @Override
            public void onPickSuccess(int color) {
                imageView.setColorFilter(color, PorterDuff.Mode.LIGHTEN);
                imageView.setId(color);
            }

            @Override
            public void onPickCancel(int color) {
                imageView.setColorFilter(color, PorterDuff.Mode.LIGHTEN);
            }
        });
        actionSheetColorPicker.setOnAnyScreenActionListener(onAnyScreenActionListener);
        actionSheetColorPicker.show();
    }
}
