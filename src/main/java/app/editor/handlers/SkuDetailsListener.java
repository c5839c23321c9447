/*
 * Response listener that stores the first SkuDetails of a result on the DashboardActivity, where
 * PurchaseClickListener reads it. It stores only when field a of the result is 0 and the list is
 * non-null and non-empty; otherwise the previous value stays.
 */
package app.editor.handlers;

import c.b.a.a.f_2;

import com.android.billingclient.api.SkuDetails;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;

import java.util.List;

public final class SkuDetailsListener implements com.android.billingclient.api.BillingClient.SkuDetailsResponseListener {

    private final DashboardActivity activity;

    public SkuDetailsListener(DashboardActivity activity) {
        this.activity = activity;
    }

    public final void onSkuDetails(f_2 billingResult, List skuDetailsList) {
        DashboardActivity dashboardActivity = this.activity;
        if (billingResult.a == 0 && skuDetailsList != null && skuDetailsList.size() > 0) {
            dashboardActivity.skuDetails = (SkuDetails) skuDetailsList.get(0);
        }
    }
}
