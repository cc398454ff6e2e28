/*
 * Wraps the inflated dialog_grid_maker_2_7 layout in an object that holds a typed reference to
 * each of its views, so callers reach a view through a field instead of looking it up again.
 * Either inflate overload builds the view tree and hands its root to bind. bind can also be called
 * directly on a tree inflated elsewhere. It looks up every required child in a fixed order and
 * passes them all to the private constructor. Every field is final and set once, so a binding
 * describes only the tree it was built from and a new tree needs a new bind call.
 */
package com.quadevio.photoonphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.view.HorizontalListView;
import com.quadevio.photoonphoto.view.TouchImageView;

/**
 * Instances come only from bind, since the constructor is private, and nothing in them changes
 * afterwards.
 */
public final class DialogGridMaker27Binding implements ViewBinding {
  /**
   * Holds the same object as layoutParent; it stays private and is exposed only through getRoot,
   * as the ViewBinding interface expects.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the included header view rather than the view itself, so the header's
   * own children are reached as fields of this object.
   */
  @NonNull
  public final ViewHeaderPhotoCollageBinding header;

  @NonNull
  public final HorizontalListView hoLv;

  @NonNull
  public final TouchImageView iv1;

  @NonNull
  public final TouchImageView iv2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final RelativeLayout layoutMax;

  /**
   * Not found by id: bind fills it by casting the root, so it is the root view itself.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutShadow;

  @NonNull
  public final View viewCenterHorizontal;

  @NonNull
  public final View viewCenterVertical;

  private DialogGridMaker27Binding(@NonNull RelativeLayout rootView,
      @NonNull ViewHeaderPhotoCollageBinding header, @NonNull HorizontalListView hoLv,
      @NonNull TouchImageView iv1, @NonNull TouchImageView iv2, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull RelativeLayout layoutData,
      @NonNull RelativeLayout layoutMax, @NonNull RelativeLayout layoutParent,
      @NonNull RelativeLayout layoutShadow, @NonNull View viewCenterHorizontal,
      @NonNull View viewCenterVertical) {
    this.rootView = rootView;
    this.header = header;
    this.hoLv = hoLv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutData = layoutData;
    this.layoutMax = layoutMax;
    this.layoutParent = layoutParent;
    this.layoutShadow = layoutShadow;
    this.viewCenterHorizontal = viewCenterHorizontal;
    this.viewCenterVertical = viewCenterVertical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGridMaker27Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML get no LayoutParams; use the
    // three-argument form with a parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridMaker27Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params, and attaching is left to the
    // explicit step below.
    View root = inflater.inflate(R.layout.dialog_grid_maker_2_7, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridMaker27Binding bind(@NonNull View rootView) {
    // Always holds the id of the lookup last attempted, so after a failed lookup it names the
    // first missing view in lookup order.
    int id;
    // Any null lookup breaks out to the exception below, and only a complete set of views reaches
    // the return inside; for example, if both layout1 and layoutData were absent, the block stops
    // at layout1 and the message names layout1.
    missingId: {
      id = R.id.header;
      // findChildViewById searches the views below the root, not the root itself.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewHeaderPhotoCollageBinding binding_header = ViewHeaderPhotoCollageBinding.bind(header);

      id = R.id.hoLv;
      HorizontalListView hoLv = ViewBindings.findChildViewById(rootView, id);
      if (hoLv == null) {
        break missingId;
      }

      id = R.id.iv1;
      TouchImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      TouchImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layoutData;
      RelativeLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutMax;
      RelativeLayout layoutMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutMax == null) {
        break missingId;
      }

      // The root is layoutParent, so it is cast rather than searched for; a root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view message.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutShadow;
      RelativeLayout layoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadow == null) {
        break missingId;
      }

      id = R.id.viewCenterHorizontal;
      View viewCenterHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.viewCenterVertical;
      View viewCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterVertical == null) {
        break missingId;
      }

      return new DialogGridMaker27Binding((RelativeLayout) rootView, binding_header, hoLv, iv1, iv2,
          layout1, layout2, layoutData, layoutMax, layoutParent, layoutShadow, viewCenterHorizontal,
          viewCenterVertical);
    }
    // Turns the numeric id into a readable name, such as "com.quadevio.photoonphoto:id/iv2", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the id named is the one whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
