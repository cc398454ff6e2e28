/*
 * Lets the user re-encode a photo as a smaller JPEG with a seek bar, compares sizes before and
 * after, and saves whichever version is current. Each bar release queues work on a single-thread
 * executor. loadPhotoResizeCompress decodes the full original, writes a compressed copy through
 * MethodHelper and stores its path in filePathChange, then queues loadPhoto on that path to
 * display it. loadPhoto reads pixel and file sizes to fill the before and after bars. Saving
 * copies filePathChange, or the original when it is null, to the chosen file.
 */
package com.quadevio.photoonphoto.dialog.tool;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.databinding.DialogCompressBinding;
import com.quadevio.photoonphoto.helper.MethodHelper;
import com.flashsdk.ad.AdmobAd;
import com.flashsdk.callback.OnAnyActionListener;
import com.flashsdk.callback.picker.OnConfirmSaveFileListener;
import com.flashsdk.controller.FileController;
import com.flashsdk.dialog.DialogConfirmSaveFile;
import com.flashsdk.dialog.browser.DialogMediaBrowser;
import com.flashsdk.helper.AlphaHelper;
import com.flashsdk.helper.AnimationHelper;
import com.flashsdk.helper.FileHelper;
import com.flashsdk.helper.PopupViewHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.helper.view.HeaderViewHelper;
import com.flashsdk.util.BitmapUtils;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.FileSizeUtils;
import com.flashsdk.util.ScreenUtils;
import com.flashsdk.view.popup.PopupView;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decoding and compressing go through the executor, while saving uses its own thread; the header's
 * two icons close the dialog or start saving.
 */
public class DialogCompress extends DialogFragment {

    private Activity activity;
    private DialogCompressBinding binding;
    private final OnAnyActionListener onAnyActionListener;
    /**
     * Source photo; final, so the before bar and the size ratio always refer to it.
     */
    private final String filePathOriginal;
    /**
     * Path of the latest compressed copy, or null at progress 0 or after a failed compression;
     * savePhoto copies it when set.
     */
    private String filePathChange;
    /**
     * Full-size decode used only to produce the compressed file; it is recycled once that run's
     * result reaches the UI thread.
     */
    private Bitmap bitmapChange;
    // Loads and compressions run one at a time, in the order the bar was released, so they
    // never write the shared cache file together and the last release's result is shown last.
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Pixel sizes shown as width/height text, swapped where needed to match the orientation of the
     * decoded bitmap.
     */
    private Size originalImageSize, currentImageSize;
    private ImageView ivRight;

