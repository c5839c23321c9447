package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import c.b.a.a.e_2;
import c.b.a.a.f_2;

/**
 * Stand-in for the Play billing client, which no registry serves. There is no store behind it: it
 * lists the product asked for and answers every purchase flow unpaid (USER_CANCELED). Only a
 * test's own call to {@link #payNextFlowForTest} makes the next flow return a paid purchase.
 */
public class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ERROR = 6;

    public interface BillingClientStateListener {
        void onBillingSetupFinished(f_2 billingResult);
    }

    public interface SkuDetailsResponseListener {
        void onSkuDetails(f_2 billingResult, List skuDetailsList);
    }

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(f_2 billingResult, List purchases);
    }

    public interface AcknowledgePurchaseResponseListener {
        void onAcknowledged(f_2 billingResult);
    }

    public interface ConsumeResponseListener {
        void onAcknowledged(f_2 billingResult, String purchaseToken);
    }

    private static Purchase paidPurchase;
    private final List<String> paidTokens = new ArrayList<>();
    private final PurchasesUpdatedListener purchasesListener;

    public BillingClient(Context context, PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** Test-only: the next purchase flow is paid with this purchase. */
    public static void payNextFlowForTest(Purchase purchase) {
        paidPurchase = purchase;
    }

    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(new f_2(OK));
    }

    public void querySkuDetailsAsync(String sku, SkuDetailsResponseListener listener) {
        listener.onSkuDetails(new f_2(OK), Collections.singletonList(new SkuDetails(sku)));
    }

    /** Launches the purchase flow for the params' product. */
    public f_2 a(Activity activity, e_2 params) {
        Purchase purchase = paidPurchase;
        paidPurchase = null;
        if (purchase == null) {
            purchasesListener.onPurchasesUpdated(new f_2(USER_CANCELED), null);
            return new f_2(USER_CANCELED);
        }
        paidTokens.add(purchase.getPurchaseToken());
        purchasesListener.onPurchasesUpdated(new f_2(OK), Collections.singletonList(purchase));
        return new f_2(OK);
    }

    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledged(new f_2(paidTokens.contains(purchaseToken) ? OK : ERROR));
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
        listener.onAcknowledged(new f_2(paidTokens.contains(purchaseToken) ? OK : ERROR), purchaseToken);
    }
}
