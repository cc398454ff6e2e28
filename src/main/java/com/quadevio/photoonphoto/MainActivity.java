/*
 * Home screen of the photo editor: it themes fourteen feature tiles plus My Files and Settings,
 * asks for image permissions on each tap, then opens a photo picker or colour picker and hands the
 * result to the matching editing dialog. Around that flow it runs a banner, a paced interstitial
 * and an app-open ad on return from the background, gathers ad consent, and reads past purchases
 * to hide the banner. A crop result crosses lifecycle callbacks, noted in onActivityResult and
 * shown in onResume, and the static flags showOpenAds and showInterAds tie stop, resume and ad
 * dismissal together.
 */
package com.quadevio.photoonphoto;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.quadevio.photoonphoto.databinding.ActivityMainBinding;
import com.quadevio.photoonphoto.dialog.DialogPhotoBlender;
import com.quadevio.photoonphoto.dialog.DialogPhotoOnPhoto;
import com.quadevio.photoonphoto.dialog.DialogSplash;
import com.quadevio.photoonphoto.dialog.DialogSubscription;
import com.quadevio.photoonphoto.dialog.collage.DialogGridMaker2;
import com.quadevio.photoonphoto.dialog.collage.DialogGridMaker3;
import com.quadevio.photoonphoto.dialog.collage.DialogGridMaker4;
import com.quadevio.photoonphoto.dialog.collage.DialogGridMaker5;
import com.quadevio.photoonphoto.dialog.collage.DialogGridMaker6;
import com.quadevio.photoonphoto.dialog.collage.DialogGridMaker7;
import com.quadevio.photoonphoto.dialog.collage.DialogGridMaker8;
import com.quadevio.photoonphoto.dialog.tool.DialogColor;
import com.quadevio.photoonphoto.dialog.tool.DialogCompress;
import com.quadevio.photoonphoto.dialog.tool.DialogContrastBrightness;
import com.quadevio.photoonphoto.dialog.tool.DialogFlip;
import com.quadevio.photoonphoto.dialog.tool.DialogGlitch;
import com.quadevio.photoonphoto.dialog.tool.DialogOpacity;
import com.quadevio.photoonphoto.dialog.tool.DialogResize;
import com.quadevio.photoonphoto.effect.callback.OnSelectEffectListener;
import com.quadevio.photoonphoto.effect.dialog.DialogEffect;
import com.quadevio.photoonphoto.effect.dialog.DialogEffectPicker;
import com.quadevio.photoonphoto.effect.model.EffectParentInfo;
import com.quadevio.photoonphoto.helper.SubscriptionHelper;
import com.quadevio.photoonphoto.photoeraser.dialog.DialogPhotoEraser;
import com.quadevio.photoonphoto.util.CacheUtils;
import com.quadevio.photoonphoto.util.PermissionUtils;
import com.quadevio.photoonphoto.variable.PhotoVariable;
import com.flashsdk.FlashSDK;
import com.flashsdk.ad.AdmobAd;
import com.flashsdk.ad.callback.OnInterstitialAdLoaded;
import com.flashsdk.adapter.MenuAdapter;
import com.flashsdk.callback.OnAnyActionListener;
import com.flashsdk.callback.OnAnyScreenActionListener;
import com.flashsdk.callback.OnRequestPermissionsListener;
import com.flashsdk.callback.OnUpdateSettingsListener;
import com.flashsdk.callback.picker.OnPhotoPickerListener;
import com.flashsdk.controller.AppController;
import com.flashsdk.controller.FileController;
import com.flashsdk.dialog.DialogMyFiles;
import com.flashsdk.dialog.browser.DialogMediaBrowser;
import com.flashsdk.dialog.picker.DialogPhotoPicker;
import com.flashsdk.dialog.setting.DialogChangeLanguage;
import com.flashsdk.dialog.setting.DialogGeneralSettings;
import com.flashsdk.helper.AnimationHelper;
import com.flashsdk.helper.ColorHelper;
import com.flashsdk.helper.FileHelper;
import com.flashsdk.helper.LanguageHelper;
import com.flashsdk.helper.PopupViewHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.helper.photo.PhotoSaveHelper;
import com.flashsdk.helper.view.HeaderViewHelper;
import com.flashsdk.model.MediaInfo;
import com.flashsdk.subscription.controller.SubscriptionController;
import com.flashsdk.util.AndroidUtils;
import com.flashsdk.util.BitmapUtils;
import com.flashsdk.util.DPIUtils;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.ScreenUtils;
import com.flashsdk.util.StringUtils;
import com.flashsdk.view.actionsheet.ActionSheetColorPicker;
import com.flashsdk.view.actionsheet.callback.OnColorPickedListener;
import com.flashsdk.view.colorpicker.callback.OnColorChangedListener;
import com.flashsdk.view.popup.PopupView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the click listener of every tile in initListener, so one onClick dispatches all
 * home-screen taps.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Static, so it is shared across instances. onStop sets it and onResume consumes it to show an
     * app-open ad, while permission grants, interstitial dismissal and activity results clear it
     * so that coming back from those screens does not count as a return from the background.
     */
    public static boolean showOpenAds = false;
    /**
     * Lets one interstitial be skipped: dismissing an app-open ad in onResume sets it false, then
     * the next showInterAds call shows nothing and sets it back to true, so two full-screen ads do
     * not follow each other.
     */
    public static boolean showInterAds = true;

    /**
     * Alias of this activity, used wherever a Context or Activity is needed, including inside
     * anonymous listeners where this would refer to the listener.
     */
    private final Activity activity = MainActivity.this;
    private ActivityMainBinding binding;
    /**
     * Built in initBillingClient and kept as a field because the setup callback issues its
     * purchase queries through it.
     */
    private BillingClient billingClient;
    /**
     * Latest loaded interstitial, null until the first load finishes; showInterAds shows an ad
     * only while this is set and starts the next load right after each show.
     */
    private InterstitialAd inAds;

    /**
     * Shared by the photo-on-photo, eraser, tool, collage and blender dialogs: their success
     * callback attempts an interstitial, while failure does nothing.
     */
    private final OnAnyActionListener onAnyActionListener = new OnAnyActionListener() {
        @Override
        public void onSuccessful() {
            showInterAds();
        }

        @Override
        public void onFailure() {

        }


    };

    /**
     * Handoff from onActivityResult to onResume for a finished crop; the result is delivered
     * before onResume on the way back from the crop screen, so the flag is already set when
     * onResume checks and clears it.
     */
    private boolean isCropPhoto = false;
    /**
     * Output path of the last crop, meaningful only while isCropPhoto is true.
     */
    private String filePathCrop = "";

    /**
     * Time of the last shown interstitial; starting at 0 makes the first eligible call show an ad
     * at once, since the elapsed time is then far above one minute.
     */
    private long timeClickInterAds = 0;
    /**
     * Counts eligible showInterAds calls since the last interstitial; see showInterAds for how it
     * paces ads.
     */
    private int countClickInterAds = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Shown dialogs are not restored: each is built with the activity, files and listeners it
        // works with, which re-creation cannot hand back, so a recreated activity starts at home.
        super.onCreate(null);

        FlashSDK.setupScreen(activity, 3);
        // Both branches point saved output at a PhotoOnPhoto folder under the public Pictures
        // directory; Android 11 and later go through updateSavedLocation, older versions through
        // setSavedLocation.
        if (AndroidUtils.isAndroid30()) {
            FileController.updateSavedLocation(activity, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + File.separator + "PhotoOnPhoto");
        } else {
            FileController.setSavedLocation(activity, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + File.separator + "PhotoOnPhoto");
        }

        // initUI must run first: it inflates the binding that initTheme, initListener and the ad
        // setup below all read.
        initUI();
        initTheme();
        initListener();
        initBillingClient();

        // The banner, the interstitial, the splash and consent gathering are set up only when ads
        // are enabled; otherwise the home screen comes up with none of them.
        if (AppController.enableShowAds(activity)) {
            AdmobAd.loadAdmobBanner(activity, binding.layoutAd);
            loadInterAd();

            // A caller can pass SHOW_APP_OPEN_AD as false to skip the splash; a missing extra
            // counts as true, so a plain launch shows it.
            boolean showAppOpenAd = getIntent().getBooleanExtra("SHOW_APP_OPEN_AD", true);
            if (showAppOpenAd) {
                // viewMatch covers the home screen while the splash is up and is hidden again in
                // onDismiss.
                binding.viewMatch.setVisibility(View.VISIBLE);
                DialogSplash dialogSplash = new DialogSplash(new OnAnyScreenActionListener() {
                    @Override
                    public void onDismiss() {
                        binding.viewMatch.setVisibility(View.GONE);
                        // The first-run language dialog opens only after the splash is gone, and
                        // only if no dialog with its tag is already shown.
                        if (AppController.getSetAppLanguage(activity)) {
                            if (DialogUtils.enableShowDialogFragment(getSupportFragmentManager(), "DialogChangeLanguage")) {
                                new DialogChangeLanguage(true).show(getSupportFragmentManager(), "DialogChangeLanguage");
                            }
                        }

                        // On this path consent is gathered after the splash closes, on the other
                        // path right away; the callback ignores any consent error.
                        GoogleMobileAdsConsentManager googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(activity);
                        googleMobileAdsConsentManager.gatherConsent(activity, consentError -> {
                        });
                    }

                    @Override
                    public void anyAction() {

                    }
                });
                // Shown through the fragment manager, so onDismiss above runs when the splash is
                // closed.
                dialogSplash.show(getSupportFragmentManager(), "DialogSplash");
            } else {
                GoogleMobileAdsConsentManager googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(activity);
                googleMobileAdsConsentManager.gatherConsent(activity, consentError -> {
                });
            }
        }
    }

    private void initUI() {
        // Inflates the view binding and sets it as the content view; every later view access goes
        // through binding.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Home header with a crown icon whose tap opens the subscription dialog through
        // SubscriptionHelper.
        HeaderViewHelper.setupHome(activity, binding.header, R.drawable.ic_crown, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogSubscription dialogSubscription = new DialogSubscription(MainActivity.this, null);
                SubscriptionHelper.showDialogSubscription(activity, getSupportFragmentManager(), dialogSubscription);
            }
        });
    }

    /**
     * Applies the current theme and main colour to every home view. It is re-run from the settings
     * callbacks, so a newly added themed view must be set here too or it keeps the old colours
     * after a theme change.
     */
    private void initTheme() {
        ThemeHelper.setBackground(activity, binding.layoutParent);
        ThemeHelper.setBackground(activity, binding.viewMatch);
        ThemeHelper.setBackgroundStroke(activity, binding.footer, DPIUtils.dpToPx(activity, 2.0f));
        ThemeHelper.setBackgroundLineDash(activity, binding.viewLine);

        // The first three tile backgrounds are filled with the app's main colour and the rest with
        // the theme's default fill.
        ThemeHelper.setBackgroundFill(activity, binding.view1, AppController.getAppMainColor(activity));
        ThemeHelper.setBackgroundFill(activity, binding.view2, AppController.getAppMainColor(activity));
        ThemeHelper.setBackgroundFill(activity, binding.view3, AppController.getAppMainColor(activity));
        ThemeHelper.setBackgroundFill(activity, binding.view4);
        ThemeHelper.setBackgroundFill(activity, binding.view5);
        ThemeHelper.setBackgroundFill(activity, binding.view6);
        ThemeHelper.setBackgroundFill(activity, binding.view7);
        ThemeHelper.setBackgroundFill(activity, binding.view8);
        ThemeHelper.setBackgroundFill(activity, binding.view9);
        ThemeHelper.setBackgroundFill(activity, binding.view10);
        ThemeHelper.setBackgroundFill(activity, binding.view11);
        ThemeHelper.setBackgroundFill(activity, binding.view12);
        ThemeHelper.setBackgroundFill(activity, binding.view13);
        ThemeHelper.setBackgroundFill(activity, binding.view14);

        // Tile icons 2 to 14 are tinted with the main colour; icon 1 is not tinted here.
        ColorHelper.setTintColor(binding.iv2, AppController.getAppMainColor(activity));
        ColorHelper.setTintColor(binding.iv3, AppController.getAppMainColor(activity));
        ColorHelper.setTintColor(binding.iv4, AppController.getAppMainColor(activity));
        ColorHelper.setTintColor(binding.iv5, AppController.getAppMainColor(activity));
        ColorHelper.setTintColor(binding.iv6, AppController.getAppMainColor(activity));
        ColorHelper.setTintColor(binding.iv7, AppController.getAppMainColor(activity));
        ColorHelper.setTintColor(binding.iv8, AppController.getAppMainColor(activity));
        ColorHelper.setTintColor(binding.iv9, AppController.getAppMainColor(activity));
        ColorHelper.setTintColor(binding.iv10, AppController.getAppMainColor(activity));
        ColorHelper.setTintColor(binding.iv11, AppController.getAppMainColor(activity));
        ColorHelper.setTintColor(binding.iv12, AppController.getAppMainColor(activity));
        ColorHelper.setTintColor(binding.iv13, AppController.getAppMainColor(activity));
        ColorHelper.setTintColor(binding.iv14, AppController.getAppMainColor(activity));

        ThemeHelper.setImageViewBlack(activity, binding.ivMyFiles);
        ThemeHelper.setImageViewBlack(activity, binding.ivSettings);

        ThemeHelper.setTextViewBlack(activity, binding.tv2);
        ThemeHelper.setTextViewBlack(activity, binding.tv3);
        ThemeHelper.setTextViewBlack(activity, binding.tv4);
        ThemeHelper.setTextViewBlack(activity, binding.tv5);
        ThemeHelper.setTextViewBlack(activity, binding.tv6);
        ThemeHelper.setTextViewBlack(activity, binding.tv7);
        ThemeHelper.setTextViewBlack(activity, binding.tv8);
        ThemeHelper.setTextViewBlack(activity, binding.tv9);
        ThemeHelper.setTextViewBlack(activity, binding.tv10);
        ThemeHelper.setTextViewBlack(activity, binding.tv11);
        ThemeHelper.setTextViewBlack(activity, binding.tv12);
        ThemeHelper.setTextViewBlack(activity, binding.tv13);
        ThemeHelper.setTextViewBlack(activity, binding.tv14);

        ThemeHelper.setTextViewBlack(activity, binding.tvMyFiles);
        ThemeHelper.setTextViewBlack(activity, binding.tvSettings);
    }

    /**
     * The fourteen tiles and the My Files and Settings rows all route to onClick.
     */
    private void initListener() {
        binding.layout1.setOnClickListener(this);
        binding.layout2.setOnClickListener(this);
        binding.layout3.setOnClickListener(this);
        binding.layout4.setOnClickListener(this);
        binding.layout5.setOnClickListener(this);
        binding.layout6.setOnClickListener(this);
        binding.layout7.setOnClickListener(this);
        binding.layout8.setOnClickListener(this);
        binding.layout9.setOnClickListener(this);
        binding.layout10.setOnClickListener(this);
        binding.layout11.setOnClickListener(this);
        binding.layout12.setOnClickListener(this);
        binding.layout13.setOnClickListener(this);
        binding.layout14.setOnClickListener(this);

        binding.layoutMyFiles.setOnClickListener(this);
        binding.layoutSettings.setOnClickListener(this);
    }

    //-----------------------------------------------------------------Photo On Photo-------------------------------------------------------------

    private void choosePhoto(boolean isPhotoOnPhoto,
                             boolean isCrop,
                             boolean isEraser,
                             boolean isEffect,
                             boolean isColor,
                             boolean isGlitch,
                             boolean isOpacity,
                             boolean isContrastBrightness,
                             boolean isFlip,
                             boolean isResize,
                             boolean isCompress) {
        // The flags choose the editor for the picked photo and are tested in the order listed, so
        // the first true one wins; every call in onClick sets exactly one. The cache is cleared
        // first on a background thread that this method does not wait for.
        deleteCache();
        // The picker opens only if none with its tag is already shown, so a double tap does not
        // stack two pickers.
        if (DialogUtils.enableShowDialogFragment(getSupportFragmentManager(), "DialogPhotoPicker")) {
            DialogPhotoPicker dialogPhotoPicker = new DialogPhotoPicker(new OnPhotoPickerListener() {
                @Override
                public void onSuccessful(MediaInfo mediaInfo) {
                    if (isPhotoOnPhoto) {
                        // Photo-on-photo starts from the picked file's path with -1 in the colour
                        // slot; photoOnColor fills those two slots the other way round, with a
                        // null path and a picked colour.
                        new DialogPhotoOnPhoto(MainActivity.this, mediaInfo.getFile().getPath(), -1, onAnyActionListener).show(getSupportFragmentManager(), "DialogPhotoOnPhoto");
                    } else if (isCrop) {
                        // Marks the pending crop so onActivityResult treats the next crop result
                        // as belonging to this feature.
                        PhotoVariable.cropPhotoType = 1;

                        // Creates the saved folder before the crop output file is created in the
                        // saved location.
                        FileHelper.createFolder(FileController.getSavedFolder(activity));
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Bounds-only decode: no pixels are loaded, only outWidth and outHeight
                        // are filled, and these become the crop's maximum result size. For a 4000
                        // by 3000 photo the crop result is capped at 4000 by 3000.
                        options.inJustDecodeBounds = true;
                        options.inInputShareable = true;
                        options.inPurgeable = true;

                        BitmapFactory.decodeFile(mediaInfo.getFile().getPath(), options);
                        UCrop.Options optionsCrop = new UCrop.Options();
                        optionsCrop.setToolbarWidgetColor(AppController.getAppMainColor(activity));
                        optionsCrop.setActiveWidgetColor(AppController.getAppMainColor(activity));
                        // Crops the picked file into a new jpg in the saved location; UCrop starts
                        // its own activity, and the result comes back through onActivityResult
                        // with UCrop.REQUEST_CROP.
                        UCrop.of(Uri.fromFile(mediaInfo.getFile()), Uri.fromFile(FileHelper.createFile(activity, FileController.getSavedLocation(activity), "jpg"))
                        ).withOptions(optionsCrop).withMaxResultSize(options.outWidth, options.outHeight).start(activity);

                    } else if (isEraser) {
                        // The eraser receives the whole MediaInfo rather than a path.
                        new DialogPhotoEraser(MainActivity.this, mediaInfo, onAnyActionListener).show(getSupportFragmentManager(), "DialogPhotoEraser");
                    } else if (isEffect) {
                        // The effect flow has two steps: pick an effect group, then DialogEffect
                        // opens on the same photo. viewMatch covers the screen while that dialog
                        // is shown, and each of its actions attempts an interstitial.
                        if (DialogUtils.enableShowDialogFragment(getSupportFragmentManager(), "DialogEffectPicker")) {
                            OnSelectEffectListener onSelectEffectListener = new OnSelectEffectListener() {
                                @Override
                                public void onSelectedEffect(EffectParentInfo effectParentInfo) {
                                    binding.viewMatch.setVisibility(View.VISIBLE);
                                    DialogEffect dialogEffect = new DialogEffect(mediaInfo.getFile(), effectParentInfo, new OnAnyScreenActionListener() {
                                        @Override
                                        public void anyAction() {
                                            showInterAds();
                                        }

                                        @Override
                                        public void onDismiss() {
                                            binding.viewMatch.setVisibility(View.GONE);
                                        }
                                    });
                                    dialogEffect.show(getSupportFragmentManager(), "DialogEffect");
                                }
                            };

                            DialogEffectPicker dialogEffectPicker = new DialogEffectPicker(onSelectEffectListener);
                            dialogEffectPicker.show(getSupportFragmentManager(), "DialogEffectPicker");

                        }
                    } else if (isColor) {
                        // The remaining tools get the picked file's path, except DialogGlitch,
                        // which takes the File itself.
                        new DialogColor(mediaInfo.getFile().getPath(), onAnyActionListener).show(getSupportFragmentManager(), "DialogColor");
                    } else if (isGlitch) {
                        new DialogGlitch(mediaInfo.getFile(), onAnyActionListener).show(getSupportFragmentManager(), "DialogGlitch");
                    } else if (isOpacity) {
                        new DialogOpacity(mediaInfo.getFile().getPath(), onAnyActionListener).show(getSupportFragmentManager(), "DialogOpacity");
                    } else if (isContrastBrightness) {
                        new DialogContrastBrightness(mediaInfo.getFile().getPath(), onAnyActionListener).show(getSupportFragmentManager(), "DialogContrastBrightness");
                    } else if (isFlip) {
                        new DialogFlip(mediaInfo.getFile().getPath(), onAnyActionListener).show(getSupportFragmentManager(), "DialogFlip");
                    } else if (isResize) {
                        new DialogResize(mediaInfo.getFile().getPath(), onAnyActionListener).show(getSupportFragmentManager(), "DialogResize");
                    } else if (isCompress) {
                        new DialogCompress(mediaInfo.getFile().getPath(), onAnyActionListener).show(getSupportFragmentManager(), "DialogCompress");
                    }
                }

                // Multi-photo results are not used by this single-photo flow.
                @Override
                public void onSuccessful(ArrayList<MediaInfo> listMediaInfo) {

                }

            });

            dialogPhotoPicker.show(getSupportFragmentManager(), "DialogPhotoPicker");
        }
    }

    /**
     * Photo on a solid colour: no photo is picked. The user chooses an opaque colour, black by
     * default, and DialogPhotoOnPhoto opens with a null path and that colour; live changes and
     * cancel are ignored.
     */
    private void photoOnColor() {
        deleteCache();
        ActionSheetColorPicker actionSheetColorPicker = new ActionSheetColorPicker(activity);
        actionSheetColorPicker.setTitleChooseColor();
        actionSheetColorPicker.setDefaultColor(Color.BLACK);
        actionSheetColorPicker.disableOpacity();
        actionSheetColorPicker.showRecommendColor();
        actionSheetColorPicker.setOnColorChangeListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {

            }
        });
        actionSheetColorPicker.setOnColorPickedListener(new OnColorPickedListener() {
            @Override
            public void onPickSuccess(int color) {
                new DialogPhotoOnPhoto(MainActivity.this, null, color, onAnyActionListener).show(getSupportFragmentManager(), "DialogPhotoOnPhoto");
            }

            @Override
            public void onPickCancel(int color) {

            }
        });
        actionSheetColorPicker.show();
    }

    /**
     * Collage of 2 to 8 photos: each picked file is decoded off the main thread, written to the
     * cache folder and passed by path to the grid dialog for that count.
     */
    private void photoCollage() {
        deleteCache();
        if (DialogUtils.enableShowDialogFragment(getSupportFragmentManager(), "DialogPhotoPicker")) {
            DialogPhotoPicker dialogPhotoPicker = new DialogPhotoPicker(new OnPhotoPickerListener() {
                @Override
                public void onSuccessful(MediaInfo mediaInfo) {

                }

                @Override
                public void onSuccessful(ArrayList<MediaInfo> listMediaInfo) {
                    List<String> listPhotoCollage = new ArrayList<>();
                    PopupView popupView = new PopupView(activity);
                    // A non-cancelable progress popup blocks input while the photos are rewritten;
                    // it is dismissed on the UI thread before the grid dialog opens.
                    popupView.setCancelable(false);
                    popupView.show();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < listMediaInfo.size(); i++) {
                                File fileTmp = listMediaInfo.get(i).getFile();
                                // Each photo is decoded with its orientation corrected, passing
                                // twice the screen width as the size argument: 2160 on a
                                // 1080-pixel-wide screen.
                                Bitmap bitmap = BitmapUtils.createBitmapRightOrientation(fileTmp.getPath(), ScreenUtils.getScreenWidth(activity) * 2);
                                // A path ending in .png, in any letter case, goes through the PNG
                                // saver, and every other path through the default saver; paths are
                                // added in pick order.
                                if (fileTmp.getPath().toLowerCase().endsWith(".png")) {
                                    String path = PhotoSaveHelper.savePhotoPNGToFolder(activity, CacheUtils.getCacheFolder(activity), bitmap);
                                    listPhotoCollage.add(path);
                                } else {
                                    String path = PhotoSaveHelper.savePhotoToFolder(activity, CacheUtils.getCacheFolder(activity), bitmap);
                                    listPhotoCollage.add(path);
                                }
                            }
                            // The popup and the dialogs are touched only on the main thread. For
                            // example, five photos give a list of size 5 and open
                            // DialogGridMaker5.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    popupView.dismiss();
                                    if (listPhotoCollage.size() == 2) {
                                        new DialogGridMaker2(MainActivity.this, listPhotoCollage, onAnyActionListener).show(getSupportFragmentManager(), "DialogGridMaker2");
                                    } else if (listPhotoCollage.size() == 3) {
                                        new DialogGridMaker3(MainActivity.this, listPhotoCollage, onAnyActionListener).show(getSupportFragmentManager(), "DialogGridMaker3");
                                    } else if (listPhotoCollage.size() == 4) {
                                        new DialogGridMaker4(MainActivity.this, listPhotoCollage, onAnyActionListener).show(getSupportFragmentManager(), "DialogGridMaker4");
                                    } else if (listPhotoCollage.size() == 5) {
                                        new DialogGridMaker5(MainActivity.this, listPhotoCollage, onAnyActionListener).show(getSupportFragmentManager(), "DialogGridMaker5");
                                    } else if (listPhotoCollage.size() == 6) {
                                        new DialogGridMaker6(MainActivity.this, listPhotoCollage, onAnyActionListener).show(getSupportFragmentManager(), "DialogGridMaker6");
                                    } else if (listPhotoCollage.size() == 7) {
                                        new DialogGridMaker7(MainActivity.this, listPhotoCollage, onAnyActionListener).show(getSupportFragmentManager(), "DialogGridMaker7");
                                    } else if (listPhotoCollage.size() == 8) {
                                        new DialogGridMaker8(MainActivity.this, listPhotoCollage, onAnyActionListener).show(getSupportFragmentManager(), "DialogGridMaker8");
                                    }
                                }
                            });
                        }
                    }).start();

                }
            });
            // The picker enforces 2 to 8 photos, matching the grid dialogs available above.
            dialogPhotoPicker.setMinMax(2, 8);
            dialogPhotoPicker.show(getSupportFragmentManager(), "DialogPhotoPicker");
        }
    }

    /**
     * The blender takes exactly two photos, since min and max are both 2, and passes the picked
     * list straight to DialogPhotoBlender.
     */
    private void photoBlender() {
        deleteCache();
        if (DialogUtils.enableShowDialogFragment(getSupportFragmentManager(), "DialogPhotoPicker")) {
            DialogPhotoPicker dialogPhotoPicker = new DialogPhotoPicker(new OnPhotoPickerListener() {
                @Override
                public void onSuccessful(MediaInfo mediaInfo) {

                }

                @Override
                public void onSuccessful(ArrayList<MediaInfo> listMediaInfo) {
                    new DialogPhotoBlender(MainActivity.this,listMediaInfo, onAnyActionListener).show(getSupportFragmentManager(), "DialogPhotoBlender");
                }

            });
            dialogPhotoPicker.setMinMax(2, 2);
            dialogPhotoPicker.show(getSupportFragmentManager(), "DialogPhotoPicker");

        }
    }

    /**
     * Deletes the whole cache location on a new thread; callers do not wait, so a picker may open
     * while the delete is still running.
     */
    private void deleteCache() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileHelper.deleteFile(new File(CacheUtils.getCacheLocation(activity)));
            }
        }).start();
    }

    /**
     * Requests image permissions with the storage explanation text, then calls the caller's
     * listener with the result, whatever it is, and attempts an interstitial afterwards when
     * showAds is true. A grant clears showOpenAds so that a stop during the permission flow does
     * not later trigger an app-open ad.
     */
    private void requestPermissions(boolean showAds, OnRequestPermissionsListener onRequestPermissionsListener) {
        FlashSDK.requestPermissions(activity, getSupportFragmentManager(), StringUtils.getPermissionInfoStorage(activity), true, PermissionUtils.getListPermissionImages(),
                new OnRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionGranted(boolean allPermissionGranted) {
                        if (allPermissionGranted) {
                            showOpenAds = false;
                        }
                        onRequestPermissionsListener.onAllPermissionGranted(allPermissionGranted);
                        if (showAds) {
                            showInterAds();
                        }
                    }
                });
    }

    /**
     * Loads an interstitial into inAds; once that ad is dismissed, showOpenAds is cleared so
     * coming back from the full-screen ad does not also show an app-open ad.
     */
    private void loadInterAd() {
        AdmobAd.loadAdmobInterstitial(activity, new OnInterstitialAdLoaded() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                inAds = interstitialAd;
                inAds.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        showOpenAds = false;
                        super.onAdDismissedFullScreenContent();
                    }
                });
            }
        });
    }

    /**
     * An ad shows when more than 60 seconds have passed since the last one, or when the counter
     * has reached 3. After a show the counter resets to 0 and is then incremented to 1, so within
     * that minute the calls go 1 to 2, then 2 to 3, and the third call after a show finds 3 and
     * shows again. Calls made with no loaded ad are not counted.
     */
    private void showInterAds() {
        if (showInterAds) {
            if (AppController.enableShowAds(activity)) {
                if (inAds != null) {
                    if (System.currentTimeMillis() - timeClickInterAds > 60 * 1000 || countClickInterAds == 3) {
                        inAds.show(activity);
                        timeClickInterAds = System.currentTimeMillis();
                        countClickInterAds = 0;
                        loadInterAd();
                    }
                    countClickInterAds++;
                }
            }
        }
        // Always re-armed, so a skip set by an app-open ad covers only this one call.
        showInterAds = true;
    }

    //--------------------------------------------------------------------------------Purchase----------------------------------------------------------
    private void initBillingClient() {
        // Purchase updates are ignored here; purchase status is read once the connection is set
        // up.
        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

            }
        };

        billingClient = BillingClient.newBuilder(activity).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
        BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Queries run only on a successful setup; any other response code, or a
                // disconnect, leaves the stored purchase flags as they were.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    try {
                        // Subscriptions: only the first product of the first purchase is checked,
                        // which sets the yearly or the monthly flag. An empty list clears both
                        // flags, and a non-empty list with another product id changes neither.
                        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (billingResult1, list) -> {
                            if (!list.isEmpty()) {
                                if (list.get(0).getProducts().get(0).equals("premium_yearly")) {
                                    SubscriptionController.setPurchasedYearly(activity, true);
                                } else if (list.get(0).getProducts().get(0).equals("premium_monthly")) {
                                    SubscriptionController.setPurchasedMonthly(activity, true);
                                }
                            } else {
                                SubscriptionController.setPurchasedYearly(activity, false);
                                SubscriptionController.setPurchasedMonthly(activity, false);
                            }
                        });
                        // One-time products: any purchase whose first product is premium_lifetime
                        // sets the lifetime flag. An empty list clears it, and a non-empty list
                        // without it leaves the flag unchanged.
                        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (billingResult1, purchasesList) -> {
                            if (!purchasesList.isEmpty()) {
                                for (Purchase purchasePrCheck : purchasesList) {
                                    if (purchasePrCheck.getProducts().get(0).equals("premium_lifetime")) {
                                        SubscriptionController.setPurchasedLifetime(activity, true);
                                    }
                                }
                            } else {
                                SubscriptionController.setPurchasedLifetime(activity, false);
                            }
                        });
                        // Runs right after both queries are issued, not from their callbacks, so
                        // it reads whatever purchase state SubscriptionController holds at that
                        // moment.
                        initPurchaseStatusUI();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        };

        billingClient.startConnection(billingClientStateListener);
    }

    /**
     * When any purchase is recorded, removes the banner and collapses its container to zero
     * height; the work is posted to the UI thread so billing callbacks can call it.
     */
    public void initPurchaseStatusUI() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (SubscriptionController.isPurchased(activity)) {
                    binding.layoutAd.removeAllViews();
                    binding.layoutAd.getLayoutParams().height = 0;
                    binding.layoutAd.requestLayout();
                }
            }
        });
    }


    //-------------------------------------------------------------------Change Language-----------------------------------------------------------
    @Override
    protected void attachBaseContext(Context context) {
        // Wraps the base context with the app language's resources before the activity loads any,
        // so strings and layouts follow the chosen language.
        super.attachBaseContext(LanguageHelper.updateResources(context, ""));
    }


    //--------------------------------------------------------------------Handle Result-------------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dialog fragments that start activities get their results through here, so each attached
        // fragment is given the result first; showOpenAds is cleared so coming back from that
        // activity does not count as a return from the background.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
                showOpenAds = false;
            }
        }

        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                // Only the crop started from choosePhoto, marked by cropPhotoType 1, is handed on
                // to onResume.
                if (PhotoVariable.cropPhotoType == 1) {
                    final Uri resultUri = UCrop.getOutput(data);
                    File file = new File(resultUri.getPath());
                    // Only an output file that exists is handed on; if it is missing, isCropPhoto
                    // stays unchanged.
                    if (file.exists()) {
                        isCropPhoto = true;
                        filePathCrop = resultUri.getPath();
                    }
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // The crop library's error message is shown when present, otherwise a generic
                // error.
                final Throwable cropError = UCrop.getError(data);
                if (cropError != null) {
                    PopupViewHelper.showMessage(activity, cropError.getMessage());
                } else {
                    PopupViewHelper.showMessageErrorGeneral(activity);
                }
            }
            showOpenAds = false;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Plays the tap animation on every clickable view before dispatching.
        AnimationHelper.setAnimationClick(view);

        // Settings is the only entry that never shows an interstitial, though it still goes
        // through the permission request first.
        if (view.getId() == R.id.layout_settings) {
            requestPermissions(false, new OnRequestPermissionsListener() {
                @Override
                public void onAllPermissionGranted(boolean allPermissionGranted) {
                    if (DialogUtils.enableShowDialogFragment(getSupportFragmentManager(), "DialogGeneralSettings")) {
                        DialogGeneralSettings dialogGeneralSettings = new DialogGeneralSettings(null, new OnUpdateSettingsListener() {
                            @Override
                            public void onThemeChanged(int themeMode) {
                                // A theme or main colour change re-runs initTheme and refreshes
                                // the header, so the home screen repaints without being recreated.
                                initTheme();
                                HeaderViewHelper.updateThemeHome(activity, binding.header);
                            }

                            @Override
                            public void onColorChanged(MenuAdapter menuAdapter, int mainColor) {
                                initTheme();
                                HeaderViewHelper.updateThemeHome(activity, binding.header);
                            }
                        });
                        dialogGeneralSettings.show(getSupportFragmentManager(), "DialogGeneralSettings");
                    }
                }
            });
        } else {
            // Every other tap attempts an interstitial after the permission result; the listener
            // acts on the view id whether or not permissions were granted.
            requestPermissions(true, new OnRequestPermissionsListener() {
                @Override
                public void onAllPermissionGranted(boolean allPermissionGranted) {
                    // Tiles map to features: 1 photo on photo, 2 photo on colour, 3 collage, 4
                    // blender, 5 crop, 6 eraser, 7 effect, 8 colour, 9 glitch, 10 opacity, 11
                    // contrast and brightness, 12 flip, 13 resize, 14 compress.
                    if (view.getId() == R.id.layout_1) {
                        choosePhoto(true, false, false, false, false, false, false, false, false, false, false);

                    } else if (view.getId() == R.id.layout_2) {
                        photoOnColor();

                    } else if (view.getId() == R.id.layout_3) {
                        photoCollage();

                    } else if(view.getId() == R.id.layout_4) {
                        photoBlender();

                    } else if (view.getId() == R.id.layout_5) {
                        choosePhoto(false, true, false, false, false, false, false, false, false, false, false);

                    } else if (view.getId() == R.id.layout_6) {
                        choosePhoto(false, false, true, false, false, false, false, false, false, false, false);

                    } else if (view.getId() == R.id.layout_7) {
                        choosePhoto(false, false, false, true, false, false, false, false, false, false, false);

                    } else if (view.getId() == R.id.layout_8) {
                        choosePhoto(false, false, false, false, true, false, false, false, false, false, false);

                    } else if (view.getId() == R.id.layout_9) {
                        choosePhoto(false, false, false, false, false, true, false, false, false, false, false);

                    } else if (view.getId() == R.id.layout_10) {
                        choosePhoto(false, false, false, false, false, false, true, false, false, false, false);

                    } else if (view.getId() == R.id.layout_11) {
                        choosePhoto(false, false, false, false, false, false, false, true, false, false, false);

                    } else if (view.getId() == R.id.layout_12) {
                        choosePhoto(false, false, false, false, false, false, false, false, true, false, false);

                    } else if (view.getId() == R.id.layout_13) {
                        choosePhoto(false, false, false, false, false, false, false, false, false, true, false);

                    } else if (view.getId() == R.id.layout_14) {
                        choosePhoto(false, false, false, false, false, false, false, false, false, false, true);

                    } else if (view.getId() == R.id.layout_my_files) {
                        if (DialogUtils.enableShowDialogFragment(getSupportFragmentManager(), "DialogMyFiles")) {
                            new DialogMyFiles().show(getSupportFragmentManager(), "DialogMyFiles");
                        }
                    }
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        // Back is handed to confirmExit instead of super, so leaving the screen goes through that
        // confirmation.
        FlashSDK.confirmExit(activity);
    }

    @Override
    public void onResume() {
        // Completes the crop handoff: the new file is passed to scanAddedFile, then opened in the
        // media browser unless a browser with that tag is already shown.
        if (isCropPhoto) {
            isCropPhoto = false;
            FileHelper.scanAddedFile(activity, new File(filePathCrop));
            if (DialogUtils.enableShowDialogFragment(getSupportFragmentManager(), "DialogMediaBrowser")) {
                new DialogMediaBrowser(new File(filePathCrop)).show(getSupportFragmentManager(), "DialogMediaBrowser");
            }
        }
        if (AppController.enableShowAds(activity)) {
            // At most one app-open ad per return from the background: the flag is cleared before
            // showing, and if that ad is dismissed the next interstitial is skipped through
            // showInterAds.
            if (showOpenAds) {
                showOpenAds = false;
                Application application = getApplication();
                if (!(application instanceof MyApplication)) {
                    return;
                }
                ((MyApplication) application).showAdIfAvailable(activity, new MyApplication.OnShowAdCompleteListener() {
                    @Override
                    public void onShowAdComplete() {
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        showInterAds = false;
                    }
                });
            }
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        // Marks that the activity left the foreground; onResume shows an app-open ad unless
        // something clears the flag in between.
        showOpenAds = true;
        super.onStop();
    }

}
