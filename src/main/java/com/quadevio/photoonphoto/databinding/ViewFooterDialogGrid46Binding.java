/*
 * Wraps the root LinearLayout of layout view_footer_dialog_grid_4_6 in a ViewBinding. Both inflate
 * overloads end in bind, which builds the holder, and bind can also wrap a view inflated
 * elsewhere.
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

public final class ViewFooterDialogGrid46Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  private ViewFooterDialogGrid46Binding(@NonNull LinearLayout rootView,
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
  public static ViewFooterDialogGrid46Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterDialogGrid46Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so layout params still come from parent. It is attached
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_footer_dialog_grid_4_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterDialogGrid46Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as ll, so both fields name one view. A root of another type throws
    // ClassCastException.
    LinearLayout ll = (LinearLayout) rootView;

    return new ViewFooterDialogGrid46Binding((LinearLayout) rootView, ll);
  }
}
