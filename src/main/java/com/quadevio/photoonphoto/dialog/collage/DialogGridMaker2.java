/*
 * Runs a dialog for building a collage of two photos. The user picks one of ten frame layouts,
 * swaps the photos by drag and drop, sets background color, padding and size, and saves the
 * result. Each time a frame is picked, the state of the current image views is copied into the
 * list fields, and setup() inflates the new layout; initData() then restores each image view from
 * those lists by index. currentFrame chooses how color and padding are applied. The save option
 * can run after a rewarded ad when one has loaded.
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

public class DialogGridMaker2 extends DialogFragment implements View.OnDragListener, View.OnClickListener, View.OnLongClickListener {
    /**
     * Holds the loaded rewarded ad, or null when none is ready. The save path checks it to choose
     * between showing an ad and saving at once.
     */
    private RewardedAd rewardedAd = null;
    private final MainActivity activity;

    /**
     * Index of the chosen frame, from 0 to 9. It matches the position in listData and the layout
     * chosen in the item-click switch. It decides which view takes the padding and whether layout2
     * is colored.
     */
    private int currentFrame = 0;

    private RelativeLayout layoutMax;
    private RelativeLayout layoutData;

    /**
     * Photo file paths, in the same index order as listImageView. initData() reads entries 0 and
     * 1, so at least two paths are needed.
     */
    private List<String> listFilePath;

    /**
     * Per-photo settings copied just before a frame switch. They stay null until the first switch,
     * so the first setup() leaves the image views at their layout defaults.
     */
    private List<Float> listScaleX;
    private List<Float> listScaleY;
    private List<ColorFilter> listColorFilter;
    private List<Float> listAlpha;
    private List<Integer> listId;

    private LinearLayout layout1;
    private LinearLayout layout2;

    private TouchImageView iv1;
    private TouchImageView iv2;
    private View v1;

    private List<ImageView> listImageView;

    private HorizontalListView hoLv;
    private ArrayList<GridInfo> listData;
    private GridAdapter gridAdapter;

    /**
     * backgroundPadding is a dp value. It is turned into pixels only in setBackgroundPadding().
     */
    private int backgroundColor = Color.WHITE;
    private int backgroundPadding = 5;

    /**
     * Side length in pixels of the collage area. It starts at the screen width, which makes the
     * area square, and the size dialog replaces it. Because each new layout reapplies it, a resize
     * carries over to later frame switches.
     */
    private int height;

    private final OnAnyActionListener onAnyActionListener;

    /**
     * The activity serves as the context for every helper, ad and child dialog. listFilePath must
     * hold at least two paths, one for each photo cell.
     */
    public DialogGridMaker2(MainActivity activity, List<String> listFilePath, OnAnyActionListener onAnyActionListener) {
        this.activity = activity;
        this.listFilePath = listFilePath;
        this.onAnyActionListener = onAnyActionListener;
    }

    private Dialog dialog;

    /**
     * Shows the dialog before any content is set, starts loading an ad, and builds the first
     * frame. That frame uses layout 2_1, which matches currentFrame = 0 and the first, preselected
     * entry of listData.
     */
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        height = ScreenUtils.getScreenWidth(activity);


        dialog = DialogUtils.getNewDialog(activity);

        dialog.show();

        loadRewardedAd();

        setup(R.layout.dialog_grid_maker_2_1);

        return dialog;
    }

    /**
     * The order matters. initUI() must find the views before initData() fills them, and
     * initListener() binds to listImageView, which initData() builds. Both background methods read
     * v1 or layout2 as well as currentFrame. Every frame switch calls this again on a new content
     * view, so all bindings are made fresh.
     */
    private void setup(int layout) {
        initUI(layout);
        initData();
        initListener();
        setBackgroundColor();
        setBackgroundPadding();
    }

    /**
     * setContentView() replaces the whole view tree, so every view field is looked up again here.
     * iv1 and iv2 are new, blank views each time.
     */
    private void initUI(int layout) {
        dialog.setContentView(layout);

        layoutMax = dialog.findViewById(R.id.layoutMax);
        layoutData = dialog.findViewById(R.id.layoutData);

        layout1 = dialog.findViewById(R.id.layout1);
        layout2 = dialog.findViewById(R.id.layout2);

        iv1 = dialog.findViewById(R.id.iv1);
        iv2 = dialog.findViewById(R.id.iv2);
        // Only frames 0 to 5 look up the divider v1 here. Frames 6 to 9 apply padding to layout2
        // instead.
        if (currentFrame < 6) {
            v1 = dialog.findViewById(R.id.v1);
        }

        hoLv = dialog.findViewById(R.id.hoLv);

        // Applies the stored height to the newly inflated collage area.
        layoutData.getLayoutParams().height = height;
        layoutData.requestLayout();

        ThemeHelper.setBackground(activity, dialog.findViewById(R.id.layout_parent));
        ThemeHelper.setBackgroundHeader(activity, dialog.findViewById(R.id.header));
        ThemeHelper.setBackgroundShadow(activity, (LayerDrawable) dialog.findViewById(R.id.layoutShadow).getBackground());
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_back));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_background));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_size));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_helps));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_save));
    }

    /**
     * Fills the two image views from listFilePath and from any snapshot lists. Then it builds the
     * frame picker.
     */
    private void initData() {
        listImageView = new ArrayList<>();
        listImageView.add(iv1);
        listImageView.add(iv2);
        for (int i = 0; i < listImageView.size(); i++) {
            // An empty tag is needed: onLongClick() casts the tag to CharSequence and calls
            // toString() on it for the drag data.
            listImageView.get(i).setTag("");
            // The content description stores the photo's file path on the view itself. The
            // frame-switch handler reads it back, so each path moves with its photo when a drag
            // swaps the cells.
            listImageView.get(i).setContentDescription(listFilePath.get(i));

            if (listScaleX != null)
                listImageView.get(i).setScaleX(listScaleX.get(i));

            if (listScaleY != null)
                listImageView.get(i).setScaleY(listScaleY.get(i));

            if (listColorFilter != null)
                listImageView.get(i).setColorFilter(listColorFilter.get(i));

            if (listAlpha != null)
                listImageView.get(i).setAlpha(listAlpha.get(i));

            // Snapshot lists are read by index 0 and 1, so each one needs an entry for each image
            // view.
            if (listId != null)
                listImageView.get(i).setId(listId.get(i));
            else
                listImageView.get(i).setId(ColorUtils.getColor(activity, R.color.transparent));

            PhotoLoadHelper.loadPhoto(activity, new File(listFilePath.get(i)), listImageView.get(i), true);
        }

        // Holds ten thumbnails, one for each frame, in the same order as the cases in the
        // item-click switch. Only the first starts as selected.
        listData = new ArrayList<>();
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_2_1, true));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_2_2, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_2_3, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_2_4, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_2_5, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_2_6, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_2_7, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_2_8, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_2_9, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_2_10, false));

        gridAdapter = new GridAdapter(activity, listData);

        hoLv.setAdapter(gridAdapter);
    }

    private void initListener() {
        // Closes the dialog without saving.
        dialog.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);

                dismiss();
            }
        });

        // Opens the background settings as a child dialog, seeded with the current color and
        // padding. Each change is stored in its field and applied at once. The stored values are
        // applied again after a frame switch because setup() calls both background methods.
        dialog.findViewById(R.id.iv_background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);

                // The tag check keeps a second copy of the same child dialog from opening on
                // repeated taps. The same check guards the help and save dialogs.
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

                // The resize helper works on layoutMax and layoutData. The new size is kept in
                // height so that the next setup() reapplies it.
                MethodHelper.resizeBackground(activity, layoutMax, layoutData, new OnResizeBackgroundListener() {
                    @Override
                    public void onUpdateSize(int size) {
                        height = size;
                    }
                });
            }
        });

        // Opens the help dialog and reports to onAnyActionListener. It reports on every tap, even
        // when the dialog is already showing.
        dialog.findViewById(R.id.iv_helps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);

                if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogHelps")) {
                    new DialogHelps(false).show(getChildFragmentManager(), "DialogHelps");
                }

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
                            // Saves by rendering layoutData, the collage area with its background
                            // and padding, into the chosen file.
                            PhotoCollageHelper.savePhoto(activity, getChildFragmentManager(), layoutData, file);
                        }

                        @Override
                        public void onWhatAnAdAndSaveFile(File file) {
                            // When an ad is ready, saving happens only in the reward callback, so
                            // closing the ad early saves nothing. When no ad has loaded, the file
                            // is saved at once and onAnyActionListener is notified.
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
                                PhotoCollageHelper.savePhoto(activity, getChildFragmentManager(), layoutData, file);

                                onAnyActionListener.onSuccessful();
                            }
                        }

                        @Override
                        public void onRemoveAds() {
                            // Opens the subscription dialog through SubscriptionHelper, using the
                            // child fragment manager.
                            DialogSubscription dialogAd = new DialogSubscription(activity, null);
                            SubscriptionHelper.showDialogSubscription(activity, getChildFragmentManager(), dialogAd);
                        }
                    }).show(getChildFragmentManager(), "DialogConfirmSaveFile");
                }
            }
        });

        // Switching frames rebuilds the whole content view, so the state of the current views has
        // to be copied into fields first.
        hoLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                currentFrame = pos;

                // Snapshot each photo's path, scale, color filter, alpha and id before setup()
                // inflates the new layout. The new image views start blank, and initData()
                // restores them from these lists by index.
                // A drag moves photos between cells, so each cell gets back its own photo
                // and settings.
                PhotoCollageHelper.listInCellOrder(dialog, listImageView);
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

                // Positions outside 0 to 9 fall to the default case. In that case no new layout is
                // inflated, but the snapshot lists have already been replaced.
                switch (pos) {
                    case 0: {
                        setup(R.layout.dialog_grid_maker_2_1);
                        break;
                    }
                    case 1: {
                        setup(R.layout.dialog_grid_maker_2_2);
                        break;
                    }
                    case 2: {
                        setup(R.layout.dialog_grid_maker_2_3);
                        break;
                    }
                    case 3: {
                        setup(R.layout.dialog_grid_maker_2_4);
                        break;
                    }
                    case 4: {
                        setup(R.layout.dialog_grid_maker_2_5);
                        break;
                    }
                    case 5: {
                        setup(R.layout.dialog_grid_maker_2_6);
                        break;
                    }
                    case 6: {
                        setup(R.layout.dialog_grid_maker_2_7);
                        break;
                    }
                    case 7: {
                        setup(R.layout.dialog_grid_maker_2_8);
                        break;
                    }
                    case 8: {
                        setup(R.layout.dialog_grid_maker_2_9);
                        break;
                    }
                    case 9: {
                        setup(R.layout.dialog_grid_maker_2_10);
                        break;
                    }
                    default: {
                        break;
                    }
                }

                // Clears the default selection on the first entry and marks the tapped entry.
                // notifyDataSetChanged() then redraws the thumbnails with the new highlight.
                if (pos > 0)
                    listData.get(0).setSelected(false);
                listData.get(pos).setSelected(true);

                gridAdapter.notifyDataSetChanged();

                // Scroll the frame list so the selected frame stays roughly centered
                int totalWidth = getResources().getDimensionPixelSize(R.dimen.padding_normal) * currentFrame + DPIUtils.dpToPx(activity, 50.0f) * (currentFrame + 2);
                int maxWidth = ScreenUtils.getScreenWidth(activity) - getResources().getDimensionPixelSize(R.dimen.padding_normal) * 2;

                // Example with padding_normal = 20 px and 50 dp = 150 px on a 1080 px screen,
                // frame 5: totalWidth = 20*5 + 150*7 = 1150, which exceeds 1040. numberFrameVisible =
                // 1040 / 170 = 6, so the list scrolls to 20*(5-1-3) + 150*(5-3) = 320 px.
                if (totalWidth > maxWidth) {
                    int numberFrameVisible = maxWidth / (getResources().getDimensionPixelSize(R.dimen.padding_normal) + DPIUtils.dpToPx(activity, 50.0f));

                    hoLv.scrollTo(getResources().getDimensionPixelSize(R.dimen.padding_normal) * (currentFrame - 1 - numberFrameVisible / 2) + DPIUtils.dpToPx(activity, 50.0f) * (currentFrame - numberFrameVisible / 2));
                }
            }
        });

        // The two cells accept drops. Their children are the image views, which start drags on a
        // long press.
        layout1.setOnDragListener(this);
        layout2.setOnDragListener(this);

        // Click and long-click listeners go on the new image views after every setup(), since the
        // views from the previous layout are gone.
        for (int i = 0; i < listImageView.size(); i++) {
            listImageView.get(i).setOnClickListener(this);

            listImageView.get(i).setOnLongClickListener(this);
        }
    }

    /**
     * layoutData's background shows through the padding around the whole collage. Frames 6 to 9
     * also color layout2, whose own padding acts as the gap between the photos there.
     */
    private void setBackgroundColor() {
        layoutData.setBackgroundColor(backgroundColor);
        if (currentFrame > 5)
            layout2.setBackgroundColor(backgroundColor);
    }

    /**
     * Turns the dp value into pixels and uses it for the outer margin of layoutData. It also sets
     * the gap between the two photos in a way that depends on the frame.
     */
    private void setBackgroundPadding() {
        int padding = DPIUtils.dpToPx(activity, backgroundPadding);

        layoutData.setPadding(padding, padding, padding, padding);

        // Frames 0, 2 and 3 set the height of the divider v1, which separates photos stacked top
        // and bottom. Frames 1, 4 and 5 set its width, which separates photos side by side.
        if (currentFrame == 0) {
            v1.getLayoutParams().height = padding;
            v1.requestLayout();
        } else if (currentFrame == 1) {
            v1.getLayoutParams().width = padding;
            v1.requestLayout();
        } else if (currentFrame == 2) {
            v1.getLayoutParams().height = padding;
            v1.requestLayout();
        } else if (currentFrame == 3) {
            v1.getLayoutParams().height = padding;
            v1.requestLayout();
        } else if (currentFrame == 4) {
            v1.getLayoutParams().width = padding;
            v1.requestLayout();
        } else if (currentFrame == 5) {
            v1.getLayoutParams().width = padding;
            v1.requestLayout();
        } else if (currentFrame == 6) {
            layout2.setPadding(0, padding, padding, 0);
        } else if (currentFrame == 7) {
            layout2.setPadding(padding, padding, 0, 0);
        } else if (currentFrame == 8) {
            layout2.setPadding(padding, 0, 0, padding);
        } else if (currentFrame == 9) {
            layout2.setPadding(0, 0, padding, padding);
        }
    }

    /**
     * Does nothing when AppController says ads are off. rewardedAd then stays null, and saving
     * always skips the ad.
     */
    private void loadRewardedAd() {
        if (AppController.enableShowAds(activity)) {
            // Clears the old ad before the request. Until the new one loads, the save path sees no
            // ad and saves at once instead of showing a spent one.
            rewardedAd = null;

            RewardedAd.load(activity, getString(R.string.ad_id_rewarded), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    rewardedAd = null;
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    rewardedAd = ad;

                    // When the ad's full-screen view is closed, MainActivity.showOpenAds is set to
                    // false.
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
     * Registered only on iv1 and iv2, so the cast to TouchImageView holds for every view that
     * calls it.
     */
    @Override
    public void onClick(View v) {
        PhotoCollageHelper.onClickPhoto(activity, getChildFragmentManager(), (TouchImageView) v);
    }

    /**
     * Starts a drag whose local state is the pressed image view itself. ACTION_DROP moves that
     * view object, so the photo's path and settings travel with it. The clip text comes from the
     * tag set in initData(), and its plain-text MIME type is what ACTION_DRAG_STARTED checks for.
     */
    @Override
    public boolean onLongClick(View v) {
        ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        ClipData dragData = new ClipData(v.getTag().toString(), mimeTypes, item);
        View.DragShadowBuilder myShadow = new View.DragShadowBuilder(v);

        v.startDrag(dragData, myShadow, v, 0);
        return true;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED: {
                // Returning false here means the cell takes no further events for this drag, so
                // drags without plain text can never drop.
                if (event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))
                    return true;
                else
                    return false;
            }
            case DragEvent.ACTION_DRAG_ENTERED: {
                v.invalidate();
                return true;
            }
            case DragEvent.ACTION_DRAG_LOCATION: {
                return true;
            }
            case DragEvent.ACTION_DRAG_EXITED: {
                v.invalidate();
                return true;
            }
            case DragEvent.ACTION_DROP: {
                v.invalidate();

                // Swap the dragged photo with the one already in the target layout
                View draggedView = (View) event.getLocalState();
                // A drop onto the photo's own layout still works: after removeView() that layout
                // is empty, child is null, and the photo is added back.
                ViewGroup owner = (ViewGroup) draggedView.getParent();
                owner.removeView(draggedView);

                LinearLayout container = (LinearLayout) v;
                View child = container.getChildAt(0);

                // Clears the target cell and puts the dragged photo in it. The photo that was
                // there goes into the cell the dragged one came from, so the two photos swap
                // places.
                container.removeAllViews();
                container.addView(draggedView);

                if (child != null)
                    owner.addView(child);

                // Makes sure the moved photo is shown in its new cell.
                draggedView.setVisibility(View.VISIBLE);

                return true;
            }
            case DragEvent.ACTION_DRAG_ENDED: {
                // Redraws the cell when the drag ends, whether or not it was dropped. getResult()
                // is called, but its value is not used.
                v.invalidate();
                event.getResult();
                return true;
            }
            // Any other action is logged and returns false.
            default: {
                Log.e("DragDrop Example", "Unknown action type received by OnDragListener.");
                return false;
            }
        }
    }
}
