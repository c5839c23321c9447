/*
 * Acknowledge callback for the dashboard. When the billing result's field a is 0, it stores true
 * under AppUtils.KEY_PURCHASED in the default shared preferences. Any other value leaves
 * preferences untouched.
 */
package app.editor.handlers;

import android.preference.PreferenceManager;

import app.editor.handlers.util.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;

import java.util.Objects;

public final class PurchaseAckListener implements com.android.billingclient.api.BillingClient.AcknowledgePurchaseResponseListener {
    public final DashboardActivity dashboardActivity;

    public PurchaseAckListener(DashboardActivity dashboardActivity2) {
        this.dashboardActivity = dashboardActivity2;
    }

    public final void onAcknowledged(c.b.a.a.f_2 billingResult) {
        DashboardActivity dashboardActivity = this.dashboardActivity;
        // Throws a NullPointerException if the listener was built with a null activity, before the
        // result is checked.
        Objects.requireNonNull(dashboardActivity);
        if (billingResult.a == 0) {
            AudioApplication instance = AudioApplication.instance;
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            PreferenceManager.getDefaultSharedPreferences(dashboardActivity).edit().putBoolean(AppUtils.KEY_PURCHASED, true)
                    .apply();
        }
    }
}
