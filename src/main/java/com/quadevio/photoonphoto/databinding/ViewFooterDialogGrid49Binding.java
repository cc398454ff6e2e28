/*
 * Wraps the root LinearLayout of layout view_footer_dialog_grid_4_9 in a ViewBinding. Both inflate
 * overloads end in bind, which casts the root and builds the holder, and bind also accepts a view
 * inflated elsewhere.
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

public final class ViewFooterDialogGrid49Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  private ViewFooterDialogGrid49Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterDialogGrid49Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterDialogGrid49Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so it takes parent's layout params, then added only on
    // request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_footer_dialog_grid_4_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterDialogGrid49Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ll is the root itself, so both fields name one view. A root of another type throws
    // ClassCastException.
    LinearLayout ll = (LinearLayout) rootView;

    return new ViewFooterDialogGrid49Binding((LinearLayout) rootView, ll);
  }
}
