/*
 * Holds typed references to the views of the dialog_flip layout, so callers can reach each one
 * without doing their own lookups. Either inflate method builds the layout and hands its root to
 * bind. bind finds every required child by id in a fixed order and fails fast, naming the first
 * one that is absent. The root RelativeLayout is stored twice: privately for getRoot, and publicly
 * as layoutParent. Only bind calls the private constructor, and every field is final once it is
 * set.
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

public final class DialogFlipBinding implements ViewBinding {
  /**
   * Same object as layoutParent. It is kept private and reached through getRoot, as the
   * ViewBinding interface expects.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final View header;

  /**
   * Declared as PinchImageView, so the layout view with id iv must be that class or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PinchImageView iv;

  @NonNull
  public final ImageView ivChoosePhoto;

  @NonNull
  public final ImageView ivFlipHorizontal;

  @NonNull
  public final ImageView ivFlipVertical;

  @NonNull
  public final ImageView ivSpinner;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout layoutChoosePhoto;

  @NonNull
  public final LinearLayout layoutFlipHorizontal;

  @NonNull
  public final LinearLayout layoutFlipVertical;

  @NonNull
  public final RelativeLayout layoutMax;

  /**
   * Not found by id: bind fills it by casting the root view, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView tvChoosePhoto;

  @NonNull
  public final TextView tvFlipHorizontal;

  @NonNull
  public final TextView tvFlipVertical;

  /**
   * Private, so instances come only from bind, after every looked-up view has proved non-null.
   */
  private DialogFlipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout footer,
      @NonNull View header, @NonNull PinchImageView iv, @NonNull ImageView ivChoosePhoto,
      @NonNull ImageView ivFlipHorizontal, @NonNull ImageView ivFlipVertical,
      @NonNull ImageView ivSpinner, @NonNull FrameLayout layoutAd,
      @NonNull LinearLayout layoutChoosePhoto, @NonNull LinearLayout layoutFlipHorizontal,
      @NonNull LinearLayout layoutFlipVertical, @NonNull RelativeLayout layoutMax,
      @NonNull RelativeLayout layoutParent, @NonNull TextView tvChoosePhoto,
      @NonNull TextView tvFlipHorizontal, @NonNull TextView tvFlipVertical) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.iv = iv;
    this.ivChoosePhoto = ivChoosePhoto;
    this.ivFlipHorizontal = ivFlipHorizontal;
    this.ivFlipVertical = ivFlipVertical;
    this.ivSpinner = ivSpinner;
    this.layoutAd = layoutAd;
    this.layoutChoosePhoto = layoutChoosePhoto;
    this.layoutFlipHorizontal = layoutFlipHorizontal;
    this.layoutFlipVertical = layoutFlipVertical;
    this.layoutMax = layoutMax;
    this.layoutParent = layoutParent;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvFlipHorizontal = tvFlipHorizontal;
    this.tvFlipVertical = tvFlipVertical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so a given parent only
    // supplies layout params for the root. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_flip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogFlipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that came back
    // null. A new view must set id before its own lookup, or the error will name the wrong view.
    missingId: {
      id = R.id.footer;
      // Searches the views under rootView, not rootView itself. The result is cast to the declared
      // type when it is assigned.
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

      id = R.id.iv_choose_photo;
      ImageView ivChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivChoosePhoto == null) {
        break missingId;
      }

      id = R.id.iv_flip_horizontal;
      ImageView ivFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_flip_vertical;
      ImageView ivFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipVertical == null) {
        break missingId;
      }

      id = R.id.iv_spinner;
      // Example: if the layout lacks iv_spinner, the six lookups above succeed, id is left as
      // R.id.iv_spinner at the break, and the message ends with a resource name in the form
      // package:id/iv_spinner.
      ImageView ivSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinner == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_choose_photo;
      LinearLayout layoutChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoosePhoto == null) {
        break missingId;
      }

      id = R.id.layout_flip_horizontal;
      LinearLayout layoutFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.layout_flip_vertical;
      LinearLayout layoutFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlipVertical == null) {
        break missingId;
      }

      id = R.id.layout_max;
      RelativeLayout layoutMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutMax == null) {
        break missingId;
      }

      // The root is the parent layout itself, so it is cast rather than looked up. A root that is
      // not a RelativeLayout throws a ClassCastException here.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.tv_choose_photo;
      TextView tvChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhoto == null) {
        break missingId;
      }

      id = R.id.tv_flip_horizontal;
      TextView tvFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_flip_vertical;
      TextView tvFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipVertical == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. Several arguments share a type, so a
      // swapped argument would still compile; keep this order matched to the constructor's
      // parameter list.
      return new DialogFlipBinding((RelativeLayout) rootView, footer, header, iv, ivChoosePhoto,
          ivFlipHorizontal, ivFlipVertical, ivSpinner, layoutAd, layoutChoosePhoto,
          layoutFlipHorizontal, layoutFlipVertical, layoutMax, layoutParent, tvChoosePhoto,
          tvFlipHorizontal, tvFlipVertical);
    }
    // Reachable only through a break, so id names the missing view. getResourceName turns that
    // integer into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a handler that catches that type around binding also
    // catches a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
