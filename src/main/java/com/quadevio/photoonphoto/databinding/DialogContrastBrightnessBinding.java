/*
 * Holds typed references to the views of the dialog_contrast_brightness layout. Either inflate
 * overload produces the view tree and ends in bind. bind searches the tree for each required id,
 * uses the root itself as layoutParent, and passes the results to the private constructor. A
 * missing view ends bind with an exception naming it, so no partly filled binding can exist. The
 * fields are final and never reassigned, which ties each instance to a single inflated tree.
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

/**
 * Built only by bind, so code holding an instance can use every field without null checks.
 */
public final class DialogContrastBrightnessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final View header;

  @NonNull
  public final PinchImageView iv;

  @NonNull
  public final ImageView ivSpinner;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final RelativeLayout layoutMax;

  /**
   * This is the root itself, cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final SeekBar seekBarBrightness;

  @NonNull
  public final SeekBar seekBarContrast;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvBrightnessValue;

  @NonNull
  public final TextView tvContrast;

  @NonNull
  public final TextView tvContrastValue;

  @NonNull
  public final View viewLine;

  private DialogContrastBrightnessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout footer, @NonNull View header, @NonNull PinchImageView iv,
      @NonNull ImageView ivSpinner, @NonNull FrameLayout layoutAd,
      @NonNull RelativeLayout layoutMax, @NonNull RelativeLayout layoutParent,
      @NonNull SeekBar seekBarBrightness, @NonNull SeekBar seekBarContrast,
      @NonNull TextView tvBrightness, @NonNull TextView tvBrightnessValue,
      @NonNull TextView tvContrast, @NonNull TextView tvContrastValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.iv = iv;
    this.ivSpinner = ivSpinner;
    this.layoutAd = layoutAd;
    this.layoutMax = layoutMax;
    this.layoutParent = layoutParent;
    this.seekBarBrightness = seekBarBrightness;
    this.seekBarContrast = seekBarContrast;
    this.tvBrightness = tvBrightness;
    this.tvBrightnessValue = tvBrightnessValue;
    this.tvContrast = tvContrast;
    this.tvContrastValue = tvContrastValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContrastBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContrastBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's own root; a non-null
    // parent only lends its layout params type. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_contrast_brightness, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContrastBrightnessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block records id and then looks it up; a null result jumps past the return with that id
    // kept. The order is fixed: if seek_bar_brightness is present but seek_bar_contrast is not,
    // the loop stops at the contrast lookup, and the error names seek_bar_contrast even when later
    // views are missing too. A matching id on a view of another class throws ClassCastException at
    // the typed local instead.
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

      id = R.id.layout_max;
      RelativeLayout layoutMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutMax == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this step never breaks out. A non-RelativeLayout root
      // throws ClassCastException here.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.seek_bar_brightness;
      SeekBar seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightness == null) {
        break missingId;
      }

      id = R.id.seek_bar_contrast;
      SeekBar seekBarContrast = ViewBindings.findChildViewById(rootView, id);
      if (seekBarContrast == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tv_brightness_value;
      TextView tvBrightnessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightnessValue == null) {
        break missingId;
      }

      id = R.id.tv_contrast;
      TextView tvContrast = ViewBindings.findChildViewById(rootView, id);
      if (tvContrast == null) {
        break missingId;
      }

      id = R.id.tv_contrast_value;
      TextView tvContrastValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContrastValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups found a view.
      return new DialogContrastBrightnessBinding((RelativeLayout) rootView, footer, header, iv,
          ivSpinner, layoutAd, layoutMax, layoutParent, seekBarBrightness, seekBarContrast,
          tvBrightness, tvBrightnessValue, tvContrast, tvContrastValue, viewLine);
    }
    // Runs only after a break. getResourceName converts the stored numeric id into its qualified
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
