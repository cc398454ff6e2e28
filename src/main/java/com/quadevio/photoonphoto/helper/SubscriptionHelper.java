/*
 * Gates the subscription dialog on network access and checks purchase signatures. With a
 * connection, the dialog is shown if DialogUtils allows its tag. Without one, a pop-up shows the
 * internet error with cancel and OK labels, and its click listener closes the pop-up and opens the
 * internet settings. Signature checks go through Security.verifyPurchase with the embedded key.
 */
package com.quadevio.photoonphoto.helper;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.dialog.DialogSubscription;
import com.flashsdk.helper.IntentHelper;
import com.flashsdk.subscription.Security;
import com.flashsdk.util.DialogUtils;
import com.flashsdk.util.NetworkUtils;
import com.flashsdk.view.popup.PopupView;

import java.io.IOException;

public class SubscriptionHelper {

    /**
     * The caller builds the dialog; this method only decides whether to show it or the network
     * error.
     */
    public static void showDialogSubscription(Activity activity, FragmentManager fragmentManager, DialogSubscription dialogSubscription) {
        if (NetworkUtils.isInternetConnected(activity)) {
            if (DialogUtils.enableShowDialogFragment(fragmentManager, "DialogSubscription")) {
                dialogSubscription.show(fragmentManager, "DialogSubscription");
            }
        } else {
            final PopupView popupView = new PopupView(activity);
            popupView.show();
            popupView.setDone(activity.getString(R.string.error_internet), activity.getString(R.string.cancel),
                    activity.getString(R.string.ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupView.dismiss();
                            IntentHelper.openInternetSettings(activity);
                        }
                    });
        }
    }

    /**
     * Returns false instead of throwing when verifyPurchase raises IOException, so callers always
     * get a plain yes or no.
     */
    public static boolean verifyValidSignature(String signData, String signature) {
        try {
            // Base64-encoded public key of the app's billing license
            return Security.verifyPurchase("YOUR_BASE64_PUBLIC_KEY", signData, signature);
        } catch (IOException e) {
            return false;
        }
    }
}
