/*
 * Gives typed access to the views of the dialog_color layout, so callers do not repeat id lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each required
 * child by id, reuses the root itself as layoutParent, and hands everything to the private
 * constructor. bind can also be called on a tree inflated elsewhere. Every field is final and set
 * once, so an instance stays tied to the one tree it was bound to.
 */
package com.quadevio.photoonphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevio.photoonphoto.R;
import com.flashsdk.view.PinchImageView;
import com.flashsdk.view.colorpicker.ColorPicker;
import com.flashsdk.view.colorpicker.OpacityBar;

/**
 * Instances are created only inside bind, after every lookup has succeeded, so no field of an
 * existing instance is null.
 */
public final class DialogColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorPicker colorPicker;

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
  public final LinearLayout layoutBar;

  @NonNull
  public final RelativeLayout layoutMax;

  @NonNull
  public final LinearLayout layoutOpacityBar;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final OpacityBar opacityBar;

  @NonNull
  public final TextView tvOpacityBar;

  private DialogColorBinding(@NonNull RelativeLayout rootView, @NonNull ColorPicker colorPicker,
      @NonNull LinearLayout footer, @NonNull View header, @NonNull PinchImageView iv,
      @NonNull ImageView ivSpinner, @NonNull FrameLayout layoutAd, @NonNull LinearLayout layoutBar,
      @NonNull RelativeLayout layoutMax, @NonNull LinearLayout layoutOpacityBar,
      @NonNull RelativeLayout layoutParent, @NonNull OpacityBar opacityBar,
      @NonNull TextView tvOpacityBar) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
    this.footer = footer;
    this.header = header;
    this.iv = iv;
    this.ivSpinner = ivSpinner;
    this.layoutAd = layoutAd;
    this.layoutBar = layoutBar;
    this.layoutMax = layoutMax;
    this.layoutOpacityBar = layoutOpacityBar;
    this.layoutParent = layoutParent;
    this.opacityBar = opacityBar;
    this.tvOpacityBar = tvOpacityBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from any container and is attached nowhere;
    // placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params for the
    // root. This also keeps the returned view the root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_color, parent, false);
    // Passing true with a null parent fails at parent.addView, so attaching requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break, id still names the view that was not
    // found. Lookups run top to bottom and stop at the first miss. For example, if both footer and
    // iv were absent, footer would be reported. Because findChildViewById is generic, a view with
    // the right id but the wrong class fails with ClassCastException at the assignment instead of
    // breaking out.
    missingId: {
      id = R.id.color_picker;
      ColorPicker colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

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

      id = R.id.layout_bar;
      LinearLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.layout_max;
      RelativeLayout layoutMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutMax == null) {
        break missingId;
      }

      id = R.id.layout_opacity_bar;
      LinearLayout layoutOpacityBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpacityBar == null) {
        break missingId;
      }

      // No lookup happens for this view: the root is cast directly, so a layout whose root is not
      // a RelativeLayout throws ClassCastException, not the missing-view error.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.opacity_bar;
      OpacityBar opacityBar = ViewBindings.findChildViewById(rootView, id);
      if (opacityBar == null) {
        break missingId;
      }

      id = R.id.tv_opacity_bar;
      TextView tvOpacityBar = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacityBar == null) {
        break missingId;
      }

      return new DialogColorBinding((RelativeLayout) rootView, colorPicker, footer, header, iv,
          ivSpinner, layoutAd, layoutBar, layoutMax, layoutOpacityBar, layoutParent, opacityBar,
          tvOpacityBar);
    }
    // Reached only by a break. getResourceName expands the numeric id into its full package, type
    // and entry name, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
