/*
 * Gives typed, non-null fields for the dialog_set_photo_effect layout: the root, plus two children
 * found by id. inflate builds the layout and passes its root to bind. bind either returns a
 * complete binding or throws an error naming the first child it could not find.
 */
package com.quadevio.photoonphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevio.photoonphoto.R;

public final class DialogSetPhotoEffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutEffects;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final HorizontalScrollView scrollView;

  private DialogSetPhotoEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutEffects, @NonNull RelativeLayout layoutParent,
      @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.layoutEffects = layoutEffects;
    this.layoutParent = layoutParent;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetPhotoEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetPhotoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_photo_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetPhotoEffectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is set just before each lookup, so when a view is absent it still holds that view's id
    // for the message below.
    missingId: {
      id = R.id.layout_effects;
      LinearLayout layoutEffects = ViewBindings.findChildViewById(rootView, id);
      if (layoutEffects == null) {
        break missingId;
      }

      // Set to the root itself, not looked up, so it equals getRoot; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new DialogSetPhotoEffectBinding((RelativeLayout) rootView, layoutEffects, layoutParent,
          scrollView);
    }
    // The failing id is turned into its package:type/entry resource name for the message; if
    // scroll_view is missing, for example, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
