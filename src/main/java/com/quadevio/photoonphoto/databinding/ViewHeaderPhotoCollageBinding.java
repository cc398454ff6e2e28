package com.quadevio.photoonphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevio.photoonphoto.R;

/**
 * The type View header photo collage binding.
 */
public final class ViewHeaderPhotoCollageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Iv back.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * The Iv background.
   */
  @NonNull
  public final ImageView ivBackground;

  /**
   * The Iv helps.
   */
  @NonNull
  public final ImageView ivHelps;

  /**
   * The Iv save.
   */
  @NonNull
  public final ImageView ivSave;

  /**
   * The Iv size.
   */
  @NonNull
  public final ImageView ivSize;

  private ViewHeaderPhotoCollageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackground, @NonNull ImageView ivHelps,
      @NonNull ImageView ivSave, @NonNull ImageView ivSize) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivHelps = ivHelps;
    this.ivSave = ivSave;
    this.ivSize = ivSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate view header photo collage binding.
   *
   * @param inflater the inflater
   * @return the view header photo collage binding
   */
  @NonNull
  public static ViewHeaderPhotoCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate view header photo collage binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the view header photo collage binding
   */
  @NonNull
  public static ViewHeaderPhotoCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a non-null parent only supplies layout params, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_header_photo_collage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view header photo collage binding.
   *
   * @param rootView the root view
   * @return the view header photo collage binding
   */
  @NonNull
  public static ViewHeaderPhotoCollageBinding bind(@NonNull View rootView) {
    // All five image views are required; binding fails if any one is absent.
    int id;
    // Each step stores its id before the lookup, so after a break, id names the first missing view
    // and later lookups are skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_helps;
      ImageView ivHelps = ViewBindings.findChildViewById(rootView, id);
      if (ivHelps == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_size;
      ImageView ivSize = ViewBindings.findChildViewById(rootView, id);
      if (ivSize == null) {
        break missingId;
      }

      // Root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewHeaderPhotoCollageBinding((RelativeLayout) rootView, ivBack, ivBackground,
          ivHelps, ivSave, ivSize);
    }
    // The message carries the resource name rather than the raw integer id, so the missing view
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
