/*
 * Builds a six-photo collage inside a full dialog: the photos sit in one of eight grid layouts
 * picked from a footer list, and the user can drag them between cells, tap one to edit it, change
 * the background colour and padding, resize the area and save it as a JPG, optionally behind a
 * rewarded ad. onCreateDialog shows the dialog, starts an ad load and calls setup, which rebuilds
 * every view from a layout resource, refills the six image views, wires listeners and reapplies
 * the background. Picking a footer item snapshots each image view's path, scale, colour filter,
 * alpha and id into list fields, sets currentFrame, then calls setup again, whose initData
 * restores those values by index.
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
 * Acts as its own drag listener for the six cell containers and as the click and long-click
 * listener for the six photo views.
 */
public class DialogGridMaker6 extends DialogFragment implements View.OnDragListener, View.OnClickListener, View.OnLongClickListener {
    private final MainActivity activity;
    private final OnAnyActionListener onAnyActionListener;
    private Dialog dialog;
    /**
     * layoutData is the collage area that receives the background colour and padding and is what
     * the save path writes to file; layoutMax is handed only to the resize helper.
     */
    private RelativeLayout layoutMax, layoutData;
    /**
     * The six photo cells; each carries its file path in its content description and a String tag
     * that becomes the drag clip text.
     */
    private TouchImageView iv1, iv2, iv3, iv4, iv5, iv6;
    /**
     * Spacer views between cells; setBackgroundPadding sets either their width or height to the
     * padding, depending on the current layout.
     */
    private View v1, v2, v3, v4, v5;
    private HorizontalListView hoLv;
    /**
     * Holds iv1 to iv6 in that order, so index i here matches index i in listFilePath and in every
     * restore list.
     */
    private List<ImageView> listImageView;
    private GridAdapter gridAdapter;
    /**
     * One footer entry per grid layout; its index is the footer position, the switch case and
     * currentFrame.
     */
    private ArrayList<GridInfo> listData;
    /**
     * Stays null until a load succeeds and is set back to null at the start of every reload and on
     * failure; the ad-save path falls back to a plain save while it is null.
     */
    private RewardedAd rewardedAd = null;
    /**
     * Must hold at least six paths, since initData reads indexes 0 to 5; it is replaced by a fresh
     * snapshot on every footer selection.
     */
    private List<String> listFilePath;

    /**
     * Index of the selected layout, 0 to 7; setBackgroundPadding reads it to choose which spacer
     * dimension to set.
     */
    private int currentFrame = 0;

    /**
     * backgroundPadding is in dp; both values live in fields, so they survive the view rebuild
     * done on each layout switch.
     */
    private int backgroundColor = Color.WHITE, backgroundPadding = 5;

    /**
     * Pixel height applied to layoutData on every setup; it starts at the screen width and is
     * updated by the resize callback, so a chosen size carries over to the next layout.
     */
    private int height;
    // Restore
    private List<Float> listScaleX, listScaleY, listAlpha;
    /**
     * These and the two scale lists and the alpha list stay null until the first footer selection,
     * so on the first setup initData skips each matching restore step and the views keep their
     * layout values.
     */
    private List<ColorFilter> listColorFilter;
    private List<Integer> listId;


    /**
     * Only stores references; no view exists until onCreateDialog runs.
     */
    public DialogGridMaker6(MainActivity activity, List<String> listFilePath, OnAnyActionListener onAnyActionListener) {
        this.activity = activity;
        this.listFilePath = listFilePath;
        this.onAnyActionListener = onAnyActionListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the screen width as the starting height so the collage area opens square.
        height = ScreenUtils.getScreenWidth(activity);
        dialog = DialogUtils.getNewDialog(activity);
        dialog.show();
        // Starts the ad load when the dialog opens so an ad may be ready by the time the user
        // saves.
        loadRewardedAd();
        setup(R.layout.dialog_grid_maker_6_1);
        return dialog;
    }

    /*===========================================================
     *=======================INITIALIZATION======================
     *===========================================================*/
    private void setup(int layout) {
        // Order matters: initUI must run first because every later step uses the views it looks
        // up, and initData must run before initListener because the listener loop walks
        // listImageView.
        initUI(layout);
        initData();
        initListener();
        setBackgroundColor();
        setBackgroundPadding();
    }

