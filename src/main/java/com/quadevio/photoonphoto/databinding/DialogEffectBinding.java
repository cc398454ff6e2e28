/*
 * Maps the views of the dialog_effect layout to typed, final fields. inflate creates the tree and
 * passes its root to bind. bind looks up each required id, reuses the root as layoutParent, and
 * constructs the binding. The iv field is an ImageGLSurfaceView here rather than an image view
 * type. If any required view is absent, bind throws instead of returning.
 */
package com.quadevio.photoonphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.effect.view.ImageGLSurfaceView;

/**
 * The private constructor means instances exist only after bind has found every view.
 */
public final class DialogEffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View header;

  @NonNull
  public final HorizontalScrollView hsvEffects;

  @NonNull
  public final ImageGLSurfaceView iv;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout layoutEffects;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final View loading;

  @NonNull
  public final SeekBar seekBar;

  private DialogEffectBinding(@NonNull RelativeLayout rootView, @NonNull View header,
      @NonNull HorizontalScrollView hsvEffects, @NonNull ImageGLSurfaceView iv,
      @NonNull FrameLayout layoutAd, @NonNull LinearLayout layoutEffects,
      @NonNull RelativeLayout layoutParent, @NonNull View loading, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.header = header;
    this.hsvEffects = hsvEffects;
    this.iv = iv;
    this.layoutAd = layoutAd;
    this.layoutEffects = layoutEffects;
    this.layoutParent = layoutParent;
    this.loading = loading;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned and passed to bind. A given
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_effect, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEffectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so after a break it identifies the missing view. Lookups
    // stop at the first null: if both loading and seek_bar were absent, loading is reported. A
    // view of a different class under a matching id throws ClassCastException at assignment.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hsv_effects;
      HorizontalScrollView hsvEffects = ViewBindings.findChildViewById(rootView, id);
      if (hsvEffects == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageGLSurfaceView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_effects;
      LinearLayout layoutEffects = ViewBindings.findChildViewById(rootView, id);
      if (layoutEffects == null) {
        break missingId;
      }

      // The root is cast directly, so a root of another class throws ClassCastException rather
      // than the missing-view error.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new DialogEffectBinding((RelativeLayout) rootView, header, hsvEffects, iv, layoutAd,
          layoutEffects, layoutParent, loading, seekBar);
    }
    // getResourceName expands the recorded id into its qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
