/*
 * Binds the views of the dialog_grid_maker_2_3 layout to typed fields, including an extra
 * LinearLayout found under the id layout. The inflate methods inflate that layout and hand the
 * root to bind, and bind can also be called on an already inflated root. bind resolves each
 * required child by id in a fixed order, fails on the first one missing, and wraps the header
 * child in a ViewHeaderPhotoCollageBinding. The fields are final, so an instance keeps the views
 * of one inflation.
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

public final class DialogGridMaker23Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding made from the header view, through which the header's children are reached.
   */
  @NonNull
  public final ViewHeaderPhotoCollageBinding header;

  @NonNull
  public final HorizontalListView hoLv;

  @NonNull
  public final TouchImageView iv1;

  @NonNull
  public final TouchImageView iv2;

  /**
   * Filled from R.id.layout, not from an id named layout_15.
   */
  @NonNull
  public final LinearLayout layout_15;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final RelativeLayout layoutMax;

  /**
   * The same object as rootView, taken from the root by bind rather than looked up.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutShadow;

  @NonNull
  public final View v1;

  private DialogGridMaker23Binding(@NonNull RelativeLayout rootView,
      @NonNull ViewHeaderPhotoCollageBinding header, @NonNull HorizontalListView hoLv,
      @NonNull TouchImageView iv1, @NonNull TouchImageView iv2, @NonNull LinearLayout layout_15,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull RelativeLayout layoutData, @NonNull RelativeLayout layoutMax,
      @NonNull RelativeLayout layoutParent, @NonNull RelativeLayout layoutShadow, @NonNull View v1) {
    this.rootView = rootView;
    this.header = header;
    this.hoLv = hoLv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.layout_15 = layout_15;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutData = layoutData;
    this.layoutMax = layoutMax;
    this.layoutParent = layoutParent;
    this.layoutShadow = layoutShadow;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static DialogGridMaker23Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridMaker23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root layout params from the parent without
    // attaching it. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.dialog_grid_maker_2_3, parent, false);
    // If attachToParent is true, the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root holding every required id. The first missing id produces a
   * NullPointerException with its name, and a root of another type fails at the layoutParent cast
   * after the earlier lookups pass.
   */
  @NonNull
  public static DialogGridMaker23Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.header;
      // findChildViewById looks among the root's children only. A null result exits the block with
      // id left at R.id.header.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own children are resolved by ViewHeaderPhotoCollageBinding.bind before any
      // later lookup here.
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

      // Because this field is read from R.id.layout, an error raised at this step names layout.
      id = R.id.layout;
      LinearLayout layout_15 = ViewBindings.findChildViewById(rootView, id);
      if (layout_15 == null) {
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

      // findChildViewById never returns the root itself, so the root is cast here without an id
      // check.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutShadow;
      RelativeLayout layoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadow == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only after every lookup found its view.
      return new DialogGridMaker23Binding((RelativeLayout) rootView, binding_header, hoLv, iv1, iv2,
          layout_15, layout1, layout2, layoutData, layoutMax, layoutParent, layoutShadow, v1);
    }
    // Converts the int id of the first missing view into a resource name. For example, a layout
    // lacking v1 but holding everything before it produces a message naming v1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