    private void initUI(int layout) {
        // Replaces the whole content view, so every view field below is reassigned and views from
        // the previous layout are dropped.
        dialog.setContentView(layout);
        layoutMax = dialog.findViewById(R.id.layoutMax);
        layoutData = dialog.findViewById(R.id.layoutData);
        iv1 = dialog.findViewById(R.id.iv1);
        iv2 = dialog.findViewById(R.id.iv2);
        iv3 = dialog.findViewById(R.id.iv3);
        iv4 = dialog.findViewById(R.id.iv4);
        iv5 = dialog.findViewById(R.id.iv5);
        iv6 = dialog.findViewById(R.id.iv6);
        v1 = dialog.findViewById(R.id.v1);
        v2 = dialog.findViewById(R.id.v2);
        v3 = dialog.findViewById(R.id.v3);
        v4 = dialog.findViewById(R.id.v4);
        v5 = dialog.findViewById(R.id.v5);
        hoLv = dialog.findViewById(R.id.hoLv);

        layoutData.getLayoutParams().height = this.height;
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

    private void initData() {
        // Rebuilt on every setup because the image views are new objects after each
        // setContentView.
        listImageView = new ArrayList<>();
        listImageView.add(iv1);
        listImageView.add(iv2);
        listImageView.add(iv3);
        listImageView.add(iv4);
        listImageView.add(iv5);
        listImageView.add(iv6);
        for (int i = 0; i < listImageView.size(); i++) {
            // Gives every cell a String tag so onLongClick can cast it to CharSequence and call
            // toString on it when building the clip data.
            listImageView.get(i).setTag("");
            // The path travels with the view through drags; the footer handler reads it back from
            // here to rebuild listFilePath in cell order.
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
            // Without a saved id list, each view's id is set to the value of the transparent
            // colour; a later snapshot stores whatever id each view holds at that time.
            if (listId != null) {
                listImageView.get(i).setId(listId.get(i));
            } else {
                listImageView.get(i).setId(ColorUtils.getColor(activity, R.color.transparent));
            }
            PhotoLoadHelper.loadPhoto(activity, new File(listFilePath.get(i)), listImageView.get(i), true);
        }

        // Rebuilt on each setup with entry 0 selected, which is why the footer handler has to fix
        // the selection after calling setup.
        listData = new ArrayList<>();
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_6_1, true));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_6_2, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_6_3, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_6_4, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_6_5, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_6_6, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_6_7, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_6_8, false));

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
        dialog.findViewById(R.id.iv_background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);
                if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogSetPhotoCollageBackground")) {
                    // The child dialog gets the current values and reports changes live; each
                    // callback stores the new value and reapplies it to layoutData at once.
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
                // The callback stores the new height so the size is kept when a layout switch
                // rebuilds the views.
                MethodHelper.resizeBackground(activity, layoutMax, layoutData, new OnResizeBackgroundListener() {
                    @Override
                    public void onUpdateSize(int height) {
                        DialogGridMaker6.this.height = height;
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
                // Runs whether or not the help dialog was shown.
                onAnyActionListener.onSuccessful();
            }
        });
        dialog.findViewById(R.id.iv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);
                if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogConfirmSaveFile")) {
                    new DialogConfirmSaveFile("jpg", true, new OnConfirmSaveFileListener() {
                        @Override
                        public void onSaveFile(File file) {
                            // Plain save: writes layoutData to the file the user confirmed.
                            PhotoCollageHelper.savePhoto(activity, getChildFragmentManager(), layoutData, file);
                        }

                        @Override
                        public void onWhatAnAdAndSaveFile(File file) {
                            // With an ad loaded, saving happens only inside onUserEarnedReward, so
                            // closing the ad before the reward saves nothing.
                            if (rewardedAd != null) {
                                rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                                    @Override
                                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                        PhotoCollageHelper.savePhoto(activity, getChildFragmentManager(), layoutData, file);
                                    }
                                });
                                // A rewarded ad can be shown only once, reward or not,
                                // so the next one is requested as soon as this one shows.
                                loadRewardedAd();
                            } else {
                                // With no ad ready, the photo is saved directly and the outer
                                // listener is notified.
                                PhotoCollageHelper.savePhoto(activity, getChildFragmentManager(), layoutData, file);
                                onAnyActionListener.onSuccessful();
                            }
                        }

                        @Override
                        public void onRemoveAds() {
                            // Opens the subscription dialog with no listener.
                            DialogSubscription dialogSubscription = new DialogSubscription(activity, null);
                            SubscriptionHelper.showDialogSubscription(activity, getChildFragmentManager(), dialogSubscription);
                        }
                    }).show(getChildFragmentManager(), "DialogConfirmSaveFile");
                }
            }
        });
        hoLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before setup, because setBackgroundPadding inside setup reads it to shape
                // the spacers of the new layout.
                currentFrame = position;
                // A drag moves photos between cells, so each cell gets back its own photo
                // and settings.
                PhotoCollageHelper.listInCellOrder(dialog, listImageView);
                // Each of these snapshot loops fills list index i from listImageView index i, the
                // order initData reads them back into iv1 to iv6 of the new layout.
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
                // Position is expected to be 0 to 7, the size of listData; each case rebuilds the
                // dialog with the matching layout.
                switch (position) {
                    case 0:
                        setup(R.layout.dialog_grid_maker_6_1);
                        break;
                    case 1:
                        setup(R.layout.dialog_grid_maker_6_2);
                        break;
                    case 2:
                        setup(R.layout.dialog_grid_maker_6_3);
                        break;
                    case 3:
                        setup(R.layout.dialog_grid_maker_6_4);
                        break;
                    case 4:
                        setup(R.layout.dialog_grid_maker_6_5);
                        break;
                    case 5:
                        setup(R.layout.dialog_grid_maker_6_6);
                        break;
                    case 6:
                        setup(R.layout.dialog_grid_maker_6_7);
                        break;
                    case 7:
                        setup(R.layout.dialog_grid_maker_6_8);
                        break;
                }
                // setup just made a fresh listData with entry 0 selected, so entry 0 is cleared
                // unless it is the one picked.
                if (position > 0) {
                    listData.get(0).setSelected(false);
                }
                listData.get(position).setSelected(true);
                // Refreshes the adapter that setup just created so the new selection is drawn.
                gridAdapter.notifyDataSetChanged();

                // Keeps the selected footer item visible. Each item is taken as 50dp wide with a
                // padding_normal gap. For example, with 150px items, 48px gaps, frame 5 and a
                // 1080px screen: width is 48*5 + 150*7 = 1290, which exceeds 1080 - 96 = 984. That
                // gives visibleItems = 984/198 = 4 and a scroll of 48*2 + 150*3 = 546.
                int currentWidth = (getResources().getDimensionPixelSize(R.dimen.padding_normal) * currentFrame) +
                        (DPIUtils.dpToPx(activity, 50) * (currentFrame + 2));
                int maxWidth = ScreenUtils.getScreenWidth(activity) - getResources().getDimensionPixelSize(R.dimen.padding_normal) * 2;
                if (currentWidth > maxWidth) {
                    int visibleItems = maxWidth / (getResources().getDimensionPixelSize(R.dimen.padding_normal) +
                            DPIUtils.dpToPx(activity, 50));
                    int centerSub = (getResources().getDimensionPixelSize(R.dimen.padding_normal) * (currentFrame - 1 - visibleItems / 2)) +
                            (DPIUtils.dpToPx(activity, 50) * (currentFrame - visibleItems / 2));
                    hoLv.scrollTo(centerSub);
                }
            }
        });
        // The drop targets are the six cell containers, not the photos; onDrag casts each one to
        // LinearLayout.
        dialog.findViewById(R.id.layout1).setOnDragListener(this);
        dialog.findViewById(R.id.layout2).setOnDragListener(this);
        dialog.findViewById(R.id.layout3).setOnDragListener(this);
        dialog.findViewById(R.id.layout4).setOnDragListener(this);
        dialog.findViewById(R.id.layout5).setOnDragListener(this);
        dialog.findViewById(R.id.layout6).setOnDragListener(this);
        // A tap opens photo editing through onClick and a long press starts a drag through
        // onLongClick.
        for (int i = 0; i < listImageView.size(); i++) {
            listImageView.get(i).setOnClickListener(this);
            listImageView.get(i).setOnLongClickListener(this);
        }
    }

    private void setBackgroundColor() {
        layoutData.setBackgroundColor(backgroundColor);
    }

    /**
     * Converts the dp padding to pixels, applies it around the collage and to the five spacers so
     * gaps between cells match the outer border; for example 5 dp is 15 px on a screen of density
     * 3.
     */
    private void setBackgroundPadding() {
        int padding = DPIUtils.dpToPx(activity, backgroundPadding);
        layoutData.setPadding(padding, padding, padding, padding);
        // Spacers between cells that sit side by side get a width and spacers between stacked
        // cells get a height; frames 4, 5 and 7 set the same dimensions.
        if (currentFrame == 0) {
            v1.getLayoutParams().height = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().width = padding;
            v4.getLayoutParams().height = padding;
            v5.getLayoutParams().height = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
        } else if (currentFrame == 1) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().width = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
        } else if (currentFrame == 2) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().width = padding;
            v4.getLayoutParams().height = padding;
            v5.getLayoutParams().width = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
        } else if (currentFrame == 3) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().height = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().width = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
        } else if (currentFrame == 4) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().width = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().height = padding;
            v5.getLayoutParams().width = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
        } else if (currentFrame == 5) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().width = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().height = padding;
            v5.getLayoutParams().width = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
        } else if (currentFrame == 6) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().width = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().width = padding;
            v5.getLayoutParams().height = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
        } else if (currentFrame == 7) {
            v1.getLayoutParams().width = padding;
            v2.getLayoutParams().width = padding;
            v3.getLayoutParams().height = padding;
            v4.getLayoutParams().height = padding;
            v5.getLayoutParams().width = padding;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
            v4.requestLayout();
            v5.requestLayout();
        }
    }

    /**
     * Only loads when the app allows ads; clearing the field first means an ad already shown is
     * never offered again while the next one loads.
     */
    private void loadRewardedAd() {
        if (AppController.enableShowAds(activity)) {
            rewardedAd = null;
            RewardedAd.load(activity, getString(R.string.ad_id_rewarded), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    rewardedAd = null;
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    rewardedAd = ad;
                    // When the ad closes, clears the static showOpenAds flag on MainActivity.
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

    @Override
    public void onClick(View v) {
        // The cast holds because this listener is set only on the six TouchImageView cells.
        PhotoCollageHelper.onClickPhoto(activity, getChildFragmentManager(), (TouchImageView) v);
    }

    @Override
    public boolean onLongClick(View v) {
        // The tag must be a CharSequence for this cast; initData sets a String on every cell.
        ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());

        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};

        ClipData dragData = new ClipData(v.getTag().toString(), mimeTypes, item);
        View.DragShadowBuilder myShadow = new View.DragShadowBuilder(v);

        // Passing the view itself as local state lets the drop handler move that exact view
        // between containers.
        v.startDrag(dragData,  // The data to be dragged
                myShadow,  // The drag shadow builder
                v,      // The dragged view, passed as local state
                0          // Flags (not currently used, set to 0)
        );
        return true;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        // Defines a variable to store the action type for the incoming event
        final int action = event.getAction();

        // Handles each of the expected events
        switch (action) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Determines if this View can accept the dragged data
                if (event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    return true;
                }

                // Returns false. During the current drag and drop operation, this View will not
                // receive events again until ACTION_DRAG_ENDED is sent.
                return false;
            case DragEvent.ACTION_DRAG_ENTERED:
                v.invalidate();
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:

                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                v.invalidate();
                return true;
            case DragEvent.ACTION_DROP:
                // Invalidates the view to force a redraw
                v.invalidate();

                // owner is the cell the dragged photo currently sits in.
                View draggedView = (View) event.getLocalState();

                ViewGroup owner = (ViewGroup) draggedView.getParent();
                owner.removeView(draggedView);

                // Swaps photos: the target cell's first child goes to the dragged photo's old
                // cell. Dragging iv2 from layout2 onto layout5 holding iv5 leaves iv2 in layout5
                // and iv5 in layout2. Dropping a photo on its own cell, when it is that cell's
                // only child, finds no child after the removal and just puts it back.
                LinearLayout container = (LinearLayout) v;
                View child = container.getChildAt(0);

                container.removeAllViews();
                container.addView(draggedView);
                if (child != null) {
                    owner.addView(child);
                }
                // Makes sure the moved photo is shown in its new cell.
                draggedView.setVisibility(View.VISIBLE);

                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                // Invalidates the view to force a redraw
                v.invalidate();

                event.getResult();
                // returns true; the value is ignored.
                return true;

            // An unknown action type was received.
            default:
                // Unknown actions are logged and then reach the final return false.
                Log.e("DragDrop Example", "Unknown action type received by OnDragListener.");
                break;
        }
        return false;
    }
}
