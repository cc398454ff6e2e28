/*
 * Binds layout view_footer_dialog_grid_5_3, whose root LinearLayout must hold a RelativeLayout
 * child with id layoutCenter. Both inflate overloads end in bind, which finds that child, reuses
 * the root as ll, and returns the holder. If the child is absent, bind throws an exception naming
 * the id.
 */
package com.quadevio.photoonphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevio.photoonphoto.R;

public final class ViewFooterDialogGrid53Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout ll;

  private ViewFooterDialogGrid53Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutCenter, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.layoutCenter = layoutCenter;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterDialogGrid53Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterDialogGrid53Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so it keeps parent's layout params, then attached only on
    // request. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_footer_dialog_grid_5_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterDialogGrid53Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the cast-first order elsewhere, the child lookup runs before the root is cast. A
      // missing layoutCenter is therefore reported even when the root has the wrong type.
      id = R.id.layoutCenter;
      // The generic return type is inferred as RelativeLayout. A view with this id but of another
      // class would throw ClassCastException at this assignment, not return null.
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      // This cast only runs once layoutCenter has been found. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout ll = (LinearLayout) rootView;

      return new ViewFooterDialogGrid53Binding((LinearLayout) rootView, layoutCenter, ll);
    }
    // id still holds R.id.layoutCenter, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
