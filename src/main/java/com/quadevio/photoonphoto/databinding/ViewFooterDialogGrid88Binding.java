/*
 * Binds the footer layout view_footer_dialog_grid_8_8, whose root view is itself a LinearLayout,
 * so getRoot and the ll field return the same view. Both inflate methods end in bind, which casts
 * the root instead of looking up any child view.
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

public final class ViewFooterDialogGrid88Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  private ViewFooterDialogGrid88Binding(@NonNull LinearLayout rootView,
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
  public static ViewFooterDialogGrid88Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterDialogGrid88Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.view_footer_dialog_grid_8_8, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterDialogGrid88Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast, so if the layout's root is not a LinearLayout, binding fails here
    // with ClassCastException.
    LinearLayout ll = (LinearLayout) rootView;

    return new ViewFooterDialogGrid88Binding((LinearLayout) rootView, ll);
  }
}
