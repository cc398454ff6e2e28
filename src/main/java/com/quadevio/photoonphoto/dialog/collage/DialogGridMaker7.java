/*
 * Shows a dialog in which seven photos are arranged in one of eleven collage frames, rearranged by
 * dragging, and saved as one image. onCreateDialog runs setup, which always runs initUI, initData,
 * initListener and then reapplies the background color and padding to the new views. Picking a
 * frame in the footer list reads each photo's path, scale, color filter, alpha and id from the
 * current views, then runs setup again with that frame's layout. The fields listFilePath,
 * currentFrame, height, backgroundColor and backgroundPadding persist across these rebuilds.
 * Saving may first show a rewarded ad, which loadRewardedAd requests ahead of time.
 */
package com.quadevio.photoonphoto.dialog.collage;

import android.annotation.SuppressLint;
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
import androidx.annotation.Nullable;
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
 * Acts as the drag listener for the seven cell containers and as the click and long-click listener
 * for the seven photo views, so onClick, onLongClick and onDrag all receive views created by the
 * most recent setup.
 */
public class DialogGridMaker7 extends DialogFragment implements View.OnDragListener, View.OnClickListener, View.OnLongClickListener {

    private final MainActivity activity;
    private final OnAnyActionListener onAnyActionListener;
    private Dialog dialog;
    /**
     * Stays null while no ad is loaded, while a new ad is loading, after a load fails and after an
     * ad has been shown; the save path checks it to choose between the ad and a direct save.
     */
    private RewardedAd rewardedAd = null;
    /**
     * Read at indices 0 to 6 by initData, so it must hold at least seven paths; each frame switch
     * replaces it with the paths in their current cell order.
     */
    private List<String> listFilePath;
    private List<ImageView> listImageView;
    /**
     * This list and the four after it stay null until the first frame switch, so the first
     * initData keeps the layout's default scale, filter, alpha and id.
     */
    private List<Float> listScaleX;
    private List<Float> listScaleY;
    private List<ColorFilter> listColorFilter;
    private List<Float> listAlpha;
    private List<Integer> listId;
    private GridAdapter gridAdapter;
    private ArrayList<GridInfo> listData;
    private RelativeLayout layoutMax;
    private RelativeLayout layoutData;
    private TouchImageView iv1;
    private TouchImageView iv2;
    private TouchImageView iv3;
    private TouchImageView iv4;
    private TouchImageView iv5;
    private TouchImageView iv6;
    private TouchImageView iv7;
    private View v1;
    private View v2;
    private View v3;
    private View v4;
    private View v5;
    private View v6;
    private HorizontalListView hoLv;
    /**
     * Height in pixels given to layoutData by initUI. It starts at the screen width and is updated
     * by the resize callback, so a later frame switch keeps the chosen size.
     */
    private int height;
    /**
     * Index of the active frame, 0 to 10. It matches the position in the footer list, and
     * setBackgroundPadding uses it to choose how each divider is sized. It starts at 0 to match
     * the first layout and the item preselected in initData.
     */
    private int currentFrame = 0;
    private int backgroundColor = Color.WHITE;
    /**
     * Measured in dp; setBackgroundPadding converts it to pixels.
     */
    private int backgroundPadding = 5;

    /**
     * The activity is kept for themes, photo loading, ads and helper calls. The listener is called
     * after the help dialog is opened and after a save without an ad.
     */
    public DialogGridMaker7(MainActivity activity, List<String> listFilePath, OnAnyActionListener onAnyActionListener) {
        this.activity = activity;
        this.listFilePath = listFilePath;
        this.onAnyActionListener = onAnyActionListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Using the screen width as the height makes the collage area square at first, assuming it
        // fills the screen width.
        height = ScreenUtils.getScreenWidth(activity);
        dialog = DialogUtils.getNewDialog(activity);
        // The dialog is shown before setup fills in its content view, and the rewarded ad starts
        // loading now so it may be ready by the time the user saves.
        dialog.show();
        loadRewardedAd();
        // The first layout matches currentFrame 0 and the footer item that initData marks as
        // selected.
        setup(R.layout.dialog_grid_maker_7_1);
        return dialog;
    }

    /**
     * The order matters: initData reads the views that initUI finds, initListener attaches
     * listeners to listImageView built by initData, and the two background calls apply the stored
     * color and padding to the new layoutData.
     */
    private void setup(int layout) {
        initUI(layout);
        initData();
        initListener();
        setBackgroundColor();
        setBackgroundPadding();
    }

