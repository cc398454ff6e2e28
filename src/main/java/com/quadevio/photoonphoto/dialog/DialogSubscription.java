/*
 * Sells premium through Play Billing and records what was bought. initData builds the
 * BillingClient and connects; once setup succeeds, queryProductDetails sends two queries whose
 * results pass through showPrice, which stores each product's details and enables its option. A
 * click calls buy to launch the purchase flow, and the outcome comes back to onPurchasesUpdated,
 * which hands each purchase to handlePurchase; it verifies, acknowledges if needed, and then
 * savePurchase stores the flags, refreshes the home screen and closes the dialog. tvStatus carries
 * loading and failure text through showStatus, and onDismiss ends the billing connection.
 */
package com.quadevio.photoonphoto.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.quadevio.photoonphoto.MainActivity;
import com.quadevio.photoonphoto.R;
import com.quadevio.photoonphoto.helper.SubscriptionHelper;
import com.flashsdk.callback.OnAnyActionListener;
import com.flashsdk.helper.AnimationHelper;
import com.flashsdk.helper.PopupViewHelper;
import com.flashsdk.helper.ThemeHelper;
import com.flashsdk.subscription.controller.SubscriptionController;
import com.flashsdk.util.DPIUtils;
import com.flashsdk.util.DialogUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The premium offer: the subscriptions premium_yearly and premium_monthly and the one-time
 * premium_lifetime, with prices from Play Billing. A purchase counts only after its signature is
 * verified and it is acknowledged; it is then stored in SubscriptionController and the home screen
 * drops its banner. When billing is unavailable the dialog says so and no option can be bought.
 */
public class DialogSubscription extends DialogFragment implements View.OnClickListener {
    /**
     * These ids are sent in the queries and compared against the ids the store returns in
     * showPrice and savePurchase, so each must match the product set up in the store exactly.
     */
    private static final String PREMIUM_YEARLY = "premium_yearly";
    private static final String PREMIUM_MONTHLY = "premium_monthly";
    private static final String PREMIUM_LIFETIME = "premium_lifetime";
    /**
     * A MainActivity rather than any Activity, because savePurchase calls its
     * initPurchaseStatusUI.
     */
    private final MainActivity activity;
    /**
     * Told after a purchase is stored; every caller passes null.
     */
    private final OnAnyActionListener onAnyActionListener;
    private Dialog dialog;
    /**
     * Created in initData and ended in onDismiss; every query, flow launch and acknowledgement
     * goes through this one client.
     */
    private BillingClient billingClient;
    /**
     * Product details by product id, filled by the queries; an option can be bought only once its
     * details are here.
     */
    private final HashMap<String, ProductDetails> listProductDetails = new HashMap<>();
    private ImageView ivClose;
    private TextView tvTitle, tvDescription, tvStatus;
    private TextView tvYearly, tvMonthly, tvLifetime;
    private TextView tvYearlyPrice, tvMonthlyPrice, tvLifetimePrice;
    private LinearLayout layoutYearly, layoutMonthly, layoutLifetime;

    public DialogSubscription(MainActivity activity, OnAnyActionListener onAnyActionListener) {
        this.activity = activity;
        this.onAnyActionListener = onAnyActionListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // initUI must run before initTheme and initData, since both use the views it finds, and
        // billing callbacks write to tvStatus through showStatus.
        dialog = DialogUtils.getNewDialog(activity);
        dialog.setContentView(R.layout.dialog_subscription);
        dialog.show();

        initUI();
        initTheme();
        initData();
        initListener();

        return dialog;
    }

    private void initUI() {
        ivClose = dialog.findViewById(R.id.iv_close);
        tvTitle = dialog.findViewById(R.id.tv_title);
        tvDescription = dialog.findViewById(R.id.tv_description);
        tvStatus = dialog.findViewById(R.id.tv_status);
        layoutYearly = dialog.findViewById(R.id.layout_yearly);
        layoutMonthly = dialog.findViewById(R.id.layout_monthly);
        layoutLifetime = dialog.findViewById(R.id.layout_lifetime);
        tvYearly = dialog.findViewById(R.id.tv_yearly);
        tvMonthly = dialog.findViewById(R.id.tv_monthly);
        tvLifetime = dialog.findViewById(R.id.tv_lifetime);
        tvYearlyPrice = dialog.findViewById(R.id.tv_yearly_price);
        tvMonthlyPrice = dialog.findViewById(R.id.tv_monthly_price);
        tvLifetimePrice = dialog.findViewById(R.id.tv_lifetime_price);

        ivClose.setImageResource(R.drawable.ic_arrow_left);
        // Nothing can be bought until its price has come from Play Billing.
        layoutYearly.setEnabled(false);
        layoutMonthly.setEnabled(false);
        layoutLifetime.setEnabled(false);
    }

