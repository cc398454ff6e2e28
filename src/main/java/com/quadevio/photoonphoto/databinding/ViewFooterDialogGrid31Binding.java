/*
 * Wraps the tree inflated from R.layout.view_footer_dialog_grid_3_1. Besides the LinearLayout
 * root, it resolves one required child, vF1. inflate inflates the layout, optionally attaches it,
 * and calls bind. bind casts the root, looks up the child by id, and fails if the child is absent,
 * so a built instance always holds all three references.
 */
package com.quadevio.photoonphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevio.photoonphoto.R;

public final class ViewFooterDialogGrid31Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, obtained by casting the root in bind.
     */
    @NonNull
    public final LinearLayout ll;

    /**
     * The child found by the R.id.vF1 lookup in bind; it is never null once the instance exists.
     */
    @NonNull
    public final View vF1;

    private ViewFooterDialogGrid31Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
            @NonNull View vF1) {
        this.rootView = rootView;
        this.ll = ll;
        this.vF1 = vF1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFooterDialogGrid31Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFooterDialogGrid31Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so that the view is added at most once, by the addView call
        // below.
        View root = inflater.inflate(R.layout.view_footer_dialog_grid_3_1, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFooterDialogGrid31Binding bind(@NonNull View rootView) {

        // This cast throws ClassCastException if the root is not a LinearLayout. Unlike the
        // sibling bindings, there is no explicit null check before it.
        LinearLayout ll = (LinearLayout) rootView;
        // findChildViewById checks the root's children and their subtrees, not the root itself, so
        // vF1 must be a descendant.
        View vF1 = ViewBindings.findChildViewById(rootView, R.id.vF1);
        if (vF1 == null) {
            // A missing child produces a NullPointerException whose message includes the id's
            // resource name, which points at the layout that lacks it.
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.vF1)));
        }

        return new ViewFooterDialogGrid31Binding((LinearLayout) rootView, ll, vF1);
    }
}
