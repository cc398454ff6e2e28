/*
 * Lets the user pick a parent effect from a three-column grid and passes the choice back through
 * OnSelectEffectListener. onCreateDialog inflates the layout, loads a banner ad, then sets up the
 * header, theme and grid; a tap on a grid item closes the dialog and reports the item at that
 * position.
 */
package com.quadevio.photoonphoto.effect.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.databinding.DialogEffectPickerBinding;
import com.quadevio.photoonphoto.effect.adapter.EffectParentAdapter;
import com.quadevio.photoonphoto.effect.callback.OnSelectEffectListener;
import com.quadevio.photoonphoto.effect.model.EffectParentInfo;
import com.quadevio.photoonphoto.effect.util.EffectsUtils;
import com.flashsdk.ad.AdmobAd;
import com.flashsdk.callback.OnItemClickListener;
import com.flashsdk.helper.AnimationHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.helper.view.HeaderViewHelper;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.ScreenUtils;

import java.util.ArrayList;

public class DialogEffectPicker extends DialogFragment implements OnItemClickListener {
    private final OnSelectEffectListener onSelectEffectListener;

    private Activity activity;
    private DialogEffectPickerBinding binding;
    private ArrayList<EffectParentInfo> listData;

    public DialogEffectPicker(OnSelectEffectListener onSelectEffectListener) {
        this.onSelectEffectListener = onSelectEffectListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // init

        activity = requireActivity();
        Dialog dialog = DialogUtils.getNewDialog(activity);
        binding = DialogEffectPickerBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();

        AdmobAd.loadAdmobBanner(activity, binding.layoutAd, getString(R.string.ad_id_banner_effect));

        initUI();
        initTheme();
        initData();

        return dialog;
    }

    private void initUI() {
        // init header
        HeaderViewHelper.setup(activity, binding.header, R.drawable.ic_arrow_left, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnimationHelper.setAnimationClick(v);
                        dismiss();
                    }
                },
                getString(R.string.select_effect));
    }

    private void initTheme() {
        ThemeHelper.setBackground(activity, binding.layoutParent);
    }

    private void initData() {
        // init effects list
        listData = EffectsUtils.getListEffectsParent(activity);

        // init grid view
        int numItem = 3;
        // Column width is the screen width minus four normal paddings, split over numItem columns
        // with integer division; e.g. a 1080 px screen and 32 px padding give (1080 - 128) / 3 =
        // 317 px.
        int itemSize = (ScreenUtils.getScreenWidth(activity) - (getResources().getDimensionPixelSize(R.dimen.padding_normal) * 4)) / numItem;
        // The adapter reports taps through this fragment's onItemClick, whose position indexes the
        // same listData.
        EffectParentAdapter adapter = new EffectParentAdapter(activity, listData, itemSize);
        adapter.setOnItemClickListener(this);
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(numItem, StaggeredGridLayoutManager.VERTICAL));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View v, int position) {
        // The picker closes first, then the caller gets the chosen parent effect; DialogEffect
        // then reloads its photo for it.
        dismiss();
        onSelectEffectListener.onSelectedEffect(listData.get(position));
    }

    @Override
    public void onItemLongClick(View v, int position) {

    }
}
