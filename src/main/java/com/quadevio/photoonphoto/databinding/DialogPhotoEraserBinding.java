/*
 * Binds the views of the dialog_photo_eraser layout to typed fields so callers reach each one
 * without a lookup of their own. A caller either inflates the layout through an inflate overload,
 * both of which end in bind, or passes an already inflated root straight to bind. bind resolves
 * each required child by resource ID in a fixed sequence, and only when all are found does it call
 * the private constructor, which stores the references in public final fields. A layout lacking
 * any required ID fails at bind time with an exception naming that ID, so a built binding never
 * holds a null view.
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
import com.quadevio.photoonphoto.photoeraser.view.DrawView;

public final class DialogPhotoEraserBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; bind passes the same object as layoutParent, so
   * the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, set once by the constructor from a lookup that bind has already
   * checked for null, so it is non-null for the life of the binding.
   */
  @NonNull
  public final DrawView drawView;

  @NonNull
  public final LinearLayout footer;

  /**
   * Typed as plain View, so only View methods are available here without a cast; the same holds
   * for layoutBackground and loading.
   */
  @NonNull
  public final View header;

  @NonNull
  public final ImageView ivAreaTouch;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivDraw;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivGreenBg;

  @NonNull
  public final ImageView ivLasso;

  @NonNull
  public final ImageView ivRestore;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout layoutAuto;

  @NonNull
  public final View layoutBackground;

  @NonNull
  public final LinearLayout layoutEraser;

  @NonNull
  public final LinearLayout layoutLasso;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * Not found by ID lookup: bind casts the root itself into this field, making it the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutPointTouch;

  @NonNull
  public final LinearLayout layoutRestore;

  @NonNull
  public final LinearLayout layoutSeek;

  @NonNull
  public final View loading;

  @NonNull
  public final SeekBar seekDistance;

  @NonNull
  public final SeekBar seekSize;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvEraser;

  @NonNull
  public final TextView tvLasso;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeValue;

  /**
   * Private so that instances come only from bind, whose checks are what make every argument
   * non-null; the constructor itself only copies references and checks nothing.
   */
  private DialogPhotoEraserBinding(@NonNull RelativeLayout rootView, @NonNull DrawView drawView,
      @NonNull LinearLayout footer, @NonNull View header, @NonNull ImageView ivAreaTouch,
      @NonNull ImageView ivAuto, @NonNull ImageView ivDraw, @NonNull ImageView ivEraser,
      @NonNull ImageView ivGreenBg, @NonNull ImageView ivLasso, @NonNull ImageView ivRestore,
      @NonNull FrameLayout layoutAd, @NonNull LinearLayout layoutAuto,
      @NonNull View layoutBackground, @NonNull LinearLayout layoutEraser,
      @NonNull LinearLayout layoutLasso, @NonNull RelativeLayout layoutMain,
      @NonNull RelativeLayout layoutParent, @NonNull RelativeLayout layoutPointTouch,
      @NonNull LinearLayout layoutRestore, @NonNull LinearLayout layoutSeek, @NonNull View loading,
      @NonNull SeekBar seekDistance, @NonNull SeekBar seekSize, @NonNull TextView tvAuto,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceValue, @NonNull TextView tvEraser,
      @NonNull TextView tvLasso, @NonNull TextView tvRestore, @NonNull TextView tvSize,
      @NonNull TextView tvSizeValue) {
    this.rootView = rootView;
    this.drawView = drawView;
    this.footer = footer;
    this.header = header;
    this.ivAreaTouch = ivAreaTouch;
    this.ivAuto = ivAuto;
    this.ivDraw = ivDraw;
    this.ivEraser = ivEraser;
    this.ivGreenBg = ivGreenBg;
    this.ivLasso = ivLasso;
    this.ivRestore = ivRestore;
    this.layoutAd = layoutAd;
    this.layoutAuto = layoutAuto;
    this.layoutBackground = layoutBackground;
    this.layoutEraser = layoutEraser;
    this.layoutLasso = layoutLasso;
    this.layoutMain = layoutMain;
    this.layoutParent = layoutParent;
    this.layoutPointTouch = layoutPointTouch;
    this.layoutRestore = layoutRestore;
    this.layoutSeek = layoutSeek;
    this.loading = loading;
    this.seekDistance = seekDistance;
    this.seekSize = seekSize;
    this.tvAuto = tvAuto;
    this.tvDistance = tvDistance;
    this.tvDistanceValue = tvDistanceValue;
    this.tvEraser = tvEraser;
    this.tvLasso = tvLasso;
    this.tvRestore = tvRestore;
    this.tvSize = tvSize;
    this.tvSizeValue = tvSizeValue;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get that layout's API
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout_ attributes are not turned into layout params and
   * the root is not attached; the caller must add it to a container itself.
   */
  @NonNull
  public static DialogPhotoEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies matching
    // layout params and the inflater returns the layout's root rather than the parent; bind needs
    // that root.
    View root = inflater.inflate(R.layout.dialog_photo_eraser, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView is
    // invoked on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoEraserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup so that a break out of this labeled block leaves it holding the
    // failed ID for the message below; the block cannot end normally because it finishes with a
    // return.
    missingId: {
      id = R.id.draw_view;
      // findChildViewById searches beneath rootView and returns null when nothing carries the ID;
      // the result is cast to the declared type, so a view of another class under that ID throws
      // ClassCastException instead of breaking out.
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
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

      id = R.id.iv_area_touch;
      ImageView ivAreaTouch = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaTouch == null) {
        break missingId;
      }

      id = R.id.iv_auto;
      ImageView ivAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.iv_draw;
      ImageView ivDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivDraw == null) {
        break missingId;
      }

      id = R.id.iv_eraser;
      ImageView ivEraser = ViewBindings.findChildViewById(rootView, id);
      if (ivEraser == null) {
        break missingId;
      }

      id = R.id.iv_green_bg;
      ImageView ivGreenBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenBg == null) {
        break missingId;
      }

      id = R.id.iv_lasso;
      ImageView ivLasso = ViewBindings.findChildViewById(rootView, id);
      if (ivLasso == null) {
        break missingId;
      }

      id = R.id.iv_restore;
      ImageView ivRestore = ViewBindings.findChildViewById(rootView, id);
      if (ivRestore == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_auto;
      LinearLayout layoutAuto = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuto == null) {
        break missingId;
      }

      id = R.id.layout_background;
      View layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layout_eraser;
      LinearLayout layoutEraser = ViewBindings.findChildViewById(rootView, id);
      if (layoutEraser == null) {
        break missingId;
      }

      id = R.id.layout_lasso;
      LinearLayout layoutLasso = ViewBindings.findChildViewById(rootView, id);
      if (layoutLasso == null) {
        break missingId;
      }

      id = R.id.layout_main;
      RelativeLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // The root serves as this view, so it is cast rather than searched for; no null check is
      // needed because rootView is non-null, and the cast fails here if the root is not a
      // RelativeLayout.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layout_point_touch;
      RelativeLayout layoutPointTouch = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointTouch == null) {
        break missingId;
      }

      id = R.id.layout_restore;
      LinearLayout layoutRestore = ViewBindings.findChildViewById(rootView, id);
      if (layoutRestore == null) {
        break missingId;
      }

      id = R.id.layout_seek;
      LinearLayout layoutSeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeek == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.seek_distance;
      SeekBar seekDistance = ViewBindings.findChildViewById(rootView, id);
      if (seekDistance == null) {
        break missingId;
      }

      id = R.id.seek_size;
      SeekBar seekSize = ViewBindings.findChildViewById(rootView, id);
      if (seekSize == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_eraser;
      TextView tvEraser = ViewBindings.findChildViewById(rootView, id);
      if (tvEraser == null) {
        break missingId;
      }

      id = R.id.tv_lasso;
      TextView tvLasso = ViewBindings.findChildViewById(rootView, id);
      if (tvLasso == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Last lookup; the sequence only decides which ID is reported when several are missing,
      // because the first absent one ends the block.
      id = R.id.tv_size_value;
      TextView tvSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeValue == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView and layoutParent arrive here as the
      // same object.
      return new DialogPhotoEraserBinding((RelativeLayout) rootView, drawView, footer, header,
          ivAreaTouch, ivAuto, ivDraw, ivEraser, ivGreenBg, ivLasso, ivRestore, layoutAd,
          layoutAuto, layoutBackground, layoutEraser, layoutLasso, layoutMain, layoutParent,
          layoutPointTouch, layoutRestore, layoutSeek, loading, seekDistance, seekSize, tvAuto,
          tvDistance, tvDistanceValue, tvEraser, tvLasso, tvRestore, tvSize, tvSizeValue);
    }
    // getResourceName returns the full package:type/entry form, so a missing seek_size yields a
    // message ending in :id/seek_size.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the name surfaces a mismatch between layout and binding at bind time
    // instead of as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
