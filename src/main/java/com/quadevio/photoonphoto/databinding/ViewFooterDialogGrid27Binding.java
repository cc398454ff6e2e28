/*
 * Gives typed access to the view tree built from R.layout.view_footer_dialog_grid_2_7, whose root
 * must be a LinearLayout. Both inflate overloads end in bind. bind checks the root, casts it and
 * wraps it. After that, getRoot and the ll field hand out that same LinearLayout.
 */
package com.quadevio.photoonphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadevio.photoonphoto.R;

public final class ViewFooterDialogGrid27Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind casts the root itself for this field.
     */
    @NonNull
    public final LinearLayout ll;

    private ViewFooterDialogGrid27Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll) {
        this.rootView = rootView;
        this.ll = ll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFooterDialogGrid27Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFooterDialogGrid27Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed even though attach is false, so the inflater can build the
        // root's layout params from it; attaching happens only in the next step.
        View root = inflater.inflate(R.layout.view_footer_dialog_grid_2_7, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFooterDialogGrid27Binding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException naming the argument, before the cast
        // can run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        LinearLayout ll = (LinearLayout) rootView;

        return new ViewFooterDialogGrid27Binding((LinearLayout) rootView, ll);
    }
}
