/*
 * Runs an eight-photo collage editor inside a dialog. It offers eleven frame layouts, and picking
 * a frame in the horizontal list rebuilds the whole dialog content through setup while carrying
 * over each cell's photo path, scale, color filter, alpha and id. Photos swap cells by long-press
 * drag and drop, handled in onDrag, and tapping a photo hands it to PhotoCollageHelper. Background
 * color and padding are kept in fields and re-applied after every rebuild; the padding also sizes
 * the seven divider views in a way that depends on currentFrame. Saving goes through a confirm
 * dialog and can wait on a rewarded ad, which is loaded when the dialog is created and reloaded
 * after each showing.
 */
package com.quadevio.photoonphoto.dialog.collage;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.adapter.GridAdapter;
import com.quadevio.photoonphoto.callback.OnResizeBackgroundListener;
import com.quadevio.photoonphoto.callback.OnSetPhotoCollageBackgroundListener;
import com.quadevio.photoonphoto.dialog.DialogHelps;
import com.quadevio.photoonphoto.dialog.DialogSubscription;
import com.quadevio.photoonphoto.dialog.setting.DialogSetPhotoCollageBackground;
import com.quadevio.photoonphoto.helper.MethodHelper;
import com.quadevio.photoonphoto.helper.PhotoCollageHelper;
import com.quadevio.photoonphoto.helper.SubscriptionHelper;
import com.quadevio.photoonphoto.model.GridInfo;
import com.quadevio.photoonphoto.view.HorizontalListView;
import com.quadevio.photoonphoto.view.TouchImageView;
import com.flashsdk.callback.OnAnyActionListener;
import com.flashsdk.callback.picker.OnConfirmSaveFileListener;
import com.flashsdk.controller.AppController;
import com.flashsdk.dialog.DialogConfirmSaveFile;
import com.flashsdk.helper.AnimationHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.helper.photo.PhotoLoadHelper;
import com.flashsdk.util.ColorUtils;
import com.flashsdk.util.DPIUtils;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.ScreenUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view field is reassigned by initUI on each frame change, so listeners attached to the old
 * views are gone; initListener registers them again on each setup.
 */
public class DialogGridMaker8 extends DialogFragment implements View.OnDragListener, View.OnClickListener, View.OnLongClickListener {
    private Dialog dialog;
    /**
     * Photo paths indexed by cell; initData reads eight entries, so the list must hold at least
     * eight. A frame change replaces it with paths read back from the cells.
     */
    private List<String> listFilePath;
    /**
     * The eight photo cells of the current layout, found again by id after every setContentView.
     */
    private TouchImageView iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8;
    /**
     * Divider views between cells; setBackgroundPadding sets either their width or their height to
     * the padding, depending on the frame.
     */
    private View v1, v2, v3, v4, v5, v6, v7;
    /**
     * iv1 to iv8 in that order, rebuilt by each initData call and used for bulk work on all cells.
     */
    private List<ImageView> listImageView;
    private final OnAnyActionListener onAnyActionListener;
    /**
     * Null when ads are disabled, while a load is pending, after a failed load, or right after a
     * showing; the save flow checks it to decide whether to show an ad.
     */
    private RewardedAd rewardedAd = null;
    private HorizontalListView hoLv;
    private GridAdapter gridAdapter;
    private ArrayList<GridInfo> listData;
    private final MainActivity activity;
    private RelativeLayout layoutMax, layoutData;
    /**
     * Pixel height applied to layoutData in initUI; it starts at the screen width and is updated
     * by the resize callback, so a resize survives frame changes.
     */
    private int height;
    /**
     * Index of the chosen frame, 0 to 10, matching the layout order in the item click switch and
     * picking the divider branch in setBackgroundPadding.
     */
    private int currentFrame = 0;
    private int backgroundColor = Color.WHITE;
    /**
     * Padding in dp, converted to pixels in setBackgroundPadding.
     */
    private int backgroundPadding = 5;
    /**
     * These per-cell lists stay null until the first frame change captures them, and initData
     * applies each one only when it is non-null.
     */
    private List<Float> listScaleX;
    private List<Float> listScaleY;
    private List<ColorFilter> listColorFilter;
    private List<Float> listAlpha;
    private List<Integer> listId;

