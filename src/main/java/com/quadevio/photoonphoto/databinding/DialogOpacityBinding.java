/*
 * Binds the views of the dialog_opacity layout to typed final fields. Both inflate overloads
 * inflate the layout, optionally attach it, and hand the root to bind. bind checks each required
 * id in the order shown and calls the private constructor only once all have been found; the first
 * missing id becomes a NullPointerException. The root RelativeLayout is stored as rootView and
 * again as layoutParent.
 */
package com.quadevio.photoonphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevio.photoonphoto.R;
import com.flashsdk.view.PinchImageView;

public final class DialogOpacityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  /**
   * Kept as a plain View rather than a nested binding, so only the view itself is reachable
   * through this field.
   */
  @NonNull
  public final View header;

  /**
   * findChildViewById returns its generic type through the assignment, so the layout element with
   * this id must be a PinchImageView or the lookup line fails with a ClassCastException instead of
   * the missing-id error.
   */
  @NonNull
  public final PinchImageView iv;

  @NonNull
  public final ImageView ivSpinner;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final RelativeLayout layoutMax;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private DialogOpacityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout footer,
      @NonNull View header, @NonNull PinchImageView iv, @NonNull ImageView ivSpinner,
      @NonNull FrameLayout layoutAd, @NonNull RelativeLayout layoutData,
      @NonNull RelativeLayout layoutMax, @NonNull RelativeLayout layoutParent,
      @NonNull SeekBar seekBar, @NonNull TextView tv, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.iv = iv;
    this.ivSpinner = ivSpinner;
    this.layoutAd = layoutAd;
    this.layoutData = layoutData;
    this.layoutMax = layoutMax;
    this.layoutParent = layoutParent;
    this.seekBar = seekBar;
    this.tv = tv;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the view is attached by hand below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_opacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpacityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so it holds the failing id when a break skips the return. The
    // XML ids here are snake case, such as iv_spinner for the field ivSpinner and layout_ad for
    // layoutAd.
    missingId: {
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv;
      PinchImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_spinner;
      ImageView ivSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinner == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_data;
      RelativeLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_max;
      RelativeLayout layoutMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutMax == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-id error.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new DialogOpacityBinding((RelativeLayout) rootView, footer, header, iv, ivSpinner,
          layoutAd, layoutData, layoutMax, layoutParent, seekBar, tv, tvValue);
    }
    // Reached only through a break, so id is always the first missing entry in lookup order. For
    // example, a layout without seek_bar yields the name com.quadevio.photoonphoto:id/seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
