/*
 * Blends two photos into one saved JPEG. Each photo gets a small preview and a large layer, and a
 * seek bar sets the second large layer's opacity. onCreateDialog inflates the binding, starts
 * loading a rewarded ad, then runs initUI, initTheme, initData and initListener in that order.
 * initData decodes both photos on a worker thread and posts the bitmaps back to the UI thread; a
 * crop result of type 4 replaces one photo the same way. Saving copies the large layers' look onto
 * hidden cache views, captures that layout after it is laid out, writes the capture on a
 * background thread, then opens a media browser on the result.
 */
package com.quadevio.photoonphoto.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.callback.OnShowHideSpinnerListener;
import com.quadevio.photoonphoto.controller.ImageController;
import com.quadevio.photoonphoto.databinding.DialogPhotoBlenderBinding;
import com.quadevio.photoonphoto.helper.PhotoBenderHelper;
import com.quadevio.photoonphoto.helper.SubscriptionHelper;
import com.quadevio.photoonphoto.variable.PhotoBlenderVariable;
import com.quadevio.photoonphoto.variable.PhotoVariable;
import com.flashsdk.callback.OnAnyActionListener;
import com.flashsdk.callback.picker.OnConfirmSaveFileListener;
import com.flashsdk.controller.AppController;
import com.flashsdk.dialog.DialogConfirmSaveFile;
import com.flashsdk.dialog.browser.DialogMediaBrowser;
import com.flashsdk.helper.AnimationHelper;
import com.flashsdk.helper.FileHelper;
import com.flashsdk.helper.PopupViewHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.helper.photo.PhotoSaveHelper;
import com.flashsdk.helper.view.HeaderViewHelper;
import com.flashsdk.helper.view.ViewHelper;
import com.flashsdk.model.MediaInfo;
import com.flashsdk.util.BitmapUtils;
import com.flashsdk.util.ColorUtils;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.ScreenUtils;
import com.flashsdk.view.popup.PopupView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.List;

public class DialogPhotoBlender extends DialogFragment {
    /**
     * Lower bound for the seek bar. It caps iv4's alpha at 1 - 1/10 = 0.9, and the maximum of 9
     * floors it at 0.1, so the top layer is never fully opaque or fully hidden.
     */
    private final int minProgress = 1;
    private final MainActivity activity;
    /**
     * initData and its worker thread read indexes 0 and 1, so this list needs at least two
     * entries.
     */
    private final List<MediaInfo> listPhoto;
    private final OnAnyActionListener onAnyActionListener;
    private DialogPhotoBlenderBinding binding;
    /**
     * Null while ads are disabled, before a load finishes or after a load fails; the save callback
     * then saves without showing an ad.
     */
    private RewardedAd rewardedAd = null;

    public DialogPhotoBlender(MainActivity activity, List<MediaInfo> listPhoto, OnAnyActionListener onAnyActionListener) {
        this.activity = activity;
        this.listPhoto = listPhoto;
        this.onAnyActionListener = onAnyActionListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The binding must exist before any init method runs, since each of them reads views from
        // it.
        Dialog dialog = DialogUtils.getNewDialog(activity);
        binding = DialogPhotoBlenderBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();

        // The ad load starts before the UI is built, so an ad has the whole editing time to arrive
        // before the user saves.
        loadRewardedAd();

        // initUI sets the seek bar progress before initListener attaches the change listener, so
        // that initial setProgress does not change iv4's alpha.
        initUI();
        initTheme();
        initData();
        initListener();

        return dialog;
    }

