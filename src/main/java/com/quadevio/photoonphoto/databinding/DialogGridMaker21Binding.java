/*
 * Binds the dialog_grid_maker_2_1 layout and exposes its header as a nested
 * ViewHeaderPhotoCollageBinding. inflate builds the layout and sends the root to bind. bind checks
 * ten children by id in a fixed order, binds the header's own children, and throws with the name
 * of the first missing id. The root RelativeLayout doubles as layoutParent and getRoot's result.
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

public final class DialogGridMaker21Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding, so the header's children are reached through this object, not directly from
   * this class.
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
   * Set by casting the root in bind, not by lookup, so it is the same object as getRoot.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutShadow;

  @NonNull
  public final View v1;

  /**
   * Private; only bind creates instances, once every view has been found.
   */
  private DialogGridMaker21Binding(@NonNull RelativeLayout rootView,
      @NonNull ViewHeaderPhotoCollageBinding header, @NonNull HorizontalListView hoLv,
      @NonNull TouchImageView iv1, @NonNull TouchImageView iv2, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull RelativeLayout layoutData,
      @NonNull RelativeLayout layoutMax, @NonNull RelativeLayout layoutParent,
      @NonNull RelativeLayout layoutShadow, @NonNull View v1) {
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
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGridMaker21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridMaker21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so the parent only shapes the root's layout params. A
    // null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_grid_maker_2_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridMaker21Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so after a break, id names the view that came back null.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the later lookups. If it throws, the exception escapes bind directly, without
      // the missing-id message.
      ViewHeaderPhotoCollageBinding bindingHeader = ViewHeaderPhotoCollageBinding.bind(header);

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

      // The root is the parent layout, so it is cast rather than searched; a non-RelativeLayout
      // root throws a ClassCastException.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutShadow;
      RelativeLayout layoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadow == null) {
        break missingId;
      }

      // Example: if v1 is absent, the nine earlier lookups succeed, id stays R.id.v1 at the break,
      // and the message ends with that resource name.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. Keep the order aligned with the constructor,
      // since same-typed arguments would compile if swapped.
      return new DialogGridMaker21Binding((RelativeLayout) rootView, bindingHeader, hoLv, iv1, iv2,
          layout1, layout2, layoutData, layoutMax, layoutParent, layoutShadow, v1);
    }
    // Only a break reaches this point. getResourceName turns the id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
