/*
 * Maps the views of the dialog_photo_on_photo layout onto public final fields so callers use them
 * without lookups of their own. Both inflate overloads inflate that layout and hand its root to
 * bind, which can also be called on a root inflated elsewhere. bind finds each required child by
 * resource ID in a fixed sequence; the first one not found aborts with an exception naming it, and
 * only a full set reaches the private constructor. The root RelativeLayout is exposed both through
 * getRoot and as layoutParent.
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

public final class DialogPhotoOnPhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in layoutParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final View header;

  /**
   * Declared with the library view type, so bind's lookup casts whatever view has this ID to it
   * and throws ClassCastException if that view is of another class.
   */
  @NonNull
  public final PinchImageView iv;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivHelps;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSpinner;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final RelativeLayout layoutAddView;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final LinearLayout layoutHelps;

  @NonNull
  public final RelativeLayout layoutMax;

  /**
   * Holds the root itself rather than a searched child, so it is always identical to rootView.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvHelps;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as plain View, like header and viewCenterVertical; bind only requires that a view with
   * this ID exists.
   */
  @NonNull
  public final View viewCenterHorizontal;

  @NonNull
  public final View viewCenterVertical;

  /**
   * Private, so the only instances are those bind builds after all lookups succeed; no argument is
   * checked here.
   */
  private DialogPhotoOnPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout footer, @NonNull View header, @NonNull PinchImageView iv,
      @NonNull ImageView ivBackground, @NonNull ImageView ivHelps, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivSave, @NonNull ImageView ivSpinner, @NonNull FrameLayout layoutAd,
      @NonNull RelativeLayout layoutAddView, @NonNull LinearLayout layoutBackground,
      @NonNull RelativeLayout layoutData, @NonNull LinearLayout layoutHelps,
      @NonNull RelativeLayout layoutMax, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout layoutPhoto, @NonNull LinearLayout layoutSave,
      @NonNull TextView tvBackground, @NonNull TextView tvHelps, @NonNull TextView tvPhoto,
      @NonNull TextView tvSave, @NonNull View viewCenterHorizontal,
      @NonNull View viewCenterVertical) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.iv = iv;
    this.ivBackground = ivBackground;
    this.ivHelps = ivHelps;
    this.ivPhoto = ivPhoto;
    this.ivSave = ivSave;
    this.ivSpinner = ivSpinner;
    this.layoutAd = layoutAd;
    this.layoutAddView = layoutAddView;
    this.layoutBackground = layoutBackground;
    this.layoutData = layoutData;
    this.layoutHelps = layoutHelps;
    this.layoutMax = layoutMax;
    this.layoutParent = layoutParent;
    this.layoutPhoto = layoutPhoto;
    this.layoutSave = layoutSave;
    this.tvBackground = tvBackground;
    this.tvHelps = tvHelps;
    this.tvPhoto = tvPhoto;
    this.tvSave = tvSave;
    this.viewCenterHorizontal = viewCenterHorizontal;
    this.viewCenterVertical = viewCenterVertical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoOnPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes yield no layout params and nothing is
    // attached; adding the root to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoOnPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout's root, which bind must receive,
    // while a non-null parent still supplies fitting layout params.
    View root = inflater.inflate(R.layout.dialog_photo_on_photo, parent, false);
    // With attachToParent true, a null parent makes this addView call throw NullPointerException,
    // so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoOnPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step records its ID in id before looking it up, so breaking out of this block leaves
    // the failing ID behind for the message; the block can only end normally through its return.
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

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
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

      id = R.id.layout_add_view;
      RelativeLayout layoutAddView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddView == null) {
        break missingId;
      }

      id = R.id.layout_background;
      LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layout_data;
      RelativeLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_helps;
      LinearLayout layoutHelps = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelps == null) {
        break missingId;
      }

      id = R.id.layout_max;
      RelativeLayout layoutMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutMax == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, because the search runs beneath rootView;
      // rootView is non-null, so no check follows.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layout_photo;
      LinearLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layout_save;
      LinearLayout layoutSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutSave == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_helps;
      TextView tvHelps = ViewBindings.findChildViewById(rootView, id);
      if (tvHelps == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_center_horizontal;
      View viewCenterHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterHorizontal == null) {
        break missingId;
      }

      // Final lookup; the order only picks which ID gets reported when more than one is absent.
      id = R.id.view_center_vertical;
      View viewCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterVertical == null) {
        break missingId;
      }

      // Every field is now non-null; rootView and layoutParent are passed as the same object.
      return new DialogPhotoOnPhotoBinding((RelativeLayout) rootView, footer, header, iv,
          ivBackground, ivHelps, ivPhoto, ivSave, ivSpinner, layoutAd, layoutAddView,
          layoutBackground, layoutData, layoutHelps, layoutMax, layoutParent, layoutPhoto,
          layoutSave, tvBackground, tvHelps, tvPhoto, tvSave, viewCenterHorizontal,
          viewCenterVertical);
    }
    // The message carries the full package:type/entry name, so a missing view_center_vertical is
    // reported with :id/view_center_vertical at its end.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception here names the absent view at bind time, rather than leaving a null field to
    // fail at some later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
