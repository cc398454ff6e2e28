/*
 * Binds the views of the dialog_photo_blender layout to typed final fields, among them four image
 * views, two cache image views with their layout_cache container, a seek bar, and one horizontal
 * and four vertical plain Views. inflate produces the root and passes it to bind. bind resolves
 * the nineteen ids in turn, using the id variable to remember which lookup is under way, and
 * builds the binding only when every one has been found. The root RelativeLayout is also exposed
 * as layoutParent, so layoutParent and getRoot() return the same object.
 */
package com.quadevio.photoonphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevio.photoonphoto.R;

/**
 * No field can be null, since bind reaches the constructor only after every lookup has returned a
 * view.
 */
public final class DialogPhotoBlenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View, not a nested binding, so this field reaches only the header view itself and none
   * of its children.
   */
  @NonNull
  public final View header;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivCache1;

  @NonNull
  public final ImageView ivCache2;

  @NonNull
  public final ImageView ivSpinner;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layoutCache;

  @NonNull
  public final RelativeLayout layoutData;

  /**
   * Found by id below the root, whereas layoutParent is the root itself, so the two fields are
   * separate lookups.
   */
  @NonNull
  public final RelativeLayout layoutDataParent;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final View viewHorizontal;

  @NonNull
  public final View viewVertical1;

  @NonNull
  public final View viewVertical2;

  @NonNull
  public final View viewVertical3;

  @NonNull
  public final View viewVertical4;

  /**
   * The call at the end of bind must keep this order. Neighbouring parameters share types (seven
   * ImageView, then five RelativeLayout before layoutParent, then five View), so swapping two of
   * them would compile and bind the wrong view to a field.
   */
  private DialogPhotoBlenderBinding(@NonNull RelativeLayout rootView, @NonNull View header,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView ivCache1, @NonNull ImageView ivCache2,
      @NonNull ImageView ivSpinner, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull RelativeLayout layoutCache,
      @NonNull RelativeLayout layoutData, @NonNull RelativeLayout layoutDataParent,
      @NonNull RelativeLayout layoutParent, @NonNull SeekBar seekBar, @NonNull View viewHorizontal,
      @NonNull View viewVertical1, @NonNull View viewVertical2, @NonNull View viewVertical3,
      @NonNull View viewVertical4) {
    this.rootView = rootView;
    this.header = header;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivCache1 = ivCache1;
    this.ivCache2 = ivCache2;
    this.ivSpinner = ivSpinner;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutCache = layoutCache;
    this.layoutData = layoutData;
    this.layoutDataParent = layoutDataParent;
    this.layoutParent = layoutParent;
    this.seekBar = seekBar;
    this.viewHorizontal = viewHorizontal;
    this.viewVertical1 = viewVertical1;
    this.viewVertical2 = viewVertical2;
    this.viewVertical3 = viewVertical3;
    this.viewVertical4 = viewVertical4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // When inflate ran with attachToParent false, this root is not yet attached, and the caller
    // must place it in a container or dialog.
    return rootView;
  }

  @NonNull
  public static DialogPhotoBlenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBlenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own root. Attaching
    // happens by hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_photo_blender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root inflated from dialog_photo_blender. Lookups run in the order
   * shown, so when several ids are missing, only the first one in that order is reported.
   */
  @NonNull
  public static DialogPhotoBlenderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was not found.
    // For example, if view_vertical_3 is absent, every earlier check passes, the break leaves with
    // id equal to R.id.view_vertical_3, and the message names that id.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_cache_1;
      ImageView ivCache1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCache1 == null) {
        break missingId;
      }

      id = R.id.iv_cache_2;
      ImageView ivCache2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCache2 == null) {
        break missingId;
      }

      id = R.id.iv_spinner;
      ImageView ivSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinner == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_cache;
      RelativeLayout layoutCache = ViewBindings.findChildViewById(rootView, id);
      if (layoutCache == null) {
        break missingId;
      }

      id = R.id.layout_data;
      RelativeLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_data_parent;
      RelativeLayout layoutDataParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataParent == null) {
        break missingId;
      }

      // The root is not searched for: the lookups look below it, so it is cast instead. A root of
      // another type throws ClassCastException at this line, not the missing-id error.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.view_horizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      id = R.id.view_vertical_1;
      View viewVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical1 == null) {
        break missingId;
      }

      id = R.id.view_vertical_2;
      View viewVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical2 == null) {
        break missingId;
      }

      id = R.id.view_vertical_3;
      View viewVertical3 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical3 == null) {
        break missingId;
      }

      id = R.id.view_vertical_4;
      View viewVertical4 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical4 == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded, and passes the root twice, as rootView and as
      // layoutParent.
      return new DialogPhotoBlenderBinding((RelativeLayout) rootView, header, iv1, iv2, iv3, iv4,
          ivCache1, ivCache2, ivSpinner, layout1, layout2, layoutCache, layoutData, layoutDataParent,
          layoutParent, seekBar, viewHorizontal, viewVertical1, viewVertical2, viewVertical3,
          viewVertical4);
    }
    // The name uses the XML id with underscores, for example
    // com.quadevio.photoonphoto:id/iv_cache_1 for the field ivCache1.
    String missingId = rootView.getResources().getResourceName(id);
    // The same NullPointerException as the other dialog bindings here, so inflate callers see one
    // failure type whenever a layout lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
