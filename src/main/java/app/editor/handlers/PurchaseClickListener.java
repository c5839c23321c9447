/*
 * Click handler on the dashboard that either starts a purchase or reports one already recorded.
 * When the default shared preferences hold no true value for AppUtils.KEY_PURCHASED, it builds an
 * e_2 from the activity's skuDetails and passes it to billingClient.a. SkuDetailsListener is what
 * stores skuDetails. When the flag is true, it only shows a restored message.
 */
package app.editor.handlers;

import android.preference.PreferenceManager;
import android.view.View;

import c.b.a.a.e_2;

import com.android.billingclient.api.SkuDetails;

import app.editor.handlers.util.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.util.ArrayList;

public final class PurchaseClickListener implements View.OnClickListener {

    private final DashboardActivity activity;

    public PurchaseClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DashboardActivity dashboardActivity = this.activity;
        if (!PreferenceManager.getDefaultSharedPreferences(dashboardActivity).getBoolean(AppUtils.KEY_PURCHASED, false)) {
            try {
                SkuDetails skuDetails = dashboardActivity.skuDetails;
                // skuDetails stays null until SkuDetailsListener stores a result, so the warning
                // is shown instead. The warning is skipped while the activity is finishing.
                if (skuDetails == null) {
                    if (!dashboardActivity.isFinishing()) {
                        AppUtils.showMessage(dashboardActivity, dashboardActivity.getResources().getString(R.string.wrong_warning), null);
                    }
                    return;
                }

                // Field a of the e_2.a_2 builder gets a one-element list holding the stored
                // SkuDetails before a() produces the e_2.
                e_2.a_2 builder = new e_2.a_2();
                ArrayList<SkuDetails> arrayList = new ArrayList<>();
                arrayList.add(skuDetails);
                builder.a = arrayList;
                e_2 billingFlowParams = builder.a();
                dashboardActivity.billingClient.a(dashboardActivity, billingFlowParams);
            } catch (Exception e) {
                // Any exception from building or starting the flow is logged and shown as the same
                // warning.
                e.printStackTrace();
                if (!dashboardActivity.isFinishing()) {
                    AppUtils.showMessage(dashboardActivity, dashboardActivity.getResources().getString(R.string.wrong_warning), null);
                }
            }
        } else if (!dashboardActivity.isFinishing()) {
            // This branch is reached when the flag is already true, and no billing call is made.
            AppUtils.showMessage(dashboardActivity, "Purchases Restored!", null);
        }
    }
}
