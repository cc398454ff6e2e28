/*
 * Shows a five-photo collage editor in a dialog, with ten cell layouts to pick from in a
 * horizontal strip. Each pick goes through setup, which replaces the content view, rebinds every
 * view field, reloads the photos with any saved per-photo state, rewires the listeners and
 * reapplies the shared background color and padding, so those steps must run in that order. A
 * photo can be tapped to edit it, or long-pressed and dropped on another cell to swap the two. The
 * whole collage area can be resized, recolored and saved as a JPEG file. Saving may first play a
 * rewarded ad, which is loaded when the dialog is created and again after each one is shown.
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
 * Acts as the drag target of every cell and as the click and long-click listener of every photo,
 * so the three callbacks below are shared by all five photo views.
 */
public class DialogGridMaker5 extends DialogFragment implements View.OnDragListener, View.OnClickListener, View.OnLongClickListener {
    private final MainActivity activity;
    /**
     * Needs at least five paths, because initData reads indexes 0 to 4; after a layout switch it
     * is replaced with the paths in cell order.
     */
    private List<String> listFilePath;

    private final OnAnyActionListener onAnyActionListener;
    /**
     * Index of the chosen layout, 0 to 9, matching the strip position; initUI and both background
     * methods branch on it.
     */
    private int currentFrame = 0;
    private Dialog dialog;
    private RelativeLayout layoutData;
    private TouchImageView iv1, iv2, iv3, iv4, iv5;
    private View v1, v2, v3, v4;
    private HorizontalListView hoLv;
    private ArrayList<GridInfo> listData;
    private GridAdapter gridAdapter;

    private RewardedAd rewardedAd = null;
    /**
     * Both background values live in fields, so setup can reapply them after every layout switch;
     * backgroundPadding is in dp.
     */
    private int backgroundColor = Color.WHITE;
    private int backgroundPadding = 5;
    private List<ImageView> listImageView;
    /**
     * These five lists stay null until the first layout switch, so the first setup keeps each
     * view's defaults; after that they hold one entry per photo, in the order of listImageView.
     */
    private List<Float> listScaleX;
    private List<Float> listScaleY;

    private List<ColorFilter> listColorFilter;
    private List<Float> listAlpha;
    private List<Integer> listId;
    private RelativeLayout layoutMax;
    private LinearLayout layout5;
    /**
     * Height of the collage area in pixels; it starts as the screen width, which makes the area
     * square, and follows any resize so a later layout switch keeps the size.
     */
    private int height;

    public DialogGridMaker5(MainActivity activity, List<String> listFilePath, OnAnyActionListener onAnyActionListener) {
        this.activity = activity;
        this.listFilePath = listFilePath;
        this.onAnyActionListener = onAnyActionListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        height = ScreenUtils.getScreenWidth(activity);
        dialog = DialogUtils.getNewDialog(activity);
        // The dialog is shown before setup fills it, and the ad request starts before the layout
        // is built; the same dialog is handed back to the fragment.
        dialog.show();

        loadRewardedAd();

        setup(R.layout.dialog_grid_maker_5_1);

        return dialog;
    }

    /**
     * initData needs the views found by initUI, initListener needs listImageView from initData,
     * and the two background calls need the new layoutData and v1 to v4.
     */
    private void setup(final int layout) {
        initUI(layout);
        initData();
        initListener();
        setBackgroundColor();
        setBackgroundPadding();
    }

