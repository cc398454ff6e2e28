/*
 * Loads one image file, distorts it with Glitcher.glitch using four values taken from seek bars,
 * and shows the result in a dialog that can reset the values or save the picture as a JPEG. The
 * decoded originalBitmap, the rendered glitchBitmap and the four parameter fields are written by
 * tasks on a single-thread executor and read on the UI thread. Those tasks post their image and
 * label updates back through activity.runOnUiThread. The decode task is queued in onCreateDialog
 * before any listener is attached, so it always runs before the first bar-driven render. Holding a
 * finger on the image shows the undistorted original until release.
 */
package com.quadevio.photoonphoto.dialog.tool;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.databinding.DialogGlitchBinding;
import com.quadevio.photoonphoto.filter.Glitcher;
import com.flashsdk.ad.AdmobAd;
import com.flashsdk.callback.OnAnyActionListener;
import com.flashsdk.callback.picker.OnConfirmSaveFileListener;
import com.flashsdk.dialog.DialogConfirmSaveFile;
import com.flashsdk.dialog.browser.DialogMediaBrowser;
import com.flashsdk.helper.AlphaHelper;
import com.flashsdk.helper.AnimationHelper;
import com.flashsdk.helper.FileHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.helper.photo.PhotoSaveHelper;
import com.flashsdk.helper.view.HeaderViewHelper;
import com.flashsdk.util.BitmapUtils;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.ScreenUtils;
import com.flashsdk.view.popup.PopupView;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the current glitch settings in fields, so every render reads all four and moving one bar
 * leaves the other three as they were.
 */
public class DialogGlitch extends DialogFragment implements SeekBar.OnSeekBarChangeListener {
    /**
     * Read only once, by the decode task in initData.
     */
    private final File file;
    /**
     * Told onSuccessful on every tap of the done icon, whether or not the save dialog actually
     * opens.
     */
    private final OnAnyActionListener onAnyActionListener;
    private DialogGlitchBinding binding;
    private Activity activity;
    /**
     * The header's reset icon; it stays disabled until a bar has been released once.
     */
    private ImageView ivRight2;
    /**
     * amount, seed, iterations and quality are passed to Glitcher.glitch in that order on every
     * render.
     */
    private int amount;
    private int seed;
    private int iterations;
    private int quality;
    /**
     * originalBitmap is decoded once and never changed; glitchBitmap is replaced by each render
     * and is the bitmap that gets saved.
     */
    private Bitmap originalBitmap, glitchBitmap;
    // The first decode and every render run one at a time, in the order asked for, so no render
    // starts before originalBitmap is set and the last one drawn uses every bar's newest value.
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public DialogGlitch(File file, OnAnyActionListener onAnyActionListener) {
        this.file = file;
        this.onAnyActionListener = onAnyActionListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cached so that background tasks can reach runOnUiThread and the helpers without calling
        // requireActivity again.
        activity = requireActivity();

        Dialog dialog = DialogUtils.getNewDialog(activity);
        binding = DialogGlitchBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        AdmobAd.loadAdmobBanner(activity, binding.layoutAd, getString(R.string.ad_id_banner_glitch));

        // initUI has to come first because it assigns ivRight2, which initTheme and
        // initDefaultValue both use. initData then queues the decode ahead of any render a bar
        // could request.
        initUI();
        initTheme();
        initDefaultValue();
        initData();
        initListener();

        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown lets a decode or render that is already queued run to completion, but the
        // executor accepts no new tasks after this.
        executor.shutdown();
    }

