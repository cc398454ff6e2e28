package com.quadevio.photoonphoto.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.MyApplication;
import com.quadevio.photoonphoto.databinding.DialogSplashBinding;
import com.flashsdk.callback.OnAnyScreenActionListener;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.util.DialogUtils;

/**
 * Full-screen splash shown over the home screen while ads are enabled. The progress bar fills
 * over SPLASH_TIME, then the app-open ad is tried. The splash dismisses itself in every case: when
 * the ad flow ends (no ad, failure or closed ad) or at TIME_OUT, and its onDismiss tells the
 * listener so the home screen is uncovered.
 */
public class DialogSplash extends DialogFragment {
    private static final long SPLASH_TIME = 3000;
    private static final long TIME_OUT = 10000;
    private static final long TICK = 50;
    private final OnAnyScreenActionListener onAnyScreenActionListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DialogSplashBinding binding;
    private Activity activity;
    private long elapsed = 0;

    public DialogSplash(OnAnyScreenActionListener onAnyScreenActionListener) {
        this.onAnyScreenActionListener = onAnyScreenActionListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        activity = requireActivity();

        Dialog dialog = DialogUtils.getNewDialog(activity);
        binding = DialogSplashBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        // Back cannot skip the splash; it ends on its own.
        setCancelable(false);

        initUI();
        initTheme();
        initData();

        return dialog;
    }

    private void initUI() {
        binding.progressBar.setMax(100);
        binding.progressBar.setProgress(0);
    }

    private void initTheme() {
        ThemeHelper.setBackground(activity, binding.layoutParent);
        ThemeHelper.setTextViewBlack(activity, binding.tvAppName);
        ThemeHelper.setTextViewBlack(activity, binding.tvDescription);
    }

    /**
     * Starts the progress and the time-out together, so the splash ends even when the ad flow
     * never reports back.
     */
    private void initData() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                elapsed += TICK;
                binding.progressBar.setProgress((int) (100 * elapsed / SPLASH_TIME));
                if (elapsed < SPLASH_TIME) {
                    handler.postDelayed(this, TICK);
                } else {
                    showAppOpenAd();
                }
            }
        }, TICK);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissSplash();
            }
        }, TIME_OUT);
    }

    private void showAppOpenAd() {
        Application application = activity.getApplication();
        if (!(application instanceof MyApplication)) {
            dismissSplash();
            return;
        }
        ((MyApplication) application).showAdIfAvailable(activity, new MyApplication.OnShowAdCompleteListener() {
            @Override
            public void onShowAdComplete() {
                dismissSplash();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // As after MainActivity's own app-open ad: the resume that follows this ad shows
                // no second one, and the next interstitial attempt is skipped once.
                MainActivity.showOpenAds = false;
                MainActivity.showInterAds = false;
            }
        });
    }

    /**
     * Allows state loss, because the time-out or the ad callback may come after the activity
     * has saved its state.
     */
    private void dismissSplash() {
        handler.removeCallbacksAndMessages(null);
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        handler.removeCallbacksAndMessages(null);
        super.onDismiss(dialog);
        onAnyScreenActionListener.onDismiss();
    }
}
