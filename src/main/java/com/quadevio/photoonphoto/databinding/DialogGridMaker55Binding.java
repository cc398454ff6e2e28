/*
 * Holds typed references to the views of the dialog_grid_maker_5_5 layout, so callers can use
 * fields instead of repeated id lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing root view to bind. Both paths end in bind, which looks up
 * each required child by id, stops at the first one that is absent, and only then calls the
 * private constructor. Every field is final and set once in the constructor. The header section is
 * wrapped in its own ViewHeaderPhotoCollageBinding rather than exposed as a plain view.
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

public final class DialogGridMaker55Binding implements ViewBinding {
    /**
     * Root of the inflated tree; the same object is also stored in layoutParent, so the two fields
     * always refer to one view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout L1;

    @NonNull
    public final LinearLayout L2;

    /**
     * Binding for the included header, built from the header view found by id; the header's own
     * children are reached through it.
     */
    @NonNull
    public final ViewHeaderPhotoCollageBinding header;

    @NonNull
    public final HorizontalListView hoLv;

    /**
     * First of five TouchImageView slots, iv1 to iv5, each found by its own id in bind.
     */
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

    @NonNull
    public final LinearLayout layoutCover;

    @NonNull
    public final RelativeLayout layoutData;

    @NonNull
    public final RelativeLayout layoutMax;

    /**
     * Not looked up by id: bind assigns the root view itself here, after casting it to
     * RelativeLayout.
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
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor itself checks nothing.
     */
    private DialogGridMaker55Binding(
        @NonNull RelativeLayout rootView,
        @NonNull LinearLayout L1,
        @NonNull LinearLayout L2,
        @NonNull ViewHeaderPhotoCollageBinding header,
        @NonNull HorizontalListView hoLv,
        @NonNull TouchImageView iv1,
        @NonNull TouchImageView iv2,
        @NonNull TouchImageView iv3,
        @NonNull TouchImageView iv4,
        @NonNull TouchImageView iv5,
        @NonNull LinearLayout layout1,
        @NonNull LinearLayout layout2,
        @NonNull LinearLayout layout3,
        @NonNull LinearLayout layout4,
        @NonNull LinearLayout layout5,
        @NonNull LinearLayout layoutCover,
        @NonNull RelativeLayout layoutData,
        @NonNull RelativeLayout layoutMax,
        @NonNull RelativeLayout layoutParent,
        @NonNull RelativeLayout layoutShadow,
        @NonNull View v1,
        @NonNull View v2,
        @NonNull View v3,
        @NonNull View v4
    ) {
        this.rootView = rootView;
        this.L1 = L1;
        this.L2 = L2;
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
        this.layoutCover = layoutCover;
        this.layoutData = layoutData;
        this.layoutMax = layoutMax;
        this.layoutParent = layoutParent;
        this.layoutShadow = layoutShadow;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    /**
     * Returns the root as a RelativeLayout, narrowing the View return type of the ViewBinding
     * interface.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static DialogGridMaker55Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGridMaker55Binding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passes false for attaching, so the inflater only uses parent to build layout params and
        // returns the layout root itself rather than the parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_grid_maker_5_5, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required view is missing, the exception is raised
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Checks the required views one by one in a fixed order and returns a binding only if all are
     * found; the root must be a RelativeLayout, or the cast throws ClassCastException.
     */
    @NonNull
    public static DialogGridMaker55Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that was
        // just tried, and the code after the block turns that id into an error message. For
        // example, if iv3 is absent, id equals R.id.iv3 when the break runs, and iv4 onward are
        // never searched.
        missingId: {
            id = R.id.L1;
            LinearLayout L1 = ViewBindings.findChildViewById(rootView, id);
            if (L1 == null) {
                break missingId;
            }

            id = R.id.L2;
            LinearLayout L2 = ViewBindings.findChildViewById(rootView, id);
            if (L2 == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header view is found first and only then wrapped; building the wrapper is left
            // to ViewHeaderPhotoCollageBinding.bind.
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

            id = R.id.layoutCover;
            LinearLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
            if (layoutCover == null) {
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

            // The cast sits between lookups, so a root of another type fails with
            // ClassCastException before layoutShadow and v1 to v4 are searched.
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

            // Reached only when every lookup succeeded; rootView is passed twice, once as the root
            // and once as layoutParent.
            return new DialogGridMaker55Binding((RelativeLayout) rootView, L1, L2, binding_header,
                    hoLv, iv1, iv2, iv3, iv4, iv5, layout1, layout2, layout3, layout4, layout5,
                    layoutCover, layoutData, layoutMax, layoutParent, layoutShadow, v1, v2, v3, v4);
        }
        // getResourceName turns the numeric id into its full resource name, in the form
        // package:type/entry, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a binding with null fields, because every field is marked
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
