/*
 * Gives typed access to the views of the dialog_glitch layout: an image, an ad container, four
 * SeekBars and eight TextViews. inflate builds the layout and passes its root to bind. bind looks
 * up sixteen children by id in declaration order and throws, naming the first one absent. The root
 * RelativeLayout serves both as getRoot's result and as layoutParent. All fields are final and are
 * set once by the private constructor.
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

public final class DialogGlitchBinding implements ViewBinding {
  /**
   * Same object as layoutParent, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final FrameLayout layoutAd;

  /**
   * Filled by casting the root, not by an id lookup, so it matches getRoot.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * Nothing in this class sets a range, progress or listener on the SeekBars. Their state comes
   * from the layout and from callers.
   */
  @NonNull
  public final SeekBar sbAmount;

  @NonNull
  public final SeekBar sbIterations;

  @NonNull
  public final SeekBar sbQuality;

  @NonNull
  public final SeekBar sbSeed;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvIterations;

  @NonNull
  public final TextView tvIterationsValue;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvQualityValue;

  @NonNull
  public final TextView tvSeed;

  @NonNull
  public final TextView tvSeedValue;

  /**
   * Only bind calls this, and only after all sixteen lookups return non-null views.
   */
  private DialogGlitchBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout footer,
      @NonNull View header, @NonNull ImageView iv, @NonNull FrameLayout layoutAd,
      @NonNull RelativeLayout layoutParent, @NonNull SeekBar sbAmount,
      @NonNull SeekBar sbIterations, @NonNull SeekBar sbQuality, @NonNull SeekBar sbSeed,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountValue, @NonNull TextView tvIterations,
      @NonNull TextView tvIterationsValue, @NonNull TextView tvQuality,
      @NonNull TextView tvQualityValue, @NonNull TextView tvSeed, @NonNull TextView tvSeedValue) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.iv = iv;
    this.layoutAd = layoutAd;
    this.layoutParent = layoutParent;
    this.sbAmount = sbAmount;
    this.sbIterations = sbIterations;
    this.sbQuality = sbQuality;
    this.sbSeed = sbSeed;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvIterations = tvIterations;
    this.tvIterationsValue = tvIterationsValue;
    this.tvQuality = tvQuality;
    this.tvQualityValue = tvQualityValue;
    this.tvSeed = tvSeed;
    this.tvSeedValue = tvSeedValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches manually, so the parent only shapes the root's layout params.
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_glitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogGlitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before every lookup, id is set to the id about to be searched. A break therefore leaves it
    // naming the view that was not found.
    missingId: {
      id = R.id.footer;
      // Looks only beneath rootView, and the returned view is cast to the declared type on
      // assignment.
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
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      // The root itself is the parent layout, so a cast is used instead of a search. A
      // non-RelativeLayout root throws a ClassCastException.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.sb_amount;
      SeekBar sbAmount = ViewBindings.findChildViewById(rootView, id);
      if (sbAmount == null) {
        break missingId;
      }

      id = R.id.sb_iterations;
      SeekBar sbIterations = ViewBindings.findChildViewById(rootView, id);
      if (sbIterations == null) {
        break missingId;
      }

      id = R.id.sb_quality;
      SeekBar sbQuality = ViewBindings.findChildViewById(rootView, id);
      if (sbQuality == null) {
        break missingId;
      }

      id = R.id.sb_seed;
      SeekBar sbSeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSeed == null) {
        break missingId;
      }

      // Example: if sb_quality were absent, the lookups up to sb_iterations succeed, id stays
      // R.id.sb_quality at the break, and the message ends with that view's resource name.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_iterations;
      TextView tvIterations = ViewBindings.findChildViewById(rootView, id);
      if (tvIterations == null) {
        break missingId;
      }

      id = R.id.tv_iterations_value;
      TextView tvIterationsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIterationsValue == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_quality_value;
      TextView tvQualityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityValue == null) {
        break missingId;
      }

      id = R.id.tv_seed;
      TextView tvSeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSeed == null) {
        break missingId;
      }

      id = R.id.tv_seed_value;
      TextView tvSeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeedValue == null) {
        break missingId;
      }

      // Reached only on full success. The argument order must follow the constructor, because
      // same-typed SeekBars and TextViews could be swapped without a compile error.
      return new DialogGlitchBinding((RelativeLayout) rootView, footer, header, iv, layoutAd,
          layoutParent, sbAmount, sbIterations, sbQuality, sbSeed, tvAmount, tvAmountValue,
          tvIterations, tvIterationsValue, tvQuality, tvQualityValue, tvSeed, tvSeedValue);
    }
    // Only a break reaches here. getResourceName converts the integer id into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, so it surfaces at the bind or inflate call
    // rather than at a later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
