/*
 * Binds the dialog_grid_maker_2_10 layout. Its header is exposed as a nested
 * ViewHeaderPhotoCollageBinding rather than as a plain view. inflate builds the layout and passes
 * the root to bind. bind checks eleven children by id in order, wraps the header in its own
 * binding, and throws with the first missing id's name. The root RelativeLayout is exposed as
 * layoutParent and through getRoot.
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

public final class DialogGridMaker210Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding, so the header's own child views are reached through it, not through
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
   * Filled by casting the root rather than by lookup, so it is the same object as getRoot.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutShadow;

  @NonNull
  public final View viewCenterHorizontal;

  @NonNull
  public final View viewCenterVertical;

  /**
   * Private; bind builds an instance only after every lookup succeeds.
   */
  private DialogGridMaker210Binding(@NonNull RelativeLayout rootView,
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
  public static DialogGridMaker210Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridMaker210Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below. attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_grid_maker_2_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridMaker210Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binds the header's children right after the header is found, before the remaining lookups.
      // If this call throws, the exception leaves bind directly rather than through the missing-id
      // message below.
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

      // The root is the parent layout itself, so it is cast, not searched; a root of another type
      // throws a ClassCastException.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutShadow;
      RelativeLayout layoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadow == null) {
        break missingId;
      }

      // Example: if viewCenterHorizontal is absent, the nine earlier lookups succeed, id is
      // R.id.viewCenterHorizontal at the break, and the message ends with its resource name.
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

      // Reached only when all lookups succeed. Several arguments share a type, so keep the order
      // matched to the constructor.
      return new DialogGridMaker210Binding((RelativeLayout) rootView, bindingHeader, hoLv, iv1, iv2,
          layout1, layout2, layoutData, layoutMax, layoutParent, layoutShadow,
          viewCenterHorizontal, viewCenterVertical);
    }
    // Only a break gets here. getResourceName turns the id into the readable name used in the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