    private void initUI() {
        ivRight2 = binding.header.findViewById(R.id.iv_right_2);
        HeaderViewHelper.setup(activity, binding.header, R.drawable.ic_arrow_left, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimationHelper.setAnimationClick(view);
                dismiss();
            }
        }, R.drawable.ic_circle_done_fill, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimationHelper.setAnimationClick(view);
                savePhoto();
            }
        }, getString(R.string.glitch));
        // The second right-hand header slot is turned into the reset button here; its click
        // handler is attached in initListener.
        ivRight2.setImageResource(R.drawable.ic_reset);

        // SeekBar.setMin exists only from API 26. On older devices the quality bar can still reach
        // 0, and onStopTrackingTouch turns that 0 into 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.sbQuality.setMin(1);
        }
    }

    private void initTheme() {
        ThemeHelper.setBackground(activity, binding.layoutParent);
        ThemeHelper.setBackgroundFooter(activity, binding.footer);
        ThemeHelper.setImageViewColor(activity, ivRight2);
        ThemeHelper.setTextViewBlack(activity, binding.tvAmount);
        ThemeHelper.setTextViewBlack(activity, binding.tvAmountValue);
        ThemeHelper.setTextViewBlack(activity, binding.tvSeed);
        ThemeHelper.setTextViewBlack(activity, binding.tvSeedValue);
        ThemeHelper.setTextViewBlack(activity, binding.tvIterations);
        ThemeHelper.setTextViewBlack(activity, binding.tvIterationsValue);
        ThemeHelper.setTextViewBlack(activity, binding.tvQuality);
        ThemeHelper.setTextViewBlack(activity, binding.tvQualityValue);
    }

    private void initDefaultValue() {
        amount = 24;
        seed = 53;
        iterations = 21;
        quality = 69;
        binding.tvAmountValue.setText(String.valueOf(amount));
        binding.tvSeedValue.setText(String.valueOf(seed));
        binding.tvIterationsValue.setText(String.valueOf(iterations));
        binding.tvQualityValue.setText(String.valueOf(quality));
        // Setting progress from code calls only onProgressChanged, which is empty here, so these
        // calls neither render nor update labels; that is why the labels are set directly above.
        binding.sbSeed.setProgress(seed);
        binding.sbAmount.setProgress(amount);
        binding.sbIterations.setProgress(iterations);
        binding.sbQuality.setProgress(quality);
        // Right after the defaults there is nothing to undo, so reset is disabled and dimmed until
        // the next bar release turns it back on.
        ivRight2.setEnabled(false);
        AlphaHelper.setAlpha(ivRight2);
    }

    private void initData() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Decoded for a target width of twice the screen width. The first glitch then uses
                // the default values set just before in initDefaultValue.
                originalBitmap = BitmapUtils.createBitmapRightOrientation(file.getPath(), ScreenUtils.getScreenWidth(activity) * 2);
                glitchBitmap = Glitcher.glitch(originalBitmap, amount, seed, iterations, quality);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.iv.setImageBitmap(glitchBitmap);
                    }
                });
            }
        });
    }

    private void initListener() {
        // Reset first asks for confirmation in a PopupView; only its OK button restores the
        // defaults.
        ivRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimationHelper.setAnimationClick(view);
                PopupView popupView = new PopupView(activity);
                popupView.show();
                popupView.setDone(
                        getString(R.string.confirm_reset_all),
                        getString(R.string.cancel),
                        getString(R.string.ok),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupView.dismiss();
                                // Resetting fields and bars does not trigger a render, so the
                                // image is rebuilt here, off the UI thread like every render.
                                initDefaultValue();
                                executor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        glitchBitmap = Glitcher.glitch(originalBitmap, amount, seed, iterations, quality);
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                binding.iv.setImageBitmap(glitchBitmap);
                                            }
                                        });
                                    }
                                });
                            }
                        }
                );
            }
        });
        binding.sbAmount.setOnSeekBarChangeListener(this);
        binding.sbSeed.setOnSeekBarChangeListener(this);
        binding.sbIterations.setOnSeekBarChangeListener(this);
        binding.sbQuality.setOnSeekBarChangeListener(this);
        // Pressing shows the original and lifting shows the glitched image again. Returning true
        // consumes ACTION_DOWN, and without that the view would not receive the matching
        // ACTION_UP.
        binding.iv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.iv.setImageBitmap(originalBitmap);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    binding.iv.setImageBitmap(glitchBitmap);
                }
                return true;
            }
        });
    }

    private void savePhoto() {
        if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogConfirmSaveFile")) {
            // The confirm dialog receives "jpg" as the file type, and its onSaveFile hands back
            // the chosen file.
            new DialogConfirmSaveFile("jpg", new OnConfirmSaveFileListener() {
                @Override
                public void onWhatAnAdAndSaveFile(File file) {
                    // Do nothing
                }

                @Override
                public void onSaveFile(File file) {
                    PopupView popupView = new PopupView(activity);
                    // Not cancelable, so the user cannot dismiss the popup while the write is
                    // running; it only closes or switches to an error from the UI step.
                    popupView.setCancelable(false);
                    popupView.show();
                    // Runs on its own thread, not on the render executor, and saves whichever
                    // bitmap glitchBitmap refers to at the moment this thread reads it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String photoPath = PhotoSaveHelper.savePhoto(activity, file.getName(), glitchBitmap);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A null path from PhotoSaveHelper counts as a failed write
                                    // and leaves the popup open with the storage error. On success
                                    // the file is passed to the media scanner and opened in the
                                    // media browser.
                                    if (photoPath != null) {
                                        popupView.dismiss();
                                        FileHelper.scanAddedFile(activity, new File(photoPath));
                                        if (DialogUtils.enableShowDialogFragment(getChildFragmentManager(), "DialogMediaBrowser")) {
                                            new DialogMediaBrowser(new File(photoPath)).show(getChildFragmentManager(), "DialogMediaBrowser");
                                        }
                                    } else {
                                        popupView.setDone(getString(R.string.error_storage));
                                    }
                                }
                            });
                        }
                    }).start();
                }

                @Override
                public void onRemoveAds() {
                    // Do nothing
                }
            }).show(getChildFragmentManager(), "DialogConfirmSaveFile");
        }

        // Runs after the if, so it fires even when the tag check kept the save dialog from
        // opening.
        onAnyActionListener.onSuccessful();
    }

    /**
     * Rendering only when the finger lifts queues one glitch per drag instead of one per progress
     * step. Each branch updates one field and then re-renders with all four values.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.sb_amount) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Progress is read when the task runs, not when the bar was released, so a
                    // queued render picks up the bar's latest position.
                    amount = seekBar.getProgress();
                    glitchBitmap = Glitcher.glitch(originalBitmap, amount, seed, iterations, quality);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.iv.setImageBitmap(glitchBitmap);
                            binding.tvAmountValue.setText(String.valueOf(amount));
                            // Any completed change makes reset meaningful, so every branch enables
                            // the icon and refreshes its alpha.
                            ivRight2.setEnabled(true);
                            AlphaHelper.setAlpha(ivRight2);
                        }
                    });
                }
            });
        } else if (seekBar.getId() == R.id.sb_seed) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    seed = seekBar.getProgress();
                    glitchBitmap = Glitcher.glitch(originalBitmap, amount, seed, iterations, quality);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.iv.setImageBitmap(glitchBitmap);
                            binding.tvSeedValue.setText(String.valueOf(seed));
                            ivRight2.setEnabled(true);
                            AlphaHelper.setAlpha(ivRight2);
                        }
                    });
                }
            });
        } else if (seekBar.getId() == R.id.sb_iterations) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    iterations = seekBar.getProgress();
                    glitchBitmap = Glitcher.glitch(originalBitmap, amount, seed, iterations, quality);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.iv.setImageBitmap(glitchBitmap);
                            binding.tvIterationsValue.setText(String.valueOf(iterations));
                            ivRight2.setEnabled(true);
                            AlphaHelper.setAlpha(ivRight2);
                        }
                    });
                }
            });
        } else if (seekBar.getId() == R.id.sb_quality) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // A progress of 0 is raised to 1, so quality never reaches glitch as 0. For
                    // example, on a pre-O device dragging the bar to 0 renders with quality 1 and
                    // the label shows 1.
                    quality = seekBar.getProgress() == 0 ? 1 : seekBar.getProgress();
                    glitchBitmap = Glitcher.glitch(originalBitmap, amount, seed, iterations, quality);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.iv.setImageBitmap(glitchBitmap);
                            binding.tvQualityValue.setText(String.valueOf(quality));
                            ivRight2.setEnabled(true);
                            AlphaHelper.setAlpha(ivRight2);
                        }
                    });
                }
            });
        }
    }

    /**
     * Labels and the image deliberately change only after release, in onStopTrackingTouch, not
     * while the thumb is moving.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Do nothing
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Do nothing
    }
}
