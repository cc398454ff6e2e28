/*
 * Binds the dialog_compress layout to typed, final fields. inflate creates the tree, optionally
 * adds it to a parent, and always finishes in bind. bind resolves each required child by id in a
 * fixed order, takes the root itself as layoutParent, and builds the instance through the private
 * constructor. If any lookup fails, bind throws instead of returning, so a caller either gets
 * every view or none. The binding holds references only and keeps no other state.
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
 * bind is the sole way to obtain an instance; the constructor is private and only stores what bind
 * already checked.
 */
public final class DialogCompressBinding implements ViewBinding {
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
  public final LinearLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutKeepOriginalRatio;

  @NonNull
  public final RelativeLayout layoutMax;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final CustomProgressBar pbAfter;

  @NonNull
  public final CustomProgressBar pbBefore;

  @NonNull
  public final SeekBar seekBarCompress;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvCompressInfo;

  @NonNull
  public final TextView tvCompressValue;

  @NonNull
  public final View viewBelowInfo;

  @NonNull
  public final View viewBelowSeekbar;

  private DialogCompressBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout footer,
      @NonNull View header, @NonNull PinchImageView iv, @NonNull ImageView ivSpinner,
      @NonNull FrameLayout layoutAd, @NonNull LinearLayout layoutInfo,
      @NonNull RelativeLayout layoutKeepOriginalRatio, @NonNull RelativeLayout layoutMax,
      @NonNull RelativeLayout layoutParent, @NonNull CustomProgressBar pbAfter,
      @NonNull CustomProgressBar pbBefore, @NonNull SeekBar seekBarCompress,
      @NonNull TextView tvAfter, @NonNull TextView tvBefore, @NonNull TextView tvCompressInfo,
      @NonNull TextView tvCompressValue, @NonNull View viewBelowInfo,
      @NonNull View viewBelowSeekbar) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.iv = iv;
    this.ivSpinner = ivSpinner;
    this.layoutAd = layoutAd;
    this.layoutInfo = layoutInfo;
    this.layoutKeepOriginalRatio = layoutKeepOriginalRatio;
    this.layoutMax = layoutMax;
    this.layoutParent = layoutParent;
    this.pbAfter = pbAfter;
    this.pbBefore = pbBefore;
    this.seekBarCompress = seekBarCompress;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvCompressInfo = tvCompressInfo;
    this.tvCompressValue = tvCompressValue;
    this.viewBelowInfo = viewBelowInfo;
    this.viewBelowSeekbar = viewBelowSeekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching, so the root's
    // layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params.
    // attachToRoot stays false so the call returns the inflated root; the addView below then
    // attaches it on request.
    View root = inflater.inflate(R.layout.dialog_compress, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block replaces a chain of nested checks: any null lookup breaks to the error
    // code, with id left at the failing entry. The order goes footer, header, iv, and so on down
    // to view_below_seekbar. For example, a layout missing both tv_after and view_below_info
    // reports tv_after, because it is checked first. A view whose id matches but whose class
    // differs triggers ClassCastException at its typed assignment, not a break.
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

      // The root is cast rather than searched for, so this step cannot break out. A root of
      // another class throws ClassCastException before the remaining lookups run.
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

      id = R.id.seek_bar_compress;
      SeekBar seekBarCompress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCompress == null) {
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

      id = R.id.tv_compress_info;
      TextView tvCompressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompressInfo == null) {
        break missingId;
      }

      id = R.id.tv_compress_value;
      TextView tvCompressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompressValue == null) {
        break missingId;
      }

      id = R.id.view_below_info;
      View viewBelowInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowInfo == null) {
        break missingId;
      }

      id = R.id.view_below_seekbar;
      View viewBelowSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowSeekbar == null) {
        break missingId;
      }

      // By this point all eighteen views are non-null, and the root cast has already succeeded
      // once.
      return new DialogCompressBinding((RelativeLayout) rootView, footer, header, iv, ivSpinner,
          layoutAd, layoutInfo, layoutKeepOriginalRatio, layoutMax, layoutParent, pbAfter, pbBefore,
          seekBarCompress, tvAfter, tvBefore, tvCompressInfo, tvCompressValue, viewBelowInfo,
          viewBelowSeekbar);
    }
    // id still holds the first missing view's resource id. getResourceName turns it into a
    // package-qualified name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
