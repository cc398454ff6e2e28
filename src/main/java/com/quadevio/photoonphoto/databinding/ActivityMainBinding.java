/*
 * Wraps the views of the `activity_main` layout in typed, final fields so callers reach them
 * without their own ID lookups. The two `inflate` overloads build the view tree from
 * `R.layout.activity_main`, optionally add it to a parent, and hand the root to `bind`. `bind`
 * resolves every required child by ID in a fixed order and stops at the first one that is absent,
 * throwing a `NullPointerException` that names that ID's resource. Only when every lookup succeeds
 * does it call the private constructor, so each instance holds non-null references for all its
 * fields. The root must be a `RelativeLayout`; it is exposed both through `getRoot()` and as the
 * `layoutParent` field.
 */
package com.quadevio.photoonphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevio.photoonphoto.R;

/**
 * The numbered fields come in parallel sets for indexes 1 to 14: each index n has a `layoutN`
 * container, an `ivN` image, a `tvN` label and a `viewN` plain view. The My Files and Settings
 * entries follow the same layout, image and label pattern under named rather than numbered fields.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and handed out through `getRoot()`. It is the same object that `bind` also stores
   * in the public `layoutParent` field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  /**
   * Typed as a plain `View`, so whatever widget carries the `header` ID is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View header;

  /**
   * Fields, constructor parameters and lookups all follow sorted name order, so `iv10` through
   * `iv14` sit between `iv1` and `iv2`. Anyone editing the lists by hand has to keep that order in
   * the constructor call too.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv12;

  @NonNull
  public final ImageView iv13;

  @NonNull
  public final ImageView iv14;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView iv9;

  /**
   * Paired with `tvMyFiles` and held inside `layoutMyFiles`, by the same naming scheme as the
   * numbered image and label pairs.
   */
  @NonNull
  public final ImageView ivMyFiles;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout10;

  @NonNull
  public final RelativeLayout layout11;

  @NonNull
  public final RelativeLayout layout12;

  @NonNull
  public final RelativeLayout layout13;

  @NonNull
  public final RelativeLayout layout14;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final RelativeLayout layout5;

  @NonNull
  public final RelativeLayout layout6;

  @NonNull
  public final RelativeLayout layout7;

  @NonNull
  public final RelativeLayout layout8;

  @NonNull
  public final RelativeLayout layout9;

  /**
   * The only `FrameLayout` in the binding; `bind` requires a view of that type under
   * `R.id.layout_ad`.
   */
  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout layoutMyFiles;

  /**
   * Not found through an ID lookup: `bind` fills it by casting the root view itself, so it always
   * equals `getRoot()`.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvMyFiles;

  @NonNull
  public final TextView tvSettings;

  /**
   * The `view1` to `view14` and `viewLine`/`viewMatch` fields are plain `View`s, so their lookups
   * only check that the ID exists, not what kind of widget it is.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMatch;

  /**
   * Private, so instances come only from `bind`. Many parameters share a type, so two swapped
   * arguments at the call site would still compile but bind the wrong views. The argument list in
   * `bind` has to match this parameter order exactly.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout footer,
      @NonNull View header, @NonNull ImageView iv1, @NonNull ImageView iv10,
      @NonNull ImageView iv11, @NonNull ImageView iv12, @NonNull ImageView iv13,
      @NonNull ImageView iv14, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull ImageView iv7, @NonNull ImageView iv8, @NonNull ImageView iv9,
      @NonNull ImageView ivMyFiles, @NonNull ImageView ivSettings, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout10, @NonNull RelativeLayout layout11,
      @NonNull RelativeLayout layout12, @NonNull RelativeLayout layout13,
      @NonNull RelativeLayout layout14, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull RelativeLayout layout4,
      @NonNull RelativeLayout layout5, @NonNull RelativeLayout layout6,
      @NonNull RelativeLayout layout7, @NonNull RelativeLayout layout8,
      @NonNull RelativeLayout layout9, @NonNull FrameLayout layoutAd,
      @NonNull LinearLayout layoutMyFiles, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout layoutSettings, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13,
      @NonNull TextView tv14, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull TextView tvMyFiles, @NonNull TextView tvSettings,
      @NonNull View view1, @NonNull View view10, @NonNull View view11, @NonNull View view12,
      @NonNull View view13, @NonNull View view14, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull View view8, @NonNull View view9, @NonNull View viewLine, @NonNull View viewMatch) {
    // Plain assignments with no checks of their own; the non-null guarantee on every field comes
    // from the lookups in `bind` that run before this constructor.
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv11 = iv11;
    this.iv12 = iv12;
    this.iv13 = iv13;
    this.iv14 = iv14;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.ivMyFiles = ivMyFiles;
    this.ivSettings = ivSettings;
    this.layout1 = layout1;
    this.layout10 = layout10;
    this.layout11 = layout11;
    this.layout12 = layout12;
    this.layout13 = layout13;
    this.layout14 = layout14;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.layoutAd = layoutAd;
    this.layoutMyFiles = layoutMyFiles;
    this.layoutParent = layoutParent;
    this.layoutSettings = layoutSettings;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvMyFiles = tvMyFiles;
    this.tvSettings = tvSettings;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewLine = viewLine;
    this.viewMatch = viewMatch;
  }

  /**
   * Narrows the `ViewBinding` return type to `RelativeLayout`, matching the cast applied to the
   * root in `bind`.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching. A layout inflated without a parent gets no
   * `LayoutParams` generated from its root's `layout_` attributes, so this form suits callers that
   * set the root as an activity's content.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with `attachToRoot` false and adds the root by hand below. With
    // `attachToRoot` true, `LayoutInflater` would return the parent instead of the layout's own
    // root, and `bind` needs the layout root. The parent is still passed so that `LayoutParams`
    // are produced for it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null `parent` whenever `attachToParent` is true; with a null parent the
    // `addView` call throws a `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a `break` the message below can name
    // exactly the view that was missing.
    int id;
    // Every failed lookup leaves this labeled block with `break missingId` and falls through to
    // the exception. A normal exit happens only through the `return` at the end.
    missingId: {
      id = R.id.footer;
      // `findChildViewById` returns a generic `View` subtype, so the target type here inserts a
      // cast. A view with the right ID but the wrong class therefore fails with
      // `ClassCastException`, not with the missing-ID message.
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Checks run in field order and the first failure wins. For example, if both `iv_3` and
      // `tv_5` were absent, only `iv_3` would be reported, because its lookup comes first.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_10;
      ImageView iv10 = ViewBindings.findChildViewById(rootView, id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv_11;
      ImageView iv11 = ViewBindings.findChildViewById(rootView, id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv_12;
      ImageView iv12 = ViewBindings.findChildViewById(rootView, id);
      if (iv12 == null) {
        break missingId;
      }

      id = R.id.iv_13;
      ImageView iv13 = ViewBindings.findChildViewById(rootView, id);
      if (iv13 == null) {
        break missingId;
      }

      id = R.id.iv_14;
      ImageView iv14 = ViewBindings.findChildViewById(rootView, id);
      if (iv14 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_8;
      ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv_9;
      ImageView iv9 = ViewBindings.findChildViewById(rootView, id);
      if (iv9 == null) {
        break missingId;
      }

      id = R.id.iv_my_files;
      ImageView ivMyFiles = ViewBindings.findChildViewById(rootView, id);
      if (ivMyFiles == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_10;
      RelativeLayout layout10 = ViewBindings.findChildViewById(rootView, id);
      if (layout10 == null) {
        break missingId;
      }

      id = R.id.layout_11;
      RelativeLayout layout11 = ViewBindings.findChildViewById(rootView, id);
      if (layout11 == null) {
        break missingId;
      }

      id = R.id.layout_12;
      RelativeLayout layout12 = ViewBindings.findChildViewById(rootView, id);
      if (layout12 == null) {
        break missingId;
      }

      id = R.id.layout_13;
      RelativeLayout layout13 = ViewBindings.findChildViewById(rootView, id);
      if (layout13 == null) {
        break missingId;
      }

      id = R.id.layout_14;
      RelativeLayout layout14 = ViewBindings.findChildViewById(rootView, id);
      if (layout14 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      RelativeLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_5;
      RelativeLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout_6;
      RelativeLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout_7;
      RelativeLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.layout_8;
      RelativeLayout layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }

      id = R.id.layout_9;
      RelativeLayout layout9 = ViewBindings.findChildViewById(rootView, id);
      if (layout9 == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_my_files;
      LinearLayout layoutMyFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyFiles == null) {
        break missingId;
      }

      // The root is cast rather than looked up. Since this step comes after the lookups above, a
      // missing `footer` or image is reported before a root of the wrong type surfaces as a
      // `ClassCastException` here.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      // The lookups continue after the cast. A root that passed the cast can still fail on any of
      // the remaining IDs below.
      id = R.id.layout_settings;
      LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv_14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_my_files;
      TextView tvMyFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFiles == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      // As with `header`, these lookups target plain `View`, so any widget with the ID satisfies
      // them.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view_11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view_12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view_13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view_14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means all the IDs above resolved, so no
      // constructor argument can be null.
      id = R.id.view_match;
      View viewMatch = ViewBindings.findChildViewById(rootView, id);
      if (viewMatch == null) {
        break missingId;
      }

      // The root is cast to `RelativeLayout` once more for the private root field. It is the same
      // object already passed as `layoutParent`, so both references point to one view.
      return new ActivityMainBinding((RelativeLayout) rootView, footer, header, iv1, iv10, iv11,
          iv12, iv13, iv14, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, ivMyFiles, ivSettings, layout1,
          layout10, layout11, layout12, layout13, layout14, layout2, layout3, layout4, layout5,
          layout6, layout7, layout8, layout9, layoutAd, layoutMyFiles, layoutParent, layoutSettings,
          tv1, tv10, tv11, tv12, tv13, tv14, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvMyFiles,
          tvSettings, view1, view10, view11, view12, view13, view14, view2, view3, view4, view5,
          view6, view7, view8, view9, viewLine, viewMatch);
    }
    // Reached only through a `break`, with `id` still set to the failed lookup. `getResourceName`
    // turns it into the `package:type/entry` form, for example ending in `id/view_match`, which is
    // more readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding reports a missing view by throwing rather than returning null, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