    private void initTheme() {
        ThemeHelper.setBackground(activity, dialog.findViewById(R.id.layout_parent));
        ThemeHelper.setImageViewColor(activity, ivClose);
        ThemeHelper.setTextViewColor(activity, tvTitle);
        ThemeHelper.setTextViewBlack(activity, tvDescription);
        ThemeHelper.setTextViewBlack(activity, tvStatus);
        ThemeHelper.setTextViewBlack(activity, tvYearly);
        ThemeHelper.setTextViewBlack(activity, tvMonthly);
        ThemeHelper.setTextViewBlack(activity, tvLifetime);
        ThemeHelper.setTextViewColor(activity, tvYearlyPrice);
        ThemeHelper.setTextViewColor(activity, tvMonthlyPrice);
        ThemeHelper.setTextViewColor(activity, tvLifetimePrice);
        // The 2 dp stroke width is converted to pixels for the current screen density.
        ThemeHelper.setBackgroundStroke(activity, layoutYearly, DPIUtils.dpToPx(activity, 2.0f));
        ThemeHelper.setBackgroundStroke(activity, layoutMonthly, DPIUtils.dpToPx(activity, 2.0f));
        ThemeHelper.setBackgroundStroke(activity, layoutLifetime, DPIUtils.dpToPx(activity, 2.0f));
    }

