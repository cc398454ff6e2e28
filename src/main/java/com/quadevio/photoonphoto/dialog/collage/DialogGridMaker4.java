/*
 * Builds a four-photo collage inside a dialog. It shows a collage area with four TouchImageView
 * cells, a horizontal strip of 15 layout choices and toolbar buttons for back, background, size,
 * help and save. Picking a layout first copies each cell's path, scale, filter, alpha and id into
 * parallel lists. It then reinflates the dialog content through setup, and initData reapplies that
 * state by index to the new views. Photos change cells by long-press drag onto four containers.
 * Saving goes through a confirm dialog, with a rewarded ad that is requested on creation and again
 * each time one is shown.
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
 * Serves as the drag listener for the four cell containers, and as the click and long-click
 * listener for the four image views, besides being the dialog fragment.
 */
public class DialogGridMaker4 extends DialogFragment implements View.OnDragListener, View.OnClickListener, View.OnLongClickListener {
    private final MainActivity activity;
    private Dialog dialog;
    private RelativeLayout layoutMax, layoutData;
    private TouchImageView iv1, iv2, iv3, iv4;
    /**
     * Spacer views between cells; setBackgroundPadding sets either their width or their height to
     * the padding in pixels, depending on the current layout.
     */
    private View v1, v2, v3;
    /**
     * One GridInfo per layout choice in the footer strip, in the same order as the layout
     * resources picked in the item-click switch.
     */
    private ArrayList<GridInfo> listData;
    private HorizontalListView hoLv;
    /**
     * Height applied to layoutData in every initUI; it starts as the screen width and is replaced
     * by the size reported by the resize button, so a resize survives later layout switches.
     */
    private int height;
    private GridAdapter gridAdapter;
    /**
     * The four image views, in the order initData fills them; index i pairs with index i of every
     * state list below.
     */
    private List<ImageView> listImageView;
    /**
     * Must hold at least four paths, because initData reads indexes 0 to 3; after the first layout
     * switch it is rebuilt from the views' content descriptions.
     */
    private List<String> listFilePath;
    /**
     * This and the next four lists stay null until the first layout switch, and initData skips
     * each one while it is null, so the first layout shows the photos with default scale, filter
     * and alpha.
     */
    private List<Float> listScaleX;
    private List<Float> listScaleY;
    private List<ColorFilter> listColorFilter;
    private List<Float> listAlpha;
    private List<Integer> listId;
    /**
     * Null until a load completes, and set back to null when a new load starts or fails; the save
     * flow branches on it.
     */
    private RewardedAd rewardedAd = null;
    /**
     * Index of the chosen layout, shared by the footer selection, the scroll math and the spacer
     * branch in setBackgroundPadding.
     */
    private int currentFrame = 0;
    private int backgroundColor = Color.WHITE;
    /**
     * Kept in dp and converted to pixels only in setBackgroundPadding; changed through the
     * background dialog.
     */
    private int backgroundPadding = 5;

    private final OnAnyActionListener onAnyActionListener;

    /**
     * Stores the activity, the path list reference and the callback; no views exist until
     * onCreateDialog runs.
     */
    public DialogGridMaker4(MainActivity activity, List<String> listFilePath, OnAnyActionListener onAnyActionListener) {
        this.activity = activity;
        this.listFilePath = listFilePath;
        this.onAnyActionListener = onAnyActionListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Screen width is used as the starting height of the collage area.
        height = ScreenUtils.getScreenWidth(activity);
        dialog = DialogUtils.getNewDialog(activity);
        dialog.show();
        // The rewarded ad is requested before the UI is built, so it may already be loaded by the
        // time the user saves.
        loadRewardedAd();
        // Starts with the first layout, which matches currentFrame 0 and the first footer entry
        // being marked selected in initData.
        setup(R.layout.dialog_grid_maker_4_1);
        return dialog;
    }