    @SuppressLint("CutPasteId")
    private void initUI(int layout) {
        // Replacing the content view discards every view from the previous frame, so all fields
        // below are looked up again from the new layout.
        dialog.setContentView(layout);
        layoutMax = dialog.findViewById(R.id.layoutMax);
        layoutData = dialog.findViewById(R.id.layoutData);
        iv1 = dialog.findViewById(R.id.iv1);
        iv2 = dialog.findViewById(R.id.iv2);
        iv3 = dialog.findViewById(R.id.iv3);
        iv4 = dialog.findViewById(R.id.iv4);
        iv5 = dialog.findViewById(R.id.iv5);
        iv6 = dialog.findViewById(R.id.iv6);
        iv7 = dialog.findViewById(R.id.iv7);
        v1 = dialog.findViewById(R.id.v1);
        v2 = dialog.findViewById(R.id.v2);
        v3 = dialog.findViewById(R.id.v3);
        v4 = dialog.findViewById(R.id.v4);
        v5 = dialog.findViewById(R.id.v5);
        v6 = dialog.findViewById(R.id.v6);
        hoLv = dialog.findViewById(R.id.hoLv);

        // Only the height is forced, to the value in the height field; the width comes from the
        // layout.
        layoutData.getLayoutParams().height = height;
        layoutData.requestLayout();

        ThemeHelper.setBackground(activity, dialog.findViewById(R.id.layout_parent));
        ThemeHelper.setBackgroundHeader(activity, dialog.findViewById(R.id.header));
        // The shadow view's background must be a LayerDrawable, or this cast throws.
        ThemeHelper.setBackgroundShadow(activity, (LayerDrawable) dialog.findViewById(R.id.layoutShadow).getBackground());
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_back));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_background));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_size));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_helps));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_save));
    }

    /**
     * Runs on every setup, so the image list, footer data and adapter are rebuilt for the new
     * views each time.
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
        for (int i = 0; i < listImageView.size(); i++) {
            // Each photo gets an empty tag, which onLongClick later puts into the drag ClipData.
            listImageView.get(i).setTag("");
            // The content description carries the file path, which is how onItemClick reads the
            // path back when the photos have changed cells.
            listImageView.get(i).setContentDescription(listFilePath.get(i));
            // The saved lists are read by the same index i, so slot i gets back the values read
            // from slot i before the rebuild.
            if (listScaleX != null)
                listImageView.get(i).setScaleX(listScaleX.get(i));
            if (listScaleY != null)
                listImageView.get(i).setScaleY(listScaleY.get(i));
            if (listColorFilter != null)
                listImageView.get(i).setColorFilter(listColorFilter.get(i));
            if (listAlpha != null)
                listImageView.get(i).setAlpha(listAlpha.get(i));
            if (listId != null)
                listImageView.get(i).setId(listId.get(i));
            else
                listImageView.get(i).setId(ColorUtils.getColor(activity, R.color.transparent));
            // The photo is always reloaded from its file, while the saved scale, filter, alpha and
            // id are applied to the view directly.
            PhotoLoadHelper.loadPhoto(activity, new File(listFilePath.get(i)), listImageView.get(i), true);
        }
        // Eleven footer items, one per frame layout. Only item 0 starts selected, and onItemClick
        // corrects this after each rebuild.
        listData = new ArrayList<>();
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_7_1, true));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_7_2, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_7_3, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_7_4, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_7_5, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_7_6, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_7_7, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_7_8, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_7_9, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_7_10, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_7_11, false));
        // A new adapter is created on every setup because hoLv is a new view from the new layout.
        gridAdapter = new GridAdapter(activity, listData);
        hoLv.setAdapter(gridAdapter);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        dialog.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);
                // Closes the whole collage dialog; nothing is saved.
                dismiss();
            }
        });
        dialog.findViewById(R.id.iv_background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);
                // The child dialog is created only when DialogUtils.enableShowDialogFragment
                // allows it for this tag, and the same tag is passed to show.
                if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogSetPhotoCollageBackground"))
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
        });
        dialog.findViewById(R.id.iv_size).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);
                // The callback stores the new size in height. Without this, the next frame switch
                // would reset layoutData to the old height in initUI.
                MethodHelper.resizeBackground(activity, layoutMax, layoutData, new OnResizeBackgroundListener() {
                    @Override
                    public void onUpdateSize(int newSize) {
                        height = newSize;
                    }
                });
            }
        });
        dialog.findViewById(R.id.iv_helps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);
                if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogHelps"))
                    new DialogHelps(false).show(getChildFragmentManager(), "DialogHelps");
                // Called whether or not the help dialog was actually shown.
                onAnyActionListener.onSuccessful();
            }
        });
        dialog.findViewById(R.id.iv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);
                if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogConfirmSaveFile"))
                    new DialogConfirmSaveFile("jpg", true, new OnConfirmSaveFileListener() {
                        @Override
                        public void onSaveFile(File file) {
                            // The whole layoutData container, including background color, padding
                            // and dividers, is the view that gets saved to the chosen file.
                            PhotoCollageHelper.savePhoto(activity, getChildFragmentManager(), layoutData, file);
                        }

                        @Override
                        public void onWhatAnAdAndSaveFile(File file) {
                            // With a loaded ad, the photo is saved only once the reward is earned.
                            // A rewarded ad can be shown only once, reward or not, so a new one is
                            // requested as soon as it shows.
                            if (rewardedAd != null) {
                                rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                                    @Override
                                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                        PhotoCollageHelper.savePhoto(activity, getChildFragmentManager(), layoutData, file);
                                    }
                                });
                                loadRewardedAd();
                            } else {
                                // When no ad is loaded, whether because ads are disabled or
                                // loading failed, the photo is saved right away and the listener
                                // is notified; the ad branch never calls the listener.
                                PhotoCollageHelper.savePhoto(activity, getChildFragmentManager(), layoutData, file);
                                onAnyActionListener.onSuccessful();
                            }
                        }

                        @Override
                        public void onRemoveAds() {
                            // Opens the subscription offer; nothing is saved in this branch.
                            final DialogSubscription dialogSubscription = new DialogSubscription(activity, null);
                            SubscriptionHelper.showDialogSubscription(activity, getChildFragmentManager(), dialogSubscription);
                        }
                    }).show(getChildFragmentManager(), "DialogConfirmSaveFile");
            }
        });
        hoLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before setup runs, so setBackgroundPadding in that setup already sizes the
                // dividers for the new frame.
                currentFrame = position;
                // setContentView in setup discards the current views. Each slot's path, scale,
                // filter, alpha and id is captured first, by listImageView index, so initData can
                // restore them on the new views.
                // A drag moves photos between cells, so each cell gets back its own photo
                // and settings.
                PhotoCollageHelper.listInCellOrder(dialog, listImageView);
                // These lists are read from the views being discarded. They survive the rebuild
                // because they are fields, and initData reads them by index.
                listFilePath = new ArrayList<>();
                for (int i = 0; i < listImageView.size(); i++)
                    listFilePath.add(listImageView.get(i).getContentDescription().toString());
                listScaleX = new ArrayList<>();
                for (int i = 0; i < listImageView.size(); i++)
                    listScaleX.add(listImageView.get(i).getScaleX());
                listScaleY = new ArrayList<>();
                for (int i = 0; i < listImageView.size(); i++)
                    listScaleY.add(listImageView.get(i).getScaleY());
                listColorFilter = new ArrayList<>();
                for (int i = 0; i < listImageView.size(); i++)
                    listColorFilter.add(listImageView.get(i).getColorFilter());
                listAlpha = new ArrayList<>();
                for (int i = 0; i < listImageView.size(); i++)
                    listAlpha.add(listImageView.get(i).getAlpha());
                listId = new ArrayList<>();
                for (int i = 0; i < listImageView.size(); i++)
                    listId.add(listImageView.get(i).getId());
                // Each footer position maps to its own layout. An unknown position skips the
                // rebuild, but the listData.get below would still run with it.
                switch (position) {
                    case 0:
                        setup(R.layout.dialog_grid_maker_7_1);
                        break;
                    case 1:
                        setup(R.layout.dialog_grid_maker_7_2);
                        break;
                    case 2:
                        setup(R.layout.dialog_grid_maker_7_3);
                        break;
                    case 3:
                        setup(R.layout.dialog_grid_maker_7_4);
                        break;
                    case 4:
                        setup(R.layout.dialog_grid_maker_7_5);
                        break;
                    case 5:
                        setup(R.layout.dialog_grid_maker_7_6);
                        break;
                    case 6:
                        setup(R.layout.dialog_grid_maker_7_7);
                        break;
                    case 7:
                        setup(R.layout.dialog_grid_maker_7_8);
                        break;
                    case 8:
                        setup(R.layout.dialog_grid_maker_7_9);
                        break;
                    case 9:
                        setup(R.layout.dialog_grid_maker_7_10);
                        break;
                    case 10:
                        setup(R.layout.dialog_grid_maker_7_11);
                        break;
                    default:
                        break;
                }
                // setup has just rebuilt listData with only item 0 selected, so clearing item 0
                // and selecting the tapped position leaves exactly one item selected.
                if (position > 0) listData.get(0).setSelected(false);
                listData.get(position).setSelected(true);
                gridAdapter.notifyDataSetChanged();
                // Scroll the footer list so the selected frame stays visible
                int w = (getResources().getDimensionPixelSize(R.dimen.padding_normal) * currentFrame) + (DPIUtils.dpToPx(activity, 50) * (currentFrame + 2));
                // With a 1080 px screen, maxWidth = 1080 - 60 = 1020, so the example above
                // scrolls. For low frames w stays within the width and the list is not moved.
                int maxWidth = ScreenUtils.getScreenWidth(activity) - (getResources().getDimensionPixelSize(R.dimen.padding_normal) * 2);
                if (w > maxWidth) {
                    // Integer division. In the same example, 1020 / (30 + 150) = 5, and 5 / 2 = 2.
                    int halfVisibleItems = (maxWidth / (getResources().getDimensionPixelSize(R.dimen.padding_normal) + DPIUtils.dpToPx(activity, 50))) / 2;
                    // For frame 6, w = 30*(6-2-1) + 150*(6-2) = 90 + 600 = 690, so the list moves
                    // to an offset of 690.
                    w = (getResources().getDimensionPixelSize(R.dimen.padding_normal) * (currentFrame - halfVisibleItems - 1)) + (DPIUtils.dpToPx(activity, 50) * (currentFrame - halfVisibleItems));
                    hoLv.scrollTo(w);
                }
            }
        });
        // Each cell container must be a LinearLayout, because onDrag casts the drop target to one.
        dialog.findViewById(R.id.layout1).setOnDragListener(this);
        dialog.findViewById(R.id.layout2).setOnDragListener(this);
        dialog.findViewById(R.id.layout3).setOnDragListener(this);
        dialog.findViewById(R.id.layout4).setOnDragListener(this);
        dialog.findViewById(R.id.layout5).setOnDragListener(this);
        dialog.findViewById(R.id.layout6).setOnDragListener(this);
        dialog.findViewById(R.id.layout7).setOnDragListener(this);
        // Listeners go only on the seven TouchImageViews in listImageView, which is what the cast
        // in onClick relies on.
        for (int i = 0; i < listImageView.size(); i++) {
            listImageView.get(i).setOnClickListener(this);
            listImageView.get(i).setOnLongClickListener(this);
        }
    }

    /**
     * Because backgroundColor is a field, the chosen color survives frame switches and setup
     * reapplies it.
     */
    private void setBackgroundColor() {
        layoutData.setBackgroundColor(backgroundColor);
    }

    private void setBackgroundPadding() {
        // Example: the default 5 dp on a screen with a density of 3 becomes 15 px.
        int padding = DPIUtils.dpToPx(activity, backgroundPadding);
        // The outer padding uses the same pixel value as the dividers, so the edge margin and the
        // gaps between photos have the same thickness.
        layoutData.setPadding(padding, padding, padding, padding);
        // Each frame layout places the dividers v1 to v6 differently, so every branch sets each
        // divider's width or its height to the padding. Frames 0, 2, 4 and 5 share one pattern, 3
        // and 8 another, 6 and 7 a third, 9 and 10 a fourth, and frame 1 has its own.
        if (currentFrame == 0) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().width = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v6.getLayoutParams().width = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
        } else if (currentFrame == 1) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().width = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v6.getLayoutParams().width = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
        } else if (currentFrame == 2) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().width = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v6.getLayoutParams().width = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
        } else if (currentFrame == 3) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().width = padding;
            v4.getLayoutParams().height = padding;
            v5.getLayoutParams().width = padding;
            v6.getLayoutParams().width = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
        } else if (currentFrame == 4) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().width = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v6.getLayoutParams().width = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
        } else if (currentFrame == 5) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().width = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v6.getLayoutParams().width = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
        } else if (currentFrame == 6) {
            v1.getLayoutParams().height = padding;
            v2.getLayoutParams().width = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v6.getLayoutParams().width = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
        } else if (currentFrame == 7) {
            v1.getLayoutParams().height = padding;
            v2.getLayoutParams().width = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v6.getLayoutParams().width = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
        } else if (currentFrame == 8) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().width = padding;
            v4.getLayoutParams().height = padding;
            v5.getLayoutParams().width = padding;
            v6.getLayoutParams().width = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
        } else if (currentFrame == 9) {
            v1.getLayoutParams().height = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v6.getLayoutParams().height = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
        } else if (currentFrame == 10) {
            v1.getLayoutParams().height = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v6.getLayoutParams().height = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
            v6.requestLayout();
        }
    }

    /**
     * Does nothing when AppController.enableShowAds is false, which leaves rewardedAd unchanged.
     */
    private void loadRewardedAd() {
        if (AppController.enableShowAds(activity)) {
            // Cleared before the asynchronous load, so a save while loading takes the direct path
            // and never shows an ad that was already used.
            rewardedAd = null;
            RewardedAd.load(activity, getString(R.string.ad_id_rewarded), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // A failed load leaves rewardedAd null, so the next save with the ad option
                    // stores the photo directly.
                    rewardedAd = null;
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    rewardedAd = ad;
                    rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Sets the static MainActivity.showOpenAds to false when this ad
                            // closes, then runs the default handling.
                            MainActivity.showOpenAds = false;
                            super.onAdDismissedFullScreenContent();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Passes the tapped photo view to the helper.
        PhotoCollageHelper.onClickPhoto(activity, getChildFragmentManager(), (TouchImageView) view);
    }

    @Override
    public boolean onLongClick(View view) {
        // Create a new ClipData holding the view's tag.
        ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
        // The drag is labeled plain text, which is the only type onDrag accepts at
        // ACTION_DRAG_STARTED.
        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        ClipData data = new ClipData(view.getTag().toString(), mimeTypes, item);
        View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(view);
        // The dragged view itself is passed as local state, and onDrag reads it back with
        // getLocalState to move it between containers.
        view.startDrag(data,        // The ClipData for the drag-and-drop operation
                dragShadowBuilder,  // The helper for constructing the drag shadow
                view,               // An arbitrary object to attach to the drag-and-drop operation
                0                   // The set of flags for the drag-and-drop operation
        );
        return true;
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        // Every cell container gets these events during a drag, and a drop swaps the photos of the
        // source and target cells.
        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Returning false here means this container receives no more events for that drag.
                // Drags started by onLongClick always carry plain text, so they are accepted.
                if (dragEvent.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))
                    return true;
                else
                    return false;
            case DragEvent.ACTION_DRAG_ENTERED:
                // Each of these invalidate calls only redraws the container.
                view.invalidate();
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                view.invalidate();
                return true;
            case DragEvent.ACTION_DROP:
                view.invalidate();
                // This is the view passed as local state in onLongClick, and its current parent is
                // the source cell.
                View draggedView = (View) dragEvent.getLocalState();
                ViewGroup owner = (ViewGroup) draggedView.getParent();
                // The dragged view must leave its old parent before it can be added to another.
                owner.removeView(draggedView);//remove the dragged view
                LinearLayout container = (LinearLayout) view;
                // The target's current photo, or null if the cell is empty.
                View child = container.getChildAt(0);
                container.removeAllViews();
                container.addView(draggedView);//Add the dragged view
                // Example: cell A holds P and cell B holds Q; dropping P on B leaves B with P and
                // A with Q. Dropping P on its own cell leaves it there, because the cell is empty
                // after the removal.
                if (child != null) owner.addView(child);
                // Makes sure the moved photo is visible in its new cell.
                draggedView.setVisibility(View.VISIBLE);
                // Falls through to the final return true, which reports the drop as handled.
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                view.invalidate();
                dragEvent.getResult();
                return true;
            default:
                // Unknown actions are logged and refused.
                Log.e("DragDrop Example", "Unknown action type received by OnDragListener.");
                return false;
        }
        return true;
    }
}
