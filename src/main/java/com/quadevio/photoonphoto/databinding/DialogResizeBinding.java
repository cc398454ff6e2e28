/*
 * Gives typed, non-null access to the views of the dialog_resize layout, so callers never look
 * children up themselves. An instance comes either from inflate, which builds the layout and
 * passes its root to bind, or from bind called directly on an existing root. bind resolves each
 * child by id, stops at the first one that is absent, and hands all of them to the private
 * constructor. After that the fields never change.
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
import com.quadevio.photoonphoto.view.CustomProgressBar;
import com.flashsdk.view.PinchImageView;

/**
 * All fields are final and set once by the private constructor, which only bind calls, so no
 * caller can see a partly filled binding.
 */
public final class DialogResizeBinding implements ViewBinding {
  /**
   * This is the root that bind has already cast to RelativeLayout; getRoot returns it, and
   * layoutParent holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final View header;

  @NonNull
  public final PinchImageView iv;

  @NonNull
  public final ImageView ivKeepOriginalRatio;

  @NonNull
  public final ImageView ivSpinner;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutKeepOriginalRatio;

  @NonNull
  public final RelativeLayout layoutMax;

  /**
   * This field is not looked up by id: bind sets it to the root itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final CustomProgressBar pbAfter;

  @NonNull
  public final CustomProgressBar pbBefore;

  @NonNull
  public final SeekBar seekBarRatio;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightValue;

  @NonNull
  public final TextView tvKeepOriginalRatio;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvRatioValue;

  @NonNull
  public final TextView tvWidth;

  @NonNull
  public final TextView tvWidthValue;

  @NonNull
  public final View viewBelowInfo;

  @NonNull
  public final View viewBelowRatio;

  @NonNull
  public final View viewBelowSize;

  @NonNull
  public final View viewCenter;

  /**
   * Only stores views that bind has already resolved and null-checked; it checks nothing itself,
   * so the fields' non-null guarantee rests entirely on bind.
   */
  private DialogResizeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout footer,
      @NonNull View header, @NonNull PinchImageView iv, @NonNull ImageView ivKeepOriginalRatio,
      @NonNull ImageView ivSpinner, @NonNull FrameLayout layoutAd,
      @NonNull LinearLayout layoutInfo, @NonNull RelativeLayout layoutKeepOriginalRatio,
      @NonNull RelativeLayout layoutMax, @NonNull RelativeLayout layoutParent,
      @NonNull CustomProgressBar pbAfter, @NonNull CustomProgressBar pbBefore,
      @NonNull SeekBar seekBarRatio, @NonNull TextView tvAfter, @NonNull TextView tvBefore,
      @NonNull TextView tvHeight, @NonNull TextView tvHeightValue,
      @NonNull TextView tvKeepOriginalRatio, @NonNull TextView tvRatio,
      @NonNull TextView tvRatioValue, @NonNull TextView tvWidth, @NonNull TextView tvWidthValue,
      @NonNull View viewBelowInfo, @NonNull View viewBelowRatio, @NonNull View viewBelowSize,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.iv = iv;
    this.ivKeepOriginalRatio = ivKeepOriginalRatio;
    this.ivSpinner = ivSpinner;
    this.layoutAd = layoutAd;
    this.layoutInfo = layoutInfo;
    this.layoutKeepOriginalRatio = layoutKeepOriginalRatio;
    this.layoutMax = layoutMax;
    this.layoutParent = layoutParent;
    this.pbAfter = pbAfter;
    this.pbBefore = pbBefore;
    this.seekBarRatio = seekBarRatio;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvHeight = tvHeight;
    this.tvHeightValue = tvHeightValue;
    this.tvKeepOriginalRatio = tvKeepOriginalRatio;
    this.tvRatio = tvRatio;
    this.tvRatioValue = tvRatioValue;
    this.tvWidth = tvWidth;
    this.tvWidthValue = tvWidthValue;
    this.viewBelowInfo = viewBelowInfo;
    this.viewBelowRatio = viewBelowRatio;
    this.viewBelowSize = viewBelowSize;
    this.viewCenter = viewCenter;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is still passed so it can give the
    // root matching layout params. Attaching is done by hand below, so a non-null parent is needed
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_resize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that now sits in the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one made by inflate. The root
   * must be a RelativeLayout, because it is cast for layoutParent and for the constructor; any
   * other type throws ClassCastException.
   */
  @NonNull
  public static DialogResizeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so on a break it still holds the id that failed. For example,
    // if footer is found but header is not, the break leaves id equal to R.id.header, and the
    // message names that id.
    missingId: {
      id = R.id.footer;
      // findChildViewById searches rootView's descendants and returns the match typed to the
      // variable; a view of the wrong class under this id fails with ClassCastException, not with
      // the missing-view error.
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

      id = R.id.iv_keep_original_ratio;
      ImageView ivKeepOriginalRatio = ViewBindings.findChildViewById(rootView, id);
      if (ivKeepOriginalRatio == null) {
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

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_keep_original_ratio;
      RelativeLayout layoutKeepOriginalRatio = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeepOriginalRatio == null) {
        break missingId;
      }

      id = R.id.layout_max;
      RelativeLayout layoutMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutMax == null) {
        break missingId;
      }

      // Needs no lookup or null check, so this step can never take the missing-view path.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.pb_after;
      CustomProgressBar pbAfter = ViewBindings.findChildViewById(rootView, id);
      if (pbAfter == null) {
        break missingId;
      }

      id = R.id.pb_before;
      CustomProgressBar pbBefore = ViewBindings.findChildViewById(rootView, id);
      if (pbBefore == null) {
        break missingId;
      }

      id = R.id.seek_bar_ratio;
      SeekBar seekBarRatio = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRatio == null) {
        break missingId;
      }

      id = R.id.tv_after;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tv_before;
      TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_value;
      TextView tvHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightValue == null) {
        break missingId;
      }

      id = R.id.tv_keep_original_ratio;
      TextView tvKeepOriginalRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepOriginalRatio == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_ratio_value;
      TextView tvRatioValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioValue == null) {
        break missingId;
      }

      id = R.id.tv_width;
      TextView tvWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvWidth == null) {
        break missingId;
      }

      id = R.id.tv_width_value;
      TextView tvWidthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWidthValue == null) {
        break missingId;
      }

      id = R.id.view_below_info;
      View viewBelowInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowInfo == null) {
        break missingId;
      }

      id = R.id.view_below_ratio;
      View viewBelowRatio = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowRatio == null) {
        break missingId;
      }

      id = R.id.view_below_size;
      View viewBelowSize = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowSize == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the 26 views go in the constructor's
      // parameter order, and swapping two of the same type would compile but bind the wrong
      // widget.
      return new DialogResizeBinding((RelativeLayout) rootView, footer, header, iv,
          ivKeepOriginalRatio, ivSpinner, layoutAd, layoutInfo, layoutKeepOriginalRatio, layoutMax,
          layoutParent, pbAfter, pbBefore, seekBarRatio, tvAfter, tvBefore, tvHeight, tvHeightValue,
          tvKeepOriginalRatio, tvRatio, tvRatioValue, tvWidth, tvWidthValue, viewBelowInfo,
          viewBelowRatio, viewBelowSize, viewCenter);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // the message points at the layout entry; an id these resources do not know throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
