/*
 * Gives typed, non-null fields for the views of the dialog_set_photo_background layout. inflate
 * builds the layout and passes its root to bind, or callers call bind on a root they already hold.
 * bind finds each required child by id, stops with an error naming the first one not found, and
 * otherwise builds an immutable binding.
 */
package com.quadevio.photoonphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevio.photoonphoto.R;

/**
 * Every field is final and assigned once from bind's results, so after construction all of them
 * are non-null.
 */
public final class DialogSetPhotoBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBorderColor;

  @NonNull
  public final LinearLayout layoutColor;

  @NonNull
  public final LinearLayout layoutPadding;

  @NonNull
  public final RelativeLayout layoutPaddingValue;

  /**
   * This field is the root view itself rather than a looked-up child, so it and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SeekBar seekBarPadding;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvPadding;

  @NonNull
  public final TextView tvPaddingValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewColor;

  /**
   * Performs no checks; it relies on bind having resolved every view first.
   */
  private DialogSetPhotoBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBorderColor, @NonNull LinearLayout layoutColor,
      @NonNull LinearLayout layoutPadding, @NonNull RelativeLayout layoutPaddingValue,
      @NonNull RelativeLayout layoutParent, @NonNull ScrollView scrollView,
      @NonNull SeekBar seekBarPadding, @NonNull TextView tvColor, @NonNull TextView tvPadding,
      @NonNull TextView tvPaddingValue, @NonNull TextView tvTitle, @NonNull View viewColor) {
    this.rootView = rootView;
    this.layoutBorderColor = layoutBorderColor;
    this.layoutColor = layoutColor;
    this.layoutPadding = layoutPadding;
    this.layoutPaddingValue = layoutPaddingValue;
    this.layoutParent = layoutParent;
    this.scrollView = scrollView;
    this.seekBarPadding = seekBarPadding;
    this.tvColor = tvColor;
    this.tvPadding = tvPadding;
    this.tvPaddingValue = tvPaddingValue;
    this.tvTitle = tvTitle;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetPhotoBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetPhotoBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent is passed only for layout params, and
    // the manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_set_photo_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, since it is cast for layoutParent and the constructor; any
   * other root type throws ClassCastException before or after the lookups.
   */
  @NonNull
  public static DialogSetPhotoBackgroundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id always holds the id of the lookup just tried, so a break leaves the failing id in place
    // for the message. For example, if layout_color is absent, id stays R.id.layout_color.
    missingId: {
      id = R.id.layout_border_color;
      RelativeLayout layoutBorderColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutBorderColor == null) {
        break missingId;
      }

      id = R.id.layout_color;
      LinearLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.layout_padding;
      LinearLayout layoutPadding = ViewBindings.findChildViewById(rootView, id);
      if (layoutPadding == null) {
        break missingId;
      }

      id = R.id.layout_padding_value;
      RelativeLayout layoutPaddingValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaddingValue == null) {
        break missingId;
      }

      // This step can never break out, because it needs no lookup.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seek_bar_padding;
      SeekBar seekBarPadding = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPadding == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_padding;
      TextView tvPadding = ViewBindings.findChildViewById(rootView, id);
      if (tvPadding == null) {
        break missingId;
      }

      id = R.id.tv_padding_value;
      TextView tvPaddingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaddingValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // Runs only after all lookups have succeeded; arguments follow the constructor's parameter
      // order, which the compiler cannot check among views of the same type.
      return new DialogSetPhotoBackgroundBinding((RelativeLayout) rootView, layoutBorderColor,
          layoutColor, layoutPadding, layoutPaddingValue, layoutParent, scrollView, seekBarPadding,
          tvColor, tvPadding, tvPaddingValue, tvTitle, viewColor);
    }
    // Converts the failing numeric id into its package:type/entry name, so the error points at the
    // layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
