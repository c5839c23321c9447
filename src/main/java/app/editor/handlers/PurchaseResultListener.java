/*
 * Purchases-updated callback for the dashboard, which branches on the billing result's field a.
 * With 0 and a list, each purchase goes to handlePurchase. With 1 it only logs, and anything else
 * shows a warning.
 */
package app.editor.handlers;

import com.android.billingclient.api.Purchase;

import app.editor.handlers.util.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PurchaseResultListener implements com.android.billingclient.api.BillingClient.PurchasesUpdatedListener {
    public final DashboardActivity dashboardActivity;

    public PurchaseResultListener(DashboardActivity dashboardActivity2) {
        this.dashboardActivity = dashboardActivity2;
    }

    public final void onPurchasesUpdated(c.b.a.a.f_2 billingResult, List list) {
        DashboardActivity dashboardActivity = this.dashboardActivity;
        Objects.requireNonNull(dashboardActivity);
        // Field a at 0 with a null list skips this branch and reaches the warning below, since 0
        // is not 1.
        if (billingResult.a == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                dashboardActivity.handlePurchase((Purchase) it.next());
            }
        } else if (billingResult.a == 1) {
            // Value 1 only prints to standard output: no dialog appears and no state changes.
            System.out.println(" User cancel the purchase process");
        } else if (!dashboardActivity.isFinishing()) {
            // The warning is skipped while the activity is finishing, so no dialog is shown on a
            // closing screen.
            AppUtils.showMessage(dashboardActivity, dashboardActivity.getResources().getString(R.string.wrong_warning), null);
        }
    }
}