    /**
     * The order matters: initUI looks up the views that initData and initListener then use, and
     * the background calls come last so they style the freshly inflated layout.
     * setBackgroundPadding reads currentFrame, so a caller must update it before calling setup.
     */
    private void setup(int id) {
        initUI(id);
        initData();
        initListener();
        setBackgroundColor();
        setBackgroundPadding();
    }

    private void initUI(int id) {
        // Replacing the content view discards every view of the previous layout, which is why each
        // field below is looked up again.
        dialog.setContentView(id);

        layoutMax = dialog.findViewById(R.id.layoutMax);

        layoutData = dialog.findViewById(R.id.layoutData);
        iv1 = dialog.findViewById(R.id.iv1);
        iv2 = dialog.findViewById(R.id.iv2);
        iv3 = dialog.findViewById(R.id.iv3);
        iv4 = dialog.findViewById(R.id.iv4);
        v1 = dialog.findViewById(R.id.v1);
        v2 = dialog.findViewById(R.id.v2);
        v3 = dialog.findViewById(R.id.v3);

        hoLv = dialog.findViewById(R.id.hoLv);

        // Reapplies the stored height, so a new layout keeps the size chosen earlier with the
        // resize button.
        layoutData.getLayoutParams().height = height;
        layoutData.requestLayout();

        ThemeHelper.setBackground(activity, dialog.findViewById(R.id.layout_parent));
        ThemeHelper.setBackgroundHeader(activity, dialog.findViewById(R.id.header));
        // The shadow view's background has to be a LayerDrawable, or this cast throws.
        ThemeHelper.setBackgroundShadow(activity, (LayerDrawable) dialog.findViewById(R.id.layoutShadow).getBackground());
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_back));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_background));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_size));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_helps));
        ThemeHelper.setImageViewColor(activity, dialog.findViewById(R.id.iv_save));
    }

    /**
     * Fills the four cells and the footer strip. The content description carries each cell's file
     * path, so the path moves with the view when a drag swaps cells. It is read back from there on
     * the next layout switch.
     */
    private void initData() {
        listImageView = new ArrayList<>();
        listImageView.add(iv1);
        listImageView.add(iv2);
        listImageView.add(iv3);
        listImageView.add(iv4);

        for (int i = 0; i < listImageView.size(); i++) {
            // The empty tag is what onLongClick casts and puts into the drag clip, so the tag must
            // stay a CharSequence.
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
            if (listId != null) {
                listImageView.get(i).setId(listId.get(i));
            } else {
                // Before any layout switch each view gets the value returned for
                // R.color.transparent as its id; afterwards the ids captured from the previous
                // views are reused.
                listImageView.get(i).setId(ColorUtils.getColor(activity, R.color.transparent));
            }
            // Each cell loads its photo from the path at the same index.
            PhotoLoadHelper.loadPhoto(activity, new File(listFilePath.get(i)), listImageView.get(i), true);
        }

        // The list and adapter are rebuilt on every setup with only the first entry selected; the
        // item-click handler then corrects the selection for the chosen layout.
        listData = new ArrayList<>();
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_4_1, true));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_4_2, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_4_3, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_4_4, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_4_5, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_4_6, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_4_7, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_4_8, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_4_9, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_4_10, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_4_11, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_4_12, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_4_13, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_4_14, false));
        listData.add(new GridInfo(R.layout.view_footer_dialog_grid_4_15, false));
        gridAdapter = new GridAdapter(activity, listData);
        hoLv.setAdapter(gridAdapter);
    }

    private void initListener() {
        // The back button only closes this dialog; nothing is saved.
        dialog.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimationHelper.setAnimationClick(view);
                dismiss();
            }
        });

        dialog.findViewById(R.id.iv_background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimationHelper.setAnimationClick(view);
                // The background dialog is shown only when the helper allows it for this tag.
                if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogSetPhotoCollageBackground")) {
                    // The current colour and padding are passed in, and each callback stores the
                    // new value before reapplying it, so the values survive later layout switches
                    // through setup.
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
            public void onClick(View view) {
                AnimationHelper.setAnimationClick(view);
                // The helper is handed both the outer and the collage layout; the reported size is
                // kept in height so that the next initUI applies it to the new layout.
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
            public void onClick(View view) {
                AnimationHelper.setAnimationClick(view);
                if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogHelps")) {
                    new DialogHelps(false).show(getChildFragmentManager(), "DialogHelps");
                }
                // The callback fires on every press of the help button, whether or not the help
                // dialog was allowed to open.
                onAnyActionListener.onSuccessful();
            }
        });

        dialog.findViewById(R.id.iv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimationHelper.setAnimationClick(view);
                if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogConfirmSaveFile")) {
                    // The confirm dialog gets "jpg" and true and reports back through one of three
                    // callbacks.
                    new DialogConfirmSaveFile("jpg", true, new OnConfirmSaveFileListener() {
                        @Override
                        public void onSaveFile(File file) {
                            // The plain save path hands layoutData and the chosen file straight to
                            // PhotoCollageHelper.
                            PhotoCollageHelper.savePhoto(activity, getChildFragmentManager(), layoutData, file);

                        }

                        @Override
                        public void onWhatAnAdAndSaveFile(File file) {
                            // With an ad loaded, the save runs only inside the reward callback, so
                            // closing the ad before the reward saves nothing. Without one, the
                            // save runs at once and onSuccessful is called in that branch only.
                            if (rewardedAd != null) {
                                rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                                    @Override
                                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                        // Handle the reward.
                                        PhotoCollageHelper.savePhoto(activity, getChildFragmentManager(), layoutData, file);
                                    }
                                });
                                // A rewarded ad can be shown only once, reward or not,
                                // so the next one is requested as soon as this one shows.
                                loadRewardedAd();
                            } else {
                                // no ad loaded, save directly
                                PhotoCollageHelper.savePhoto(activity, getChildFragmentManager(), layoutData, file);
                                onAnyActionListener.onSuccessful();
                            }
                        }

                        @Override
                        public void onRemoveAds() {
                            // The subscription dialog is created with a null second argument and
                            // shown through SubscriptionHelper.
                            DialogSubscription dialogFragment = new DialogSubscription(activity, null);
                            SubscriptionHelper.showDialogSubscription(activity, getChildFragmentManager(), dialogFragment);
                        }
                    }).show(getChildFragmentManager(), "DialogConfirmSaveFile");
                }
            }
        });

        hoLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // currentFrame has to be set before setup, because setBackgroundPadding inside
                // setup chooses the spacer directions from it.
                currentFrame = position;

                // The current views' state is captured before setup() discards them. It is read
                // back by index in initData, so all six lists follow the cell order, which the new
                // iv1 to iv4 take.
                // A drag moves photos between cells, so each cell gets back its own photo
                // and settings.
                PhotoCollageHelper.listInCellOrder(dialog, listImageView);
                // Paths are read from the content descriptions set in initData, not from the old
                // list, so a photo moved by a drag keeps its own path.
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

                // A view with no filter returns null here, and initData's setColorFilter(null)
                // then leaves the new view without a filter.
                listColorFilter = new ArrayList<>();
                for (int i = 0; i < listImageView.size(); i++) {
                    listColorFilter.add(listImageView.get(i).getColorFilter());
                }

                listAlpha = new ArrayList<>();
                for (int i = 0; i < listImageView.size(); i++) {
                    listAlpha.add(listImageView.get(i).getAlpha());
                }

                // Once this list exists, initData applies these ids instead of the
                // transparent-colour fallback.
                listId = new ArrayList<>();
                for (int i = 0; i < listImageView.size(); i++) {
                    listId.add(listImageView.get(i).getId());
                }

                // Positions 0 to 14 map one to one to layouts dialog_grid_maker_4_1 to 4_15, the
                // same order as the 15 footer entries.
                switch (position) {
                    case 0:
                        setup(R.layout.dialog_grid_maker_4_1);
                        break;
                    case 1:
                        setup(R.layout.dialog_grid_maker_4_2);
                        break;
                    case 2:
                        setup(R.layout.dialog_grid_maker_4_3);
                        break;
                    case 3:
                        setup(R.layout.dialog_grid_maker_4_4);
                        break;
                    case 4:
                        setup(R.layout.dialog_grid_maker_4_5);
                        break;
                    case 5:
                        setup(R.layout.dialog_grid_maker_4_6);
                        break;
                    case 6:
                        setup(R.layout.dialog_grid_maker_4_7);
                        break;
                    case 7:
                        setup(R.layout.dialog_grid_maker_4_8);
                        break;
                    case 8:
                        setup(R.layout.dialog_grid_maker_4_9);
                        break;
                    case 9:
                        setup(R.layout.dialog_grid_maker_4_10);
                        break;
                    case 10:
                        setup(R.layout.dialog_grid_maker_4_11);
                        break;
                    case 11:
                        setup(R.layout.dialog_grid_maker_4_12);
                        break;
                    case 12:
                        setup(R.layout.dialog_grid_maker_4_13);
                        break;
                    case 13:
                        setup(R.layout.dialog_grid_maker_4_14);
                        break;
                    case 14:
                        setup(R.layout.dialog_grid_maker_4_15);
                        break;
                }

                // setup has just rebuilt listData with entry 0 selected, so clearing it here
                // leaves only the chosen entry selected.
                if (position > 0) {
                    listData.get(0).setSelected(false);
                }

                listData.get(position).setSelected(true);
                // The adapter is the one setup just created, so the redraw shows the corrected
                // selection.
                gridAdapter.notifyDataSetChanged();

            // Specific View item width (add separator)
                int widthItemView = getResources().getDimensionPixelSize(R.dimen.padding_normal) + DPIUtils.dpToPx(activity, 50.0F);
            // Total width after click
                int totalWidth = getResources().getDimensionPixelSize(R.dimen.padding_normal) * currentFrame + DPIUtils.dpToPx(activity, 50.0F) * (currentFrame + 2);
            // available width for viewing
                int width = ScreenUtils.getScreenWidth(activity) - 2 * getResources().getDimensionPixelSize(R.dimen.padding_normal);
            // the position you want to scroll to - Scroll if needed
                if (totalWidth > width) {
                // so luong item Visible
                    int visibleItem = width / widthItemView;
                // so luong item truoc <= visibleItem / 2
                // so luong item sau <= visibleItem / 2
                    int x = getResources().getDimensionPixelSize(R.dimen.padding_normal) * (currentFrame - 1 - visibleItem / 2) + DPIUtils.dpToPx(activity, 50.0F) * (currentFrame - visibleItem / 2);
                    // Worked example: if padding_normal were 16 px, 50 dp were 150 px and the
                    // screen 1080 px, then width is 1048 and widthItemView is 166. For
                    // currentFrame 8, totalWidth is 16*8 + 150*10 = 1628, which is more than 1048,
                    // so visibleItem is 1048/166 = 6. That gives x = 16*(8-1-3) + 150*(8-3) = 814.
                    // For currentFrame 3, totalWidth is 798, so no scroll happens.
                    hoLv.scrollTo(x);
                }
            }
        });

        // Every layout must give layout1 to layout4 as LinearLayouts, because onDrag casts the
        // drop target to LinearLayout.
        dialog.findViewById(R.id.layout1).setOnDragListener(this);
        dialog.findViewById(R.id.layout2).setOnDragListener(this);
        dialog.findViewById(R.id.layout3).setOnDragListener(this);
        dialog.findViewById(R.id.layout4).setOnDragListener(this);

        // Clicks open the photo options, and long clicks start a drag.
        for (int i = 0; i < listImageView.size(); i++) {
            listImageView.get(i).setOnClickListener(this);
            listImageView.get(i).setOnLongClickListener(this);
        }
    }

    // đổi màu background layoutData
    private void setBackgroundColor() {
        // The colour fills layoutData, so it shows through the padding and the spacer gaps between
        // cells.
        layoutData.setBackgroundColor(backgroundColor);
    }

    // đổi padding background layoutData
    private void setBackgroundPadding() {
        // The same pixel value sets the outer padding and the spacer thickness, so the gaps
        // between cells match the outer border. Frames 0 and 3 to 7 set v1's height and the widths
        // of v2 and v3. Frames 1 and 12 to 14 set v1's height, v2's width and v3's height. Frame 2
        // sets all three heights, and frames 8 to 11 set v1's width and the heights of v2 and v3.
        // Any other value leaves the spacers unchanged.
        int pd = DPIUtils.dpToPx(activity, backgroundPadding);
        layoutData.setPadding(pd, pd, pd, pd);
        if (currentFrame == 0) {
            v1.getLayoutParams().height = pd;
            v2.getLayoutParams().width = pd;
            v3.getLayoutParams().width = pd;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
        } else if (currentFrame == 1) {
            v1.getLayoutParams().height = pd;
            v2.getLayoutParams().width = pd;
            v3.getLayoutParams().height = pd;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
        } else if (currentFrame == 2) {
            v1.getLayoutParams().height = pd;
            v2.getLayoutParams().height = pd;
            v3.getLayoutParams().height = pd;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
        } else if (currentFrame == 3) {
            v1.getLayoutParams().height = pd;
            v2.getLayoutParams().width = pd;
            v3.getLayoutParams().width = pd;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
        } else if (currentFrame == 4) {
            v1.getLayoutParams().height = pd;
            v2.getLayoutParams().width = pd;
            v3.getLayoutParams().width = pd;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
        } else if (currentFrame == 5) {
            v1.getLayoutParams().height = pd;
            v2.getLayoutParams().width = pd;
            v3.getLayoutParams().width = pd;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
        } else if (currentFrame == 6) {
            v1.getLayoutParams().height = pd;
            v2.getLayoutParams().width = pd;
            v3.getLayoutParams().width = pd;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
        } else if (currentFrame == 7) {
            v1.getLayoutParams().height = pd;
            v2.getLayoutParams().width = pd;
            v3.getLayoutParams().width = pd;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
        } else if (currentFrame == 8) {
            v1.getLayoutParams().width = pd;
            v2.getLayoutParams().height = pd;
            v3.getLayoutParams().height = pd;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
        } else if (currentFrame == 9) {
            v1.getLayoutParams().width = pd;
            v2.getLayoutParams().height = pd;
            v3.getLayoutParams().height = pd;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
        } else if (currentFrame == 10) {
            v1.getLayoutParams().width = pd;
            v2.getLayoutParams().height = pd;
            v3.getLayoutParams().height = pd;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
        } else if (currentFrame == 11) {
            v1.getLayoutParams().width = pd;
            v2.getLayoutParams().height = pd;
            v3.getLayoutParams().height = pd;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
        } else if (currentFrame == 12) {
            v1.getLayoutParams().height = pd;
            v2.getLayoutParams().width = pd;
            v3.getLayoutParams().height = pd;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
        } else if (currentFrame == 13) {
            v1.getLayoutParams().height = pd;
            v2.getLayoutParams().width = pd;
            v3.getLayoutParams().height = pd;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
        } else if (currentFrame == 14) {
            v1.getLayoutParams().height = pd;
            v2.getLayoutParams().width = pd;
            v3.getLayoutParams().height = pd;
            v1.requestLayout();
            v2.requestLayout();
            v3.requestLayout();
        }
    }

    /**
     * Loads a rewarded ad only when AppController allows ads; otherwise rewardedAd keeps its
     * value, which is null unless a load finished earlier.
     */
    private void loadRewardedAd() {
        if (AppController.enableShowAds(activity)) {
            // Clearing the field first means an ad that has already been shown is not offered
            // again while the next one loads.
            rewardedAd = null;
            AdRequest adRequest = new AdRequest.Builder().build();
            // The ad unit id comes from a string resource.
            RewardedAd.load(activity, getString(R.string.ad_id_rewarded), adRequest, new RewardedAdLoadCallback() {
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
                            // When the ad closes, MainActivity's static showOpenAds flag is set to
                            // false.
                            MainActivity.showOpenAds = false;
                            super.onAdDismissedFullScreenContent();
                        }
                    });
                }
            });
        }
    }

    /**
     * Registered only on the four image views, so the cast to TouchImageView holds;
     * PhotoCollageHelper handles the tapped photo.
     */
    @Override
    public void onClick(View view) {
        PhotoCollageHelper.onClickPhoto(activity, getChildFragmentManager(), (TouchImageView) view);
    }

    /**
     * Starts a drag of the pressed image view. The clip text and label come from the tag set in
     * initData. The drop handler uses the local state, the view itself, rather than the clip data.
     */
    @Override
    public boolean onLongClick(View view) {
        // Create a new ClipData.Item from the ImageView object's tag
        ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());

        // Create a new ClipData using the tag as a label, the plain text MIME type, and
        // the already-created item. This will create a new ClipDescription object within the
        // ClipData, and set its MIME type entry to "text/plain"
        final String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        // The plain-text MIME type is what ACTION_DRAG_STARTED in onDrag checks before a container
        // accepts the drag.
        ClipData data = new ClipData(view.getTag().toString(), mimeTypes, item);

        // Instantiates the drag shadow builder.
        View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);

        // Starts the drag

        view.startDrag(
                data,       // the drag data
                myShadow,        // the drag shadow builder
                view,            // local state: the dragged view
                0                // flags
        );
        // Returning true consumes the long press.
        return true;
    }

    /**
     * Runs on each of the four cell containers for every drag event. A container accepts only
     * plain-text drags, and on a drop it swaps the dragged photo with the photo already in that
     * cell.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {
        // Defines a variable to store the action type for the incoming event
        int action = event.getAction();

        // Handles each of the expected events
        switch (action) {

            case DragEvent.ACTION_DRAG_STARTED:
                // Determines if this View can accept the dragged data
                if (event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {

                    // Returns true to indicate that the View can accept the dragged data.
                    return true;
                }
                return false;

            // Entering or leaving a container only redraws it; no highlight state is kept.
            case DragEvent.ACTION_DRAG_ENTERED:
                v.invalidate();
                return true;

            case DragEvent.ACTION_DRAG_LOCATION:
                // Location events break out of the switch and return true at the end.
                break;

            case DragEvent.ACTION_DRAG_EXITED:
                v.invalidate();
                return true;

            case DragEvent.ACTION_DRAG_ENDED:
                v.invalidate();
                event.getResult();
                return true;

            case DragEvent.ACTION_DROP:
                // Moves the dragged view into this container and its previous child to the dragged view's old parent
                v.invalidate();
                // A drop swaps two cells. The dragged view leaves its old parent, this cell's
                // first child moves into that parent, and the dragged view takes its place. If a
                // photo is dropped on its own cell, the removal above empties the container, so child
                // is null and the view is simply put back. Each drop target must be a
                // LinearLayout, and any children after the first are discarded by removeAllViews.
                View draggedView = (View) event.getLocalState();
                // The owner is the container the photo was dragged from, and it receives the photo
                // that is displaced from the target.
                ViewGroup owner = (ViewGroup) draggedView.getParent();
                owner.removeView(draggedView);
                LinearLayout container = (LinearLayout) v;
                View child = container.getChildAt(0);
                container.removeAllViews();
                container.addView(draggedView);
                if (child != null) {
                    // The displaced photo is added to the source container, which completes the
                    // swap.
                    owner.addView(child);
                }
                draggedView.setVisibility(View.VISIBLE);
                break;

            default:
                // An unknown action type was received.
                Log.e("DragDrop Example", "Unknown action type received by OnDragListener.");
                // Any unrecognised action is logged and rejected.
                return false;
        }
        return true;
    }
}