    private void initUI(final int layout) {
        dialog.setContentView(layout);
        layoutMax = dialog.findViewById(R.id.layoutMax);
        layoutData = dialog.findViewById(R.id.layoutData);
        layout5 = dialog.findViewById(R.id.layout5);

        iv1 = dialog.findViewById(R.id.iv1);
        iv2 = dialog.findViewById(R.id.iv2);
        iv3 = dialog.findViewById(R.id.iv3);
        iv4 = dialog.findViewById(R.id.iv4);
        iv5 = dialog.findViewById(R.id.iv5);
        v1 = dialog.findViewById(R.id.v1);
        v2 = dialog.findViewById(R.id.v2);

        // The layout at index 2 is handled with v1 and v2 only; v3 and v4 are looked up for every
        // other layout.
        if (currentFrame != 2) {
            v3 = dialog.findViewById(R.id.v3);
            v4 = dialog.findViewById(R.id.v4);
        }

        hoLv = dialog.findViewById(R.id.hoLv);

        layoutData.getLayoutParams().height = height;
        layoutData.requestLayout();

        // In that layout layout5 is a box of its own, half the screen width and half the collage
        // height; on a 1080 px wide screen with height 1080 it becomes 540 by 540.
        if (currentFrame == 2) {
            layout5.getLayoutParams().width = ScreenUtils.getScreenWidth(activity) / 2;
            layout5.getLayoutParams().height = height / 2;
            layout5.requestLayout();
        }

        ThemeHelper.setBackground(activity, dialog.findViewById(R.id.layout_parent));
        ThemeHelper.setBackgroundHeader(activity, dialog.findViewById(R.id.header));
        ThemeHelper.setBackgroundShadow(activity, (LayerDrawable) dialog.findViewById(R.id.layoutShadow).getBackground());
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_back));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_background));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_size));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_helps));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_save));
    }

    private void initData() {
        listImageView = new ArrayList<>();
        listImageView.add(iv1);
        listImageView.add(iv2);
        listImageView.add(iv3);
        listImageView.add(iv4);
        listImageView.add(iv5);

        // Each view's path goes into its content description, which onItemClick reads back to
        // learn which photo sits in which cell; the tag becomes the clip text in onLongClick,
        // which casts it to CharSequence, so it must stay a string.
        for (int i = 0; i < listImageView.size(); i++) {
            listImageView.get(i).setTag("");
            listImageView.get(i).setContentDescription(listFilePath.get(i));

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
            // Without saved ids, all five views get the same fallback id.
            if (listId != null) {
                listImageView.get(i).setId(listId.get(i));
            } else {
                listImageView.get(i).setId(ColorUtils.getColor(activity, R.color.transparent));
            }

            PhotoLoadHelper.loadPhoto(activity, new File(listFilePath.get(i)), listImageView.get(i), true);
        }

        // The ten entries follow the order of the cases in onItemClick, and only the first starts
        // selected; this runs again on every switch, so the selection is reset each time.
        listData = new ArrayList<>();
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_5_1, true));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_5_2, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_5_3, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_5_4, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_5_5, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_5_6, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_5_7, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_5_8, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_5_9, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_5_10, false));
        gridAdapter = new GridAdapter(activity, listData);
        hoLv.setAdapter(gridAdapter);
    }

    /**
     * Runs after every setContentView, because the old views and their listeners are gone.
     */
    private void initListener() {
        dialog.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);
                dismiss();
            }
        });

        dialog.findViewById(R.id.iv_background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);
                // Opens the background dialog only when DialogUtils.enableShowDialogFragment
                // allows that tag; each new color or padding is stored in its field before it is
                // applied, so later layouts use it too.
                if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogSetPhotoCollageBackground")) {
                    DialogSetPhotoCollageBackground dialogSetPhotoCollageBackground = new DialogSetPhotoCollageBackground(backgroundColor, backgroundPadding, new OnSetPhotoCollageBackgroundListener() {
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
                    });
                    dialogSetPhotoCollageBackground.show(getChildFragmentManager(), "DialogSetPhotoCollageBackground");
                }
            }
        });

        dialog.findViewById(R.id.iv_size).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);
                // The helper resizes the collage area and reports only the new size, which is kept
                // in height so that initUI reuses it on the next layout switch.
                MethodHelper.resizeBackground(activity, layoutMax, layoutData, new OnResizeBackgroundListener() {
                    @Override
                    public void onUpdateSize(int size) {
                        height = size;
                    }
                });
            }
        });

        dialog.findViewById(R.id.iv_helps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);
                if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogHelps")) {
                    DialogHelps dialogHelps = new DialogHelps(false);
                    dialogHelps.show(getChildFragmentManager(), "DialogHelps");
                }
                // The listener is told of success after every tap on help, whether or not the help
                // dialog opened.
                onAnyActionListener.onSuccessful();
            }
        });

        dialog.findViewById(R.id.iv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);
                if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogConfirmSaveFile")) {
                    // The file dialog is opened with a jpg extension; every save path hands
                    // layoutData, the collage container, and the chosen file to
                    // PhotoCollageHelper.savePhoto.
                    DialogConfirmSaveFile dialogConfirmSaveFile = new DialogConfirmSaveFile("jpg", true, new OnConfirmSaveFileListener() {
                        @Override
                        public void onSaveFile(File file) {
                            PhotoCollageHelper.savePhoto(activity, getChildFragmentManager(), layoutData, file);
                        }

                        @Override
                        public void onWhatAnAdAndSaveFile(File file) {
                            // The file is saved only once the reward is earned. Another ad is
                            // requested for the next save as soon as this one shows, reward or not.
                            if (rewardedAd != null) {
                                rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                                    @Override
                                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                        PhotoCollageHelper.savePhoto(activity, getChildFragmentManager(), layoutData, file);
                                    }
                                });
                                loadRewardedAd();
                            } else {
                                // With no ad loaded, because ads are turned off or the load
                                // failed, the file is saved at once and the caller is told of
                                // success.
                                PhotoCollageHelper.savePhoto(activity, getChildFragmentManager(), layoutData, file);
                                onAnyActionListener.onSuccessful();
                            }
                        }

                        @Override
                        public void onRemoveAds() {
                            DialogSubscription dialogSubscription = new DialogSubscription(activity, null);
                            SubscriptionHelper.showDialogSubscription(activity, getChildFragmentManager(), dialogSubscription);
                        }
                    });
                    dialogConfirmSaveFile.show(getChildFragmentManager(), "DialogConfirmSaveFile");
                }
            }
        });

        hoLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // currentFrame is set before setup so that initUI and the background methods
                // branch on the new layout.
                currentFrame = position;

                // Snapshot every photo's path, scale, color filter, alpha and id before setup,
                // because setup calls setContentView and replaces all five views; initData reads
                // these lists back by index to rebuild the new layout with the same photos and
                // edits.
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

                // Positions map one to one onto the ten layouts; a position outside 0 to 9 matches
                // no case.
                switch (position) {
                    case 0:
                        setup(R.layout.dialog_grid_maker_5_1);
                        break;
                    case 1:
                        setup(R.layout.dialog_grid_maker_5_2);
                        break;
                    case 2:
                        setup(R.layout.dialog_grid_maker_5_3);
                        break;
                    case 3:
                        setup(R.layout.dialog_grid_maker_5_4);
                        break;
                    case 4:
                        setup(R.layout.dialog_grid_maker_5_5);
                        break;
                    case 5:
                        setup(R.layout.dialog_grid_maker_5_6);
                        break;
                    case 6:
                        setup(R.layout.dialog_grid_maker_5_7);
                        break;
                    case 7:
                        setup(R.layout.dialog_grid_maker_5_8);
                        break;
                    case 8:
                        setup(R.layout.dialog_grid_maker_5_9);
                        break;
                    case 9:
                        setup(R.layout.dialog_grid_maker_5_10);
                        break;
                }

                // setup rebuilt listData with only entry 0 selected, so clearing entry 0 for any
                // other position and then marking position leaves exactly one selected entry;
                // notifyDataSetChanged acts on the new adapter.
                if (position > 0) {
                    listData.get(0).setSelected(false);
                }
                listData.get(position).setSelected(true);
                gridAdapter.notifyDataSetChanged();

                // Scrolling depends on the picked index. With padding_normal at 10 px and 50 dp at
                // 150 px, picking position 5 gives shownWidth 10*5 + 150*7 = 1100, and a 1080 px
                // screen gives availableWidth 1080 - 20 = 1060, so the strip scrolls.
                int shownWidth = getResources().getDimensionPixelSize(R.dimen.padding_normal) * currentFrame + (DPIUtils.dpToPx(activity, 50)) * (currentFrame + 2);
                int availableWidth = ScreenUtils.getScreenWidth(activity) - getResources().getDimensionPixelSize(R.dimen.padding_normal) * 2;

                if (shownWidth > availableWidth) {
                    // In the same example countShown is 1060 / 160 = 6, and the new strip from
                    // setup is scrolled to 10*(5-1-3) + 150*(5-3) = 310 px.
                    int countShown = availableWidth / (getResources().getDimensionPixelSize(R.dimen.padding_normal) + DPIUtils.dpToPx(activity, 50));
                    hoLv.scrollTo(getResources().getDimensionPixelSize(R.dimen.padding_normal) * (currentFrame - 1 - countShown / 2) + DPIUtils.dpToPx(activity, 50) * (currentFrame - countShown / 2));
                }
            }
        });

        // Every cell container receives drops; onDrag casts the target to LinearLayout, so each
        // container must be one.
        dialog.findViewById(R.id.layout1).setOnDragListener(this);
        dialog.findViewById(R.id.layout2).setOnDragListener(this);
        dialog.findViewById(R.id.layout3).setOnDragListener(this);
        dialog.findViewById(R.id.layout4).setOnDragListener(this);
        layout5.setOnDragListener(this);

        for (int i = 0; i < listImageView.size(); i++) {
            listImageView.get(i).setOnClickListener(this);
            listImageView.get(i).setOnLongClickListener(this);
        }
    }

    /**
     * In layout 2 the separate layout5 box has its own background, so it is colored too.
     */
    private void setBackgroundColor() {
        layoutData.setBackgroundColor(backgroundColor);

        if (currentFrame == 2) {
            layout5.setBackgroundColor(backgroundColor);
        }
    }

    private void setBackgroundPadding() {
        // The dp value becomes pixels once (the default 5 dp is 10 px at a density factor of 2)
        // and serves both as the outer padding of layoutData and as the gap size between cells.
        int padding = DPIUtils.dpToPx(activity, backgroundPadding);

        layoutData.setPadding(padding, padding, padding, padding);

        // Each separator view gets the padding as its width or its height, depending on how that
        // layout places it; layouts 0 and 1 are sized alike, as are 4, 5 and 6, and 8 and 9.
        if (currentFrame == 0) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().width = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
        } else if (currentFrame == 1) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().width = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
        } else if (currentFrame == 2) {
            // Layout 2 has only two separators; layout5 gets the padding itself because it is a
            // box of its own.
            v1.getLayoutParams().height = padding;
            v2.getLayoutParams().width = padding;

            v1.requestLayout();
            v2.requestLayout();

            layout5.setPadding(padding, padding, padding, padding);
        } else if (currentFrame == 3) {
            v1.getLayoutParams().height = padding;
            v2.getLayoutParams().width = padding;
            v3.getLayoutParams().width = padding;
            v4.getLayoutParams().height = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
        } else if (currentFrame == 4) {
            v1.getLayoutParams().width = padding;

            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().height = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
        } else if (currentFrame == 5) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().height = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
        } else if (currentFrame == 6) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().height = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
        } else if (currentFrame == 7) {
            v1.getLayoutParams().height = padding;
            v2.getLayoutParams().width = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().width = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
        } else if (currentFrame == 8) {
            v1.getLayoutParams().height = padding;

            v2.getLayoutParams().width = padding;
            v3.getLayoutParams().width = padding;
            v4.getLayoutParams().width = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
        } else if (currentFrame == 9) {
            v1.getLayoutParams().height = padding;

            v2.getLayoutParams().width = padding;
            v3.getLayoutParams().width = padding;
            v4.getLayoutParams().width = padding;

            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
        }
    }

    @Override
    public void onClick(View view) {
        // The cast holds because only the photo views, all TouchImageView, register this listener.
        PhotoCollageHelper.onClickPhoto(activity, getChildFragmentManager(), (TouchImageView) view);
    }

    @Override
    public boolean onLongClick(View v) {
        // The clip carries the view's tag as plain text, the MIME type that onDrag accepts at
        // ACTION_DRAG_STARTED; the view itself travels as the local state so that the drop handler
        // can move it.
        ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        ClipData dragData = new ClipData(v.getTag().toString(), mimeTypes, item);
        View.DragShadowBuilder myShadow = new View.DragShadowBuilder(v);
        v.startDrag(dragData, myShadow, v, 0);
        return true;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        int action = event.getAction();

        switch (action) {
            case DragEvent.ACTION_DRAG_ENTERED:
                v.invalidate();
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                v.invalidate();
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                return true;
            case DragEvent.ACTION_DROP:
                v.invalidate();
                // The local state is the photo view that was long-pressed in onLongClick.
                View draggedView = (View) event.getLocalState();
                ViewGroup owner = (ViewGroup) draggedView.getParent();

                // Swap: the dragged view leaves its parent, the target's first child moves into
                // that parent, and the dragged view takes its place. Each container is expected to
                // hold one photo; removeAllViews discards any extra children. Dropping onto its
                // own container leaves child null and puts the view back.
                owner.removeView(draggedView);
                LinearLayout container = (LinearLayout) v;
                View child = container.getChildAt(0);

                container.removeAllViews();
                container.addView(draggedView);

                // swap: the view previously in the drop target goes back to the dragged view's parent
                if (child != null) {
                    owner.addView(child);
                }

                draggedView.setVisibility(View.VISIBLE);
                return true;
            case DragEvent.ACTION_DRAG_STARTED:
                // Returning true only for plain-text clips keeps this container receiving the rest
                // of the drag; false leaves it out until the drag ends.
                if (event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    return true;
                }
                return false;
            case DragEvent.ACTION_DRAG_ENDED:
                v.invalidate();
                event.getResult();
                return true;
            default:
                // Any other action is logged and refused.
                Log.e("DragDrop Example", "Unknown action type received by OnDragListener.");
                return false;
        }
    }

    private void loadRewardedAd() {
        // Loads only when AppController.enableShowAds allows it; otherwise rewardedAd keeps its
        // current value, which stays null if ads are never enabled.
        if (AppController.enableShowAds(activity)) {
            // Cleared first so that a save made while the request is pending goes straight to
            // saving and does not reuse an ad that was already shown.
            rewardedAd = null;
            RewardedAd.load(activity, getString(R.string.ad_id_rewarded), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    rewardedAd = null;
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    rewardedAd = ad;
                    rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // After a rewarded ad closes, MainActivity.showOpenAds is set to false
                            // before the default handling runs.
                            MainActivity.showOpenAds = false;
                            super.onAdDismissedFullScreenContent();
                        }
                    });
                }
            });
        }
    }
}