    public DialogCompress (String filePathOriginal, OnAnyActionListener onAnyActionListener) {
        this.filePathOriginal = filePathOriginal;
        this.onAnyActionListener = onAnyActionListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog (@Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        Dialog dialog = DialogUtils.getNewDialog(activity);
        binding = DialogCompressBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        AdmobAd.loadAdmobBanner(activity, binding.layoutAd, getString(R.string.ad_id_banner_compress));

        initUI();
        initTheme();
        initListener();
        loadPhoto(filePathOriginal);

        return dialog;
    }

    @Override
    public void onDestroy () {
        super.onDestroy();
        // shutdown lets tasks already queued finish but accepts no new ones, and the worker thread
        // ends once the queue drains.
        executor.shutdown();
    }

    private void initUI () {
        ivRight = binding.header.findViewById(R.id.iv_right);
        // Left icon closes the dialog, right icon saves, and the compress string becomes the
        // header title.
        HeaderViewHelper.setup(activity, binding.header, R.drawable.ic_arrow_left, new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                AnimationHelper.setAnimationClick(v);

                dismiss();
            }
        }, R.drawable.ic_circle_done_fill, new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                AnimationHelper.setAnimationClick(v);

                savePhoto();
            }
        }, getString(R.string.compress));
        // The done icon starts disabled because at progress 0 there is no compressed copy;
        // AlphaHelper is called after each change of its enabled state.
        ivRight.setEnabled(false);
        AlphaHelper.setAlpha(ivRight);
    }

    private void initTheme () {
        ThemeHelper.setBackground(activity, binding.layoutParent);
        ThemeHelper.setBackgroundHeader (activity, binding.header);
        ThemeHelper.setBackgroundFooter(activity, binding.footer);
        ThemeHelper.setBackgroundLine(activity, binding.viewBelowInfo);
        ThemeHelper.setBackgroundLine(activity, binding.viewBelowSeekbar);
        ThemeHelper.setSeekBar(activity, binding.seekBarCompress);
        ThemeHelper.setTextViewBlack(activity, binding.tvBefore);
        ThemeHelper.setTextViewBlack(activity, binding.tvAfter);
        ThemeHelper.setTextViewBlack(activity, binding.tvCompressValue);
        ThemeHelper.setTextViewBlack(activity, binding.tvCompressInfo);
    }

    private void initListener () {
        binding.seekBarCompress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged (SeekBar seekBar, int progress, boolean fromUser) {
                // Only the label follows the drag; compression waits for the release, so it runs
                // once per release rather than once per step.
                binding.tvCompressValue.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch (SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch (SeekBar seekBar) {
                // Above 0 a new compressed copy is made and saving is allowed; at 0 the copy path
                // is dropped, the original is shown again and the done icon is disabled.
                if (seekBar.getProgress() > 0) {
                    loadPhotoResizeCompress();
                    ivRight.setEnabled(true);
                    AlphaHelper.setAlpha(ivRight);
                } else {
                    filePathChange = null;
                    loadPhoto(filePathOriginal);
                    ivRight.setEnabled(false);
                    AlphaHelper.setAlpha(ivRight);
                }

            }
        });
    }

    private void loadPhoto (String filePathLoad) {
        showSpinner();
        executor.execute(new Runnable() {
            @Override
            public void run () {

                // Paths are compared as strings: the original fills both bars, and any other path
                // is treated as a compressed copy and fills only the after bar.
                boolean isOriginalPhoto = filePathLoad.equals(filePathOriginal);

                // Display bitmap, decoded with the screen width as size argument; the bounds-only
                // decode below gives the file's stored size instead.
                Bitmap bitmap = BitmapUtils.createBitmapRightOrientation(filePathLoad, ScreenUtils.getScreenWidth(activity));

                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds makes decodeFile fill outWidth and outHeight without
                // allocating pixels.
                options.inJustDecodeBounds = true;
                options.inInputShareable = true;
                options.inPurgeable = true;
                BitmapFactory.decodeFile(filePathLoad, options);

                if (isOriginalPhoto) {
                    originalImageSize = new Size(options.outWidth, options.outHeight);
                    // When the stored size is landscape but the decoded bitmap is portrait, the
                    // pair is swapped; a 4000x3000 file that decodes as portrait is shown as
                    // 3000/4000.
                    if (originalImageSize.getWidth() > originalImageSize.getHeight()) {
                        if (bitmap != null && bitmap.getWidth() < bitmap.getHeight())
                            // swap
                            originalImageSize = new Size(originalImageSize.getHeight(), originalImageSize.getWidth());
                    }
                } else {
                    // Same swap for a compressed copy, kept in its own field so the original's
                    // size stays intact.
                    currentImageSize = new Size(options.outWidth, options.outHeight);
                    if (currentImageSize.getWidth() > currentImageSize.getHeight()) {
                        if (bitmap != null && bitmap.getWidth() < bitmap.getHeight())
                            // swap
                            currentImageSize = new Size(currentImageSize.getHeight(), currentImageSize.getWidth());
                    }
                }

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run () {
                        hideSpinner();
                        // A null bitmap leaves the bars as they were and shows a general error.
                        if (bitmap != null) {
                            if (isOriginalPhoto) {
                                binding.pbBefore.setValue(100);
                                binding.pbBefore.setTextLeft(originalImageSize.getWidth() + "/" + originalImageSize.getHeight());
                                binding.pbBefore.setTextRight(FileSizeUtils.getFileSizeString(new File(filePathLoad)));
                                binding.pbAfter.setValue(100);
                                binding.pbAfter.setTextLeft(originalImageSize.getWidth() + "/" + originalImageSize.getHeight());
                            } else {
                                // Both sizes are cut to whole kilobytes before the ratio; for
                                // 512000 and 2048000 bytes that is 500 / 2000 * 100 = 25, so the
                                // after bar shows 25.
                                long sizeFile1 = new File(filePathLoad).length() / 1024;
                                long sizeFile2 = new File(filePathOriginal).length() / 1024;
                                float valuePbAfter = (float) sizeFile1 / sizeFile2 * 100;
                                binding.pbAfter.setValue((int) valuePbAfter);
                                binding.pbAfter.setTextLeft(currentImageSize.getWidth() + "/" + currentImageSize.getHeight());
                            }

                            // The after bar's right text shows the size of whichever file was just
                            // loaded, original or copy.
                            binding.pbAfter.setTextRight(FileSizeUtils.getFileSizeString(new File(filePathLoad)));
                            binding.iv.setImageBitmap(bitmap);

                        } else
                            PopupViewHelper.showMessageErrorGeneral(activity);
                    }
                });
            }
        });
    }

    private void loadPhotoResizeCompress () {
        showSpinner();
        executor.execute(new Runnable() {
            @Override
            public void run () {
                try {
                    // A decode with no size argument can need a lot of memory; an OutOfMemoryError
                    // leaves both fields null, which the UI step reports as a RAM error.
                    bitmapChange = BitmapUtils.createBitmapRightOrientation(filePathOriginal);
                    // The value passed is 95 minus the progress, read here on the worker thread;
                    // progress 30 gives 65, so a larger progress passes a smaller number.
                    filePathChange = MethodHelper.savePhotoResizeCompress(activity, bitmapChange, 95 - binding.seekBarCompress.getProgress());
                } catch (OutOfMemoryError error) {
                    bitmapChange = null;
                    filePathChange = null;
                    error.printStackTrace();
                }
                // This run's own results: the next run may already be setting the fields again.
                Bitmap bitmap = bitmapChange;
                String filePath = filePathChange;

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run () {
                        hideSpinner();
                        if (bitmap != null) {
                            // The full-size bitmap only signals that the decode worked; it is
                            // recycled here, and the preview comes from loadPhoto reading the
                            // saved file.
                            bitmap.recycle();
                            if (binding.seekBarCompress.getProgress() == 0) {
                                // The bar was released at 0 meanwhile and went back to the
                                // original, so this run's file is dropped.
                                filePathChange = null;
                            } else if (filePath != null) {
                                // Queued behind any work already on the executor, so this copy is
                                // shown after earlier loads finish.
                                loadPhoto(filePath);
                            } else
                                PopupViewHelper.showMessageErrorStorage(activity);
                        } else
                            PopupViewHelper.showMessageErrorRAM(activity);
                    }
                });
            }
        });
    }

    /**
     * Reached only through the done icon, which is enabled only after a release above 0.
     */
    private void savePhoto () {

        if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogConfirmSaveFile")) {

            DialogConfirmSaveFile dialogConfirmSaveFile = new DialogConfirmSaveFile("jpg", new OnConfirmSaveFileListener() {

                @Override
                public void onWhatAnAdAndSaveFile (File file) {

                }

                @Override
                public void onSaveFile (File file) {
                    String filePath = file.getPath();

                    PopupView popupView = new PopupView(activity);
                    popupView.setCancelable(false);
                    popupView.show();

                    new Thread(new Runnable() {
                        @Override
                        public void run () {
                            // create folder
                            FileHelper.createFolder(new File(FileController.getSavedLocation(activity)));

                            // filePathChange is read when this thread runs; if a compression is
                            // still queued, the previous copy or the original is what gets copied.
                            if (filePathChange != null) {
                                FileHelper.copyFile(new File(filePathChange), new File(filePath));
                            } else {
                                FileHelper.copyFile(new File(filePathOriginal), new File(filePath));
                            }

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run () {

                                    // Success is judged only by the target file existing with a
                                    // non-zero length.
                                    if (new File(filePath).exists() && new File(filePath).length() > 0) {
                                        popupView.dismiss();


                                        // Register the saved file with the media store
                                        FileHelper.scanAddedFile(activity, new File(filePath));

                                        // Show photo result
                                        if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogMediaBrowser")) {
                                            new DialogMediaBrowser(new File(filePath)).show(getChildFragmentManager(), "DialogMediaBrowser");
                                        }
                                    } else {
                                        // On failure the popup stays open and shows a storage
                                        // error instead of closing.
                                        popupView.setDone(getString(R.string.error_storage));
                                    }
                                }
                            });
                        }
                    }).start();
                }

                @Override
                public void onRemoveAds () {

                }
            });

            dialogConfirmSaveFile.show(getChildFragmentManager(), "DialogConfirmSaveFile");

        }

        // Called on every tap of the done icon, whether or not the confirm dialog opened, and
        // before any copy finishes.
        onAnyActionListener.onSuccessful();
    }

    /**
     * Every load or compression shows the spinner and hides it when its own result arrives, so
     * with several runs queued, the first result hides it while later runs are still working.
     */
    private void showSpinner () {
        binding.ivSpinner.setVisibility(View.VISIBLE);
        AnimationHelper.startAnimation(activity, binding.ivSpinner, R.anim.rotate_spinner);
    }

    private void hideSpinner () {
        binding.ivSpinner.setVisibility(View.GONE);
        AnimationHelper.stopAnimation(binding.ivSpinner);
    }
}
