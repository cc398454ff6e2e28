/*
 * Shows a help screen listing gesture tips, each a text paired with a picture, in a RecyclerView
 * under a header whose back arrow closes the dialog. onCreateDialog builds and shows the dialog
 * and loads a banner ad into it. It then runs initUI, initTheme and initData in that order, and
 * initData relies on the rv field that initUI sets. The constructor flag decides whether a rotate
 * tip is included.
 */
package com.quadevio.photoonphoto.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadevio.photoonphoto.R;
import com.flashsdk.ad.AdmobAd;
import com.flashsdk.adapter.TextPhotoAdapter;
import com.flashsdk.helper.AnimationHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.helper.view.HeaderViewHelper;
import com.flashsdk.model.TextPhotoInfo;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.ScreenUtils;

import java.util.ArrayList;

/**
 * DialogHelps helps hướng dẫn sử dụng
 */
public class DialogHelps extends DialogFragment {
    private Activity activity;
    private Dialog dialog;
    /**
     * Set only by the constructor and read by initData to choose between three and four tips.
     */
    private final boolean isPhotoOnPhoto; // check for photo-on-photo or photo collage
    private RecyclerView rv;

    public DialogHelps(boolean isPhotoOnPhoto) {
        this.isPhotoOnPhoto = isPhotoOnPhoto;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        dialog = DialogUtils.getNewDialog(activity);
        dialog.setContentView(R.layout.dialog_recycler_view);
        // The dialog is shown before its views are looked up and filled, and the fragment gets
        // back this same instance.
        dialog.show();

        AdmobAd.loadAdmobBanner(activity, dialog.findViewById(R.id.layout_ad), getString(R.string.ad_id_banner));

        // This call must come before initData, which dereferences rv.
        initUI();
        initTheme();
        initData();

        return dialog;
    }

    /**
     * Init ui.
     */
    private void initUI() {
        rv = dialog.findViewById(R.id.rv);

        HeaderViewHelper.setup(activity, dialog.findViewById(R.id.header), R.drawable.ic_arrow_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the click animation on the arrow, then closes the fragment's dialog.
                AnimationHelper.setAnimationClick(v);
                dismiss();
            }
        }, getString(R.string.helps));
    }

    /**
     * Init theme.
     */
    private void initTheme() {
        ThemeHelper.setBackground(activity, dialog.findViewById(R.id.layout_parent));
    }

    /**
     * Init data.
     */
    private void initData() {
        ArrayList<TextPhotoInfo> textPhotoInfos = new ArrayList<>();

        // The click, move and resize tips are always added, in this order, which is the order the
        // list shows them.
        textPhotoInfos.add(new TextPhotoInfo(getString(R.string.gesture_photo_click), R.drawable.gesture_click));
        textPhotoInfos.add(new TextPhotoInfo(getString(R.string.gesture_photo_move), R.drawable.gesture_move));
        textPhotoInfos.add(new TextPhotoInfo(getString(R.string.gesture_photo_resize), R.drawable.gesture_resize));
        if (isPhotoOnPhoto) {
            // Rotate appears only when isPhotoOnPhoto is true, so the list has four items;
            // otherwise it has three.
            textPhotoInfos.add(new TextPhotoInfo(getString(R.string.gesture_photo_rotate), R.drawable.gesture_rotate));
        }

        // Item width is the screen width minus normal padding on both sides; e.g. a 1080 px screen
        // with 16 px padding gives 1048.
        float w = (ScreenUtils.getScreenWidth(activity) - getResources().getDimensionPixelSize(R.dimen.padding_normal) * 2);
        // 0.5625 is 9/16, so each image is 16:9; 1048 * 0.5625 = 589.5, truncated to 589 by the
        // int cast below.
        float h = w * 0.5625f;
        TextPhotoAdapter textPhotoAdapter = new TextPhotoAdapter(activity, textPhotoInfos, (int) h);
        // A vertical LinearLayoutManager stacks the tips one per row.
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(textPhotoAdapter);
    }
}