    private void initData() {
        // The loading text stays until a product query succeeds and clears it, or a failure
        // replaces it.
        tvStatus.setText(R.string.premium_loading);
        // This listener receives the result of every flow launched by buy. enablePendingPurchases
        // lets pending purchases be reported here; handlePurchase then ignores them until their
        // state is PURCHASED.
        billingClient = BillingClient.newBuilder(activity).setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
                // Only an OK result with a list is processed. A user cancel stays silent; any
                // other code, for example ITEM_ALREADY_OWNED, shows the purchase-failed text.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                    }
                } else if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
                    showStatus(R.string.premium_purchase_failed);
                }
            }
        }).enablePendingPurchases().build();
        // The connection is set up asynchronously, so the product queries start only from
        // onBillingSetupFinished with an OK result. A later disconnect just shows the unavailable
        // text; nothing here queries again.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryProductDetails();
                } else {
                    showStatus(R.string.premium_billing_unavailable);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                showStatus(R.string.premium_billing_unavailable);
            }
        });
    }

    private void initListener() {
        ivClose.setOnClickListener(this);
        layoutYearly.setOnClickListener(this);
        layoutMonthly.setOnClickListener(this);
        layoutLifetime.setOnClickListener(this);
    }

    /**
     * Subscriptions and the one-time product are asked for separately, since one query takes one
     * product type.
     */
    private void queryProductDetails() {
        // One listener serves both queries, so it runs twice, once per product type. Each
        // successful run adds its prices, and each failure writes the unavailable text. So if
        // subscriptions succeed and the lifetime query fails, the yearly and monthly options stay
        // enabled under that text.
        ProductDetailsResponseListener productDetailsResponseListener = new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    showStatus(R.string.premium_billing_unavailable);
                    return;
                }
                // The response may arrive off the UI thread, so the views are touched inside
                // runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (ProductDetails productDetails : list) {
                            showPrice(productDetails);
                        }
                        tvStatus.setText("");
                    }
                });
            }
        };
        billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(Arrays.asList(
                        getProduct(PREMIUM_YEARLY, BillingClient.ProductType.SUBS),
                        getProduct(PREMIUM_MONTHLY, BillingClient.ProductType.SUBS)
                )).build(),
                productDetailsResponseListener
        );
        billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(
                        getProduct(PREMIUM_LIFETIME, BillingClient.ProductType.INAPP)
                )).build(),
                productDetailsResponseListener
        );
    }

    /**
     * Builds one entry of a product query from an id and its type, SUBS or INAPP.
     */
    private QueryProductDetailsParams.Product getProduct(String productId, String productType) {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build();
    }

    /**
     * A subscription shows the price of the last pricing phase of its first offer, which is the
     * recurring price after any trial; the lifetime product shows its one-time price.
     */
    private void showPrice(ProductDetails productDetails) {
        // A null price means the product is skipped. It is never stored or enabled, so buy ignores
        // it.
        String price = null;
        if (BillingClient.ProductType.SUBS.equals(productDetails.getProductType())) {
            List<ProductDetails.SubscriptionOfferDetails> listOffer = productDetails.getSubscriptionOfferDetails();
            if (listOffer != null && !listOffer.isEmpty()) {
                // Example: a first offer with a free trial phase followed by the recurring phase
                // has a list of size 2, so index 1 picks the recurring price.
                List<ProductDetails.PricingPhase> listPhase = listOffer.get(0).getPricingPhases().getPricingPhaseList();
                price = listPhase.get(listPhase.size() - 1).getFormattedPrice();
            }
        } else if (productDetails.getOneTimePurchaseOfferDetails() != null) {
            price = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
        }
        if (price == null) {
            return;
        }
        // The details are stored before the layout is enabled, so a click on an enabled option
        // finds them in buy.
        listProductDetails.put(productDetails.getProductId(), productDetails);
        if (PREMIUM_YEARLY.equals(productDetails.getProductId())) {
            tvYearlyPrice.setText(price);
            layoutYearly.setEnabled(true);
        } else if (PREMIUM_MONTHLY.equals(productDetails.getProductId())) {
            tvMonthlyPrice.setText(price);
            layoutMonthly.setEnabled(true);
        } else if (PREMIUM_LIFETIME.equals(productDetails.getProductId())) {
            tvLifetimePrice.setText(price);
            layoutLifetime.setEnabled(true);
        }
    }

    private void buy(String productId) {
        // With no stored details, as for an option whose price never arrived, no flow is launched.
        ProductDetails productDetails = listProductDetails.get(productId);
        if (productDetails == null) {
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails);
        // A subscription is bought through one of its offers; showPrice made sure there is one.
        if (productDetails.getSubscriptionOfferDetails() != null) {
            // Index 0 is used here as in showPrice, so the user buys the same offer whose price
            // was shown.
            builder.setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(builder.build()))
                .build();
        // The returned result only tells whether the flow could start; the purchase outcome
        // arrives later in onPurchasesUpdated.
        BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            showStatus(R.string.premium_purchase_failed);
        }
    }

    /**
     * Only a completed purchase with a valid signature counts, and it is stored only once Play
     * has it acknowledged. A pending purchase grants nothing yet.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        // The check uses the purchase's original JSON together with its signature, so a purchase
        // whose data and signature do not match shows the invalid text and is not stored.
        if (!SubscriptionHelper.verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
            showStatus(R.string.premium_purchase_invalid);
            return;
        }
        // A purchase that is already acknowledged, such as one reported again, is stored at once
        // without a second acknowledgement.
        if (purchase.isAcknowledged()) {
            savePurchase(purchase);
            return;
        }
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        // Acknowledgement is asynchronous. The purchase is stored only on an OK response; any
        // other response shows the failure text and stores nothing.
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    savePurchase(purchase);
                } else {
                    showStatus(R.string.premium_purchase_failed);
                }
            }
        });
    }

    private void savePurchase(Purchase purchase) {
        // A purchase can list more than one product. Each known id sets its own flag, and unknown
        // ids are passed over.
        for (String productId : purchase.getProducts()) {
            if (PREMIUM_YEARLY.equals(productId)) {
                SubscriptionController.setPurchasedYearly(activity, true);
            } else if (PREMIUM_MONTHLY.equals(productId)) {
                SubscriptionController.setPurchasedMonthly(activity, true);
            } else if (PREMIUM_LIFETIME.equals(productId)) {
                SubscriptionController.setPurchasedLifetime(activity, true);
            }
        }
        // Posts to the UI thread itself.
        activity.initPurchaseStatusUI();
        // The acknowledgement callback may come off the UI thread, so the listener, the message
        // and the dismissal are posted. State loss is allowed because the activity may already
        // have saved its state when the purchase completes.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (onAnyActionListener != null) {
                    onAnyActionListener.onSuccessful();
                }
                PopupViewHelper.showMessage(activity, activity.getString(R.string.premium_thanks));
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Billing callbacks may arrive off the UI thread.
     */
    private void showStatus(int stringRes) {
        // stringRes must be a string resource id, because it is passed to setText as one.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvStatus.setText(stringRes);
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // This runs however the dialog closes, whether by the close icon or after a purchase, so
        // the connection opened in initData is always ended here. It relies on onCreateDialog
        // having created billingClient.
        billingClient.endConnection();
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View v) {
        // Every click plays the click animation first, the close icon included, and then the view
        // id decides the action. Each id is wired to this one listener in initListener.
        AnimationHelper.setAnimationClick(v);
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.layout_yearly) {
            buy(PREMIUM_YEARLY);
        } else if (v.getId() == R.id.layout_monthly) {
            buy(PREMIUM_MONTHLY);
        } else if (v.getId() == R.id.layout_lifetime) {
            buy(PREMIUM_LIFETIME);
        }
    }
}
