/*
 * Lays out three photos in one of nine three-cell collage layouts inside a dialog, and lets the
 * user swap photos between cells by drag and drop, tap a photo for the collage helper, change the
 * background colour and padding, resize the canvas and save it as a JPG. Picking a layout in the
 * footer list first snapshots each image view's path, scale, alpha, colour filter and id into the
 * list fields. It then sets currentFrame and calls setup, which inflates the new layout and runs
 * initUI, initData, initListener and the two background setters in that order. Height, background
 * colour, padding and the snapshot lists live in fields, so they carry over each re-inflation.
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

public class DialogGridMaker3 extends DialogFragment implements View.OnDragListener, View.OnClickListener, View.OnLongClickListener {
  /**
   * Two views from the current layout. setBackgroundPadding sets each one's height or width to the
   * padding, chosen by currentFrame.
   */
  private View v1, v2;
  private Dialog dialog;
  private RewardedAd rewardedAd = null;
  /**
   * height starts as the screen width and is changed by the resize callback. backgroundPadding is
   * in dp. currentFrame is the selected layout index, 0 to 8, matching listData positions.
   */
  private int height, currentFrame = 0, backgroundColor = Color.WHITE, backgroundPadding = 5;
  private List<String> listFilePath;
  private List<ImageView> listImageView;
  /**
   * These stay null until the first layout switch. initData applies a list only when it is
   * non-null, so the first layout keeps each view's defaults.
   */
  private List<Float> listScaleX, listScaleY, listAlpha;
  private List<ColorFilter> listColorFilter;
  private List<Integer> listId;
  private ArrayList<GridInfo> listData;
  private GridAdapter gridAdapter;
  private HorizontalListView hoLv;
  private final MainActivity activity;
  private final OnAnyActionListener onAnyActionListener;
  private RelativeLayout layoutMax, layoutData;
  private TouchImageView iv1, iv2, iv3;

  /**
   * listFilePath needs at least three entries, because initData reads indices 0 to 2.
   */
  public DialogGridMaker3(MainActivity mainActivity, List<String> listFilePath, OnAnyActionListener listener) {
    this.activity = mainActivity;
    this.listFilePath = listFilePath;
    this.onAnyActionListener = listener;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    height = ScreenUtils.getScreenWidth(activity);
    dialog = DialogUtils.getNewDialog(activity);
    dialog.show();

    // The ad is requested when the dialog opens so it may be loaded by the time the user saves.
    loadRewardedAd();

    setup(R.layout.dialog_grid_maker_3_1);
    return dialog;
  }

  /**
   * initUI must run first, because it binds the views of the new layout that every later step
   * uses. setBackgroundPadding also needs currentFrame to already hold the new layout index.
   */
  private void setup(int layout) {
    initUI(layout);
    initData();
    initListener();
    setBackgroundColor();
    setBackgroundPadding();
  }

  private void initUI(int layout) {
    dialog.setContentView(layout);

    layoutMax = dialog.findViewById(R.id.layoutMax);
    layoutData = dialog.findViewById(R.id.layoutData);
    iv1 = dialog.findViewById(R.id.iv1);
    iv2 = dialog.findViewById(R.id.iv2);
    iv3 = dialog.findViewById(R.id.iv3);
    v1 = dialog.findViewById(R.id.v1);
    v2 = dialog.findViewById(R.id.v2);
    hoLv = dialog.findViewById(R.id.hoLv);
    // Reapplying the stored height on every inflation keeps a resized canvas the same size after a
    // layout switch.
    layoutData.getLayoutParams().height = height;
    layoutData.requestLayout();


		ThemeHelper.setBackground(activity, dialog.findViewById(R.id.layout_parent));
    ThemeHelper.setBackgroundHeader(activity, dialog.findViewById(R.id.header));
    // The layoutShadow background is cast to LayerDrawable, so any other drawable type there
    // throws a ClassCastException.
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

    for (int i = 0; i < listImageView.size(); i++) {
      // The tag becomes the drag label in onLongClick. The content description carries the file
      // path, which the layout-switch snapshot reads back.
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
        // After a switch, each view gets back the id captured in the snapshot. Before any switch,
        // all three receive the same fallback value.
        listImageView.get(i).setId(listId.get(i));
      } else {
        listImageView.get(i).setId(ColorUtils.getColor(activity, R.color.transparent));
      }
      PhotoLoadHelper.loadPhoto(activity, new File(listFilePath.get(i)), listImageView.get(i), true);
    }

    // The footer list is rebuilt on every setup with only entry 0 selected. The item click handler
    // then moves the selection to the chosen position.
    listData = new ArrayList<>();
    listData.add(new GridInfo(R.layout.view_footer_dialog_grid_3_1, true));
    listData.add(new GridInfo(R.layout.view_footer_dialog_grid_3_2, false));
    listData.add(new GridInfo(R.layout.view_footer_dialog_grid_3_3, false));
    listData.add(new GridInfo(R.layout.view_footer_dialog_grid_3_4, false));
    listData.add(new GridInfo(R.layout.view_footer_dialog_grid_3_5, false));
    listData.add(new GridInfo(R.layout.view_footer_dialog_grid_3_6, false));
    listData.add(new GridInfo(R.layout.view_footer_dialog_grid_3_7, false));
    listData.add(new GridInfo(R.layout.view_footer_dialog_grid_3_8, false));
    listData.add(new GridInfo(R.layout.view_footer_dialog_grid_3_9, false));

    gridAdapter = new GridAdapter(activity, listData);
    hoLv.setAdapter(gridAdapter);
  }

  /**
   * Listeners are bound again on each setup because setContentView replaced all the views they
   * were attached to.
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
        // The background dialog opens only when DialogUtils.enableShowDialogFragment allows it for
        // the same tag that show uses.
        if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogSetPhotoCollageBackground")) {
          new DialogSetPhotoCollageBackground(backgroundColor, backgroundPadding, new OnSetPhotoCollageBackgroundListener() {
            @Override
            public void onChangeColor(int color) {
              // Each change is stored in a field before it is applied, so a later setup reapplies
              // it to the new layout.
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
        MethodHelper.resizeBackground(activity, layoutMax, layoutData, new OnResizeBackgroundListener() {
          @Override
          public void onUpdateSize(int size) {
            // Only the field is updated here. The new height takes effect on layoutData at the
            // next initUI.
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
          new DialogHelps(false).show(getChildFragmentManager(), "DialogHelps");
        }
        // onSuccessful is reported on every help click, whether or not the help dialog was shown.
        onAnyActionListener.onSuccessful();
      }
    });

    dialog.findViewById(R.id.iv_save).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AnimationHelper.setAnimationClick(v);
        if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogConfirmSaveFile")) {
          new DialogConfirmSaveFile(
              "jpg",
              true,
              new OnConfirmSaveFileListener() {
                @Override
                public void onSaveFile(File file) {
                  PhotoCollageHelper.savePhoto(activity, getChildFragmentManager(), layoutData, file);
                }

                @Override
                public void onWhatAnAdAndSaveFile(File file) {
                  // When an ad is loaded, the photo is saved only inside onUserEarnedReward, so
                  // closing the ad early saves nothing. Without a loaded ad, the save happens at
                  // once and onSuccessful is reported.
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
                  DialogSubscription dialogSubscription = new DialogSubscription(activity, null);
                  SubscriptionHelper.showDialogSubscription(activity, getChildFragmentManager(), dialogSubscription);
                }
              }
          ).show(getChildFragmentManager(), "DialogConfirmSaveFile");
        }
      }
    });

    hoLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // currentFrame must be set before setup, because setBackgroundPadding picks its branch
        // from it.
        currentFrame = position;

        // Snapshot every photo's path and display state before setup() re-inflates the layout,
        // because setContentView replaces iv1..iv3 with fresh views and initData restores from
        // these lists. Moving this after the switch would capture the new, default views instead.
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

        // Positions 0 to 8 map to the nine layouts in the same order as listData. Any other
        // position skips setup, leaving the old views in place.
        switch (currentFrame) {
          case 0: {
            setup(R.layout.dialog_grid_maker_3_1);
            break;
          }

          case 1: {
            setup(R.layout.dialog_grid_maker_3_2);
            break;
          }

          case 2: {
            setup(R.layout.dialog_grid_maker_3_3);
            break;
          }

          case 3: {
            setup(R.layout.dialog_grid_maker_3_4);
            break;
          }

          case 4: {
            setup(R.layout.dialog_grid_maker_3_5);
            break;
          }

          case 5: {
            setup(R.layout.dialog_grid_maker_3_6);
            break;
          }

          case 6: {
            setup(R.layout.dialog_grid_maker_3_7);
            break;
          }

          case 7: {
            setup(R.layout.dialog_grid_maker_3_8);
            break;
          }

          case 8: {
            setup(R.layout.dialog_grid_maker_3_9);
            break;
          }
        }

        // This clear is needed because setup rebuilt listData with entry 0 selected. Without it,
        // two entries would show as selected.
        if (position > 0) {
          listData.get(0).setSelected(false);
        }
        listData.get(position).setSelected(true);
        gridAdapter.notifyDataSetChanged();

        // widthView estimates the right edge of the item after the selected one, from
        // padding_normal gaps and 50dp items. Example with padding 16px, 50dp = 150px,
        // currentFrame 6 and a 1080px screen: widthView = 96 + 1200 = 1296, widthList = 1048. Then
        // size = 1048 / 166 = 6 and widthScroll = 16 * (5 - 3) + 150 * (6 - 3) = 482.
        int widthView = getResources().getDimensionPixelSize(R.dimen.padding_normal) * currentFrame
            + DPIUtils.dpToPx(activity, 50) * (currentFrame + 2);
        int widthList = ScreenUtils.getScreenWidth(activity)
            - getResources().getDimensionPixelSize(R.dimen.padding_normal) * 2;
        // The list scrolls only when the selected item would pass the visible width, so early
        // items leave the scroll position alone.
        if (widthView > widthList) {
          int size = widthList / (getResources().getDimensionPixelSize(R.dimen.padding_normal)
              + DPIUtils.dpToPx(activity, 50));
          int widthScroll = getResources().getDimensionPixelSize(R.dimen.padding_normal)
              * ((currentFrame - 1) - size / 2)
              + DPIUtils.dpToPx(activity, 50) * (currentFrame - size / 2);
          hoLv.scrollTo(widthScroll);
        }
      }
    });

    // The three cells receive drops. onDrag casts them to LinearLayout, so each layout must
    // declare them as that type.
    dialog.findViewById(R.id.layout1).setOnDragListener(this);
    dialog.findViewById(R.id.layout2).setOnDragListener(this);
    dialog.findViewById(R.id.layout3).setOnDragListener(this);

    // Only the image views get these listeners. onClick therefore always receives a
    // TouchImageView.
    for (int i = 0; i < listImageView.size(); i++) {
      listImageView.get(i).setOnClickListener(this);
      listImageView.get(i).setOnLongClickListener(this);
    }
  }

  private void setBackgroundColor() {
    layoutData.setBackgroundColor(backgroundColor);
  }

  /**
   * The dp padding is converted to pixels once and used both for the outer padding and for v1 and
   * v2.
   */
  private void setBackgroundPadding() {
    int padding = DPIUtils.dpToPx(activity, backgroundPadding);
    layoutData.setPadding(padding, padding, padding, padding);

    // Each layout places v1 and v2 differently, so the branch decides whether the padding becomes
    // a view's height or its width. Frames 1, 4, 6, 7 and 8 share the same pairing.
    if (currentFrame == 0) {
      v1.getLayoutParams().height = padding;
      v1.requestLayout();
      v2.getLayoutParams().width = padding;
      v2.requestLayout();
    } else if (currentFrame == 1) {
      v1.getLayoutParams().width = padding;
      v1.requestLayout();
      v2.getLayoutParams().height = padding;
      v2.requestLayout();
    } else if (currentFrame == 2) {
      v1.getLayoutParams().height = padding;
      v1.requestLayout();
      v2.getLayoutParams().height = padding;
      v2.requestLayout();
    } else if (currentFrame == 3) {
      v1.getLayoutParams().width = padding;
      v1.requestLayout();
      v2.getLayoutParams().width = padding;
      v2.requestLayout();
    } else if (currentFrame == 4) {
      v1.getLayoutParams().width = padding;
      v1.requestLayout();
      v2.getLayoutParams().height = padding;
      v2.requestLayout();
    } else if (currentFrame == 5) {
      v1.getLayoutParams().height = padding;
      v1.requestLayout();
      v2.getLayoutParams().width = padding;
      v2.requestLayout();
    } else if (currentFrame == 6) {
      v1.getLayoutParams().width = padding;
      v1.requestLayout();
      v2.getLayoutParams().height = padding;
      v2.requestLayout();
    } else if (currentFrame == 7) {
      v1.getLayoutParams().width = padding;
      v1.requestLayout();
      v2.getLayoutParams().height = padding;
      v2.requestLayout();
    } else if (currentFrame == 8) {
      v1.getLayoutParams().width = padding;
      v1.requestLayout();
      v2.getLayoutParams().height = padding;
      v2.requestLayout();
    }
  }

  /**
   * Nothing is requested when AppController.enableShowAds returns false, and rewardedAd then keeps
   * its current value. Clearing it first means a save falls back to saving directly until the new
   * ad arrives.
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
          // The callback sets the static MainActivity.showOpenAds to false once the ad's
          // full-screen content is dismissed.
          rewardedAd = ad;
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
    // The cast holds because only iv1 to iv3, which are TouchImageViews, register this listener.
    PhotoCollageHelper.onClickPhoto(activity, getChildFragmentManager(), (TouchImageView) v);
  }

  @Override
  public boolean onLongClick(View v) {
    // The tag was set to a String in initData, which makes the CharSequence cast valid.
    ClipData.Item item = new ClipData.Item((CharSequence) v.getTag());
    String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
    ClipData dragData = new ClipData(v.getTag().toString(), mimeTypes, item);
    View.DragShadowBuilder myShadow = new View.DragShadowBuilder(v);
    // The dragged view is passed as local state, and the drop handler reads it back to move that
    // exact view.
    v.startDrag(dragData, myShadow, v, 0);
    return true;
  }

  @Override
  public boolean onDrag(View v, DragEvent event) {
    switch (event.getAction()) {
      case DragEvent.ACTION_DRAG_STARTED:
        // Cells accept a drag only if it carries plain text, which is the MIME type onLongClick
        // declares.
        return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);

      case DragEvent.ACTION_DRAG_ENTERED:
        v.invalidate();
        return true;

      case DragEvent.ACTION_DRAG_LOCATION:
        return true;

      case DragEvent.ACTION_DRAG_EXITED:
        v.invalidate();
        return true;

      case DragEvent.ACTION_DROP:
        // Swap the dragged photo with the one already in the target container
        v.invalidate();
        // The dragged view is detached from its cell, and the target cell's current photo is moved
        // into the vacated cell, swapping the two. Dropping onto its own cell leaves the cell
        // empty after removeView, so child is null and the photo is simply put back.
        View draggedView = (View) event.getLocalState();
        ViewGroup owner = (ViewGroup) draggedView.getParent();
        owner.removeView(draggedView);

        LinearLayout container = (LinearLayout) v;
        View child = container.getChildAt(0);
        container.removeAllViews();
        container.addView(draggedView);

        if (child != null) {
          owner.addView(child);
        }

        // The dragged view is set VISIBLE after it moves into the target cell.
        draggedView.setVisibility(View.VISIBLE);
        break;

      case DragEvent.ACTION_DRAG_ENDED:
        v.invalidate();
        event.getResult();
        return true;

      default:
        // Any action not listed is logged and refused by returning false.
        Log.e("DragDrop Example", "Unknown action type received by OnDragListener.");
        return false;
    }
    // Only a drop reaches this line, after the switch. It reports the drop as handled.
    return true;
  }
}