    private void initUI() {
        HeaderViewHelper.setup(activity, binding.header, R.drawable.ic_arrow_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);
                dismiss();
            }
        }, R.drawable.ic_circle_done_fill, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationHelper.setAnimationClick(v);
                // Returns without doing anything when DialogUtils refuses the tag; the same tag is
                // passed to show below.
                if (!DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogConfirmSaveFile")) {
                    return;
                }
                DialogConfirmSaveFile dialogConfirmSaveFile = new DialogConfirmSaveFile("jpg", true, new OnConfirmSaveFileListener() {
                    @Override
                    public void onSaveFile(File file) {
                        saveFile(file);
                    }

                    @Override
                    public void onWhatAnAdAndSaveFile(File file) {
                        // With a loaded ad, the file is saved only after the reward is earned, and
                        // a new ad is requested as soon as it shows, because a RewardedAd can be
                        // shown once, reward or not. Without an ad, the file is saved immediately
                        // and the listener is notified.
                        if (rewardedAd != null) {
                            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    saveFile(file);
                                }
                            });
                            loadRewardedAd();
                        } else {
                            saveFile(file);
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
        }, getString(R.string.mix));

        // Makes the horizontal divider half the screen width less one normal padding. On a 1080 px
        // screen with a 16 px padding, that is 540 - 16 = 524 px.
        binding.viewHorizontal.getLayoutParams().width = ScreenUtils.getScreenWidth(activity) / 2 - getResources().getDimensionPixelSize(R.dimen.padding_normal);
        binding.viewHorizontal.requestLayout();
        // setMin exists only from API 26. On older devices the bar can reach 0, which the listener
        // handles by ignoring 0 and snapping back to minProgress on release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.seekBar.setMin(minProgress);
        }
        // A maximum of 9 pairs with the division by 10 in the listener, giving alpha steps of 0.1.
        binding.seekBar.setMax(9);
        // Derives progress from iv4's current alpha as 10 - alpha*10, the inverse of the
        // listener's formula. For example, an alpha of 0.5 gives 10 - 5 = 5.
        binding.seekBar.setProgress((int) (10 - binding.iv4.getAlpha() * 10));
    }

    private void initTheme() {
        ThemeHelper.setBackground(activity, binding.layoutParent);
        ThemeHelper.setSeekBar(activity, binding.seekBar);
        // Each background and divider color below picks its light or dark resource from
        // AppController.isLightMode.
        binding.iv1.setBackgroundResource(AppController.isLightMode(activity) ? R.drawable.bg_photo : R.drawable.bg_photo_dark);
        binding.iv2.setBackgroundResource(AppController.isLightMode(activity) ? R.drawable.bg_photo : R.drawable.bg_photo_dark);
        binding.layoutData.setBackgroundResource(AppController.isLightMode(activity) ? R.drawable.bg_photo : R.drawable.bg_photo_dark);
        binding.viewHorizontal.setBackgroundColor(ColorUtils.getColor(activity, AppController.isLightMode(activity) ? R.color.border : R.color.border_dark));
        binding.viewVertical1.setBackgroundColor(ColorUtils.getColor(activity, AppController.isLightMode(activity) ? R.color.border : R.color.border_dark));
        binding.viewVertical2.setBackgroundColor(ColorUtils.getColor(activity, AppController.isLightMode(activity) ? R.color.border : R.color.border_dark));
        binding.viewVertical3.setBackgroundColor(ColorUtils.getColor(activity, AppController.isLightMode(activity) ? R.color.border : R.color.border_dark));
        binding.viewVertical4.setBackgroundColor(ColorUtils.getColor(activity, AppController.isLightMode(activity) ? R.color.border : R.color.border_dark));
    }

    private void initData() {
        // These content descriptions are the same strings that onActivityResult compares
        // PhotoBlenderVariable.currentPhoto against to decide which photo a crop replaces.
        binding.iv1.setContentDescription("PHOTO_1");
        binding.iv2.setContentDescription("PHOTO_2");
        ImageController.setFilePathOrigin(activity, binding.iv1, listPhoto.get(0).getFile().getPath());
        binding.iv1.setId(ColorUtils.getColor(activity, R.color.transparent));
        ImageController.setFilePathOrigin(activity, binding.iv2, listPhoto.get(1).getFile().getPath());
        binding.iv2.setId(ColorUtils.getColor(activity, R.color.transparent));

        // The spinner stays up until the worker thread's UI-thread callback hides it, whether or
        // not decoding succeeded.
        showSpinner();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each photo is decoded twice: previews use a size argument of a quarter of the
                // screen width, and the large layers use twice the screen width. On a 1080 px
                // screen that is 270 and 2160.
                Bitmap bitmap1Preview = BitmapUtils.createBitmapRightOrientation(listPhoto.get(0).getFile().getPath(), ScreenUtils.getScreenWidth(activity) / 4);
                Bitmap bitmap2Preview = BitmapUtils.createBitmapRightOrientation(listPhoto.get(1).getFile().getPath(), ScreenUtils.getScreenWidth(activity) / 4);
                Bitmap bitmap1 = BitmapUtils.createBitmapRightOrientation(listPhoto.get(0).getFile().getPath(), ScreenUtils.getScreenWidth(activity) * 2);
                Bitmap bitmap2 = BitmapUtils.createBitmapRightOrientation(listPhoto.get(1).getFile().getPath(), ScreenUtils.getScreenWidth(activity) * 2);

                // Views are touched only inside this callback on the UI thread; the decoding above
                // runs off it.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideSpinner();
                        // A photo that does not decode leaves the views empty and shows the
                        // general error, as a failed photo change does.
                        if (bitmap1Preview == null || bitmap2Preview == null || bitmap1 == null || bitmap2 == null) {
                            PopupViewHelper.showMessageErrorGeneral(activity);
                            return;
                        }

                        // Each view is fitted into its parent using the bitmap's width and height.
                        // layoutData is fitted to the first large bitmap, so the blend area takes
                        // photo 1's proportions and the second layer is drawn inside that shape.
                        ViewHelper.setViewFitParent(new Size(binding.layout1.getWidth(), binding.layout1.getHeight()), new Size(bitmap1Preview.getWidth(), bitmap1Preview.getHeight()), binding.iv1);
                        ViewHelper.setViewFitParent(new Size(binding.layout2.getWidth(), binding.layout2.getHeight()), new Size(bitmap2Preview.getWidth(), bitmap2Preview.getHeight()), binding.iv2);
                        ViewHelper.setViewFitParent(new Size(binding.layoutDataParent.getWidth(), binding.layoutDataParent.getHeight()), new Size(bitmap1.getWidth(), bitmap1.getHeight()), binding.layoutData);

                        binding.iv1.setImageBitmap(bitmap1Preview);
                        binding.iv2.setImageBitmap(bitmap2Preview);
                        binding.iv3.setImageBitmap(bitmap1);
                        binding.iv4.setImageBitmap(bitmap2);
                    }
                });
            }
        }).start();
    }

    private void initListener() {
        binding.iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping photo 1 passes layoutDataParent and layoutData, so replacing it can also
                // reshape the blend area.
                PhotoBenderHelper.onClickPhoto(
                        activity,
                        getChildFragmentManager(),
                        binding.layoutDataParent,
                        binding.layoutData,
                        binding.layout1,
                        binding.iv1,
                        binding.iv3,
                        new OnShowHideSpinnerListener() {
                            @Override
                            public void onShow() {
                                showSpinner();
                            }

                            @Override
                            public void onHide() {
                                hideSpinner();
                            }
                        }
                );
            }
        });

        binding.iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Photo 2 passes null for both blend-area views, leaving the blend area sized to
                // photo 1.
                PhotoBenderHelper.onClickPhoto(
                        activity,
                        getChildFragmentManager(),
                        null,
                        null,
                        binding.layout2,
                        binding.iv2,
                        binding.iv4,
                        new OnShowHideSpinnerListener() {
                            @Override
                            public void onShow() {
                                showSpinner();
                            }

                            @Override
                            public void onHide() {
                                hideSpinner();
                            }
                        }
                );
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is reachable only below API 26 and is ignored here. Otherwise alpha
                // is 1 - progress/10, so progress 3 gives 0.7.
                if (progress >= minProgress) {
                    binding.iv4.setAlpha(1 - (float) progress / 10);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // When the user lets go at 0 on older devices, the bar jumps back to minProgress.
                // That fires onProgressChanged again with 1, which sets alpha to 0.9.
                if (seekBar.getProgress() < minProgress) {
                    seekBar.setProgress(minProgress);
                }
            }
        });
    }

    private void saveFile(File file) {
        // The popup cannot be cancelled; it stays up until the save thread either dismisses it or
        // shows a storage error in it.
        PopupView popupView = new PopupView(activity);
        popupView.setCancelable(false);
        popupView.show();

        // The cache views must be visible to be laid out and drawn into the capture below.
        binding.ivCache1.setVisibility(View.VISIBLE);
        binding.ivCache2.setVisibility(View.VISIBLE);

        // The capture uses the large layers iv3 and iv4, not the small previews.
        Bitmap bitmapFromImageView1 = BitmapUtils.getBitmapFromImageView(binding.iv3);
        Bitmap bitmapFromImageView2 = BitmapUtils.getBitmapFromImageView(binding.iv4);

        // layoutCache is fitted into layoutParent using the first large bitmap's proportions. Its
        // laid-out size becomes the pixel size of the saved image.
        ViewHelper.setViewFitParent(new Size(binding.layoutParent.getWidth(), binding.layoutParent.getHeight()), new Size(bitmapFromImageView1.getWidth(), bitmapFromImageView1.getHeight()), binding.layoutCache);

        binding.ivCache1.setImageBitmap(bitmapFromImageView1);
        binding.ivCache2.setImageBitmap(bitmapFromImageView2);
        // Alpha, color filter and scale are copied from the large layers so the capture looks like
        // what is on screen. Without the alpha copy, the second photo would be saved fully opaque.
        binding.ivCache1.setAlpha(binding.iv3.getAlpha());
        binding.ivCache2.setAlpha(binding.iv4.getAlpha());
        binding.ivCache1.setColorFilter(binding.iv3.getColorFilter());
        binding.ivCache2.setColorFilter(binding.iv4.getColorFilter());
        binding.ivCache1.setScaleX(binding.iv3.getScaleX());
        binding.ivCache1.setScaleY(binding.iv3.getScaleY());
        binding.ivCache2.setScaleX(binding.iv4.getScaleX());
        binding.ivCache2.setScaleY(binding.iv4.getScaleY());

        // Render the blended cache layout to a bitmap once it has been laid out
        binding.layoutCache.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A global layout listener can fire on every later layout pass, so it removes
                // itself first to capture exactly once per save.
                binding.layoutCache.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.layoutCache.setDrawingCacheEnabled(true);
                binding.layoutCache.buildDrawingCache();
                // The bitmap is created from the drawing cache before destroyDrawingCache releases
                // that cache.
                Bitmap bitmap = Bitmap.createBitmap(binding.layoutCache.getDrawingCache());
                binding.layoutCache.destroyDrawingCache();

                // The capture is written off the UI thread, and only the chosen file's name goes
                // to PhotoSaveHelper.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String photoPath = PhotoSaveHelper.savePhoto(activity, file.getName(), bitmap);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The cache views are hidden again on both success and failure.
                                binding.ivCache1.setVisibility(View.GONE);
                                binding.ivCache2.setVisibility(View.GONE);

                                // A null path means the save failed. The popup then stays open
                                // showing the storage error instead of being dismissed.
                                if (photoPath != null) {
                                    popupView.dismiss();

                                    // The new file goes to FileHelper.scanAddedFile and then to a
                                    // media browser, which opens only when DialogUtils allows that
                                    // tag.
                                    FileHelper.scanAddedFile(activity, new File(photoPath));

                                    if (!DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogMediaBrowser")) {
                                        return;
                                    }
                                    DialogMediaBrowser dialogMediaBrowser = new DialogMediaBrowser(new File(photoPath));
                                    dialogMediaBrowser.show(getChildFragmentManager(), "DialogMediaBrowser");
                                } else {
                                    popupView.setDone(getString(R.string.error_storage));
                                }
                            }
                        });
                    }
                }).start();
            }
        });
    }

    private void showSpinner() {
        // showSpinner and hideSpinner work as a pair: one makes the view visible and starts the
        // rotation, the other hides it and stops the rotation.
        binding.ivSpinner.setVisibility(View.VISIBLE);
        AnimationHelper.startAnimation(activity, binding.ivSpinner, R.anim.rotate_spinner);
    }

    private void hideSpinner() {
        binding.ivSpinner.setVisibility(View.GONE);
        AnimationHelper.stopAnimation(binding.ivSpinner);
    }

    private void loadRewardedAd() {
        // With ads disabled, the method returns before touching rewardedAd, which then keeps its
        // current value.
        if (!AppController.enableShowAds(activity)) {
            return;
        }
        // The previous ad is dropped before loading, so an ad that has already been shown is not
        // offered again while the new one loads.
        rewardedAd = null;
        RewardedAd.load(activity, getString(R.string.ad_id_rewarded),
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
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
                                // When the rewarded ad closes, the static MainActivity.showOpenAds
                                // flag is set to false.
                                MainActivity.showOpenAds = false;
                                super.onAdDismissedFullScreenContent();
                            }
                        });
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only UCrop results are handled here; any request code still reaches super at the end.
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                // Only crop type 4 is acted on; other PhotoVariable.cropPhotoType values leave the
                // dialog unchanged.
                switch (PhotoVariable.cropPhotoType) {
                    case 4:
                        Uri resultUri = UCrop.getOutput(data);

                        showSpinner();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The cropped file is decoded at the same two sizes as in
                                // initData, a quarter and twice the screen width, so a replaced
                                // photo matches the original loading.
                                Bitmap bitmapPreview = BitmapUtils.createBitmapRightOrientation(resultUri.getPath(), ScreenUtils.getScreenWidth(activity) / 4);
                                Bitmap bitmap = BitmapUtils.createBitmapRightOrientation(resultUri.getPath(), ScreenUtils.getScreenWidth(activity) * 2);

                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideSpinner();

                                        if (bitmapPreview != null && bitmap != null) {
                                            // Replacing photo 1 also refits layoutData to the new
                                            // large bitmap; replacing photo 2 leaves the blend
                                            // area's shape alone, matching the nulls passed by
                                            // iv2's click handler.
                                            if (PhotoBlenderVariable.currentPhoto.equals("PHOTO_1")) {
                                                ViewHelper.setViewFitParent(new Size(binding.layout1.getWidth(), binding.layout1.getHeight()), new Size(bitmapPreview.getWidth(), bitmapPreview.getHeight()), binding.iv1);
                                                ViewHelper.setViewFitParent(new Size(binding.layoutDataParent.getWidth(), binding.layoutDataParent.getHeight()), new Size(bitmap.getWidth(), bitmap.getHeight()), binding.layoutData);
                                                binding.iv1.setImageBitmap(bitmapPreview);
                                                binding.iv3.setImageBitmap(bitmap);
                                            } else {
                                                ViewHelper.setViewFitParent(new Size(binding.layout2.getWidth(), binding.layout2.getHeight()), new Size(bitmapPreview.getWidth(), bitmapPreview.getHeight()), binding.iv2);
                                                binding.iv2.setImageBitmap(bitmapPreview);
                                                binding.iv4.setImageBitmap(bitmap);
                                            }
                                        } else {
                                            // If either decode fails, the old images stay in place
                                            // and the general error is shown.
                                            PopupViewHelper.showMessageErrorGeneral(activity);
                                        }
                                    }
                                });
                            }
                        }).start();

                        break;
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // UCrop's own error message is shown when it supplies a Throwable; otherwise the
                // general error is shown.
                Throwable throwable = UCrop.getError(data);
                if (throwable != null) {
                    PopupViewHelper.showMessage(activity, throwable.getMessage());
                } else {
                    PopupViewHelper.showMessageErrorGeneral(activity);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
