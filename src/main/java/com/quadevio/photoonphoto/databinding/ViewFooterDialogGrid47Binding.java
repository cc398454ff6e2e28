/*
 * Binds layout view_footer_dialog_grid_4_7, whose root LinearLayout must hold a child vF3. Each
 * inflate overload ends in bind, which looks up vF3 below the root, reuses the root as ll, and
 * returns the holder. If vF3 is absent, bind throws with its resource name.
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

public final class ViewFooterDialogGrid47Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final View vF3;

  private ViewFooterDialogGrid47Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull View vF3) {
    this.rootView = rootView;
    this.ll = ll;
    this.vF3 = vF3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterDialogGrid47Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterDialogGrid47Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so layout params still come from parent. It is attached only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_footer_dialog_grid_4_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterDialogGrid47Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the child search, so a root of the wrong type throws
      // ClassCastException first.
      LinearLayout ll = (LinearLayout) rootView;
      id = R.id.vF3;
      // The search covers the root's descendants. A null result breaks out of the labeled block
      // and skips the constructor.
      View vF3 = ViewBindings.findChildViewById(rootView, id);
      if (vF3 == null) {
        break missingId;
      }

      return new ViewFooterDialogGrid47Binding((LinearLayout) rootView, ll, vF3);
    }
    // id still holds R.id.vF3 here, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
