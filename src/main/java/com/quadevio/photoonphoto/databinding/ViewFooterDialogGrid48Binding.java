/*
 * Binds layout view_footer_dialog_grid_4_8, whose root LinearLayout must contain a child vF4. Both
 * inflate overloads end in bind, which finds vF4, reuses the root as ll, and returns the holder.
 * When vF4 is missing, bind throws an exception naming that id.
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

public final class ViewFooterDialogGrid48Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final View vF4;

  private ViewFooterDialogGrid48Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull View vF4) {
    this.rootView = rootView;
    this.ll = ll;
    this.vF4 = vF4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterDialogGrid48Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterDialogGrid48Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached applies parent's layout params, and the attach happens below only when
    // attachToParent is true. A null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.view_footer_dialog_grid_4_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterDialogGrid48Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before vF4
      // is searched for.
      LinearLayout ll = (LinearLayout) rootView;
      id = R.id.vF4;
      // When no descendant has id vF4, the result is null and control leaves the labeled block
      // without building a binding.
      View vF4 = ViewBindings.findChildViewById(rootView, id);
      if (vF4 == null) {
        break missingId;
      }

      return new ViewFooterDialogGrid48Binding((LinearLayout) rootView, ll, vF4);
    }
    // The int id is converted to its resource name so the error text shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
