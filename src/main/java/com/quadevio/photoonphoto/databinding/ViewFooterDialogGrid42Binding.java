/*
 * Binds layout view_footer_dialog_grid_4_2, whose root LinearLayout must contain a child with id
 * vv. Each inflate overload funnels into bind, which finds vv, reuses the root as ll, and returns
 * the holder. A missing vv ends in an exception that names its id.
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

public final class ViewFooterDialogGrid42Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final View vv;

  private ViewFooterDialogGrid42Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull View vv) {
    this.rootView = rootView;
    this.ll = ll;
    this.vv = vv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterDialogGrid42Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterDialogGrid42Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies parent's layout params. The addView call below
    // attaches the view only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_footer_dialog_grid_4_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterDialogGrid42Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any child is
      // searched for.
      LinearLayout ll = (LinearLayout) rootView;
      id = R.id.vv;
      // A null result, meaning no descendant carries vv, leaves the labeled block early and skips
      // construction.
      View vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      return new ViewFooterDialogGrid42Binding((LinearLayout) rootView, ll, vv);
    }
    // getResourceName turns the int id from the failed lookup into a readable name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