    /**
     * Only stores its arguments; no views exist until onCreateDialog runs.
     */
    public DialogGridMaker8(MainActivity activity, List<String> listFilePath, OnAnyActionListener onAnyActionListener) {
        this.activity = activity;
        this.listFilePath = listFilePath;
        this.onAnyActionListener = onAnyActionListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Using the screen width as the height makes layoutData square until the user resizes it.
        height = ScreenUtils.getScreenWidth(activity);
        dialog = DialogUtils.getNewDialog(activity);
        dialog.show();

        // The ad load starts as early as possible, so a rewarded ad may be ready by the time the
        // user saves.
        loadRewardedAd();

        // Layout 8_1 matches currentFrame 0 and the first GridInfo, which initData marks as
        // selected.
        setup(R.layout.dialog_grid_maker_8_1);

        return dialog;
    }

    /**
     * The order matters: initUI replaces the content view and reassigns the fields, initData and
     * initListener work on those new views, and the background goes last because
     * setBackgroundPadding sizes layoutData and v1 to v7 of the new layout.
     */
    private void setup(int idLayout) {
        initUI(idLayout);
        initData();
        initListener();

        setBackgroundColor();
        setBackgroundPadding();
    }

    /**
     * setContentView discards the previous views, so every layout passed in must contain all the
     * ids looked up here and in initListener.
     */
    private void initUI(int idLayout) {
        dialog.setContentView(idLayout);

        layoutMax = dialog.findViewById(R.id.layoutMax);
        layoutData = dialog.findViewById(R.id.layoutData);
        iv1 = dialog.findViewById(R.id.iv1);
        iv2 = dialog.findViewById(R.id.iv2);
        iv3 = dialog.findViewById(R.id.iv3);
        iv4 = dialog.findViewById(R.id.iv4);
        iv5 = dialog.findViewById(R.id.iv5);
        iv6 = dialog.findViewById(R.id.iv6);
        iv7 = dialog.findViewById(R.id.iv7);
        iv8 = dialog.findViewById(R.id.iv8);

        v1 = dialog.findViewById(R.id.v1);
        v2 = dialog.findViewById(R.id.v2);
        v3 = dialog.findViewById(R.id.v3);
        v4 = dialog.findViewById(R.id.v4);
        v5 = dialog.findViewById(R.id.v5);
        v6 = dialog.findViewById(R.id.v6);
        v7 = dialog.findViewById(R.id.v7);
        hoLv = dialog.findViewById(R.id.hoLv);

        // Reapplies the stored height, so the collage area keeps its size across layout swaps.
        layoutData.getLayoutParams().height = height;
        layoutData.requestLayout();

        // theme
        ThemeHelper.setBackground(activity, dialog.findViewById(R.id.layout_parent));
        ThemeHelper.setBackgroundHeader(activity, dialog.findViewById(R.id.header));
        // The cast requires the background of layoutShadow to be a LayerDrawable; any other
        // drawable throws ClassCastException.
        ThemeHelper.setBackgroundShadow(activity, (LayerDrawable) dialog.findViewById(R.id.layoutShadow).getBackground());
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_back));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_background));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_size));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_helps));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_save));
    }

    /**
     * Runs after initUI on every setup, so saved per-cell state goes onto the freshly inflated
     * cells in cell order.
     */
    private void initData() {
        listImageView = new ArrayList<>();
        listImageView.add(iv1);
        listImageView.add(iv2);
        listImageView.add(iv3);
        listImageView.add(iv4);
        listImageView.add(iv5);
        listImageView.add(iv6);
        listImageView.add(iv7);
        listImageView.add(iv8);

        for (int i = 0; i < listImageView.size(); i++) {
            // The empty tag becomes the text of the drag ClipData in onLongClick, so every drag
            // carries an empty label.
            listImageView.get(i).setTag("");
            // The content description holds the photo path and travels with the view during drags;
            // the frame change handler reads it back to rebuild listFilePath.
            listImageView.get(i).setContentDescription(listFilePath.get(i));

            // Non-null only after a frame change, so the first setup keeps the layout defaults for
            // scale, filter and alpha.
            if (listScaleX != null) {
                listImageView.get(i).setScaleX(listScaleX.get(i));
            }
            if (listScaleY != null) {
                listImageView.get(i).setScaleY(listScaleY.get(i));
            }
            if (listColorFilter != null) {
                listImageView.get(i).setColorFilter(listColorFilter.get(i));
            }
            if (listAlpha != null) {
                listImageView.get(i).setAlpha(listAlpha.get(i));
            }
            if (listId != null) {
                listImageView.get(i).setId(listId.get(i));
            } else {
                listImageView.get(i).setId(ColorUtils.getColor(activity, R.color.transparent));
            }

            // Each cell loads its photo from the path at the same index, so cell i always shows
            // listFilePath entry i.
            PhotoLoadHelper.loadPhoto(activity, new File(listFilePath.get(i)), listImageView.get(i), true);
        }

        // One GridInfo per frame layout, in the same order as the switch in the item click
        // handler. The list is rebuilt on each setup with only entry 0 selected, which the click
        // handler then corrects.
        listData = new ArrayList<>();
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_8_1, true));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_8_2, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_8_3, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_8_4, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_8_5, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_8_6, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_8_7, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_8_8, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_8_9, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_8_10, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_8_11, false));
        // A new adapter is needed because hoLv is a fresh view after every setContentView.
        gridAdapter = new GridAdapter(activity, listData);
        hoLv.setAdapter(gridAdapter);
    }

    private void initListener() {
        dialog.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);

                dismiss();
            }
        });

        // Opens the background settings. Its callbacks write the field first and then apply it, so
        // the new value also survives later rebuilds through setup.
        dialog.findViewById(R.id.iv_background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);

                // The same tag string is passed to the check and to show, so the two must stay in
                // step.
                if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogSetPhotoCollageBackground")) {
                    new DialogSetPhotoCollageBackground(backgroundColor, backgroundPadding, new OnSetPhotoCollageBackgroundListener() {
                        @Override
                        public void onChangeColor(int color) {
                            backgroundColor = color;
                            setBackgroundColor();
                        }

                        @Override
                        public void onChangePadding(int padding) {
                            backgroundPadding = padding;
                            setBackgroundPadding();
                        }
                    }).show(getChildFragmentManager(), "DialogSetPhotoCollageBackground");
                }
            }
        });

        dialog.findViewById(R.id.iv_size).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);

                // resizeBackground works on the current layoutMax and layoutData; storing the
                // height lets the next initUI keep the new size.
                MethodHelper.resizeBackground(activity, layoutMax, layoutData, new OnResizeBackgroundListener() {
                    @Override
                    public void onUpdateSize(int height) {
                        DialogGridMaker8.this.height = height;
                    }
                });
            }
        });

        dialog.findViewById(R.id.iv_helps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);

                if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogHelps")) {
                    new DialogHelps(false).show(getChildFragmentManager(), "DialogHelps");
                }

                // Runs on each click, whether or not the help dialog was shown this time.
                onAnyActionListener.onSuccessful();
            }
        });

        dialog.findViewById(R.id.iv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);

                if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogConfirmSaveFile")) {
                    // Asks for a jpg file. Each save path captures layoutData, so the saved image
                    // includes the background color and padding.
                    new DialogConfirmSaveFile("jpg", true, new OnConfirmSaveFileListener() {

                        @Override
                        public void onSaveFile(File file) {
                            PhotoCollageHelper.savePhoto(activity, getChildFragmentManager(), layoutData, file);
                        }

                        @Override
                        public void onWhatAnAdAndSaveFile(File file) {
                            // When a rewarded ad is loaded, the file is saved only after the
                            // reward is earned. A RewardedAd can be shown once, reward or not, so a
                            // fresh one is requested as soon as it shows.
                            if (rewardedAd != null) {
                                // The file is written only inside the reward callback, so closing
                                // the ad early skips the save.
                                rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                                    @Override
                                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                        PhotoCollageHelper.savePhoto(activity, getChildFragmentManager(), layoutData, file);
                                    }
                                });
                                loadRewardedAd();
                            } else {
                                // With no ad available, whether ads are disabled, loading failed
                                // or a load is still pending, the photo is saved at once.
                                PhotoCollageHelper.savePhoto(activity, getChildFragmentManager(), layoutData, file);

                                onAnyActionListener.onSuccessful();
                            }
                        }

                        @Override
                        public void onRemoveAds() {
                            // A subscription dialog is built with a null second argument and shown
                            // through SubscriptionHelper.
                            DialogSubscription subscription = new DialogSubscription(activity, null);
                            SubscriptionHelper.showDialogSubscription(activity, getChildFragmentManager(), subscription);
                        }

                    }).show(getChildFragmentManager(), "DialogConfirmSaveFile");
                }
            }
        });

        // Handles a frame pick: it stores the index, captures every cell's state, inflates the
        // matching layout, fixes the selection highlight, and scrolls the list if needed.
        hoLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Must be set before setup, because setBackgroundPadding inside setup chooses the
                // divider branch from currentFrame.
                currentFrame = position;

                // This state has to be captured from the current views before setup, because
                // setContentView discards them. initData then reapplies it to the new iv1 to iv8.
                // A drag moves photos between cells, so each cell gets back its own photo
                // and settings.
                PhotoCollageHelper.listInCellOrder(dialog, listImageView);
                listFilePath = new ArrayList<>();
                for (int i = 0; i < listImageView.size(); i++) {
                    listFilePath.add(listImageView.get(i).getContentDescription().toString());
                }

                listScaleX = new ArrayList<>();
                for (int i = 0; i < listImageView.size(); i++) {
                    listScaleX.add(listImageView.get(i).getScaleX());
                }

                listScaleY = new ArrayList<>();
                for (int i = 0; i < listImageView.size(); i++) {
                    listScaleY.add(listImageView.get(i).getScaleY());
                }

                listColorFilter = new ArrayList<>();
                for (int i = 0; i < listImageView.size(); i++) {
                    listColorFilter.add(listImageView.get(i).getColorFilter());
                }

                listAlpha = new ArrayList<>();
                for (int i = 0; i < listImageView.size(); i++) {
                    listAlpha.add(listImageView.get(i).getAlpha());
                }

                listId = new ArrayList<>();
                for (int i = 0; i < listImageView.size(); i++) {
                    listId.add(listImageView.get(i).getId());
                }

                // The eleven cases match the eleven GridInfo entries, so each list position has a
                // layout.
                switch (position) {
                    case 0:
                        setup(R.layout.dialog_grid_maker_8_1);
                        break;
                    case 1:
                        setup(R.layout.dialog_grid_maker_8_2);
                        break;
                    case 2:
                        setup(R.layout.dialog_grid_maker_8_3);
                        break;
                    case 3:
                        setup(R.layout.dialog_grid_maker_8_4);
                        break;
                    case 4:
                        setup(R.layout.dialog_grid_maker_8_5);
                        break;
                    case 5:
                        setup(R.layout.dialog_grid_maker_8_6);
                        break;
                    case 6:
                        setup(R.layout.dialog_grid_maker_8_7);
                        break;
                    case 7:
                        setup(R.layout.dialog_grid_maker_8_8);
                        break;
                    case 8:
                        setup(R.layout.dialog_grid_maker_8_9);
                        break;
                    case 9:
                        setup(R.layout.dialog_grid_maker_8_10);
                        break;
                    case 10:
                        setup(R.layout.dialog_grid_maker_8_11);
                        break;
                }

                // Needed because setup rebuilt listData with entry 0 selected; it is cleared
                // unless frame 0 was the pick.
                if (position > 0) {
                    listData.get(0).setSelected(false);
                }
                listData.get(position).setSelected(true);
                // Redraws the list items so the new selection is highlighted.
                gridAdapter.notifyDataSetChanged();

                // w approximates the right edge of the item after the selected one. It assumes
                // items 50dp wide separated by padding_normal. maxWidth is the visible width of
                // the list, which is the screen minus padding_normal on each side.
                int w = getResources().getDimensionPixelSize(R.dimen.padding_normal) * currentFrame + DPIUtils.dpToPx(activity, 50) * (currentFrame + 2);
                int maxWidth = ScreenUtils.getScreenWidth(activity) - getResources().getDimensionPixelSize(R.dimen.padding_normal) * 2;
                // The list is scrolled only when that edge falls past the visible width. The
                // target is an offset that places the selected item near the middle. For example,
                // take padding_normal as 10px, 50dp as 150px and a 1080px screen. Then maxWidth is
                // 1060. Frame 8 gives w = 80 + 1500 = 1580, which exceeds maxWidth.
                // visibleItems = 1060 / 160 = 6, and the scroll becomes 10 * 4 + 150 * 5 = 790.
                if (w > maxWidth) {
                    int visibleItems = maxWidth / (getResources().getDimensionPixelSize(R.dimen.padding_normal) + DPIUtils.dpToPx(activity, 50));
                    w = getResources().getDimensionPixelSize(R.dimen.padding_normal) * (currentFrame - 1 - visibleItems / 2) + DPIUtils.dpToPx(activity, 50) * (currentFrame - visibleItems / 2);
                    hoLv.scrollTo(w);
                }
            }
        });

        // onDrag casts each of these containers to LinearLayout, so layout1 to layout8 must be
        // LinearLayouts in every frame layout.
        dialog.findViewById(R.id.layout1).setOnDragListener(this);
        dialog.findViewById(R.id.layout2).setOnDragListener(this);
        dialog.findViewById(R.id.layout3).setOnDragListener(this);
        dialog.findViewById(R.id.layout4).setOnDragListener(this);
        dialog.findViewById(R.id.layout5).setOnDragListener(this);
        dialog.findViewById(R.id.layout6).setOnDragListener(this);
        dialog.findViewById(R.id.layout7).setOnDragListener(this);
        dialog.findViewById(R.id.layout8).setOnDragListener(this);

        // Clicks open the photo options, and long clicks start a drag that the containers above
        // receive.
        for (int i = 0; i < listImageView.size(); i++) {
            listImageView.get(i).setOnClickListener(this);
            listImageView.get(i).setOnLongClickListener(this);
        }
    }

    /**
     * Applied to layoutData, the view that is saved, so the color appears in the output image.
     */
    private void setBackgroundColor() {
        layoutData.setBackgroundColor(backgroundColor);
    }

    /**
     * One pixel value serves as both the outer padding and the gap between cells, so all spacing
     * stays equal.
     */
    private void setBackgroundPadding() {
        int padding = DPIUtils.dpToPx(activity, backgroundPadding);

        layoutData.setPadding(padding, padding, padding, padding);

        // Each branch must match how its frame layout arranges the dividers: a width for a gap
        // between cells side by side, a height for a gap between stacked cells. A frame index with
        // no branch leaves the dividers at their layout size.
        if (currentFrame == 0) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().width = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v6.getLayoutParams().width = padding;
            v7.getLayoutParams().width = padding;

            // The LayoutParams fields are changed in place, and requestLayout is what makes the
            // new sizes take effect.
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
            v7.requestLayout();
        } else if (currentFrame == 1) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().width = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v6.getLayoutParams().width = padding;
            v7.getLayoutParams().width = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
            v7.requestLayout();
        } else if (currentFrame == 2) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().width = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v6.getLayoutParams().width = padding;
            v7.getLayoutParams().width = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
            v7.requestLayout();
        } else if (currentFrame == 3) {
            v1.getLayoutParams().height = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().width = padding;
            v6.getLayoutParams().height = padding;
            v7.getLayoutParams().width = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
            v7.requestLayout();
        } else if (currentFrame == 4) {
            v1.getLayoutParams().height = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().width = padding;
            v4.getLayoutParams().height = padding;
            v5.getLayoutParams().width = padding;
            v6.getLayoutParams().height = padding;
            v7.getLayoutParams().height = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
            v7.requestLayout();
        } else if (currentFrame == 5) {
            v1.getLayoutParams().height = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v6.getLayoutParams().width = padding;
            v7.getLayoutParams().height = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
            v7.requestLayout();
        } else if (currentFrame == 6) {
            v1.getLayoutParams().height = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v6.getLayoutParams().width = padding;
            v7.getLayoutParams().height = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
            v7.requestLayout();
        } else if (currentFrame == 7) {
            v1.getLayoutParams().height = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().width = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v6.getLayoutParams().height = padding;
            v7.getLayoutParams().height = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
            v7.requestLayout();
        } else if (currentFrame == 8) {
            v1.getLayoutParams().height = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().width = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v6.getLayoutParams().height = padding;
            v7.getLayoutParams().height = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
            v7.requestLayout();
        } else if (currentFrame == 9) {
            v1.getLayoutParams().height = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().width = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v6.getLayoutParams().height = padding;
            v7.getLayoutParams().height = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
            v7.requestLayout();
        } else if (currentFrame == 10) {
            v1.getLayoutParams().height = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().width = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v6.getLayoutParams().height = padding;
            v7.getLayoutParams().height = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
            v7.requestLayout();
        }
    }

    /**
     * Does nothing when ads are disabled. Otherwise it clears the field and loads a new ad in the
     * background, so the field is set only later, in onAdLoaded.
     */
    private void loadRewardedAd() {
        if (AppController.enableShowAds(activity)) {
            // Clearing first means an ad that has already been shown is never offered again while
            // the next one loads.
            rewardedAd = null;
            RewardedAd.load(activity, getString(R.string.ad_id_rewarded), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    rewardedAd = null;
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    rewardedAd = ad;
                    // When the ad is closed, the static MainActivity.showOpenAds flag is set to
                    // false before the default handling runs.
                    rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            MainActivity.showOpenAds = false;

                            super.onAdDismissedFullScreenContent();
                        }
                    });
                }
            });
        }
    }

    /**
     * Registered only on the eight cells, so the cast to TouchImageView holds for every view that
     * arrives here.
     */
    @Override
    public void onClick(View v) {
        PhotoCollageHelper.onClickPhoto(activity, getChildFragmentManager(), (TouchImageView) v);
    }

    /**
     * Packs the cell's tag as plain-text clip data and passes the view itself as local state,
     * which onDrag uses to find the photo being moved. The tag must be a CharSequence for the cast
     * to work.
     */
    @Override
    public boolean onLongClick(View view) {
        ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());

        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};

        ClipData dragData = new ClipData(view.getTag().toString(), mimeTypes, item);

        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);

        view.startDrag(dragData, shadowBuilder, view, 0);

        // Returning true consumes the long press, so a click is not delivered when the finger is
        // released.
        return true;
    }

    /**
     * Registered on the eight cell containers; on a drop it swaps the dragged photo with the one
     * already in the target container.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Only plain-text drags, the kind onLongClick starts, are accepted. Returning
                // false here stops this container from getting further events for that drag.
                if (event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    return true;
                } else {
                    return false;
                }
            // Enter and exit only force a redraw; no highlight state is kept.
            case DragEvent.ACTION_DRAG_ENTERED:
                v.invalidate();
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                v.invalidate();
                return true;
            case DragEvent.ACTION_DROP:
                v.invalidate();

                // The local state is the cell view passed to startDrag in onLongClick.
                View draggedView = (View) event.getLocalState(); // ImageView
                ViewGroup owner = (ViewGroup) draggedView.getParent();
                // This removal must happen before getChildAt. When a photo is dropped back onto
                // its own cell, owner and container are the same view. That leaves child null, and
                // the photo is simply re-added.
                owner.removeView(draggedView);

                LinearLayout container = (LinearLayout) v; // Container
                View child = container.getChildAt(0); // ImageView
                // Each container is expected to hold a single photo view, so clearing it leaves
                // only the dragged photo.
                container.removeAllViews();
                container.addView(draggedView);

                // child is null when the target cell was empty. In that case the source cell
                // stays empty.
                if (child != null) {
                    // Completes the swap by moving the target's previous photo into the source
                    // container.
                    owner.addView(child);
                }

                // Makes sure the dropped photo is visible in its new container.
                draggedView.setVisibility(View.VISIBLE);

                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                v.invalidate();

                event.getResult();
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                return true;
            default:
                // Any other action is logged and reported as not handled.
                Log.e("DragDrop Example", "Unknown action type received by OnDragListener.");
                return false;
        }
    }
}
