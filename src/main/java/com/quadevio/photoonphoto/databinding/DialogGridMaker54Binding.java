/*
 * Provides typed, non-null access to the views of R.layout.dialog_grid_maker_5_4, including three
 * cover layouts and four plain Views alongside the header binding, list and image views. Callers
 * get an instance from inflate, which creates the tree and delegates to bind, or from bind
 * directly on an existing tree. bind resolves each required id from the root's subtree in a fixed
 * sequence and builds the object only if none is missing. Otherwise it throws with the name of the
 * first id that failed, so a half-populated instance is never returned.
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

public final class DialogGridMaker54Binding implements ViewBinding {
  /**
   * Holds the same RelativeLayout as layoutParent, and is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the subtree found under R.id.header, built inside bind after that view is located.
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
  public final TouchImageView iv3;

  @NonNull
  public final TouchImageView iv4;

  @NonNull
  public final TouchImageView iv5;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  /**
   * Each of the three cover layouts is required; bind checks them in numeric order, right after
   * layout5.
   */
  @NonNull
  public final LinearLayout layoutCover1;

  @NonNull
  public final LinearLayout layoutCover2;

  @NonNull
  public final LinearLayout layoutCover3;

  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final RelativeLayout layoutMax;

  /**
   * Assigned from the root view, not found by id, so it is always identical to rootView.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutShadow;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  /**
   * Private so the only way in is through bind, which has already confirmed that every reference
   * is non-null; this just stores them.
   */
  private DialogGridMaker54Binding(@NonNull RelativeLayout rootView,
      @NonNull ViewHeaderPhotoCollageBinding header, @NonNull HorizontalListView hoLv,
      @NonNull TouchImageView iv1, @NonNull TouchImageView iv2, @NonNull TouchImageView iv3,
      @NonNull TouchImageView iv4, @NonNull TouchImageView iv5, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull LinearLayout layout5, @NonNull LinearLayout layoutCover1,
      @NonNull LinearLayout layoutCover2, @NonNull LinearLayout layoutCover3,
      @NonNull RelativeLayout layoutData, @NonNull RelativeLayout layoutMax,
      @NonNull RelativeLayout layoutParent, @NonNull RelativeLayout layoutShadow, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull View v4) {
    this.rootView = rootView;
    this.header = header;
    this.hoLv = hoLv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layoutCover1 = layoutCover1;
    this.layoutCover2 = layoutCover2;
    this.layoutCover3 = layoutCover3;
    this.layoutData = layoutData;
    this.layoutMax = layoutMax;
    this.layoutParent = layoutParent;
    this.layoutShadow = layoutShadow;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is detached, and layout_ attributes on the root have no
   * container to produce LayoutParams for.
   */
  @NonNull
  public static DialogGridMaker54Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridMaker54Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent only for LayoutParams and never lets it attach the root, so
    // bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_grid_maker_5_4, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, as long as its subtree contains every required id; the first
   * id not found stops all further checks.
   */
  @NonNull
  public static DialogGridMaker54Binding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out of this labeled block with id still set to the id that was not
    // found, skipping the return and reaching the throw.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Created only after the header view exists; anything the nested bind throws is not caught
      // and passes straight to the caller.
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

      id = R.id.iv3;
      TouchImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      TouchImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      TouchImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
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

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layoutCover1;
      LinearLayout layoutCover1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover1 == null) {
        break missingId;
      }

      // Example: if layoutCover1 is found but layoutCover2 is not, id becomes R.id.layoutCover2
      // here. The break then skips layoutCover3 and every later lookup, and the message names
      // layoutCover2.
      id = R.id.layoutCover2;
      LinearLayout layoutCover2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover2 == null) {
        break missingId;
      }

      id = R.id.layoutCover3;
      LinearLayout layoutCover3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover3 == null) {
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

      // Cast with no lookup: a root that is not a RelativeLayout raises ClassCastException at this
      // point, and id is left unchanged.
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

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded; rootView and layoutParent receive the same root
      // object.
      return new DialogGridMaker54Binding((RelativeLayout) rootView, binding_header, hoLv, iv1, iv2,
          iv3, iv4, iv5, layout1, layout2, layout3, layout4, layout5, layoutCover1, layoutCover2,
          layoutCover3, layoutData, layoutMax, layoutParent, layoutShadow, v1, v2, v3, v4);
    }
    // getResourceName turns the failing id into the package:id/name form, so, for example, a
    // missing v4 yields a message ending in that form for v4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
