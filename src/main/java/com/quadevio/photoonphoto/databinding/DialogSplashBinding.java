/*
 * Gives typed, non-null fields for the views of the dialog_splash layout. inflate builds the
 * layout and hands its root to bind, while bind can also wrap a root the caller already has. bind
 * finds each required child by id and passes them to the private constructor, or throws an error
 * naming the first id that is missing.
 */
package com.quadevio.photoonphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevio.photoonphoto.R;
import com.flashsdk.view.roundedhorizontalprogress.RoundedHorizontalProgressBar;

/**
 * All fields are final and filled once from bind, so a binding never holds a null view.
 */
public final class DialogSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RoundedHorizontalProgressBar progressBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDescription;

  private DialogSplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppLogo,
      @NonNull RelativeLayout layoutParent, @NonNull RoundedHorizontalProgressBar progressBar,
      @NonNull TextView tvAppName, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.layoutParent = layoutParent;
    this.progressBar = progressBar;
    this.tvAppName = tvAppName;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent only supplies layout params, and
    // attaching happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      // Needs no lookup: it is the root cast to RelativeLayout, the same object that getRoot
      // returns.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      // The lookup's result is cast to the library's progress bar class, so a different widget
      // under this id throws ClassCastException rather than the missing-view error.
      RoundedHorizontalProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new DialogSplashBinding((RelativeLayout) rootView, ivAppLogo, layoutParent, progressBar,
          tvAppName, tvDescription);
    }
    // id still holds the last id tried, so only the first absent view in lookup order is named, as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
